/*
 * Holds an id string plus four independent boolean flags, each read and written through its own
 * getter and setter. Nothing here requires that exactly one flag is set. Every flag starts false
 * and id starts null until a setter assigns them.
 */
package com.hi5.motor.model;

public class DeepLinkModel {
    /**
     * The fields are package-private, so other classes in com.hi5.motor.model can read or write
     * them directly without the accessors.
     */
    boolean isForDealer;
    boolean isForPost;
    String id;
    boolean isForGeneralNotification;
    boolean isForResetPassword;


    public boolean isForDealer() {
        return isForDealer;
    }

    public void setForDealer(boolean forDealer) {
        isForDealer = forDealer;
    }

    public boolean isForPost() {
        return isForPost;
    }

    public void setForPost(boolean forPost) {
        isForPost = forPost;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
    public boolean isForGeneralNotification() {
        return isForGeneralNotification;
    }

    public void setForGeneralNotification(boolean forGeneralNotification) {
        isForGeneralNotification = forGeneralNotification;
    }

    public boolean isForResetPassword() {
        return isForResetPassword;
    }

    public void setForResetPassword(boolean forResetPassword) {
        isForResetPassword = forResetPassword;
    }
}
