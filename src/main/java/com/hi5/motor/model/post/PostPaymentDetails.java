/*
 * Describes what a post will cost and where to pay, as read by Gson. It holds the post type, the
 * total and per-item prices as strings, the post itself, success and error URLs, and two
 * PaymentGateWayModel entries read from the payment_gateway_knet and payment_gateway_cc keys.
 * Prices stay as text, so any arithmetic on them needs parsing first.
 */
package com.hi5.motor.model.post;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.hi5.motor.model.paymentGateWay.PaymentGateWayModel;

public class PostPaymentDetails {

    @SerializedName("post_type")
    @Expose
    private String postType;
    @SerializedName("total_amount")
    @Expose
    private String totalAmount;
    @SerializedName("post_price")
    @Expose
    private String postPrice;
    @SerializedName("sponsor_price")
    @Expose
    private String sponsorPrice;
    @SerializedName("social_media_price")
    @Expose
    private String socialMediaPrice;
    @SerializedName("post")
    @Expose
    private CreatePostResponce post;

    @SerializedName("payment_gateway_knet")
    @Expose
    private PaymentGateWayModel paymentGateWayKnet;

    @SerializedName("payment_gateway_error_url")
    @Expose
    private String payment_gateway_error_url;

    @SerializedName("payment_gateway_success_url")
    @Expose
    private String payment_gateway_success_url;

    @SerializedName("payment_gateway_cc")
    @Expose
    private PaymentGateWayModel paymentGateWayCreditCard;


    public String getPayment_gateway_success_url() {
        return payment_gateway_success_url;
    }

    public void setPayment_gateway_success_url(String payment_gateway_success_url) {
        this.payment_gateway_success_url = payment_gateway_success_url;
    }

    public String getPayment_gateway_error_url() {
        return payment_gateway_error_url;
    }

    public void setPayment_gateway_error_url(String payment_gateway_error_url) {
        this.payment_gateway_error_url = payment_gateway_error_url;
    }

    public String getPostPrice() {
        return postPrice;
    }

    public String getSponsorPrice() {
        return sponsorPrice;
    }

    public String getSocialMediaPrice() {
        return socialMediaPrice;
    }

    public String getPostType() {
        return postType;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public CreatePostResponce getPost() {
        return post;
    }

    public void setPost(CreatePostResponce post) {
        this.post = post;
    }

    /**
     * Returns null when the payment_gateway_knet key is absent, and likewise
     * getPaymentGateWayCreditCard for payment_gateway_cc.
     */
    public PaymentGateWayModel getPaymentGateWayKnet() {
        return paymentGateWayKnet;
    }

    public PaymentGateWayModel getPaymentGateWayCreditCard() {
        return paymentGateWayCreditCard;
    }
}
