package com.hi5.motor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One uploaded image; its id is what a post refers to.
 */
public class ImagesModel {

    @SerializedName("id")
    @Expose
    private long id;

    public long getId() {
        return id;
    }
}
