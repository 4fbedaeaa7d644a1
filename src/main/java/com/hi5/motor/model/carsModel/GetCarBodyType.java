package com.hi5.motor.model.carsModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A body type with its two images: imageBackground is shown while selected, imageDefault
 * otherwise. isClick is screen state only and is not sent.
 */
public class GetCarBodyType {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("image_background")
    @Expose
    private String imageBackground;
    @SerializedName("image_default")
    @Expose
    private String imageDefault;

    private boolean isClick;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImageBackground() {
        return imageBackground;
    }

    public String getImageDefault() {
        return imageDefault;
    }

    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean click) {
        isClick = click;
    }
}
