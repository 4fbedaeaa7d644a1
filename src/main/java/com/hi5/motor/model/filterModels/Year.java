package com.hi5.motor.model.filterModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The model years a car can have.
 */
public class Year {

    @SerializedName("years")
    @Expose
    private ArrayList<Integer> years;

    public ArrayList<Integer> getYears() {
        return years;
    }
}
