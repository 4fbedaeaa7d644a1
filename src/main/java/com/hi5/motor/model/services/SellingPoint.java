/*
 * One selling point of a service, a name with an icon, filled by Gson from the "selling_point"
 * list. equals and hashCode both use name and icon, so ServiceDetail's list comparison treats
 * points with the same texts as equal.
 */
package com.hi5.motor.model.services;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class SellingPoint implements Serializable {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("icon")
    @Expose
    private String icon;

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(name).append(icon).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Null and other types compare unequal.
        if ((other instanceof SellingPoint) == false) {
            return false;
        }
        SellingPoint rhs = ((SellingPoint) other);
        return new EqualsBuilder().append(name, rhs.name).append(icon, rhs.icon).isEquals();
    }
}
