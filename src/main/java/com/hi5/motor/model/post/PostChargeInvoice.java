/*
 * Wraps a charge result read from JSON: a Boolean status, the post as a CreatePostResponce, price
 * breakdown strings and the Invoice created for it. Only status, invoice and post have accessors.
 */
package com.hi5.motor.model.post;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostChargeInvoice {

    @SerializedName("post_type")
    @Expose
    private String postType;
    @SerializedName("total_amount")
    @Expose
    private String totalAmount;
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("post")
    @Expose
    private CreatePostResponce post;
    @SerializedName("post_price")
    @Expose
    private String postPrice;
    @SerializedName("sponsor_price")
    @Expose
    private String sponsorPrice;
    @SerializedName("social_media_price")
    @Expose
    private String socialMediaPrice;
    @SerializedName("invoice")
    @Expose
    private Invoice invoice;

    /**
     * Because the field is a boxed Boolean, this returns null when the status key is absent, and
     * using it directly in an if statement then throws NullPointerException.
     */
    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public Invoice getInvoice() {
        return invoice;
    }

    public CreatePostResponce getPost() {
        return post;
    }

    public void setPost(CreatePostResponce post) {
        this.post = post;
    }

}
