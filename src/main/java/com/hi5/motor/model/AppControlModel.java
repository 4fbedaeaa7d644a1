/*
 * Gson model of one meta_key and meta_value pair. Either field stays null when its key is missing
 * from the JSON.
 */
package com.hi5.motor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppControlModel {

    @SerializedName("meta_key")
    @Expose
    private String metaKey;
    @SerializedName("meta_value")
    @Expose
    private String metaValue;

    public String getMetaKey() {
        return metaKey;
    }

    public String getMetaValue() {
        return metaValue;
    }
}
