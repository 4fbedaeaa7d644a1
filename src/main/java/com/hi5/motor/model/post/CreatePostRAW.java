/*
 * Carries the fields a client sends to create a car post, written to JSON by Gson under the
 * snake_case names in @SerializedName. Vehicle attributes such as make, model, sub-model, colours,
 * type and transmission travel as longs, while year and price are strings. Each of the three
 * contact channels pairs a number with a long hide flag, and the calling and SMS channels add a
 * country code. Images travel as a list of strings plus a separate cover image id. equals,
 * hashCode and toString cover every field except id.
 */
package com.hi5.motor.model.post;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

public class CreatePostRAW implements Serializable {

    @SerializedName("id")
    @Expose
    private String id;
    /**
     * make, model and subModel are longs here, while CreatePostResponce reads the make, model and
     * sub_model keys as strings.
     */
    @SerializedName("make")
    @Expose
    private long make;
    @SerializedName("model")
    @Expose
    private long model;
    @SerializedName("sub_model")
    @Expose
    private long subModel;
    @SerializedName("mileage")
    @Expose
    private long mileage;
    @SerializedName("exterior_color")
    @Expose
    private long exteriorColor;
    @SerializedName("interior_color")
    @Expose
    private long interiorColor;
    /**
     * year is kept as the caller's text with no numeric check, unlike mileage, which is a long.
     */
    @SerializedName("year")
    @Expose
    private String year;
    /**
     * Starts as the empty string rather than null, so with Gson's default settings, which drop
     * null fields, a post built without setPrice still sends a price key with an empty value.
     */
    @SerializedName("price")
    @Expose
    private String price = "";
    /**
     * 1 hides the price. Like the three *IsHide flags it defaults to 0, so an object built without
     * calling setHidePrice shows its price.
     */
    @SerializedName("hide_price")
    @Expose
    private long hidePrice = 0L;
    /**
     * Primitive longs such as type default to 0 when never set, so they are always serialised, as
     * 0, and cannot express an absent value.
     */
    @SerializedName("type")
    @Expose
    private long type;
    @SerializedName("transmission")
    @Expose
    private long transmission;
    @SerializedName("calling_number_country_code")
    @Expose
    private String callingNumberCountryCode;
    @SerializedName("calling_number")
    @Expose
    private String callingNumber;
    @SerializedName("calling_number_is_hide")
    @Expose
    private long callingNumberIsHide = 0L;
    @SerializedName("sms_number")
    @Expose
    private String smsNumber;
    @SerializedName("sms_number_is_hide")
    @Expose
    private long smsNumberIsHide = 0L;
    @SerializedName("sms_number_country_code")
    @Expose
    private String smsNumberCountryCode;
    @SerializedName("whatsapp")
    @Expose
    private String whatsapp;
    @SerializedName("whatsapp_is_hide")
    @Expose
    private long whatsappIsHide = 0L;
    /**
     * Left null until setCarImages runs; with Gson's default settings the car_images key is then
     * left out of the output rather than sent as an empty array.
     */
    @SerializedName("car_images")
    @Expose
    private List<String> carImages = null;
    @SerializedName("cover_image_id")
    @Expose
    private long coverImageId;
    @SerializedName("description")
    @Expose
    private String description;

    public String getId() {
        return id;
    }

    /**
     * id takes no part in equals, hashCode or toString, so changing it alters neither the hash nor
     * the equality of an object already stored in a HashSet.
     */
    public void setId(String id) {
        this.id = id;
    }

    public long getMake() {
        return make;
    }

    public void setMake(long make) {
        this.make = make;
    }

    public long getModel() {
        return model;
    }

    public void setModel(long model) {
        this.model = model;
    }

    public long getSubModel() {
        return subModel;
    }

    public void setSubModel(long subModel) {
        this.subModel = subModel;
    }

    public long getMileage() {
        return mileage;
    }

    public void setMileage(long mileage) {
        this.mileage = mileage;
    }

    public long getExteriorColor() {
        return exteriorColor;
    }

    public void setExteriorColor(long exteriorColor) {
        this.exteriorColor = exteriorColor;
    }

    public long getInteriorColor() {
        return interiorColor;
    }

