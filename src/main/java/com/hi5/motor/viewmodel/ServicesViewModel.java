/*
 * Loads the list of services: requestGetServices creates the LiveData on its first call, runs the
 * API call on a new thread and delivers the Resource on the main thread, and getServicesLiveData
 * returns that LiveData, or null before the first request.
 */
package com.hi5.motor.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.hi5.motor.model.services.ServicesModel;
import com.hi5.motor.network.Resource;
import com.hi5.motor.network.ResourceCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ServicesViewModel extends BaseViewModel {

    MutableLiveData<Resource<List<ServicesModel>>> servicesLiveData;

    public ServicesViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<Resource<List<ServicesModel>>> getServicesLiveData() {
        return servicesLiveData;
    }

    /**
     * Repeat calls return the cached LiveData without a second request.
     */
    public MutableLiveData<Resource<List<ServicesModel>>> requestGetServices() {
        if (servicesLiveData == null) {
            servicesLiveData = new MutableLiveData<>();
            api.getServices().subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ResourceCallback.forRXLiveData(servicesLiveData));
        }
        return servicesLiveData;
    }

}
