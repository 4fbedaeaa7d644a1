/*
 * Issues the network calls behind post checkout, payment gateway lookup, charging, creating,
 * editing, image, year and sold-marking requests. Each result goes into a LiveData field that the
 * screen reads back through a getter. Every request method builds a fresh MutableLiveData,
 * subscribes the inherited api call on a new thread, and hands results to the main thread through
 * ResourceCallback.forRXLiveData. Because the field is replaced on each request, a caller must
 * fetch the getter after starting the request and observe that instance. A getter called before
 * any request returns null, and fields shared by several requests hold only the latest.
 */
package com.hi5.motor.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.hi5.motor.model.GetImageIDResponse;
import com.hi5.motor.model.SimpleMessagePojo;
import com.hi5.motor.model.carsModel.Car;
import com.hi5.motor.model.filterModels.Year;
import com.hi5.motor.model.paymentGateWay.PaymentGateWayModel;
import com.hi5.motor.model.post.PostChargeInvoice;
import com.hi5.motor.model.post.PostPaymentDetails;
import com.hi5.motor.model.profilePosts.ActivePostPoJo;
import com.hi5.motor.network.Resource;
import com.hi5.motor.network.ResourceCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PostViewModel extends BaseViewModel {

    /**
     * These fields are package-private and stay null until their request method first runs. Each
     * holds the Resource wrapper for one endpoint's latest result.
     */
    MutableLiveData<Resource<PostPaymentDetails>> mutableLiveData;
    MutableLiveData<Resource<ActivePostPoJo>> mutableLiveActivePostPoJo;
    /**
     * Shared by getCarDetail, createPost and editPost, so getCreatePostMutable returns whichever
     * of the three ran last. For example, a car detail load after createPost hides the create
     * result.
     */
    MutableLiveData<Resource<Car>> createPostMutable;
    MutableLiveData<Resource<GetImageIDResponse>> getImageIDLiveData;
    MutableLiveData<Resource<SimpleMessagePojo>> deleteImageMutable;
    MutableLiveData<Resource<Year>> yearMutable;
    MutableLiveData<Resource<SimpleMessagePojo>> soldCarMutable;
    MutableLiveData<Resource<PaymentGateWayModel>> paymentMethodLiveData;
    /**
     * Shared by loadPostChargeInvoice and loadPostChargeDealerInvoice; only the more recent of the
     * two is reachable through getPostChargeInvoice.
     */
    MutableLiveData<Resource<PostChargeInvoice>> mutablePostChargeInvoice;

    public PostViewModel(@NonNull Application application) {
        super(application);
    }

    public void  loadCheckOutDetails(String postID){
        // A new instance is made on every call, so observers attached to an earlier instance never
        // see this result. Read getPostPaymentDetailsMutable only after calling this.
        this.mutableLiveData = new MutableLiveData<>();
        // The request runs on a freshly created thread, and its callbacks are delivered on the
        // Android main thread, where LiveData values may be set directly.
        this.api.getPostPayment(postID)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ResourceCallback.forRXLiveData(mutableLiveData));
    }

    public void getMyPostsActive(String endPoint) {
        this.mutableLiveActivePostPoJo = new MutableLiveData<>();
        this.api.getMyPostsActive(endPoint)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ResourceCallback.forRXLiveData(mutableLiveActivePostPoJo));
    }

    public void getPaymentGateway(String payID) {
        this.paymentMethodLiveData = new MutableLiveData<>();
        this.api.getPaymentGateway(payID)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ResourceCallback.forRXLiveData(paymentMethodLiveData));
    }

    /**
     * Returns null until getPaymentGateway has run, and afterwards the instance created by the
     * latest call.
     */
    public MutableLiveData<Resource<PaymentGateWayModel>> getPaymentMethodLiveData() {
        return paymentMethodLiveData;
    }

    /**
     * Forwards the post id together with the supplied gateway model to api.postCharge; the result
     * lands in the shared invoice field.
     */
    public void loadPostChargeInvoice(String postID, PaymentGateWayModel paymentGateWayModel) {
        this.mutablePostChargeInvoice = new MutableLiveData<>();
        this.api.postCharge(postID, paymentGateWayModel)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ResourceCallback.forRXLiveData(mutablePostChargeInvoice));
    }

    /**
     * This dealer variant takes only the post id and overwrites the same invoice field as
     * loadPostChargeInvoice.
     */
    public void loadPostChargeDealerInvoice(String postID) {
        this.mutablePostChargeInvoice = new MutableLiveData<>();
        this.api.postChargeDealer(postID)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ResourceCallback.forRXLiveData(mutablePostChargeInvoice));
    }


    public MutableLiveData<Resource<PostPaymentDetails>> getPostPaymentDetailsMutable(){
        return this.mutableLiveData;
    }
    public MutableLiveData<Resource<ActivePostPoJo>> getActivePostPoJoMutable(){
        return this.mutableLiveActivePostPoJo;
    }


    /**
     * Loads a post's car data into the same field that createPost and editPost use, since all
     * three yield a Car.
     */
    public void getCarDetail(String postID) {
        this.createPostMutable = new MutableLiveData<>();
        this.api.getCarDetail(postID)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ResourceCallback.forRXLiveData(createPostMutable));
    }

    public void createPost(JsonObject jsonObject) {
        this.createPostMutable = new MutableLiveData<>();
        this.api.createPost(jsonObject)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ResourceCallback.forRXLiveData(createPostMutable));
    }

    /**
     * Passes the URL to api.getImageIdFromUrl; observe getGetImageIDLiveData after this call.
     */
    public void requestImageID(String url) {
        getImageIDLiveData = new MutableLiveData<>();
        this.api.getImageIdFromUrl(url).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ResourceCallback.forRXLiveData(getImageIDLiveData));
    }

    public MutableLiveData<Resource<GetImageIDResponse>> getGetImageIDLiveData() {
        return getImageIDLiveData;
    }



    public void editPost(JsonObject jsonObject) {
        this.createPostMutable = new MutableLiveData<>();
        this.api.editPost(jsonObject)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ResourceCallback.forRXLiveData(createPostMutable));
    }

    public MutableLiveData<Resource<Car>> getCreatePostMutable() {
        return createPostMutable;
    }

    public MutableLiveData<Resource<PostChargeInvoice>> getPostChargeInvoice() {
        return mutablePostChargeInvoice;
    }

    /**
     * Unlike the void loaders, this returns the new LiveData so the caller can observe it
     * directly. getDeleteImageMutable returns this same instance until the next delete.
     */
    public MutableLiveData<Resource<SimpleMessagePojo>> deleteImageRequest(String imageID) {

        this.deleteImageMutable = new MutableLiveData<>();
        this.api.deleteSingleImage(imageID)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ResourceCallback.forRXLiveData(deleteImageMutable));

        return deleteImageMutable;
    }

    public MutableLiveData<Resource<SimpleMessagePojo>> getDeleteImageMutable() {
        return deleteImageMutable;
    }

    /**
     * Starts a fresh fetch on every call rather than caching, and returns the new LiveData;
     * getYear returns it afterwards.
     */
    public MutableLiveData<Resource<Year>> yearRequest() {
        this.yearMutable = new MutableLiveData<>();

        api.getTransportModelYear()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ResourceCallback.forRXLiveData(yearMutable));
        return yearMutable;
    }

    public MutableLiveData<Resource<Year>> getYear() {
        return yearMutable;
    }

    /**
     * Like deleteImageRequest, this returns the new LiveData, which getSoldCarMutable then exposes
     * until the next call.
     */
    public MutableLiveData<Resource<SimpleMessagePojo>> soldCarRequest(String postID) {
        this.soldCarMutable = new MutableLiveData<>();
        this.api.soldCarPost(postID)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ResourceCallback.forRXLiveData(soldCarMutable));
        return soldCarMutable;

    }

    public MutableLiveData<Resource<SimpleMessagePojo>> getSoldCarMutable() {
        return soldCarMutable;
    }
}
