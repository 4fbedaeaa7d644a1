/*
 * Declares the app's REST calls as a Retrofit interface. Each method's annotation pairs an HTTP
 * verb with a relative path from ApiEndPoints, optionally followed by "/{id}". Retrofit resolves
 * that path against the base URL of the client that creates the interface. Most methods return an
 * RxJava Observable of Response<T>, so callers see the HTTP status and error body instead of an
 * exception on non-2xx replies. ErrorResponse can turn such a body into a Throwable.
 * getLanguageStringObservable, getAppControl and uploadFilesToServer return a Call instead, which
 * the caller must execute or enqueue.
 */
package com.hi5.motor.network;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.hi5.motor.model.AppContactNumberModel;
import com.hi5.motor.model.AppControlModel;
import com.hi5.motor.model.GetImageIDResponse;
import com.hi5.motor.model.GetSocialLinksModel;
import com.hi5.motor.model.ImagesModel;
import com.hi5.motor.model.OneTabPojo;
import com.hi5.motor.model.PageDescriptionPoJo;
import com.hi5.motor.model.PagesPoJo;
import com.hi5.motor.model.SimpleMessagePojo;
import com.hi5.motor.model.User;
import com.hi5.motor.model.autotraders.AutoTraders;
import com.hi5.motor.model.carsModel.AllCarsListModel;
import com.hi5.motor.model.carsModel.Car;
import com.hi5.motor.model.carsModel.CarByMakeModel;
import com.hi5.motor.model.carsModel.GetCarBodyType;
import com.hi5.motor.model.carsModel.GetCarByMake;
import com.hi5.motor.model.carsModel.GetCarByModel;
import com.hi5.motor.model.carsModel.GetCarTransmission;
import com.hi5.motor.model.dealer.DealerModel;
import com.hi5.motor.model.filterModels.FilterByModelRAW;
import com.hi5.motor.model.filterModels.FilterBySubModelRAW;
import com.hi5.motor.model.filterModels.GetByModel;
import com.hi5.motor.model.filterModels.InteriorExteriorColorModel;
import com.hi5.motor.model.filterModels.MakeModel;
import com.hi5.motor.model.filterModels.TansportMilageModel;
import com.hi5.motor.model.filterModels.Year;
import com.hi5.motor.model.languageString.LanguageStringData;
import com.hi5.motor.model.notificationModel.GetNotificationModel;
import com.hi5.motor.model.notificationModel.GetNotificationSetting;
import com.hi5.motor.model.paymentGateWay.PaymentGateWayModel;
import com.hi5.motor.model.post.PostChargeInvoice;
import com.hi5.motor.model.post.PostPaymentDetails;
import com.hi5.motor.model.profilePosts.ActivePostPoJo;
import com.hi5.motor.model.registerOrLogin.RegisterMobileNumber;
import com.hi5.motor.model.registerOrLogin.SocialLoginPojo;
import com.hi5.motor.model.registerOrLogin.VerificationCodePoJo;
import com.hi5.motor.model.services.ServicesModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface APIRequests {


    /**
     * Each map entry becomes one form field, so the caller decides every key sent; an empty map
     * posts an empty form.
     */
    @FormUrlEncoded
    @POST(ApiEndPoints.completeProfile)
    Observable<Response<VerificationCodePoJo>> completeProfileRequest(@FieldMap Map<String, String> map);

    /**
     * Sends each file part plus a text part named "message". The parameter is called subject, but
     * "message" is the name the server receives.
     */
    @Multipart
    @POST(ApiEndPoints.createReportProblem)
    Observable<Response<SimpleMessagePojo>> createReportProblem(@Part List<MultipartBody.Part> file, @Part("message") RequestBody subject);

    /**
     * The JsonObject is sent as the raw request body through the configured converter, so its keys
     * must already match what the endpoint expects.
     */
    @POST(ApiEndPoints.createRegularPost)
    Observable<Response<Car>> createPost(@Body JsonObject jsonElement);

    /**
     * The Authorization header is passed explicitly on each call instead of coming from the
     * client.
     */
    @GET(ApiEndPoints.oneTabFilter)
    Observable<Response<OneTabPojo>> oneTabFilter(@Header("Authorization") String authHeader);


    @GET(ApiEndPoints.getAppContactNumber)
    Observable<Response<List<AppContactNumberModel>>> getAppContactNum();

    @GET(ApiEndPoints.getServicesDetails)
    Observable<Response<List<ServicesModel>>> getServices();

    @GET(ApiEndPoints.getTransportTransmission)
    Observable<Response<List<GetCarTransmission>>> getCarTransmission();

    @GET(ApiEndPoints.getCarBodyType)
    Observable<Response<List<GetCarBodyType>>> getCarBodyType();

    /**
     * Posts a single form field, tab_id.
     */
    @FormUrlEncoded
    @POST(ApiEndPoints.getPaymentGateway)
    Observable<Response<PaymentGateWayModel>> getPaymentGateway(@Field("tab_id") String tab_id);

    /**
     * Retrofit URL-encodes the id into the path; for example, id "42" requests getPostPayment/42.
     */
    @GET(ApiEndPoints.getPostPayment + "/{id}")
    Observable<Response<PostPaymentDetails>> getPostPayment(@Path("id") String id);

    /**
     * Combines the id in the path with the payment model serialised as the JSON body.
     */
    @POST(ApiEndPoints.postCharge + "/{id}")
    Observable<Response<PostChargeInvoice>> postCharge(@Path("id") String id, @Body PaymentGateWayModel paymentGateWayModel);

    @POST(ApiEndPoints.postChargeDealer + "/{id}")
    Observable<Response<PostChargeInvoice>> postChargeDealer(@Path("id") String id);

    @FormUrlEncoded
    @POST(ApiEndPoints.editProfile)
    Observable<Response<SimpleMessagePojo>> editProfile(@FieldMap Map<String, String> map);

    /**
     * A GET whose extra query parameters come from the map, so an empty map sends only the id.
     */
    @GET(ApiEndPoints.hideCarPost + "/{id}")
    Observable<Response<SimpleMessagePojo>> hideCarPost(@Path("id") String id, @QueryMap Map<String, String> param);

    @DELETE(ApiEndPoints.deleteCarPost + "/{id}")
    Observable<Response<SimpleMessagePojo>> deleteCarPost(@Path("id") String id);

    @GET(ApiEndPoints.soldCarPost + "/{id}")
    Observable<Response<SimpleMessagePojo>> soldCarPost(@Path("id") String id);

    @POST(ApiEndPoints.createNotificationSetting)
    @FormUrlEncoded
    Observable<Response<GetNotificationSetting>> createNotificationSetting(@FieldMap Map<String, String> makeYear);

    @GET(ApiEndPoints.getNotificationSetting)
    Observable<Response<GetNotificationSetting>> getNotificationSetting(@Query("app_type") String appType);


    /**
     * Despite its name, this requests getCarsByMakeModels/{id} and returns models, not body types.
     */
    @GET(ApiEndPoints.getCarsModels + "/{id}")
    Observable<Response<List<GetCarByModel>>> getCarBodyModel(@Path("id") String id);


    @GET(ApiEndPoints.getCarDetail + "/{id}")
    Observable<Response<Car>> getCarDetail(@Path("id") String id);

    /**
     * Three overloads share this name but call different endpoints. With an id, a page and a map,
     * the call goes to getCarsByMake/{id}. With only an id and a page, it goes to
     * getVerifiedDealerPosts/{id}. With two ints, it goes to getCarMake. Java picks the overload
     * from the argument types, so adding or removing an argument silently switches the endpoint.
     */
    @GET(ApiEndPoints.getCarsByMake + "/{id}")
    Observable<Response<AllCarsListModel>> getCarByMake(@Path("id") String id, @Query("page") int page, @QueryMap Map<String, String> param);

    /**
     * This overload hits the verified-dealer posts endpoint, not getCarsByMake.
     */
    @GET(ApiEndPoints.getVerifiedDealerPosts + "/{id}")
    Observable<Response<AllCarsListModel>> getCarByMake(@Path("id") String id, @Query("page") int page);

    @GET(ApiEndPoints.getCarByOneTabSearch + "/{id}")
    Observable<Response<AllCarsListModel>> getCarByOneTabSearch(@Path("id") String id, @Query("page") int page);

    /**
     * This overload takes no id and returns CarByMakeModel, not AllCarsListModel.
     */
    @GET(ApiEndPoints.getCarMake)
    Observable<Response<CarByMakeModel>> getCarByMake(@Query("page") int page, @Query("record_per_page") int recordPerPage);

    @GET(ApiEndPoints.getTransportModelYear)
    Observable<Response<Year>> getTransportModelYear();

    @GET(ApiEndPoints.getTransportColor)
    Observable<Response<List<InteriorExteriorColorModel>>> getFilterColor();

    @GET(ApiEndPoints.getTransportExteriorColor)
    Observable<Response<List<InteriorExteriorColorModel>>> getTransportExteriorColor();

    @GET(ApiEndPoints.getTransportMileage)
    Observable<Response<List<TansportMilageModel>>> getFilterMilage();

    @POST(ApiEndPoints.filterSearchBySubModel)
    Observable<Response<List<GetByModel>>> getFilterSubModel(@Body FilterBySubModelRAW filterBySubModelRAW);

    @POST(ApiEndPoints.filterSearchByModel)
    Observable<Response<List<GetByModel>>> getFilterModel(@Body FilterByModelRAW filterBySubModelRAW);

    @GET(ApiEndPoints.filterSearchByMake)
    Observable<Response<List<MakeModel>>> getFilterMake();


    /**
     * The page goes in the query string while the filter criteria travel as a JSON body.
     */
    @POST(ApiEndPoints.getCarsByFilter)
    Observable<Response<AllCarsListModel>> getCarsByFilter(@Query("page") int page, @Body JsonObject param);

    @POST(ApiEndPoints.getCarsByQuickSearch)
    Observable<Response<AllCarsListModel>> getCarsByQuickSearch(@Query("page") int page, @Body JsonObject param);


    @GET(ApiEndPoints.getCarsByDiscovery)
    Observable<Response<AllCarsListModel>> getCarsByDiscovery(@Query("page") int page, @QueryMap Map<String, String> param);


    @GET(ApiEndPoints.getVerifiedAutoTradersPosts + "/{id}")
    Observable<Response<AllCarsListModel>> getVerifiedAutoTradersPosts(@Path("id") String id, @Query("page") int page);


    @GET(ApiEndPoints.getCarsRandom)
    Observable<Response<Car>> getCarsRandom();

    @GET(ApiEndPoints.hideNotification + "/{id}")
    Observable<Response<SimpleMessagePojo>> hideNotification(@Path("id") String id);

    /**
     * The fully qualified return type is the app's own Response model, needed because
     * retrofit2.Response is already imported under the same simple name.
     */
    @POST(ApiEndPoints.updateEmail)
    @FormUrlEncoded
    Observable<Response<com.hi5.motor.model.paymentGateWay.Response>> updateEmail(@FieldMap Map<String, String> email);

    /**
     * Returns an untyped JsonElement, so the caller must inspect the JSON shape itself.
     */
    @GET(ApiEndPoints.updateLocale)
    Observable<Response<JsonElement>> updateLocale();

    @GET(ApiEndPoints.getNotifications)
    Observable<Response<GetNotificationModel>> getNotifications();

    /**
     * A DELETE whose target image is given as the image_path query parameter, not in the path.
     */
    @DELETE(ApiEndPoints.deleteCarSliderImage)
    Observable<Response<SimpleMessagePojo>> deleteSingleImage(@Query("image_path") String imagePath);

    @GET(ApiEndPoints.getImageIdFromUrl)
    Observable<Response<GetImageIDResponse>> getImageIdFromUrl(@Query("image_path") String imagePath);

    @GET(ApiEndPoints.getCarsByTypeMakes + "/{id}")
    Observable<Response<List<GetCarByMake>>> getCarsByTypeMakes(@Path("id") String id);

    @GET(ApiEndPoints.getCarsByType + "/{id}")
    Observable<Response<AllCarsListModel>> getCarByType(@Path("id") String id, @Query("page") int pageCount, @QueryMap Map<String, String> param);

    @GET
    Observable<Response<ActivePostPoJo>> getMyPostsActive(@Url String url);


    @PUT(ApiEndPoints.editRegularPost)
    Observable<Response<Car>> editPost(@Body JsonObject jsonElement);

    @GET(ApiEndPoints.myProfile)
    Observable<Response<User>> myProfile();

    /**
     * The endpoint constant already ends in "/", so "{id}" is appended directly; id 7 gives
     * getAutoTradersDetail/7.
     */
    @GET(ApiEndPoints.getAutoTradersDetail + "{id}")
    Observable<Response<User>> autoTraderProfile(@Path("id") Integer id, @Header("Authorization") String authHeader);

    @GET(ApiEndPoints.getDealerDetail + "{id}")
    Observable<Response<User>> dealerProfile(@Path("id") Integer id, @Header("Authorization") String authHeader);

    @GET(ApiEndPoints.pages)
    Observable<Response<List<PagesPoJo>>> getPagesRx();

    /**
     * Hits the same endpoint as getLanguageStringRx, but returns a Call of the bare list with no
     * Response wrapper.
     */
    @GET(ApiEndPoints.languageString)
    Call<List<LanguageStringData>> getLanguageStringObservable();

    @GET(ApiEndPoints.languageString)
    Observable<Response<List<LanguageStringData>>> getLanguageStringRx();

    @GET(ApiEndPoints.appSocialLinks)
    Observable<Response<List<GetSocialLinksModel>>> appSocialLinks();

    @GET(ApiEndPoints.PageDescription)
    Observable<Response<PageDescriptionPoJo>> getPageDescription(@QueryMap Map<String, String> param);

    @GET(ApiEndPoints.appControls)
    Call<List<AppControlModel>> getAppControl();

    @GET(ApiEndPoints.LoginSkip)
    Observable<Response<VerificationCodePoJo>> loginSkip();

    /**
     * Takes only record_per_page, with no page parameter, unlike getAllDealers.
     */
    @GET(ApiEndPoints.getAllAutoTraders)
    Observable<Response<AutoTraders>> getAllAutoTraders(@Query("record_per_page") int recordsPerPages);

    @GET(ApiEndPoints.getAllDealers)
    Observable<Response<DealerModel>> getAllDealers(@Query("page") int pageNum, @Query("record_per_page") int recordsPerPages);

    @FormUrlEncoded
    @POST(ApiEndPoints.editProfileAutoTrader)
    Observable<Response<SimpleMessagePojo>> editProfileAutoTrader(@FieldMap Map<String, String> param);

    @FormUrlEncoded
    @POST(ApiEndPoints.editProfileDealer)
    Observable<Response<SimpleMessagePojo>> editProfileDealer(@FieldMap Map<String, String> param);




    @FormUrlEncoded
    @POST(ApiEndPoints.registerMobileNumber)
    Observable<Response<RegisterMobileNumber>> sendOTPRequest(@FieldMap Map<String, String> map);

    /**
     * Returns a Call, so the upload runs only when the caller executes or enqueues it.
     */
    @Multipart
    @POST(ApiEndPoints.uploadImages)
    Call<List<ImagesModel>> uploadFilesToServer(@Part List<MultipartBody.Part> files);

    @FormUrlEncoded
    @POST(ApiEndPoints.editMobileNumber)
    Observable<Response<RegisterMobileNumber>> editMobileNumber(@FieldMap Map<String, String> map);

    /**
     * Posts the form to verifyCode and returns the same model as logIn and completeProfileRequest.
     */
    @FormUrlEncoded
    @POST(ApiEndPoints.sendOTPVerificationRequest)
    Observable<Response<VerificationCodePoJo>> sendOTPVerificationRequest(@FieldMap Map<String, String> map);

    /**
     * Returns the raw OkHttp ResponseBody, which the caller must read and close itself.
     */
    @FormUrlEncoded
    @POST(ApiEndPoints.forgotPassword)
    Observable<Response<ResponseBody>> forgotPassword(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST(ApiEndPoints.resetPassword)
    Observable<Response<ResponseBody>> resetPassword(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST(ApiEndPoints.signIn)
    Observable<Response<VerificationCodePoJo>> logIn(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST(ApiEndPoints.socialsignup)
    Observable<Response<SocialLoginPojo>> socialLogin(@FieldMap Map<String, String> map);

}
