package com.hi5.motor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PagesPoJo {

    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Passed back as "slug" to pageDetails to fetch the page body.
     */
    @SerializedName("slug")
    @Expose
    private String slug;

    public String getName() {
        return name;
    }

    public String getSlug() {
        return slug;
    }
}
