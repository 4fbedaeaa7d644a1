/*
 * Carries vehicle filter criteria as a Gson-mapped body. Most categories are lists of integers,
 * mileage, year and price are nested objects, and hidePrice and the sort value are scalars. Every
 * field starts as null and is set either through the full constructor or one setter at a time.
 * Because plain Gson skips null fields when it serializes, unset criteria are left out of the JSON
 * entirely. equals, hashCode and toString all leave out sort_by_value.
 */
package com.hi5.motor.model.filterModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

public class FilterRAW implements Serializable {
    @SerializedName("make")
    @Expose
    private List<Integer> make = null;
    @SerializedName("model")
    @Expose
    private List<Integer> model = null;
    @SerializedName("sub_model")
    @Expose
    private List<Integer> subModel = null;
    @SerializedName("mileage")
    @Expose
    private TansportMilageModel mileage;
    @SerializedName("exterior_color")
    @Expose
    private List<Integer> exteriorColor = null;
    @SerializedName("interior_color")
    @Expose
    private List<Integer> interiorColor = null;
    @SerializedName("year_range")
    @Expose
    private YearRange yearRange;
    @SerializedName("price_range")
    @Expose
    private PriceRange priceRange;
    /**
     * hidePrice is a boxed Integer, so "not set" (null) stays distinct from an explicit 0.
     */
    @SerializedName("hide_price")
    @Expose
    private Integer hidePrice;
    @SerializedName("type")
    @Expose
    private List<Integer> type = null;
    /**
     * The constructor never assigns this field; only setSort_by_value changes it.
     */
    @SerializedName("sort_by_value")
    @Expose
    private String sort_by_value = null;

    @SerializedName("transmission")
    @Expose
    private List<Integer> transmission = null;

    public FilterRAW() {
    }

    /**
     * Sets every criterion except sort_by_value, which stays null until its setter is called.
     */
    public FilterRAW(List<Integer> make, List<Integer> model, List<Integer> subModel, TansportMilageModel mileage, List<Integer> exteriorColor, List<Integer> interiorColor, YearRange yearRange, PriceRange priceRange, Integer hidePrice, List<Integer> type, List<Integer> transmission) {
        this.make = make;
        this.model = model;
        this.subModel = subModel;
        this.mileage = mileage;
        this.exteriorColor = exteriorColor;
        this.interiorColor = interiorColor;
        this.yearRange = yearRange;
        this.priceRange = priceRange;
        this.hidePrice = hidePrice;
        this.type = type;
        this.transmission = transmission;
    }

    public String getSort_by_value() {
        return sort_by_value;
    }

    public void setSort_by_value(String sort_by_value) {
        this.sort_by_value = sort_by_value;
    }

    public List<Integer> getMake() {
        return make;
    }

    public void setMake(List<Integer> make) {
        this.make = make;
    }

    public List<Integer> getModel() {
        return model;
    }

    public void setModel(List<Integer> model) {
        this.model = model;
    }

    public List<Integer> getSubModel() {
        return subModel;
    }


    public void setSubModel(List<Integer> subModel) {
        this.subModel = subModel;
    }

    public TansportMilageModel getMileage() {
        return mileage;
    }

    public void setMileage(TansportMilageModel mileage) {
        this.mileage = mileage;
    }

    public List<Integer> getExteriorColor() {
        return exteriorColor;
    }

    public void setExteriorColor(List<Integer> exteriorColor) {
        this.exteriorColor = exteriorColor;
    }

    public List<Integer> getInteriorColor() {
        return interiorColor;
    }

    public void setInteriorColor(List<Integer> interiorColor) {
        this.interiorColor = interiorColor;
    }

    public YearRange getYearRange() {
        return yearRange;
    }

    public void setYearRange(YearRange yearRange) {
        this.yearRange = yearRange;
    }

    public PriceRange getPriceRange() {
        return priceRange;
    }

    public void setPriceRange(PriceRange priceRange) {
        this.priceRange = priceRange;
    }

    public Integer getHidePrice() {
        return hidePrice;
    }

    public void setHidePrice(Integer hidePrice) {
        this.hidePrice = hidePrice;
    }

    public List<Integer> getType() {
        return type;
    }

    public void setType(List<Integer> type) {
        this.type = type;
    }


    public List<Integer> getTransmission() {
        return transmission;
    }

    public void setTransmission(List<Integer> transmission) {
        this.transmission = transmission;
    }

    @Override
    public String toString() {
        // The output has no sort_by_value entry, so two filters that differ only in sort order
        // print the same.
        return new ToStringBuilder(this).append("make", make).append("model", model).append("subModel", subModel).append("mileage", mileage).append("exteriorColor", exteriorColor).append("interiorColor", interiorColor).append("yearRange", yearRange).append("priceRange", priceRange).append("hidePrice", hidePrice).append("type", type).append("transmission", transmission).toString();
    }

    @Override
    public int hashCode() {
        // Uses the same eleven fields as equals, and neither includes sort_by_value. Two filters
        // that differ only in sort value therefore count as one entry in a hash-based set.
        return new HashCodeBuilder().append(interiorColor).append(exteriorColor).append(transmission).append(subModel).append(yearRange).append(model).append(hidePrice).append(type).append(make).append(priceRange).append(mileage).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // null fails the instanceof test, so equals(null) returns false.
        if ((other instanceof FilterRAW) == false) {
            return false;
        }
        FilterRAW rhs = ((FilterRAW) other);
        // List fields are compared with List.equals, which depends on order. For example, make
        // [1,2] and make [2,1] make two filters unequal even though they hold the same values.
        return new EqualsBuilder().append(interiorColor, rhs.interiorColor).append(exteriorColor, rhs.exteriorColor).append(transmission, rhs.transmission).append(subModel, rhs.subModel).append(yearRange, rhs.yearRange).append(model, rhs.model).append(hidePrice, rhs.hidePrice).append(type, rhs.type).append(make, rhs.make).append(priceRange, rhs.priceRange).append(mileage, rhs.mileage).isEquals();
    }

}
