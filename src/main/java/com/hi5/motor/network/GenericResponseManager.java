/*
 * Wraps the app's REST calls: each public method subscribes to a call from APIRequests on a new
 * thread, handles the Retrofit Response on the main thread, and passes only successful responses
 * with a body to the caller's onGenericResponseListener. A failed response with an error body goes
 * to setErrorResponse instead, which shows the server's first error message as a toast on the held
 * activity. A transport error is only logged. The three profile calls also store the returned User
 * in App and SessionControllers, and log the user out on HTTP 400. Both onError and onComplete
 * forward to listener.onComplete, so the listener gets the same end signal on success and on
 * failure.
 */
package com.hi5.motor.network;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.hi5.motor.app.App;
import com.hi5.motor.globalInterfaces.onGenericResponseListener;
import com.hi5.motor.localdatabase.SessionControllers;
import com.hi5.motor.model.SimpleMessagePojo;
import com.hi5.motor.model.User;
import com.hi5.motor.network.errorPackage.GenericErrorResponse;
import com.hi5.motor.utils.TimberLog;
import com.hi5.motor.utils.ToastyMsg;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.Map;

import retrofit2.Response;

import timber.log.Timber;

public class GenericResponseManager {
    /**
     * Application context cast to App at construction; the profile calls write the fetched User
     * into it.
     */
    private final App app;
    private final SessionControllers sessionControllers;
    /**
     * Built once per manager through RetrofitClient.createService; every request below goes
     * through this instance.
     */
    private final APIRequests api;
    private static final String TAG = "GenericResponseManager";
    TimberLog timberLog;

    /**
     * Held for the error toasts and for logoutUser; callbacks that arrive later still use this
     * same activity.
     */
    private final Activity activity;

    /**
     * Casts the application context to App, so a host application of any other class throws
     * ClassCastException here.
     */
    public GenericResponseManager(Activity activity) {
        this.activity = activity;
        api = RetrofitClient.createService(APIRequests.class);
        app = (App) activity.getApplicationContext();
        sessionControllers = new SessionControllers(activity);
        timberLog = new TimberLog(TAG);
    }


    /**
     * Calls the locale update endpoint and passes the raw JSON response to the listener without
     * inspecting the body.
     */
    public void updateLocale(final onGenericResponseListener<JsonElement> responseListener) {

        // The network work runs on a fresh thread, and observeOn moves every callback below to the
        // main thread so toasts and listener calls run on the UI thread.
        api.updateLocale().subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<JsonElement>>() {
                    // The Disposable is dropped, so the request cannot be cancelled from here and
                    // runs to its end.
                    @Override
                    public void onSubscribe(@androidx.annotation.NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@androidx.annotation.NonNull Response<JsonElement> response) {

                        // isSuccessful covers codes 200 to 299; a success with a null body reaches
                        // no listener method except onComplete.
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                responseListener.onNext(response);

                            }
                        } else {
                            // string() reads and consumes the error body, so it can be read only
                            // once; a failed read is logged and no toast appears.
                            if (response.errorBody() != null) {
                                try {
                                    setErrorResponse(response.errorBody().string());
                                } catch (IOException e) {
                                    timberLog.printLog_e(e.toString());
                                }

                            }
                        }
                    }

                    // A transport failure ends here; the listener then gets onComplete without
                    // onNext.
                    @Override
                    public void onError(@androidx.annotation.NonNull Throwable e) {
                        timberLog.printLog_e(e.toString());
                        responseListener.onComplete();
                    }

