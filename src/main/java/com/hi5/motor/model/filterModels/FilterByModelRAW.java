package com.hi5.motor.model.filterModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Request body of filterSearchByModel: the ids of the chosen makes.
 */
public class FilterByModelRAW {

    @SerializedName("make_ids")
    @Expose
    private List<Integer> makeIds;

    public void setMakeIds(List<Integer> makeIds) {
        this.makeIds = makeIds;
    }
}
