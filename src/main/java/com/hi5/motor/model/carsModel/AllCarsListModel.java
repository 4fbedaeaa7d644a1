/*
 * Wraps a list of Car entries read from the cars key, together with a PaginationUrls object read
 * from pagination_urls. Gson fills both fields through the no-argument constructor, while the
 * second constructor sets them directly. toString, hashCode and equals all use both fields.
 */
package com.hi5.motor.model.carsModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.hi5.motor.model.PaginationUrls;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

public class AllCarsListModel implements Serializable {

    /**
     * Stays null when the JSON has no cars key, whereas an empty JSON array yields an empty list.
     * equals treats null and an empty list as different.
     */
    @SerializedName("cars")
    @Expose
    private List<Car> cars = null;
    @SerializedName("pagination_urls")
    @Expose
    private PaginationUrls paginationUrls;

    public AllCarsListModel() {
    }

    public AllCarsListModel(List<Car> cars, PaginationUrls paginationUrls) {
        super();
        this.cars = cars;
        this.paginationUrls = paginationUrls;
    }

    public List<Car> getCars() {
        return cars;
    }

    public void setCars(List<Car> cars) {
        this.cars = cars;
    }

    public PaginationUrls getPaginationUrls() {
        return paginationUrls;
    }

    public void setPaginationUrls(PaginationUrls paginationUrls) {
        this.paginationUrls = paginationUrls;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("cars", cars).append("paginationUrls", paginationUrls).toString();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(cars).append(paginationUrls).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Checked with instanceof, so a subclass instance with equal values also compares equal.
        // The list comparison goes through List.equals, which calls Car.equals on each element in
        // order.
        if ((other instanceof AllCarsListModel) == false) {
            return false;
        }
        AllCarsListModel rhs = ((AllCarsListModel) other);
        return new EqualsBuilder().append(cars, rhs.cars).append(paginationUrls, rhs.paginationUrls).isEquals();
    }

}
