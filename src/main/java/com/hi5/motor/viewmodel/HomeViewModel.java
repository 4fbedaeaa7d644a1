/*
 * Home screen view model that loads dealers, a random car, auto traders and tab filter data. Each
 * request method creates its LiveData and starts the call only when that LiveData is still null.
 * Later calls return the same object, so observers re-attaching after a configuration change get
 * the stored result without a new request. Calls run on a new thread, and
 * ResourceCallback.forRXLiveData delivers their results into the LiveData on the main thread. The
 * plain getters return null until the matching request method has run.
 */
package com.hi5.motor.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.hi5.motor.model.OneTabPojo;
import com.hi5.motor.model.autotraders.AutoTraders;
import com.hi5.motor.model.carsModel.Car;
import com.hi5.motor.model.dealer.DealerModel;
import com.hi5.motor.network.Resource;
import com.hi5.motor.network.ResourceCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class HomeViewModel extends BaseViewModel {

    private MutableLiveData<Resource<DealerModel>> dealerLiveData;
    private MutableLiveData<Resource<Car>> randomCarLiveData;
    private MutableLiveData<Resource<OneTabPojo>> tabFilter;
    private MutableLiveData<Resource<AutoTraders>> autoTraders;


    public HomeViewModel(@NonNull Application application) {
        super(application);
    }

    public  MutableLiveData<Resource<DealerModel>> requestGetAllDealers() {
        if (dealerLiveData == null) {
            dealerLiveData = new MutableLiveData<>();
            // The fixed arguments 1 and 10 are sent, and only on the first call.
            api.getAllDealers(1, 10)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ResourceCallback.forRXLiveData(dealerLiveData));
        }
        return dealerLiveData;
    }

    public MutableLiveData<Resource<Car>> getCarsRandom() {
        if (randomCarLiveData == null) {
            randomCarLiveData = new MutableLiveData<>();
            api.getCarsRandom()
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ResourceCallback.forRXLiveData(randomCarLiveData));
        }
        return randomCarLiveData;
    }

    /**
     * page is used only on the first call. For example, getAllAutoTraders(1) followed by
     * getAllAutoTraders(2) returns the LiveData holding page 1.
     */
    public MutableLiveData<Resource<AutoTraders>> getAllAutoTraders(int page) {
        if (autoTraders == null) {
            autoTraders = new MutableLiveData<>();
            api.getAllAutoTraders(page)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ResourceCallback.forRXLiveData(autoTraders));
        }
        return autoTraders;

    }

    /**
     * As with the other requests, only the first call is fetched. Later calls return the existing
     * LiveData whatever header they pass.
     */
    public MutableLiveData<Resource<OneTabPojo>> getOnTab(String authHeader) {
        if (tabFilter == null) {
            tabFilter = new MutableLiveData<>();
            api.oneTabFilter(authHeader)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ResourceCallback.forRXLiveData(tabFilter));
        }
        return tabFilter;
    }

    /**
     * Returns null until requestGetAllDealers has been called once.
     */
    public MutableLiveData<Resource<DealerModel>> getAllDealers() {
        return dealerLiveData;
    }

    /**
     * Returns null until getAllAutoTraders has been called once.
     */
    public MutableLiveData<Resource<AutoTraders>> getAutoTradersLiveData() {
        return autoTraders;
    }

    /**
     * Returns null until getCarsRandom has been called once.
     */
    public MutableLiveData<Resource<Car>> getRandomCarLiveData() {
        return randomCarLiveData;
    }
}
