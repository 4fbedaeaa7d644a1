/*
 * Read-only view of a post as returned after creation, filled by Gson from the JSON keys named in
 * @SerializedName. Unlike CreatePostRAW, every vehicle attribute here, including make, mileage and
 * hide_price, arrives as a String. The post also carries a slider image list, a creation time and
 * the posting User. The class exposes getters only, so values come from deserialisation and are
 * not changed through its public methods. It defines no equals or hashCode, so two instances are
 * equal only when they are the same object.
 */
package com.hi5.motor.model.post;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.hi5.motor.model.User;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CreatePostResponce implements Serializable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("car_year")
    @Expose
    private String carYear;
    @SerializedName("mileage")
    @Expose
    private String mileage;
    @SerializedName("car_price")
    @Expose
    private String carPrice;
    @SerializedName("make")
    @Expose
    private String make;
    @SerializedName("make_logo")
    @Expose
    private String makeLogo;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("car_transmission")
    @Expose
    private String carTransmission;
    @SerializedName("exterior_color")
    @Expose
    private String exteriorColor;
    @SerializedName("interior_color")
    @Expose
    private String interiorColor;
    @SerializedName("hide_price")
    @Expose
    private String hidePrice;
    @SerializedName("car_description")
    @Expose
    private String carDescription;
    @SerializedName("model")
    @Expose
    private String model;
    @SerializedName("sub_model")
    @Expose
    private String subModel;
    @SerializedName("calling_number_country_code")
    @Expose
    private String callingNumberCountryCode;
    @SerializedName("calling_number")
    @Expose
    private String callingNumber;
    @SerializedName("full_calling_number")
    @Expose
    private String fullCallingNumber;
    @SerializedName("sms_number")
    @Expose
    private String smsNumber;
    @SerializedName("full_sms_number")
    @Expose
    private String fullSmsNumber;
    @SerializedName("sms_number_country_code")
    @Expose
    private String smsNumberCountryCode;
    @SerializedName("whatsapp_number")
    @Expose
    private String whatsappNumber;
    /**
     * Initialised to an empty list, so when the slider_images key is missing getSliderImages
     * returns an empty list instead of null. The field is final, so no method replaces it, though
     * callers can still add to the returned list.
     */
    @SerializedName("slider_images")
    @Expose
    final private List<String> sliderImages = new ArrayList<>();
    @SerializedName("created_time")
    @Expose
    private String createdTime;
    @SerializedName("user")
    @Expose
    private User user;

    public String getId() {
        return id;
    }

    public String getCarYear() {
        return carYear;
    }

    public String getMileage() {
        return mileage;
    }

    public String getCarPrice() {
        return carPrice;
    }

    public String getMake() {
        return make;
    }

    public String getType() {
        return type;
    }

    public String getModel() {
        return model;
    }

    public String getSubModel() {
        return subModel;
    }

    public List<String> getSliderImages() {
        return sliderImages;
    }

    /**
     * Returns the raw string from the JSON; no parsing happens here.
     */
    public String getCreatedTime() {
        return createdTime;
    }

    public User getUser() {
        return user;
    }
}
