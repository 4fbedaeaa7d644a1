/*
 * Models an account as Gson maps it from JSON, with every field tied to a snake_case key and
 * marked @Expose. The fields are plain storage, read and written through getters and setters. The
 * only logic is equals and hashCode, which both cover all 24 fields, including the nested list of
 * locations, so two User objects are equal only when every value matches. Some fields are declared
 * after the accessors, which does not change how Gson or the equality methods treat them.
 */
package com.hi5.motor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.hi5.motor.model.dealer.DealerLocations;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;

public class User implements Serializable {

    /**
     * Numeric fields use boxed types such as Integer and Double, so a key absent from the JSON
     * leaves them null instead of 0. Callers that unbox them need a null check first.
     */
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("country_code")
    private String countryCode;
    /**
     * Starts as an empty string and stays empty when the JSON has no mobile_no key, because Gson
     * builds the object through the implicit no-argument constructor that runs this initializer.
     * An explicit JSON null, or setMobileNo(null), still leaves the field null.
     */
    @Expose
    @SerializedName("mobile_no")
    private String mobileNo="";
    @Expose
    @SerializedName("locale")
    private String locale;
    @Expose
    @SerializedName("panel_mode")
    private Integer panelMode;
    @Expose
    @SerializedName("user_type")
    private String userType;
    @Expose
    @SerializedName("profile_pic")
    private String profilePic;
    @Expose
    @SerializedName("gender")
    private String gender;
    @Expose
    @SerializedName("date_of_birth")
    private String dateOfBirth;
    @Expose
    @SerializedName("status")
    private Integer status;
    @Expose
    @SerializedName("total_posts")
    private Integer totalPosts;
    @Expose
    @SerializedName("rating")
    private Double rating;
    @Expose
    @SerializedName("is_verified_dealer")
    private Integer isVerifiedDealer;

    @Expose
    @SerializedName("lat")
    private String lat;
    /**
     * The JSON key is long, which is a Java keyword, so the field is named _long and reached
     * through get_long and set_long.
     */
    @Expose
    @SerializedName("long")
    private String _long;
    /**
     * credit and notification_count are held as strings, so any arithmetic on them needs parsing
     * by the caller first.
     */
    @Expose
    @SerializedName("credit")
    private String credit;
    @Expose
    @SerializedName("notification_count")
    private String notification_count;
    @Expose
    @SerializedName("whatsapp_number")
    private String whatsapp_number;
    @Expose
    @SerializedName("website")
    private String website;

    public String getWebsite() {
        return website;
    }
    public void setWebsite(String website) {
        this.website = website;
    }

    public String getWhatsapp_number() {
        return whatsapp_number;
    }

    public void setWhatsapp_number(String whatsapp_number) {
        this.whatsapp_number = whatsapp_number;
    }

    public String getNotification_count() {
        return notification_count;
    }

    public void setNotification_count(String notification_count) {
        this.notification_count = notification_count;
    }
    @Expose
    @SerializedName("company_name")
    private String company_name;
    @Expose
    @SerializedName("calling_number")
    private String calling_number;
    /**
     * Holds DealerLocations entries mapped from the locations key. equals compares this list
     * element by element through ArrayList.equals, so the order matters and DealerLocations
     * equality decides the result. Java serialization of a User also serializes each element.
     */
    @SerializedName("locations")
    @Expose
    private ArrayList<DealerLocations> dealerLocations;

    public String getCredit() {
        return credit;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String get_long() {
        return _long;
    }

    public void set_long(String _long) {
        this._long = _long;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public Integer getPanelMode() {
        return panelMode;
    }

    public void setPanelMode(Integer panelMode) {
        this.panelMode = panelMode;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getTotalPosts() {
        return totalPosts;
    }

    public void setTotalPosts(Integer totalPosts) {
        this.totalPosts = totalPosts;
    }

    public Double getRating() {
        return rating;
    }

    public void setRating(Double rating) {
        this.rating = rating;
    }


    public Integer getIsVerifiedDealer() {
        return isVerifiedDealer;
    }

    public void setIsVerifiedDealer(Integer isVerifiedDealer) {
        this.isVerifiedDealer = isVerifiedDealer;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getCalling_number() {
        return calling_number;
    }

    public void setCalling_number(String calling_number) {
        this.calling_number = calling_number;
    }

    /**
     * Returns the stored list itself, so changes made through it reach this User and alter its
     * hash code.
     */
    public ArrayList<DealerLocations> getDealerLocations() {
        return dealerLocations;
    }

    public void setDealerLocations(ArrayList<DealerLocations> dealerLocations) {
        this.dealerLocations = dealerLocations;
    }

    /**
     * Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
     * User, even when all values match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        User user = (User) o;
        // Objects.equals treats two nulls as equal, so a field absent on both sides still matches.
        // The Double rating is compared with Double.equals, under which NaN equals NaN and 0.0
        // differs from -0.0.
        return Objects.equals(id, user.id) && Objects.equals(name, user.name) && Objects.equals(email, user.email) && Objects.equals(countryCode, user.countryCode) && Objects.equals(mobileNo, user.mobileNo) && Objects.equals(locale, user.locale) && Objects.equals(panelMode, user.panelMode) && Objects.equals(userType, user.userType) && Objects.equals(profilePic, user.profilePic) && Objects.equals(gender, user.gender) && Objects.equals(dateOfBirth, user.dateOfBirth) && Objects.equals(status, user.status) && Objects.equals(totalPosts, user.totalPosts) && Objects.equals(rating, user.rating) && Objects.equals(isVerifiedDealer, user.isVerifiedDealer) && Objects.equals(lat, user.lat) && Objects.equals(_long, user._long) && Objects.equals(credit, user.credit) && Objects.equals(notification_count, user.notification_count) && Objects.equals(whatsapp_number, user.whatsapp_number) && Objects.equals(website, user.website) && Objects.equals(company_name, user.company_name) && Objects.equals(calling_number, user.calling_number) && Objects.equals(dealerLocations, user.dealerLocations);
    }

    @Override
    public int hashCode() {
        // Hashes the same 24 fields that equals compares. Every setter changes a hashed field, so
        // a User stored in a HashSet or used as a HashMap key can no longer be found after a
        // setter call.
        return Objects.hash(id, name, email, countryCode, mobileNo, locale, panelMode, userType, profilePic, gender, dateOfBirth, status, totalPosts, rating, isVerifiedDealer, lat, _long, credit, notification_count, whatsapp_number, website, company_name, calling_number, dealerLocations);
    }
}
