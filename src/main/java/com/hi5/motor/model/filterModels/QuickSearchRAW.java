/*
 * Carries a short search query: lists of integers for make and model, a year string and a sort
 * value, all mapped by Gson. Every field stays null until it is set. The class does not override
 * equals or hashCode, so two queries with the same values are still unequal.
 */
package com.hi5.motor.model.filterModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class QuickSearchRAW implements Serializable {
    @SerializedName("make")
    @Expose
    private List<Integer> make = null;
    @SerializedName("model")
    @Expose
    private List<Integer> model = null;
    @SerializedName("year")
    @Expose
    String year;
    @SerializedName("sort_by_value")
    @Expose
    private String sort_by_value = null;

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

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getSort_by_value() {
        return sort_by_value;
    }

    public void setSort_by_value(String sort_by_value) {
        this.sort_by_value = sort_by_value;
    }
}
