/*
 * Sends problem reports and loads app contact numbers. Both request methods create a new LiveData
 * on every call, start the API call on a new thread and deliver the Resource on the main thread;
 * the getters return the LiveData of the latest call, or null before any call.
 */
package com.hi5.motor.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.hi5.motor.model.AppContactNumberModel;
import com.hi5.motor.model.SimpleMessagePojo;
import com.hi5.motor.network.Resource;
import com.hi5.motor.network.ResourceCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class SupportViewModel extends BaseViewModel {

    private MutableLiveData<Resource<SimpleMessagePojo>> reportProblemLiveData;
    private MutableLiveData<Resource<List<AppContactNumberModel>>> appContactLiveData;

    public SupportViewModel(Application application) {
        super(application);
    }

    /**
     * parts holds the multipart parts and mapString the remaining body; each call sends the report
     * again and replaces reportProblemLiveData, so an earlier observer does not see the new
     * result.
     */
    public MutableLiveData<Resource<SimpleMessagePojo>> requestReportAProblem(List<MultipartBody.Part> parts, RequestBody mapString) {
        reportProblemLiveData = new MutableLiveData<>();
        api.createReportProblem(parts, mapString)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ResourceCallback.forRXLiveData(reportProblemLiveData));
        return reportProblemLiveData;
    }

    /**
     * Not cached, so each call fetches the contact numbers again.
     */
    public MutableLiveData<Resource<List<AppContactNumberModel>>> requestAppContact() {
        appContactLiveData = new MutableLiveData<>();
        api.getAppContactNum()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ResourceCallback.forRXLiveData(appContactLiveData));
        return appContactLiveData;
    }

    /**
     * Returns the LiveData of the latest requestAppContact call, or null if it has not run.
     */
    public MutableLiveData<Resource<List<AppContactNumberModel>>> getAppContactLiveData() {
        return appContactLiveData;
    }

    public MutableLiveData<Resource<SimpleMessagePojo>> getReportProblemLiveData() {
        return reportProblemLiveData;
    }
}
