/*
 * Holds one notification-settings record that Gson maps to and from JSON, with each field tied to
 * a snake_case key through @SerializedName. The record pairs an id and a user id with user and app
 * type strings and four long-valued notification settings. An instance comes either from the
 * no-argument constructor, which leaves the longs at 0 and the strings null until setters run, or
 * from the eight-argument constructor, which fills every field at once. Equality, hashing and
 * toString each cover all eight fields, so instances behave as values in sets and maps.
 */
package com.hi5.motor.model.notificationModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

public class GetNotificationSetting implements Serializable {

    @SerializedName("id")
    @Expose
    private long id;
    @SerializedName("user_id")
    @Expose
    private long userId;
    @SerializedName("user_type")
    @Expose
    private String userType;
    @SerializedName("app_type")
    @Expose
    private String appType;
    @SerializedName("all_notifications")
    @Expose
    private long allNotifications;
    @SerializedName("posts_notifications")
    @Expose
    private long postsNotifications;
    @SerializedName("promotional_notifications")
    @Expose
    private long promotionalNotifications;
    @SerializedName("other_notifications")
    @Expose
    private long otherNotifications;

    /**
     * Gson uses a no-argument constructor when one exists, so parsed objects start here: any key
     * missing from the JSON leaves its long at 0 and its string at null.
     */
    public GetNotificationSetting() {
    }

    /**
     * Arguments follow the field order, and the last four are all longs, so swapping two adjacent
     * notification values still compiles and goes unnoticed.
     */
    public GetNotificationSetting(long id, long userId, String userType, String appType, long allNotifications, long postsNotifications, long promotionalNotifications, long otherNotifications) {
        this.id = id;
        this.userId = userId;
        this.userType = userType;
        this.appType = appType;
        this.allNotifications = allNotifications;
        this.postsNotifications = postsNotifications;
        this.promotionalNotifications = promotionalNotifications;
        this.otherNotifications = otherNotifications;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getAppType() {
        return appType;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public long getAllNotifications() {
        return allNotifications;
    }

    public void setAllNotifications(long allNotifications) {
        this.allNotifications = allNotifications;
    }

    public long getPostsNotifications() {
        return postsNotifications;
    }

    public void setPostsNotifications(long postsNotifications) {
        this.postsNotifications = postsNotifications;
    }

    public long getPromotionalNotifications() {
        return promotionalNotifications;
    }

    public void setPromotionalNotifications(long promotionalNotifications) {
        this.promotionalNotifications = promotionalNotifications;
    }

    public long getOtherNotifications() {
        return otherNotifications;
    }

    public void setOtherNotifications(long otherNotifications) {
        this.otherNotifications = otherNotifications;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("id", id).append("userId", userId).append("userType", userType).append("appType", appType).append("allNotifications", allNotifications).append("postsNotifications", postsNotifications).append("promotionalNotifications", promotionalNotifications).append("otherNotifications", otherNotifications).toString();
    }

    @Override
    public int hashCode() {
        // Appends the same eight fields that equals compares, which keeps equal objects on equal
        // hash codes; the append order differs from equals, but that changes only the hash value,
        // not the contract.
        return new HashCodeBuilder().append(postsNotifications).append(appType).append(id).append(userType).append(allNotifications).append(userId).append(otherNotifications).append(promotionalNotifications).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // instanceof rejects null and unrelated classes but accepts subclasses, so a subclass that
        // adds fields would still compare equal on these eight alone.
        if ((other instanceof GetNotificationSetting) == false) {
            return false;
        }
        GetNotificationSetting rhs = ((GetNotificationSetting) other);
        // Strings compare with equals and two nulls count as a match, so records with userType
        // null on both sides and all other fields equal are equal.
        return new EqualsBuilder().append(postsNotifications, rhs.postsNotifications).append(appType, rhs.appType).append(id, rhs.id).append(userType, rhs.userType).append(allNotifications, rhs.allNotifications).append(userId, rhs.userId).append(otherNotifications, rhs.otherNotifications).append(promotionalNotifications, rhs.promotionalNotifications).isEquals();
    }

}
