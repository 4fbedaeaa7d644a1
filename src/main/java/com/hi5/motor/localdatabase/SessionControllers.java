/*
 * Persists session and language settings in the private "Motor_Prefs" SharedPreferences file and
 * mirrors several of them into ConstantValues static fields. One editor is created in the
 * constructor and shared by every setter, and each setter commits synchronously before returning.
 * Readers return fixed defaults when a key is absent. logoutUser clears the login state and
 * restarts at NewLoginActivity.
 */
package com.hi5.motor.localdatabase;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.hi5.motor.app.ConstantValues;
import com.hi5.motor.model.User;
import com.hi5.motor.view.activityAndFragments.registerOrLogin.NewLoginActivity;

public class SessionControllers {
    /**
     * Created once and reused; each writer below commits through it before returning, so no change
     * stays pending between calls.
     */
    private final SharedPreferences.Editor prefsEditor;
    private final SharedPreferences sharedPreferences;
    private static final String PREF_NAME = "Motor_Prefs";
    private static final String LANGUAGE_CODE = "LANGUAGE_CODE";
    private static final String LANGUAGE_ID = "LANGUAGE_ID";
    private static final String UserProfile = "userProfile";
    private static final String API_TOKEN = "API_TOKEN";
    private static final String IS_FIRST_TIME = "IS_FIRST_TIME";
    private static final String MAP_MODE = "MAP_MODE";
    private static final String SOCIAL_ID = "SOCIAL_ID";
    private static final String IS_USER_LOGGED_IN = "IS_USER_LOGGED_IN";
    private static final String IS_USER_SKIPPED = "IS_USER_SKIPPED";
    private static final String LANGUAGE_is_rtl = "LANGUAGE_is_rtl";
    private static final String LANGUAGE_SELECTION_SCREEN = "LANGUAGE_SELECTION_SCREEN";
    private static final String LOGIN_TYPE = "LOGIN_TYPE";
    private static final String Device_id = "Device_id";

    public SessionControllers(Context context) {

        sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        prefsEditor = sharedPreferences.edit();

    }

    public void setMapMode(boolean multiplMode) {

        prefsEditor.putBoolean(MAP_MODE, multiplMode);
        prefsEditor.commit();
    }

    /**
     * Writes both values in one commit but, unlike the one-argument overload, leaves
     * ConstantValues.LANGUAGE_ID unchanged.
     */
    public void setLanguageID(boolean languagesSelectionScreen, String header) {

        prefsEditor.putBoolean(LANGUAGE_SELECTION_SCREEN, languagesSelectionScreen);
        prefsEditor.putString(LANGUAGE_ID, header);
        prefsEditor.commit();
    }

    public void setLanguageID(String header) {
        ConstantValues.LANGUAGE_ID = header;

        prefsEditor.putString(LANGUAGE_ID, header);
        prefsEditor.commit();
    }

    public void setLangScreen(boolean languagesSelectionScreen) {
        ConstantValues.LANGUAGES_SELECTION_SCREEN = languagesSelectionScreen;
        prefsEditor.putBoolean(LANGUAGE_SELECTION_SCREEN, languagesSelectionScreen);
        prefsEditor.commit();
    }

    public void setLangCode(String header) {
        ConstantValues.LANGUAGE_CODE = header;

        prefsEditor.putString(LANGUAGE_CODE, header);
        prefsEditor.commit();
    }

    public String getLanguageCode() {
        // Falls back to the current ConstantValues.LANGUAGE_CODE, so an unsaved code reads as
        // whatever the static field holds.
        return sharedPreferences.getString(LANGUAGE_CODE, ConstantValues.LANGUAGE_CODE);
    }


    public void setIS_FIRST_TIME(boolean multipleMode) {

        prefsEditor.putBoolean(IS_FIRST_TIME, multipleMode);
        prefsEditor.commit();
    }

