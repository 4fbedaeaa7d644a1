package com.hi5.motor.app;

import android.app.Application;

import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.hi5.motor.model.AppControlModel;
import com.hi5.motor.model.DeepLinkModel;
import com.hi5.motor.model.User;
import com.hi5.motor.model.languageString.LanguageStringData;

import java.util.List;

import timber.log.Timber;

/**
 * Holds what the screens share in memory: the pending deep link, the user, the language strings
 * and the app controls loaded at start.
 */
public class App extends Application {
    private DeepLinkModel deepLinkModel;
    private User user;
    private List<LanguageStringData> languageStringData;
    private List<AppControlModel> appControlData;

    @Override
    public void onCreate() {
        super.onCreate();
        // Normally done by FirebaseInitProvider; returns the existing app when it already ran.
        FirebaseApp.initializeApp(this);
    }

    /**
     * Asks Firebase for the messaging token. When it can't be had (offline) FCM_Token keeps its
     * value; onNewToken in the messaging service updates it later.
     */
    public void initFCMToken() {
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            if (task.isSuccessful() && task.getResult() != null) {
                ConstantValues.FCM_Token = task.getResult();
            }
        });
    }

    /** Plants the log tree TimberLog writes through, once per process. */
    public void getInitAppData() {
        if (Timber.treeCount() == 0) {
            Timber.plant(new Timber.DebugTree());
        }
    }

    public DeepLinkModel getDeepLinkModel() {
        return deepLinkModel;
    }

    public void setDeepLinkModel(DeepLinkModel deepLinkModel) {
        this.deepLinkModel = deepLinkModel;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public List<LanguageStringData> getLanguageStringData() {
        return languageStringData;
    }

    public void setLanguageStringData(List<LanguageStringData> languageStringData) {
        this.languageStringData = languageStringData;
    }

    public List<AppControlModel> getAppControlData() {
        return appControlData;
    }

    public void setAppControlData(List<AppControlModel> appControlData) {
        this.appControlData = appControlData;
    }
}