                    @Override
                    public void onComplete() {
                        responseListener.onComplete();
                    }
                });
    }


    /**
     * Asks the server to delete the post with the given id; the SimpleMessagePojo reply reaches
     * the listener only on success.
     */
    public void deleteCarPost(String carPostId, final onGenericResponseListener<SimpleMessagePojo> responseListener) {

        api.deleteCarPost(carPostId).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<SimpleMessagePojo>>() {
                    @Override
                    public void onSubscribe(@androidx.annotation.NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@androidx.annotation.NonNull Response<SimpleMessagePojo> response) {

                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                responseListener.onNext(response);

                            }
                        } else {
                            if (response.errorBody() != null) {
                                try {
                                    setErrorResponse(response.errorBody().string());
                                } catch (IOException e) {
                                    timberLog.printLog_e(e.toString());
                                }

                            }
                        }
                    }

                    @Override
                    public void onError(@androidx.annotation.NonNull Throwable e) {
                        timberLog.printLog_e(e.toString());
                        responseListener.onComplete();
                    }

                    @Override
                    public void onComplete() {
                        responseListener.onComplete();
                    }
                });
    }

    /**
     * Sends the form fields for the given post to the hide endpoint; api.hideCarPost takes the id
     * first and the fields second, the reverse of this method's parameters.
     */
    public void hideCarPost(Map<String, String> fields, String carPostId, final onGenericResponseListener<SimpleMessagePojo> responseListener) {

        api.hideCarPost(carPostId, fields).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<SimpleMessagePojo>>() {
                    @Override
                    public void onSubscribe(@androidx.annotation.NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@androidx.annotation.NonNull Response<SimpleMessagePojo> response) {

                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                responseListener.onNext(response);

                            }
                        } else {
                            if (response.errorBody() != null) {
                                try {
                                    setErrorResponse(response.errorBody().string());
                                } catch (IOException e) {
                                    timberLog.printLog_e(e.toString());
                                }

                            }
                        }
                    }

                    // Transport errors here are logged at debug level through Timber with TAG
                    // rather than through timberLog, then the listener is told the call ended.
                    @Override
                    public void onError(@androidx.annotation.NonNull Throwable e) {
                        Timber.tag(TAG).d("Error %s", e.toString());
                        responseListener.onComplete();
                    }

                    @Override
                    public void onComplete() {
                        responseListener.onComplete();
                    }
                });
    }

    /**
     * Fetches the signed-in user's own profile; on success the User is cached in App and persisted
     * through SessionControllers.
     */
    public void getUserResponse(final onGenericResponseListener<User> responseListener) {

        api.myProfile().subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<User>>() {
                    @Override
                    public void onSubscribe(@androidx.annotation.NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@androidx.annotation.NonNull Response<User> response) {

                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                // The listener runs before setUser and setUserProfile, so code it
                                // triggers synchronously still sees the previously stored user.
                                responseListener.onNext(response);
                                User user = response.body();
                                app.setUser(user);
                                sessionControllers.setUserProfile(user);
                            }
                        } else {
                            if (response.errorBody() != null) {
                                // A 400 is treated as an invalid session: the user is logged out
                                // through the activity and no toast is shown, while any other
                                // error code toasts the server message. A 400 without an error
                                // body does nothing.
                                if (response.code() == 400) {

                                    sessionControllers.logoutUser(activity);
                                } else {
                                    try {
                                        setErrorResponse(response.errorBody().string());
                                    } catch (IOException e) {
                                        timberLog.printLog_e(e.toString());
                                    }

                                }
                            }
                        }
                    }

                    // Logs; after a transport failure the listener receives onComplete without
                    // onNext.
                    @Override
                    public void onError(@androidx.annotation.NonNull Throwable e) {
                        Timber.tag(TAG).d("Error %s", e.toString());
                        responseListener.onComplete();
                    }

                    @Override
                    public void onComplete() {
                        responseListener.onComplete();
                    }
                });
    }

    /**
     * Same flow as getUserResponse, but for the dealer profile chosen by dealerId, with the auth
     * header passed in by the caller. The returned User also overwrites the one stored in App and
     * in the session.
     */
    public void getDealerResponse(String authHeader, Integer dealerId, final onGenericResponseListener<User> responseListener) {

        api.dealerProfile(dealerId, authHeader).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<User>>() {
                    @Override
                    public void onSubscribe(@androidx.annotation.NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@androidx.annotation.NonNull Response<User> response) {

                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                responseListener.onNext(response);
                                User user = response.body();
                                app.setUser(user);
                                sessionControllers.setUserProfile(user);
                            }
                        } else {
                            if (response.errorBody() != null) {
                                // Same rule as the own-profile call: a 400 logs the user out
                                // instead of showing a message.
                                if (response.code() == 400) {

                                    sessionControllers.logoutUser(activity);
                                } else {
                                    try {
                                        setErrorResponse(response.errorBody().string());
                                    } catch (IOException e) {
                                        timberLog.printLog_e(e.toString());
                                    }

                                }
                            }
                        }
                    }

                    @Override
                    public void onError(@androidx.annotation.NonNull Throwable e) {
                        Timber.tag(TAG).d("Error %s", e.toString());
                        responseListener.onComplete();
                    }

                    @Override
                    public void onComplete() {
                        responseListener.onComplete();
                    }
                });
    }

    /**
     * Same flow again for the auto-trader profile chosen by autoTraderId. Its User is likewise
     * stored in App and the session, and a 400 logs the user out.
     */
    public void getAutoTraderResponse(String authHeader, Integer autoTraderId, final onGenericResponseListener<User> responseListener) {

        api.autoTraderProfile(autoTraderId, authHeader).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<User>>() {
                    @Override
                    public void onSubscribe(@androidx.annotation.NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@androidx.annotation.NonNull Response<User> response) {

                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                responseListener.onNext(response);
                                User user = response.body();
                                app.setUser(user);
                                sessionControllers.setUserProfile(user);
                            }
                        } else {
                            if (response.errorBody() != null) {
                                if (response.code() == 400) {

                                    sessionControllers.logoutUser(activity);
                                } else {
                                    try {
                                        setErrorResponse(response.errorBody().string());
                                    } catch (IOException e) {
                                        timberLog.printLog_e(e.toString());
                                    }

                                }
                            }
                        }
                    }

                    @Override
                    public void onError(@androidx.annotation.NonNull Throwable e) {
                        Timber.tag(TAG).d("Error %s", e.toString());
                        responseListener.onComplete();
                    }

                    @Override
                    public void onComplete() {
                        responseListener.onComplete();
                    }
                });
    }

    /**
     * Parses the raw error body as a GenericErrorResponse and toasts the message of its first
     * error only; if the errors array holds two entries, only the first entry's message is shown.
     */
    private void setErrorResponse(String string) {
        GenericErrorResponse errorResponse;
        try {
            errorResponse = new Gson().fromJson(string,
                    GenericErrorResponse.class);
        } catch (JsonParseException e) {
            timberLog.printLog_e(e.toString());
            return;
        }
        // A null result, a missing errors array or an empty one also ends without any message.
        if (errorResponse != null && errorResponse.getErrorsArray() != null
                && errorResponse.getErrorsArray().size() > 0) {

            new ToastyMsg(activity).showErrorToasty(errorResponse.getErrorsArray().get(0).getMessage());
        }

    }


}
