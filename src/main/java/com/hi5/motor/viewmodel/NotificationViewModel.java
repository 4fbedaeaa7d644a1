/*
 * Notification view model that lists notifications, hides one by id, and gets or creates
 * notification settings. Unlike HomeViewModel, every request call creates a fresh LiveData, starts
 * a new call, and replaces the field. Observers should therefore watch the object each call
 * returns. The getters return whichever LiveData the latest call made, or null before any call.
 * Both settings requests share one field.
 */
package com.hi5.motor.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.hi5.motor.model.SimpleMessagePojo;
import com.hi5.motor.model.notificationModel.GetNotificationModel;
import com.hi5.motor.model.notificationModel.GetNotificationSetting;
import com.hi5.motor.network.Resource;
import com.hi5.motor.network.ResourceCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class NotificationViewModel extends BaseViewModel {

    private MutableLiveData<Resource<GetNotificationModel>> notificationLiveData;
    private MutableLiveData<Resource<SimpleMessagePojo>> messagePojoLiveData;
    private MutableLiveData<Resource<GetNotificationSetting>> notificationSettingLiveData;

    public NotificationViewModel(@NonNull Application application) {
        super(application);
    }

    public  MutableLiveData<Resource<GetNotificationModel>> requestNotificationList() {
        // Replaced on every call. An observer of an earlier LiveData still gets that earlier
        // call's result, but none from later calls.
        notificationLiveData = new MutableLiveData<>();
        api.getNotifications()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ResourceCallback.forRXLiveData(notificationLiveData));
        return notificationLiveData;
    }

    public  MutableLiveData<Resource<SimpleMessagePojo>> requestReadNotification(String id) {
       messagePojoLiveData = new MutableLiveData<>();
        // The id is passed to hideNotification, even though this method is named for reading a
        // notification.
        api.hideNotification(id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ResourceCallback.forRXLiveData(messagePojoLiveData));
        return messagePojoLiveData;
    }


    public MutableLiveData<Resource<GetNotificationSetting>> requestGetNotificationSetting(String id) {
        notificationSettingLiveData = new MutableLiveData<>();
        api.getNotificationSetting(id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ResourceCallback.forRXLiveData(notificationSettingLiveData));
        return notificationSettingLiveData;
    }


    public MutableLiveData<Resource<GetNotificationSetting>> requestCreateNotificationSetting(Map<String, String> map) {
        // This overwrites the LiveData made by requestGetNotificationSetting. After a create, the
        // getter no longer returns the get call's LiveData.
        notificationSettingLiveData = new MutableLiveData<>();
        api.createNotificationSetting(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ResourceCallback.forRXLiveData(notificationSettingLiveData));
        return notificationSettingLiveData;
    }

    /**
     * Returns the LiveData from whichever settings call, get or create, ran last.
     */
    public MutableLiveData<Resource<GetNotificationSetting>> getNotificationSettingLiveData() {
        return notificationSettingLiveData;
    }

    public MutableLiveData<Resource<SimpleMessagePojo>> getMessagePojoLiveData() {
        return messagePojoLiveData;
    }

    public MutableLiveData<Resource<GetNotificationModel>> getNotificationLiveData() {
        return notificationLiveData;
    }
}
