/*
 * Gson model holding a single page description read from the description key.
 */
package com.hi5.motor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PageDescriptionPoJo {

    /**
     * The page body as HTML.
     */
    @SerializedName("description")
    @Expose
    private String description;

    public String getDescription() {
        return description;
    }
}
