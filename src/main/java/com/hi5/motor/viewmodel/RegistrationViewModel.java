/*
 * Drives the sign-in flow: sending and verifying an OTP, completing a profile, password login,
 * skipped login, social login, and forgotten and reset password requests. Each result goes into a
 * LiveData field. Each request builds a new MutableLiveData, runs the inherited api call on a new
 * thread and delivers results on the main thread through ResourceCallback.forRXLiveData.
 * Verification, profile completion, login and skipped login share one VerificationCodePoJo field,
 * so only the latest is visible through getVerificationMutable or login(). That getter must be
 * read after the request starts.
 */
package com.hi5.motor.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.hi5.motor.model.registerOrLogin.RegisterMobileNumber;
import com.hi5.motor.model.registerOrLogin.SocialLoginPojo;
import com.hi5.motor.model.registerOrLogin.VerificationCodePoJo;
import com.hi5.motor.network.Resource;
import com.hi5.motor.network.ResourceCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import okhttp3.ResponseBody;

public class RegistrationViewModel extends BaseViewModel {

    /**
     * Shared by verifyOtpRequest, completeProfileRequest, loginSkip and login(Map); null until one
     * of them runs.
     */
    private MutableLiveData<Resource<VerificationCodePoJo>> mutableLiveData;
    private MutableLiveData<Resource<RegisterMobileNumber>> registerLiveData;
    private MutableLiveData<Resource<SocialLoginPojo>> socialLoginLiveData;
    /**
     * Both password fields carry the raw ResponseBody, which the observer must read itself.
     */
    private MutableLiveData<Resource<ResponseBody>> mutableLiveDataForgotPassword;
    private MutableLiveData<Resource<ResponseBody>> mutableLiveDataResetPassword;

    public RegistrationViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * This is the only call that writes registerLiveData; read getRegisterResponse after it.
     */
    public void sendOTPRequest(Map<String, String> params) {
        this.registerLiveData = new MutableLiveData<>();
        this.api.sendOTPRequest(params)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ResourceCallback.forRXLiveData(registerLiveData));
    }

    public void socialLogin(Map<String, String> params) {
        this.socialLoginLiveData = new MutableLiveData<>();
        this.api.socialLogin(params)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ResourceCallback.forRXLiveData(socialLoginLiveData));
    }

    public MutableLiveData<Resource<SocialLoginPojo>> getSocialLogin() {
        return socialLoginLiveData;
    }

    public LiveData<Resource<RegisterMobileNumber>> getRegisterResponse() {
        return registerLiveData;
    }


    /**
     * Replaces the shared field, so an observer still attached to an earlier login or profile
     * result gets nothing from this request.
     */
    public void verifyOtpRequest(Map<String, String> params) {
        this.mutableLiveData = new MutableLiveData<>();
        this.api.sendOTPVerificationRequest(params)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ResourceCallback.forRXLiveData(mutableLiveData));

    }

    public void completeProfileRequest(Map<String, String> params) {
        this.mutableLiveData = new MutableLiveData<>();
        this.api.completeProfileRequest(params)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ResourceCallback.forRXLiveData(mutableLiveData));

    }

    /**
     * Sends no parameters; its result has the same VerificationCodePoJo type and field as a normal
     * login.
     */
    public void loginSkip() {
        this.mutableLiveData = new MutableLiveData<>();
        this.api.loginSkip()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ResourceCallback.forRXLiveData(mutableLiveData));
    }

    public void login(Map<String, String> params){
        this.mutableLiveData = new MutableLiveData<>();
        this.api.logIn(params)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ResourceCallback.forRXLiveData(mutableLiveData));
    }

    /**
     * Replaces its own field on each call; getForgotPasswordResponse returns null before the first
     * call.
     */
    public void forgotPassword(Map<String, String> params) {
        this.mutableLiveDataForgotPassword = new MutableLiveData<>();
                this.api.forgotPassword(params)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ResourceCallback.forRXLiveData(mutableLiveDataForgotPassword));

    }

    /**
     * Follows the same pattern for reset, in a field kept apart from forgotPassword so the two
     * results never overwrite each other.
     */
    public void resetPassword(Map<String, String> params) {
        this.mutableLiveDataResetPassword = new MutableLiveData<>();
        this.api.resetPassword(params)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ResourceCallback.forRXLiveData(mutableLiveDataResetPassword));

    }

    public MutableLiveData<Resource<VerificationCodePoJo>> getVerificationMutable() {
        return mutableLiveData;
    }
    public MutableLiveData<Resource<ResponseBody>> getForgotPasswordResponse() {
        return mutableLiveDataForgotPassword;
    }
    public MutableLiveData<Resource<ResponseBody>> getResetPasswordResponse() {
        return mutableLiveDataResetPassword;
    }

    /**
     * Despite the name, this starts no request. It returns the same shared field as
     * getVerificationMutable, so call login(Map) first.
     */
    public MutableLiveData<Resource<VerificationCodePoJo>> login() {
        return mutableLiveData;
    }
}