    public void setInteriorColor(long interiorColor) {
        this.interiorColor = interiorColor;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public long getHidePrice() {
        return hidePrice;
    }

    public void setHidePrice(long hidePrice) {
        this.hidePrice = hidePrice;
    }

    public long getType() {
        return type;
    }

    public void setType(long type) {
        this.type = type;
    }

    public long getTransmission() {
        return transmission;
    }

    public void setTransmission(long transmission) {
        this.transmission = transmission;
    }

    public String getCallingNumberCountryCode() {
        return callingNumberCountryCode;
    }

    public void setCallingNumberCountryCode(String callingNumberCountryCode) {
        this.callingNumberCountryCode = callingNumberCountryCode;
    }

    public String getCallingNumber() {
        return callingNumber;
    }

    public void setCallingNumber(String callingNumber) {
        this.callingNumber = callingNumber;
    }

    public long getCallingNumberIsHide() {
        return callingNumberIsHide;
    }

    public void setCallingNumberIsHide(long callingNumberIsHide) {
        this.callingNumberIsHide = callingNumberIsHide;
    }

    public String getSmsNumber() {
        return smsNumber;
    }

    public void setSmsNumber(String smsNumber) {
        this.smsNumber = smsNumber;
    }

    public long getSmsNumberIsHide() {
        return smsNumberIsHide;
    }

    public void setSmsNumberIsHide(long smsNumberIsHide) {
        this.smsNumberIsHide = smsNumberIsHide;
    }

    public String getSmsNumberCountryCode() {
        return smsNumberCountryCode;
    }

    public void setSmsNumberCountryCode(String smsNumberCountryCode) {
        this.smsNumberCountryCode = smsNumberCountryCode;
    }

    public String getWhatsapp() {
        return whatsapp;
    }

    public void setWhatsapp(String whatsapp) {
        this.whatsapp = whatsapp;
    }

    public long getWhatsappIsHide() {
        return whatsappIsHide;
    }

    public void setWhatsappIsHide(long whatsappIsHide) {
        this.whatsappIsHide = whatsappIsHide;
    }

    /**
     * Returns the stored list itself, so adding to it changes this post's images and also its
     * hashCode and equality.
     */
    public List<String> getCarImages() {
        return carImages;
    }

    /**
     * Keeps the caller's list without copying it, so later changes the caller makes to that list
     * show through here.
     */
    public void setCarImages(List<String> carImages) {
        this.carImages = carImages;
    }

    public long getCoverImageId() {
        return coverImageId;
    }

    public void setCoverImageId(long coverImageId) {
        this.coverImageId = coverImageId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        // Names every field except id, so two posts that differ only by id print the same text.
        return new ToStringBuilder(this).append("make", make).append("model", model).append("subModel", subModel).append("mileage", mileage).append("exteriorColor", exteriorColor).append("interiorColor", interiorColor).append("year", year).append("price", price).append("hidePrice", hidePrice).append("type", type).append("transmission", transmission).append("callingNumberCountryCode", callingNumberCountryCode).append("callingNumber", callingNumber).append("callingNumberIsHide", callingNumberIsHide).append("smsNumber", smsNumber).append("smsNumberIsHide", smsNumberIsHide).append("smsNumberCountryCode", smsNumberCountryCode).append("whatsapp", whatsapp).append("whatsappIsHide", whatsappIsHide).append("carImages", carImages).append("coverImageId", coverImageId).append("description", description).toString();
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so equal posts get equal hashes; a field
        // added to one of the two methods must also be added to the other.
        return new HashCodeBuilder().append(whatsapp).append(carImages).append(exteriorColor).append(subModel).append(year).append(whatsappIsHide).append(callingNumber).append(description).append(hidePrice).append(smsNumber).append(type).append(smsNumberIsHide).append(interiorColor).append(smsNumberCountryCode).append(transmission).append(coverImageId).append(price).append(model).append(callingNumberCountryCode).append(make).append(callingNumberIsHide).append(mileage).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof CreatePostRAW) == false) {
            return false;
        }
        CreatePostRAW rhs = ((CreatePostRAW) other);
        // Lists compare with List.equals, element by element in order, so the same images in a
        // different order make two posts unequal. Two null lists match, but a null list does not
        // match an empty one.
        return new EqualsBuilder().append(whatsapp, rhs.whatsapp).append(carImages, rhs.carImages).append(exteriorColor, rhs.exteriorColor).append(subModel, rhs.subModel).append(year, rhs.year).append(whatsappIsHide, rhs.whatsappIsHide).append(callingNumber, rhs.callingNumber).append(description, rhs.description).append(hidePrice, rhs.hidePrice).append(smsNumber, rhs.smsNumber).append(type, rhs.type).append(smsNumberIsHide, rhs.smsNumberIsHide).append(interiorColor, rhs.interiorColor).append(smsNumberCountryCode, rhs.smsNumberCountryCode).append(transmission, rhs.transmission).append(coverImageId, rhs.coverImageId).append(price, rhs.price).append(model, rhs.model).append(callingNumberCountryCode, rhs.callingNumberCountryCode).append(make, rhs.make).append(callingNumberIsHide, rhs.callingNumberIsHide).append(mileage, rhs.mileage).isEquals();
    }

}
