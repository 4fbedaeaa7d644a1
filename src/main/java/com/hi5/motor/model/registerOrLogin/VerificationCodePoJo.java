package com.hi5.motor.model.registerOrLogin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.hi5.motor.model.User;

/**
 * Answer of login, guest login, code check and profile completion. After a code check, id and
 * verificationCode are sent back with the profile to yourIdentity.
 */
public class VerificationCodePoJo {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("verification_code")
    @Expose
    private String verificationCode;
    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("user")
    @Expose
    private User user;

    public Integer getId() {
        return id;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public String getToken() {
        return token;
    }

    public User getUser() {
        return user;
    }
}
