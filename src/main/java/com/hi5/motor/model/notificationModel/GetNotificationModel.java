package com.hi5.motor.model.notificationModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.hi5.motor.model.User;

import java.util.List;

/**
 * The user's notifications, with the user as it stands now (for the unread count).
 */
public class GetNotificationModel {

    @SerializedName("notifications")
    @Expose
    private List<GetNotificationList> notifications;
    @SerializedName("user")
    @Expose
    private User user;

    public List<GetNotificationList> getNotifications() {
        return notifications;
    }

    public User getUser() {
        return user;
    }
}
