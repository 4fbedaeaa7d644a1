/*
 * Wraps one page of a dealer listing. Gson fills the list of User objects from "dealers" and the
 * paging links from "pagination_urls". Either field stays null if its key is missing.
 */
package com.hi5.motor.model.dealer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.hi5.motor.model.PaginationUrls;
import com.hi5.motor.model.User;

import java.io.Serializable;
import java.util.ArrayList;

public class DealerModel implements Serializable {
    @SerializedName("dealers")
    @Expose
    private ArrayList<User> getAllDealers ;
    @SerializedName("pagination_urls")
    @Expose
    private PaginationUrls paginationUrls;

    public ArrayList<User> getGetAllDealers() {
        return getAllDealers;
    }

    public void setGetAllDealers(ArrayList<User> getAllDealers) {
        this.getAllDealers = getAllDealers;
    }

    public PaginationUrls getPaginationUrls() {
        return paginationUrls;
    }

    public void setPaginationUrls(PaginationUrls paginationUrls) {
        this.paginationUrls = paginationUrls;
    }
}
