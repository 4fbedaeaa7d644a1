/*
 * A price range for the search filter, which Gson writes as "min" and "max". Two ranges are equal
 * when both bounds match, and hashCode uses the same two fields, so equal ranges hash alike.
 */
package com.hi5.motor.model.filterModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class PriceRange implements Serializable {

    @SerializedName("min")
    @Expose
    private long min;
    @SerializedName("max")
    @Expose
    private long max;

    public void setMin(long min) {
        this.min = min;
    }

    public void setMax(long max) {
        this.max = max;
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(min).append(max).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // A null argument fails instanceof and so compares unequal.
        if ((other instanceof PriceRange) == false) {
            return false;
        }
        PriceRange rhs = ((PriceRange) other);
        return new EqualsBuilder().append(min, rhs.min).append(max, rhs.max).isEquals();
    }
}
