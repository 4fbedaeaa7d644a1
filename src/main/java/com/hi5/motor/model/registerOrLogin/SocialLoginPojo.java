package com.hi5.motor.model.registerOrLogin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.hi5.motor.model.User;

import java.io.Serializable;

/**
 * Answer of a social sign-in. A new user still has to complete the profile.
 */
public class SocialLoginPojo implements Serializable {

    @SerializedName("is_new_user")
    @Expose
    private boolean isNewUser;
    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("user")
    @Expose
    private User user;

    public boolean isNewUser() {
        return isNewUser;
    }

    public String getToken() {
        return token;
    }

    public User getUser() {
        return user;
    }
}
