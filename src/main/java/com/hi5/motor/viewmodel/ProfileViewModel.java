/*
 * Backs the profile screens: sends mobile-number and email updates, submits profile edits, and
 * fetches language strings, pages and social links, each into a LiveData field read through a
 * getter. Update methods replace their field on each call, so callers must read the getter after
 * starting the call. The three lookup methods create and fetch only once per ViewModel and
 * afterwards return the cached LiveData. Every call runs on a new thread and delivers on the main
 * thread via ResourceCallback.forRXLiveData.
 */
package com.hi5.motor.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.hi5.motor.model.GetSocialLinksModel;
import com.hi5.motor.model.PagesPoJo;
import com.hi5.motor.model.SimpleMessagePojo;
import com.hi5.motor.model.languageString.LanguageStringData;
import com.hi5.motor.model.paymentGateWay.Response;
import com.hi5.motor.model.registerOrLogin.RegisterMobileNumber;
import com.hi5.motor.network.Resource;
import com.hi5.motor.network.ResourceCallback;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

public class ProfileViewModel extends BaseViewModel {

    /**
     * Each field is null until its request method first runs. The three list fields are filled
     * once and then kept for the ViewModel's lifetime.
     */
    private MutableLiveData<Resource<List<LanguageStringData>>> languageStringLiveData;
    private MutableLiveData<Resource<List<PagesPoJo>>> pagesLiveData;
    private MutableLiveData<Resource<SimpleMessagePojo>> editProfileLiveData;
    private MutableLiveData<Resource<List<GetSocialLinksModel>>> socialLinkLiveData;
    private MutableLiveData<Resource<RegisterMobileNumber>> registerLiveData;
    private MutableLiveData<Resource<Response>> updateEmailLiveData;

    public ProfileViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * Uses api.editMobileNumber, unlike RegistrationViewModel.sendOTPRequest, which calls
     * api.sendOTPRequest; the result reaches getRegisterResponse.
     */
    public void sendOTPRequest(Map<String, String> params) {
        this.registerLiveData = new MutableLiveData<>();
        this.api.editMobileNumber(params)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ResourceCallback.forRXLiveData(registerLiveData));

    }

    /**
     * Exposed as read-only LiveData; returns null before sendOTPRequest has run.
     */
    public LiveData<Resource<RegisterMobileNumber>> getRegisterResponse() {
        return registerLiveData;
    }


    /**
     * Replaces updateEmailLiveData on each call, so observe getupdateEmail after calling this.
     */
    public void updateEmail(Map<String, String> params) {
        this.updateEmailLiveData = new MutableLiveData<>();
        this.api.updateEmail(params)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ResourceCallback.forRXLiveData(updateEmailLiveData));
    }

    public LiveData<Resource<Response>> getupdateEmail() {
        return updateEmailLiveData;
    }



    public MutableLiveData<Resource<List<LanguageStringData>>> requestLanguageString() {
        // The null check makes this a one-time fetch. A second call returns the same LiveData
        // without a new request, even if the first request failed.
        if (null == languageStringLiveData) {
            languageStringLiveData = new MutableLiveData<>();
            api.getLanguageStringRx()
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ResourceCallback.forRXLiveData(languageStringLiveData));
        }
        return languageStringLiveData;
    }

    public MutableLiveData<Resource<List<PagesPoJo>>> requestPagesPoJo() {
        // Cached like requestLanguageString, so only the first call triggers api.getPagesRx.
        if (null == pagesLiveData) {
            pagesLiveData = new MutableLiveData<>();
            api.getPagesRx()
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ResourceCallback.forRXLiveData(pagesLiveData));
        }
        return pagesLiveData;
    }

    public MutableLiveData<Resource<List<GetSocialLinksModel>>> requestSocialLinks() {
        // Uses the same one-time fetch pattern for social links.
        if (null == socialLinkLiveData) {
            socialLinkLiveData = new MutableLiveData<>();
            api.appSocialLinks()
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ResourceCallback.forRXLiveData(socialLinkLiveData));
        }
        return socialLinkLiveData;
    }

    /**
     * Picks the endpoint by an exact, case-sensitive match on userType. "autotrader" goes to
     * editProfileAutoTrader, "dealer" goes to editProfileDealer, and anything else, such as
     * "Dealer" or "user", goes to editProfile. A null userType throws NullPointerException at the
     * first equals.
     */
    public MutableLiveData<Resource<SimpleMessagePojo>> requestEditProfile(Map<String, String> params, String userType) {
        // Unlike the cached lookups, a new LiveData is made and returned for each edit, so the
        // caller can observe it directly.
        editProfileLiveData = new MutableLiveData<>();
        Observable<retrofit2.Response<SimpleMessagePojo>> observable;
        if (userType.equals("autotrader")){
             observable = api.editProfileAutoTrader(params);
        }else if (userType.equals("dealer")) {
            observable = api.editProfileDealer(params);
        }else {
            observable = api.editProfile(params);

        }
                observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ResourceCallback.forRXLiveData(editProfileLiveData));
        return editProfileLiveData;
    }

    /**
     * Returns the instance from the latest requestEditProfile call, or null before any call.
     */
    public MutableLiveData<Resource<SimpleMessagePojo>> getEditProfileLiveData() {
        return editProfileLiveData;
    }

    public MutableLiveData<Resource<List<GetSocialLinksModel>>> getSocialLinkLiveData() {
        return socialLinkLiveData;
    }

    public MutableLiveData<Resource<List<LanguageStringData>>> getLanguageStringData() {
        return languageStringLiveData;
    }

    public MutableLiveData<Resource<List<PagesPoJo>>> getPagesPoJo() {
        return pagesLiveData;
    }

}
