/*
 * Gson model of the two paging numbers, with value equality through commons-lang builders. Missing
 * keys leave both at 0, so the class rule yields no further page.
 */
package com.hi5.motor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * Paging state of a list response; another page exists while currentPage is below lastPage.
 */
public class PaginationUrls implements Serializable {

    @SerializedName("current_page")
    @Expose
    private int currentPage;
    @SerializedName("last_page")
    @Expose
    private int lastPage;

    public int getCurrentPage() {
        return currentPage;
    }

    public int getLastPage() {
        return lastPage;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal instances hash alike.
        return new HashCodeBuilder().append(currentPage).append(lastPage).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if ((other instanceof PaginationUrls) == false) {
            return false;
        }
        PaginationUrls rhs = ((PaginationUrls) other);
        // For example, current 2 and last 5 equal another 2 and 5, but not 2 and 6.
        return new EqualsBuilder().append(currentPage, rhs.currentPage).append(lastPage, rhs.lastPage).isEquals();
    }
}
