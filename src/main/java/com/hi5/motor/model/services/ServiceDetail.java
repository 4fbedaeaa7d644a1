/*
 * Gson parses a service's details into this class: name, description, charges text, selling points
 * and a url. equals, hashCode and toString all cover the same five fields. The selling-point list
 * is compared element by element through SellingPoint.equals, so two details are equal only when
 * every point matches, in the same order.
 */
package com.hi5.motor.model.services;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * What a service sheet shows. service_charges is a String, ready for setText.
 */
public class ServiceDetail implements Serializable {

    @SerializedName("service_name")
    @Expose
    private String serviceName;
    @SerializedName("service_description")
    @Expose
    private String serviceDescription;
    /**
     * SerializedName alone decides the JSON key, so the field can be renamed without changing how
     * it is parsed.
     */
    @SerializedName("service_charges")
    @Expose
    private String service_charges;
    /**
     * Starts empty so a response without "selling_point" still gives a list.
     */
    @SerializedName("selling_point")
    @Expose
    private List<SellingPoint> sellingPoint = new ArrayList<>();
    @SerializedName("url")
    @Expose
    private String url;

    public String getServiceName() {
        return serviceName;
    }

    public String getServiceDescription() {
        return serviceDescription;
    }

    public String getService_charges() {
        return service_charges;
    }

    /**
     * Returns the field itself, not a copy, so a caller's changes alter this object and its equals
     * result.
     */
    public List<SellingPoint> getSellingPoint() {
        return sellingPoint;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        // Selling points print through their own toString, which SellingPoint does not override,
        // so they show as class name and hash.
        return new ToStringBuilder(this).append("serviceName", serviceName).append("serviceDescription", serviceDescription).append("service_charges", service_charges).append("sellingPoint", sellingPoint).append("url", url).toString();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(serviceName).append(serviceDescription).append(service_charges).append(sellingPoint).append(url).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof ServiceDetail) == false) {
            return false;
        }
        ServiceDetail rhs = ((ServiceDetail) other);
        return new EqualsBuilder().append(serviceName, rhs.serviceName).append(serviceDescription, rhs.serviceDescription).append(service_charges, rhs.service_charges).append(sellingPoint, rhs.sellingPoint).append(url, rhs.url).isEquals();
    }
}
