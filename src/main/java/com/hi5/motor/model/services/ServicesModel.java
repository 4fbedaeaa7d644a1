/*
 * Describes one service offered by the server: its id, name, icon, selected icon, background
 * colours, slug and a nested detail object, all mapped from JSON by Gson. equals, hashCode and
 * toString are built with Apache Commons Lang builders over the same five fields: id, both icons,
 * name and details. The colour and slug fields take no part in them.
 */
package com.hi5.motor.model.services;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

public class ServicesModel implements Serializable {


    @SerializedName("id")
    @Expose
    private long id;

    @SerializedName("service_icon")
    @Expose
    private String serviceIcon;

    @SerializedName("service_name")
    @Expose
    private String serviceName;

    /**
     * This field is final and initialised to null, so it can only get a value from Gson's
     * reflective fill; a new ServicesModel() keeps it null.
     */
    @SerializedName("service_details")
    @Expose
    private final ServiceDetail serviceDetails = null;

    @SerializedName("service_selected_icon")
    @Expose
    private String serviceSelectedIcon;

    /**
     * Colours arrive as plain strings exactly as the server sends them; nothing here parses or
     * checks them.
     */
    @SerializedName("service_bg_color")
    @Expose
    private String service_bg_color;

    @SerializedName("service_selected_bg_color")
    @Expose
    private String service_selected_bg_color;

    @SerializedName("service_slug")
    @Expose
    private String service_slug;

    public String getService_slug() {
        return service_slug;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getServiceIcon() {
        return serviceIcon;
    }

    public String getServiceSelectedIcon() {
        return serviceSelectedIcon;
    }

    public String getServiceName() {
        return serviceName;
    }

    public ServiceDetail getServiceDetails() {
        return serviceDetails;
    }

    public String getService_bg_color() {
        return service_bg_color;
    }

    public String getService_selected_bg_color() {
        return service_selected_bg_color;
    }

    @Override
    public String toString() {
        // Prints only the five identity fields; the colours and slug are left out of the output.
        return new ToStringBuilder(this).append("id", id).append("serviceIcon", serviceIcon).append("serviceSelectedIcon", serviceSelectedIcon).append("serviceName", serviceName).append("serviceDetails", serviceDetails).toString();
    }

    @Override
    public int hashCode() {
        // Uses the same five fields as equals, so equal objects always hash alike. Two services
        // that differ only in colour or slug are equal and share a hash.
        return new HashCodeBuilder().append(serviceSelectedIcon).append(serviceDetails).append(id).append(serviceIcon).append(serviceName).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without reaching the field
        // comparison.
        if ((other instanceof ServicesModel) == false) {
            return false;
        }
        ServicesModel rhs = ((ServicesModel) other);
        // EqualsBuilder compares each pair with equals, treats two nulls as equal, and compares
        // the long id by value.
        return new EqualsBuilder().append(serviceSelectedIcon, rhs.serviceSelectedIcon).append(serviceDetails, rhs.serviceDetails).append(id, rhs.id).append(serviceIcon, rhs.serviceIcon).append(serviceName, rhs.serviceName).isEquals();
    }
}
