/*
 * Holds a list of GetCarByMake entries read from the makes key, plus a PaginationUrls object read
 * from pagination_urls. With no equals or hashCode override, two instances compare equal only when
 * they are the same object. The list stays null if makes is missing.
 */
package com.hi5.motor.model.carsModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.hi5.motor.model.PaginationUrls;

import java.io.Serializable;
import java.util.List;

public class CarByMakeModel implements Serializable {

    @SerializedName("makes")
    @Expose
    private List<GetCarByMake> getCarByMakes;
    @SerializedName("pagination_urls")
    @Expose
    private PaginationUrls paginationUrls;

    public List<GetCarByMake> getGetCarByMakes() {
        return getCarByMakes;
    }

    public void setGetCarByMakes(List<GetCarByMake> getCarByMakes) {
        this.getCarByMakes = getCarByMakes;
    }

    public PaginationUrls getPaginationUrls() {
        return paginationUrls;
    }

    public void setPaginationUrls(PaginationUrls paginationUrls) {
        this.paginationUrls = paginationUrls;
    }

}
