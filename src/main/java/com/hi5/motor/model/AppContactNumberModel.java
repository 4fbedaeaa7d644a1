/*
 * Gson model of one contact entry, pairing a type with a full number, and also constructible
 * directly in code.
 */
package com.hi5.motor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppContactNumberModel {

    /**
     * One of "calling_number", "whatsapp" or "sms_number".
     */
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * The complete number as sent, read from full_number.
     */
    @SerializedName("full_number")
    @Expose
    private String fullNumber;

    public AppContactNumberModel(String type, String fullNumber) {
        this.type = type;
        this.fullNumber = fullNumber;
    }

    public String getType() {
        return type;
    }

    public String getFullNumber() {
        return fullNumber;
    }
}
