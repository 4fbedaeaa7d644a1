package com.hi5.motor.model.paymentGateWay;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A payment-gateway charge. The app opens transaction.url to pay, reads the charge back by its id
 * and sends it whole to postCharge.
 */
public class PaymentGateWayModel {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("transaction")
    @Expose
    private Transaction transaction;
    @SerializedName("reference")
    @Expose
    private Reference reference;

    public Transaction getTransaction() {
        return transaction;
    }

    public Reference getReference() {
        return reference;
    }
}
