/*
 * Startup screen that sets the language, starts App initialisation, turns a notification payload
 * or link URI into a DeepLinkModel stored on App, and runs a startup request before routing.
 * MyTask calls StartRequests off the main thread only when the network checks pass; a result of
 * "1" routes by the login and skip flags, and "0" shows a retry Snackbar that starts a new MyTask
 * after a delay. MainActivity reads the stored model to open a detail screen or the profile tab.
 */
package com.hi5.motor.view.activityAndFragments;

import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.hi5.motor.app.App;
import com.hi5.motor.app.ConstantValues;
import com.hi5.motor.app.StartAppRequests;
import com.hi5.motor.databinding.ActivitySplashBinding;
import com.hi5.motor.localdatabase.SessionControllers;
import com.hi5.motor.model.DeepLinkModel;
import com.hi5.motor.model.fcm.FCMPoJo;
import com.hi5.motor.utils.Utilities;
import com.hi5.motor.view.activityAndFragments.home.BordingScreenActivity;
import com.hi5.motor.view.activityAndFragments.registerOrLogin.NewLoginActivity;

import java.util.List;

public class SplashActivity extends BaseActivity {
    ActivitySplashBinding binding;

    StartAppRequests startAppRequests;
    MyTask myTask;

    SessionControllers sessionControllers;

    FirebaseApp firelogAnalytics;

    DeepLinkModel deepLinkModel;

    /**
     * These three hold the same link segment and id the last one; id can also come from a "Car"
     * notification.
     */
    String post = "";
    String dealer = "";
    String restPassword = "";
    String id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sessionControllers = new SessionControllers(this);
        // Copied into the global constant before the App data requests below are started.
        ConstantValues.LANGUAGE_CODE = sessionControllers.getLanguageCode();

        app = (App) getApplicationContext();
        FirebaseCrashlytics.getInstance();

        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        startAppRequests = new StartAppRequests(this);

        app.initFCMToken();
        app.getInitAppData();

        deepLinkModel = new DeepLinkModel();
        if (getIntent() != null ) {
            // A missing extras bundle, missing payload or malformed JSON throws and is swallowed,
            // leaving the model with no flag from the notification.
            try {
                String notification = getIntent().getExtras().getString(FCMPoJo.class.getSimpleName());
                Gson gson = new Gson();
                FCMPoJo fcmPoJo = gson.fromJson(notification, FCMPoJo.class);
                // "Car" payloads open a post by their id; "Admin" payloads mark a general
                // notification, matched without regard to case.
                if (fcmPoJo != null && fcmPoJo.getData().getNotifiableType().equalsIgnoreCase("Car")) {
                    deepLinkModel.setForPost(true);
                    id = fcmPoJo.getData().getId();
                }
                else if (fcmPoJo != null && fcmPoJo.getData().getNotifiableType().equalsIgnoreCase("Admin")) {
                    deepLinkModel.setForGeneralNotification(true);
                }
            } catch (Exception e) {
            }
            Uri data = getIntent().getData();

            // A link needs a type and an id segment; a shorter one is read as no link.
            if (data != null && data.getPathSegments().size() >= 2) {
                Log.d("TAG", "onCreate: " + data);
                List<String> params = data.getPathSegments();
                // the second-to-last segment names the link type, the last one the id
                post = params.get(params.size() -2);
                // All three take the same segment, so the chain below sets one flag from its
                // value: "post", "dealer" or "resetPassword", ignoring case. For /x/post/42 the
                // type is "post" and id "42".
                dealer = params.get(params.size() -2);
                restPassword = params.get(params.size() -2);
                id = params.get(params.size() -1);
                Log.d("TAG", "onCreate: " + post + " " + dealer + " " + id);

            if (!post.isEmpty() && post.equalsIgnoreCase("post")){
                deepLinkModel.setForPost(true);
            }else if(!dealer.isEmpty() && dealer.equalsIgnoreCase("dealer")){
                deepLinkModel.setForDealer(true);
            }else if (!restPassword.isEmpty() && restPassword.equalsIgnoreCase("resetPassword")){
                deepLinkModel.setForResetPassword(true);
            }
            }
            // Stored even when no flag is set, so MainActivity gets a model whenever this activity
            // had an intent; a link id replaces a notification id.
            deepLinkModel.setId(id);
            ((App) this.getApplicationContext()).setDeepLinkModel(deepLinkModel);
        }

        myTask = new MyTask();
        myTask.execute();


    }

    /**
     * A logged-in or skipping user goes to MainActivity; otherwise a reset-password link goes to
     * login, a first run to the onboarding screen, and the rest to login.
     */
    private void gotoLoginOrMainActivity(boolean isLoggedIn, boolean isSkip) {
        if (!isLoggedIn && !isSkip ) {
            if (deepLinkModel.isForResetPassword()){
                callNewActivity(NewLoginActivity.class, true);
            }
            else if (sessionControllers.getIS_FIRST_TIME()) {
                callNewActivity(BordingScreenActivity.class, true);
            } else {
                callNewActivity(NewLoginActivity.class, true);
            }
        } else {
            callNewActivity(MainActivity.class, true);
        }
    }

    class MyTask extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... strings) {
            // Without a network, or when the active-internet check fails, the task returns "0" to
            // onPostExecute.
            if (Utilities.isNetworkAvailable(SplashActivity.this)) {
                if (Utilities.hasActiveInternetConnection(SplashActivity.this)) {
                    // The request result goes to onPostExecute; values other than "1" and "0"
                    // leave the splash screen as it is.
                    return startAppRequests.StartRequests();
                } else {
                    Snackbar.make(binding.getRoot(), "No Internet", Snackbar.LENGTH_INDEFINITE).setAction("Re-Try", view -> {
                        binding.splashLoadingBar.setVisibility(View.VISIBLE);
                        new Handler(Looper.myLooper()).postDelayed(() -> {
                            myTask = new MyTask();
                            myTask.execute();
                        }, 1500);
                    }).show();
                }
            }
            return "0";
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            if (s.equalsIgnoreCase("1")) {
                gotoLoginOrMainActivity(ConstantValues.IS_USER_LOGGED_IN, ConstantValues.IS_USER_SKIP);
            } else if (s.equalsIgnoreCase("0")) {
                binding.splashLoadingBar.setVisibility(View.GONE);
                // Retry waits 3000 ms, then starts a fresh MyTask, because an AsyncTask instance
                // can be executed only once.
                Snackbar.make(binding.getRoot(), "No Internet", Snackbar.LENGTH_INDEFINITE).setAction("Re-Try", view -> {
                    binding.splashLoadingBar.setVisibility(View.VISIBLE);
                    new Handler(Looper.myLooper()).postDelayed(() -> {
                        myTask = new MyTask();
                        myTask.execute();
                    }, 3000);
                }).show();
            }
        }
    }
}
