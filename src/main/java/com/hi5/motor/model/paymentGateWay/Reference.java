package com.hi5.motor.model.paymentGateWay;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The charge's references; transaction is the number shown to the user.
 */
public class Reference {

    @SerializedName("transaction")
    @Expose
    private String transaction;

    public String getTransaction() {
        return transaction;
    }
}
