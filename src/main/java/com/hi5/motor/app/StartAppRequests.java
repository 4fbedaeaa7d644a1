package com.hi5.motor.app;

import android.content.Context;

import com.hi5.motor.localdatabase.SessionControllers;
import com.hi5.motor.model.AppControlModel;
import com.hi5.motor.model.languageString.LanguageStringData;
import com.hi5.motor.network.APIRequests;
import com.hi5.motor.network.RetrofitClient;

import java.io.IOException;
import java.util.List;

import retrofit2.Response;

/**
 * The start screen's work before routing: the saved session back into ConstantValues (so the
 * requests carry the token and language), then the language strings and app controls onto App.
 */
public class StartAppRequests {
    private final Context context;
    private final App app;

    public StartAppRequests(Context context) {
        this.context = context;
        this.app = (App) context.getApplicationContext();
    }

    /** Blocking; run off the main thread. "1" when both lists were loaded, else "0". */
    public String StartRequests() {
        SessionControllers sessionControllers = new SessionControllers(context);
        ConstantValues.LANGUAGE_CODE = sessionControllers.getLanguageCode();
        ConstantValues.LANGUAGE_ID = sessionControllers.getLanguageId();
        ConstantValues.IS_USER_LOGGED_IN = sessionControllers.getUserIsLogin();
        ConstantValues.IS_USER_SKIP = sessionControllers.getUserSkipped();
        ConstantValues.API_TOKEN = sessionControllers.getApiToken();
        app.setUser(sessionControllers.getUserProfile());

        APIRequests api = RetrofitClient.createService(APIRequests.class);
        try {
            Response<List<LanguageStringData>> languageStrings = api.getLanguageStringObservable().execute();
            Response<List<AppControlModel>> appControls = api.getAppControl().execute();
            if (!languageStrings.isSuccessful() || !appControls.isSuccessful()) {
                return "0";
            }
            app.setLanguageStringData(languageStrings.body());
            app.setAppControlData(appControls.body());
            return "1";
        } catch (IOException e) {
            return "0";
        }
    }
}