    public Boolean getIS_FIRST_TIME() {
        // Defaults to true, so the app reads as first-time until a value is stored.
        return sharedPreferences.getBoolean(IS_FIRST_TIME, true);
    }

    public void setIsUserLoggedIn(boolean value) {
        prefsEditor.putBoolean(IS_USER_LOGGED_IN, value);
        prefsEditor.commit();
        // The static mirror is read back from preferences after the commit rather than copied from
        // the argument; the skip flag and the API token follow the same pattern.
        ConstantValues.IS_USER_LOGGED_IN = getUserIsLogin();

    }

    public boolean getUserIsLogin() {
        return sharedPreferences.getBoolean(IS_USER_LOGGED_IN, false);
    }

    public void setLoggedInTYPE(String value) {
        prefsEditor.putString(LOGIN_TYPE, value);
        prefsEditor.commit();
    }

    public String getLoggedInType() {
        return sharedPreferences.getString(LOGIN_TYPE, "");
    }

    public void setSocialId(String value) {
        prefsEditor.putString(SOCIAL_ID, value);
        prefsEditor.commit();

    }

    public String getSocialId() {
        return sharedPreferences.getString(SOCIAL_ID, "");
    }

    public void setIsUserSkipped(boolean value) {
        prefsEditor.putBoolean(IS_USER_SKIPPED, value);
        prefsEditor.commit();
        ConstantValues.IS_USER_SKIP = getUserSkipped();
    }

    public boolean getUserSkipped() {
        return sharedPreferences.getBoolean(IS_USER_SKIPPED, false);
    }


    public void setApiToken(String value) {
        prefsEditor.putString(API_TOKEN, value);
        prefsEditor.commit();
        ConstantValues.API_TOKEN = getApiToken();
    }

    public String getApiToken() {
        return sharedPreferences.getString(API_TOKEN, "");
    }


    public String getDeviceId() {
        return sharedPreferences.getString(Device_id, "");
    }


    public String getLanguageId() {
        // Defaults to "1" when no language id was saved.
        return sharedPreferences.getString(LANGUAGE_ID, "1");
    }

    public String getLANGUAGE_is_rtl() {
        // Stored as a string, and "0" is returned when absent.
        return sharedPreferences.getString(LANGUAGE_is_rtl, "0");
    }

    public boolean getLanguagesSelectionScreen() {
        return sharedPreferences.getBoolean(LANGUAGE_SELECTION_SCREEN, false);
    }

    /**
     * The skip flag and the language-screen flag are committed first through their setters.
     * Profile, token and login flag are then cleared in one commit. The language, login type,
     * social id and first-time keys are kept.
     */
    public void logoutUser(final Activity act) {
        setIsUserSkipped(false);
        setLangScreen(false);

        prefsEditor.putString(UserProfile, "");
        prefsEditor.putString(API_TOKEN, "");
        prefsEditor.putBoolean(IS_USER_LOGGED_IN, false);
        prefsEditor.commit();
        ConstantValues.IS_USER_LOGGED_IN = getUserIsLogin();
        ConstantValues.API_TOKEN = "";

        Intent intent = new Intent(act, NewLoginActivity.class);
        // CLEAR_TOP removes activities above an existing NewLoginActivity in the task, and
        // finishing act removes the caller either way.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        act.startActivity(intent);
        act.finish();


    }

    public User getUserProfile() {
        // After logout the stored string is "", which Gson parses to null, so callers get null
        // when no profile is saved; a missing key gives the same result through the "" default.
        String str = sharedPreferences.getString(UserProfile, "");
        Gson gson = new Gson();
        User user_data;
        user_data = gson.fromJson(str, User.class);
        return user_data;
    }

    public void setUserProfile(User user) {
        Gson gson = new Gson();
        // Stored as Gson JSON so getUserProfile can parse it back into a User.
        String json = gson.toJson(user);
        prefsEditor.putString(UserProfile, json);

        prefsEditor.commit();

    }

}
