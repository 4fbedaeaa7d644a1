/*
 * Passes values among observers of one instance: the selected body type and transmission ids, a
 * clear-filter signal, a chosen Car and a profile-post change flag. Each setter posts its value,
 * and observers of the matching getter receive it on the main thread.
 */
package com.hi5.motor.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.hi5.motor.model.carsModel.Car;

public class SharedViewModel extends BaseViewModel {

    MutableLiveData<Integer> bodyTypeMutable = new MutableLiveData<>();
    MutableLiveData<Integer> transmissionMutable = new MutableLiveData<>();
    MutableLiveData<Boolean> onClearFilterMutable = new MutableLiveData<>();
    MutableLiveData<Car> carMutableLiveData = new MutableLiveData<>();
    MutableLiveData<Boolean> onDataChangeProfilePost = new MutableLiveData<>();

    public SharedViewModel(Application application) {
        super(application);
    }

    public void setBodyTypeIDS(Integer body_types_id) {
        // postValue can be called from any thread; if several values are posted before the main
        // thread runs, only the last one is delivered.
        bodyTypeMutable.postValue(body_types_id);
    }

    public MutableLiveData<Integer> getBodyTypeMutable() {
        return bodyTypeMutable;
    }

    public void setTransmissionIDS(Integer transmission_id) {
        transmissionMutable.postValue(transmission_id);
    }

    public MutableLiveData<Integer> getTransmissionMutable() {
        return transmissionMutable;
    }

    /**
     * Only true is ever posted; because LiveData keeps its last value, an observer attached later
     * also receives that true.
     */
    public void setClearClick() {
        onClearFilterMutable.postValue(true);
    }

    public MutableLiveData<Boolean> getOnClearFilterMutable() {
        return onClearFilterMutable;
    }

    public void setCarModel(Car model){
        carMutableLiveData.postValue(model);
    }
    public MutableLiveData<Car> getCarMutableLiveData(){
        return carMutableLiveData;
    }

    public MutableLiveData<Boolean> getOnDataChangeProfilePost() {
        return onDataChangeProfilePost;
    }

    public void setOnDataChangeProfilePost(Boolean onDataChangeProfilePost) {
        this.onDataChangeProfilePost.postValue(onDataChangeProfilePost);
    }
}
