/*
 * Gson wrapper for the auto_traders array, each element parsed as a User. The list is null when
 * the key is missing.
 */
package com.hi5.motor.model.autotraders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.hi5.motor.model.User;

import java.util.ArrayList;

public class AutoTraders {

    @SerializedName("auto_traders")
    @Expose
    private ArrayList<User> autoTraders;

    public ArrayList<User> getAutoTraders() {
        return autoTraders;
    }
}
