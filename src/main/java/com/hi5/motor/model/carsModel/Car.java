/*
 * Represents one car listing as Gson maps it from JSON: vehicle details, contact numbers, post
 * state values, dates and the owning User. Most fields have only a getter, so after
 * deserialization only id, make, type, model and user can be changed through setters. toString,
 * hashCode and equals each work from the same 33 of the 37 fields. daysLeftInExp, createdAt and
 * the two watermark fields are left out of all three, so listings that differ only in those still
 * compare equal.
 */
package com.hi5.motor.model.carsModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.hi5.motor.model.User;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

public class Car implements Serializable {

    /**
     * id is a String here, unlike the Integer id in User, so comparisons on it are textual.
     */
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * Year, mileage and price are held as strings, so sorting or arithmetic on them needs parsing
     * first.
     */
    @SerializedName("car_year")
    @Expose
    private String carYear;
    @SerializedName("mileage")
    @Expose
    private String mileage;
    @SerializedName("car_price")
    @Expose
    private String carPrice;
    /**
     * hidePrice and the other long fields are primitives, so a key that is missing or null in the
     * JSON leaves them at 0. Callers cannot tell that apart from an explicit 0.
     */
    @SerializedName("hide_price")
    @Expose
    private long hidePrice;
    @SerializedName("make")
    @Expose
    private String make;
    @SerializedName("make_logo")
    @Expose
    private String makeLogo;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("model")
    @Expose
    private String model;
    @SerializedName("sub_model")
    @Expose
    private String subModel;
    /**
     * Null when the JSON has no slider_images key. getSliderImages returns this same list, so
     * callers must handle null, and any change they make to the list changes this Car and its hash
     * code.
     */
    @SerializedName("slider_images")
    @Expose
    private List<String> sliderImages = null;
    @SerializedName("exterior_color")
    @Expose
    private String exteriorColor;
    @SerializedName("interior_color")
    @Expose
    private String interiorColor;
    @SerializedName("car_transmission")
    @Expose
    private String carTransmission;
    @SerializedName("car_description")
    @Expose
    private String carDescription;
    /**
     * No getter consults these three values. getCallingNumber and the other number getters return
     * their value whatever these hold, so any hiding has to be done by the caller.
     */
    @SerializedName("calling_number_is_hide")
    @Expose
    private long callingNumberIsHide;
    @SerializedName("sms_number_is_hide")
    @Expose
    private long smsNumberIsHide;
    @SerializedName("whatsapp_is_hide")
    @Expose
    private long whatsappIsHide;
    @SerializedName("calling_number")
    @Expose
    private String callingNumber;
    /**
     * The full and split forms of each number are separate JSON fields. None is built from the
     * others here, so they can disagree if the JSON sends them that way.
     */
    @SerializedName("full_calling_number")
    @Expose
    private String fullCallingNumber;
    @SerializedName("calling_number_country_code")
    @Expose
    private String callingNumberCountryCode;
    @SerializedName("full_sms_number")
    @Expose
    private String fullSmsNumber;
    @SerializedName("sms_number")
    @Expose
    private String smsNumber;
    @SerializedName("sms_number_country_code")
    @Expose
    private String smsNumberCountryCode;
    @SerializedName("whatsapp_number")
    @Expose
    private String whatsappNumber;
    @SerializedName("post_expiry_date")
    @Expose
    private String postExpiryDate;
    /**
     * The five post state values are independent longs and nothing here ties them together. For
     * example, isPostActive and isPostDelete can both be non-zero.
     */
    @SerializedName("is_post_expired")
    @Expose
    private long isPostExpired;
    @SerializedName("is_post_delete")
    @Expose
    private long isPostDelete;
    @SerializedName("is_post_sold")
    @Expose
    private long isPostSold;
    @SerializedName("is_post_hide")
    @Expose
    private long isPostHide;
    @SerializedName("is_post_active")
    @Expose
    private long isPostActive;
    @SerializedName("created_time")
    @Expose
    private String createdTime;
    /**
     * Read from the JSON as a string, not computed here from postExpiryDate.
     */
    @SerializedName("days_left_in_exp")
    @Expose
    private String daysLeftInExp;
    /**
     * equals and hashCode compare the nested User through User.equals, so a Car's equality depends
     * on every field of its user, dealer locations included.
     */
    @SerializedName("user")
    @Expose
    private User user;

    /**
     * Public and initialized to an empty string, so it reads as empty rather than null when the
     * JSON has no created_at key. Code reaches it directly, not through an accessor.
     */
    @SerializedName("created_at")
    @Expose
    public String createdAt ="";

    /**
     * The opacity is held as a string, so any numeric use needs parsing first.
     */
    @SerializedName("water_mark_image_opacity")
    @Expose
    private String waterMarkImageOpacity;

    @SerializedName("water_mark_image")
    @Expose
    private String waterMarkImage;

    public String getWaterMarkImageOpacity() {
        return waterMarkImageOpacity;
    }

