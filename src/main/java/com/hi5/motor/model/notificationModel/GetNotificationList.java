/*
 * Gson fills one notification from the server's JSON, mapping snake_case keys such as
 * notifiable_type and is_unread onto these fields. Only isUnread has a setter, so the local copy
 * can be set to 0 once read without a new request.
 */
package com.hi5.motor.model.notificationModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.hi5.motor.model.carsModel.Car;

/**
 * One notification. isUnread is 1 while unread, else 0. car is null for admin notifications.
 */
public class GetNotificationList {

    @SerializedName("id")
    @Expose
    private long id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("body")
    @Expose
    private String body;
    @SerializedName("activity")
    @Expose
    private String activity;
    @SerializedName("notifiable_type")
    @Expose
    private String notifiableType;
    /**
     * A number, not a boolean: test it against 1 rather than treating any non-zero value as a
     * flag.
     */
    @SerializedName("is_unread")
    @Expose
    private long isUnread;
    @SerializedName("time")
    @Expose
    private String time;
    /**
     * Parsed as a nested Car object; callers must check getCar() for null before use.
     */
    @SerializedName("car")
    @Expose
    private Car car;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public String getActivity() {
        return activity;
    }

    public String getNotifiableType() {
        return notifiableType;
    }

    public long getIsUnread() {
        return isUnread;
    }

    public void setIsUnread(long isUnread) {
        this.isUnread = isUnread;
    }

    public String getTime() {
        return time;
    }

    public Car getCar() {
        return car;
    }
}
