/*
 * Year bounds kept as text and written by Gson under "min" and "max". equals and hashCode both use
 * the two strings, so ranges built from the same texts compare equal.
 */
package com.hi5.motor.model.filterModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * Years as the texts shown on the range bar, e.g. "1988" and "2021".
 */
public class YearRange implements Serializable {

    @SerializedName("min")
    @Expose
    private String min;
    @SerializedName("max")
    @Expose
    private String max;

    public void setMin(String min) {
        this.min = min;
    }

    public void setMax(String max) {
        this.max = max;
    }

    @Override
    public int hashCode() {
        // HashCodeBuilder accepts null, so a range whose bounds were never set still hashes.
        return new HashCodeBuilder().append(min).append(max).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof YearRange) == false) {
            return false;
        }
        YearRange rhs = ((YearRange) other);
        // Bounds compare as text, not as numbers, and EqualsBuilder counts two null bounds as
        // equal.
        return new EqualsBuilder().append(min, rhs.min).append(max, rhs.max).isEquals();
    }
}
