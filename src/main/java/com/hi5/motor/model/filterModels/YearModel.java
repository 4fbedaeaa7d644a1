package com.hi5.motor.model.filterModels;

import java.io.Serializable;

/**
 * One year in the year picker, built on the device from Year. isChecked is screen state.
 */
public class YearModel implements Serializable {

    private Integer year;
    private String name;
    private boolean isChecked;

    public YearModel() {
    }

    public YearModel(Integer year, String name) {
        this.year = year;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
