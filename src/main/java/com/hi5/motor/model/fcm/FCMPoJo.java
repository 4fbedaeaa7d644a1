package com.hi5.motor.model.fcm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A push payload: its "data" entry holds the notification.
 */
public class FCMPoJo implements Serializable {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {

        /**
         * Id of the notified object, e.g. the car when notifiableType is "Car".
         */
        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("body")
        @Expose
        private String body;
        /**
         * "Car" or "Admin".
         */
        @SerializedName("notifiable_type")
        @Expose
        private String notifiableType;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }

        public String getNotifiableType() {
            return notifiableType;
        }
    }
}
