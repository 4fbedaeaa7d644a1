package com.hi5.motor.model.languageString;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One localized text of the current language, looked up by its key.
 */
public class LanguageStringData {

    @SerializedName("key")
    @Expose
    private String key;
    @SerializedName("value")
    @Expose
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
