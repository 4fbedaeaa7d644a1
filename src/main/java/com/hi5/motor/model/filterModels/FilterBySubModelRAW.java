package com.hi5.motor.model.filterModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Request body of filterSearchBySubModel. Callers put the ids of the chosen models here, under the
 * same name the model request uses for make ids.
 */
public class FilterBySubModelRAW {

    @SerializedName("make_ids")
    @Expose
    private List<Integer> makeIds;

    public List<Integer> getMakeIds() {
        return makeIds;
    }

    public void setMakeIds(List<Integer> makeIds) {
        this.makeIds = makeIds;
    }
}