    public String getWaterMarkImage() {
        return waterMarkImage;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public long getHidePrice() {
        return hidePrice;
    }


    public String getMake() {
        return make;
    }

    public void setMake(String make) {
        this.make = make;
    }

    public String getMakeLogo() {
        return makeLogo;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getSubModel() {
        return subModel;
    }

    public List<String> getSliderImages() {
        return sliderImages;
    }

    public String getExteriorColor() {
        return exteriorColor;
    }

    public String getInteriorColor() {
        return interiorColor;
    }

    public String getCarTransmission() {
        return carTransmission;
    }

    public String getCarDescription() {
        return carDescription;
    }


    public long getCallingNumberIsHide() {
        return callingNumberIsHide;
    }

    public long getSmsNumberIsHide() {
        return smsNumberIsHide;
    }

    public long getWhatsappIsHide() {
        return whatsappIsHide;
    }

    public String getCallingNumber() {
        return callingNumber;
    }

    public String getFullCallingNumber() {
        return fullCallingNumber;
    }

    public String getCallingNumberCountryCode() {
        return callingNumberCountryCode;
    }

    public String getFullSmsNumber() {
        return fullSmsNumber;
    }

    public String getSmsNumber() {
        return smsNumber;
    }

    public String getSmsNumberCountryCode() {
        return smsNumberCountryCode;
    }

    public String getWhatsappNumber() {
        return whatsappNumber;
    }


    public String getPostExpiryDate() {
        return postExpiryDate;
    }

    public long getIsPostExpired() {
        return isPostExpired;
    }


    public long getIsPostDelete() {
        return isPostDelete;
    }


    public long getIsPostSold() {
        return isPostSold;
    }


    public long getIsPostHide() {
        return isPostHide;
    }


    public long getIsPostActive() {
        return isPostActive;
    }


    public String getCreatedTime() {
        return createdTime;
    }


    public String getDaysLeftInExp() {
        return daysLeftInExp;
    }


    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }


    @Override
    public String toString() {
        return new ToStringBuilder(this).append("id", id).append("carYear", carYear).append("mileage", mileage).append("carPrice", carPrice).append("hidePrice", hidePrice).append("make", make).append("makeLogo", makeLogo).append("type", type).append("model", model).append("subModel", subModel).append("sliderImages", sliderImages).append("exteriorColor", exteriorColor).append("interiorColor", interiorColor).append("carTransmission", carTransmission).append("carDescription", carDescription).append("callingNumberIsHide", callingNumberIsHide).append("smsNumberIsHide", smsNumberIsHide).append("whatsappIsHide", whatsappIsHide).append("callingNumber", callingNumber).append("fullCallingNumber", fullCallingNumber).append("callingNumberCountryCode", callingNumberCountryCode).append("fullSmsNumber", fullSmsNumber).append("smsNumber", smsNumber).append("smsNumberCountryCode", smsNumberCountryCode).append("whatsappNumber", whatsappNumber).append("postExpiryDate", postExpiryDate).append("isPostExpired", isPostExpired).append("isPostDelete", isPostDelete).append("isPostSold", isPostSold).append("isPostHide", isPostHide).append("isPostActive", isPostActive).append("createdTime", createdTime).append("user", user).toString();
    }

    @Override
    public int hashCode() {
        // Appends the same 33 fields as equals, in the same order, so equal Cars hash alike.
        // Adding a field to one method without the other breaks that pairing.
        return new HashCodeBuilder().append(subModel).append(sliderImages).append(whatsappIsHide).append(isPostSold).append(callingNumber).append(smsNumber).append(isPostExpired).append(isPostDelete).append(type).append(carYear).append(whatsappNumber).append(interiorColor).append(isPostActive).append(createdTime).append(model).append(id).append(make).append(isPostHide).append(mileage).append(makeLogo).append(fullCallingNumber).append(carPrice).append(exteriorColor).append(fullSmsNumber).append(carTransmission).append(postExpiryDate).append(hidePrice).append(carDescription).append(smsNumberIsHide).append(smsNumberCountryCode).append(callingNumberCountryCode).append(callingNumberIsHide).append(user).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // An instanceof test, so a subclass instance can pass. Long fields compare by value, and
        // object fields, including the slider image list, compare through their own equals.
        if ((other instanceof Car) == false) {
            return false;
        }
        Car rhs = ((Car) other);
        return new EqualsBuilder().append(subModel, rhs.subModel).append(sliderImages, rhs.sliderImages).append(whatsappIsHide, rhs.whatsappIsHide).append(isPostSold, rhs.isPostSold).append(callingNumber, rhs.callingNumber).append(smsNumber, rhs.smsNumber).append(isPostExpired, rhs.isPostExpired).append(isPostDelete, rhs.isPostDelete).append(type, rhs.type).append(carYear, rhs.carYear).append(whatsappNumber, rhs.whatsappNumber).append(interiorColor, rhs.interiorColor).append(isPostActive, rhs.isPostActive).append(createdTime, rhs.createdTime).append(model, rhs.model).append(id, rhs.id).append(make, rhs.make).append(isPostHide, rhs.isPostHide).append(mileage, rhs.mileage).append(makeLogo, rhs.makeLogo).append(fullCallingNumber, rhs.fullCallingNumber).append(carPrice, rhs.carPrice).append(exteriorColor, rhs.exteriorColor).append(fullSmsNumber, rhs.fullSmsNumber).append(carTransmission, rhs.carTransmission).append(postExpiryDate, rhs.postExpiryDate).append(hidePrice, rhs.hidePrice).append(carDescription, rhs.carDescription).append(smsNumberIsHide, rhs.smsNumberIsHide).append(smsNumberCountryCode, rhs.smsNumberCountryCode).append(callingNumberCountryCode, rhs.callingNumberCountryCode).append(callingNumberIsHide, rhs.callingNumberIsHide).append(user, rhs.user).isEquals();
    }

}
