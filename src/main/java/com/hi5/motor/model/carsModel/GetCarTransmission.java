package com.hi5.motor.model.carsModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A transmission type with its two images: transmissionImageBackground is shown while selected,
 * transmissionImage otherwise. isClick is screen state only and is not sent.
 */
public class GetCarTransmission {

    @SerializedName("id")
    @Expose
    private long id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("transmission_image")
    @Expose
    private String transmissionImage;
    @SerializedName("transmission_image_background")
    @Expose
    private String transmissionImageBackground;

    private boolean isClick;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTransmissionImage() {
        return transmissionImage;
    }

    public String getTransmission_image_background() {
        return transmissionImageBackground;
    }

    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean click) {
        isClick = click;
    }
}
