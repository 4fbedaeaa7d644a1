/*
 * Base view model that gives subclasses an API client and a loading flag. The flag is kept in
 * ResourceCallback's static isLoading LiveData, so every view model reads and writes the same
 * flag.
 */
package com.hi5.motor.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.hi5.motor.network.APIRequests;
import com.hi5.motor.network.ResourceCallback;
import com.hi5.motor.network.RetrofitClient;

public class BaseViewModel extends AndroidViewModel {


    public APIRequests api = RetrofitClient.createService(APIRequests.class);


    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    public void setLoading(boolean aBoolean) {
        // postValue can be called from any thread and reaches observers on the main thread.
        // Several quick posts before delivery may be merged into the last value.
        ResourceCallback.isLoading.postValue(aBoolean);
    }

    public LiveData<Boolean> getIsLoading() {
        return ResourceCallback.isLoading;
    }


}
