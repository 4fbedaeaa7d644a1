package com.hi5.motor.model.filterModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * A mileage range as the server lists it. It goes back whole as the filter's "mileage", so the id
 * tells the server which range was picked.
 */
public class TansportMilageModel implements Serializable {

    @SerializedName("id")
    @Expose
    private long id;
    @SerializedName("text")
    @Expose
    private String text;

    public String getText() {
        return text;
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(id).append(text).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof TansportMilageModel) == false) {
            return false;
        }
        TansportMilageModel rhs = ((TansportMilageModel) other);
        return new EqualsBuilder().append(id, rhs.id).append(text, rhs.text).isEquals();
    }
}
