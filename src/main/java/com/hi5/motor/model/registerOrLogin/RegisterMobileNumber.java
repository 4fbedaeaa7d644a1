/*
 * Carries the reply to a mobile-number registration or edit request: the server record id, the
 * otp, country code, number and an attached user. It is Serializable, so an instance can be passed
 * along whole after the reply arrives.
 */
package com.hi5.motor.model.registerOrLogin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.hi5.motor.model.User;

import java.io.Serializable;

public class RegisterMobileNumber implements Serializable {


    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * The otp, country code and number are final with no setters, so only the constructor or
     * Gson's reflective fill can set them.
     */
    @SerializedName("otp")
    @Expose
    private final String otp;
    @SerializedName("country_code")
    @Expose
    private final String countryCode;
    @SerializedName("mobile_no")
    @Expose
    private final String mobileNo;

    @SerializedName("user")
    @Expose
    private User user;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getOtp() {
        return otp;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }


    /**
     * Leaves user null; it is set later through setUser or by Gson when it reads the user field of
     * a reply.
     */
    public RegisterMobileNumber(Integer id, String otp, String countryCode, String mobileNo) {
        this.id = id;
        this.otp = otp;
        this.countryCode = countryCode;
        this.mobileNo = mobileNo;

    }
}
