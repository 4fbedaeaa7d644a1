/*
 * Serializable Gson model of a car make with value equality over id, name and image through
 * commons-lang builders. hashCode combines the same three fields, so equal makes hash alike.
 */
package com.hi5.motor.model.carsModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * A car make. The id is an Integer, so callers compare it with equals.
 */
public class GetCarByMake implements Serializable {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("image")
    @Expose
    private String image;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    @Override
    public int hashCode() {
        // Must list the same fields as equals, or equal instances could hash differently.
        return new HashCodeBuilder().append(id).append(name).append(image).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // A null argument or another type makes this false.
        if ((other instanceof GetCarByMake) == false) {
            return false;
        }
        GetCarByMake rhs = ((GetCarByMake) other);
        // EqualsBuilder compares the Integer ids with equals, and two null ids count as equal.
        return new EqualsBuilder().append(id, rhs.id).append(name, rhs.name).append(image, rhs.image).isEquals();
    }
}
