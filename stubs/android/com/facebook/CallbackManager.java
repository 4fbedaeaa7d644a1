// Stand-in for the Facebook SDK's CallbackManager (com.facebook.android:facebook-core), a sign-in
// service that is not rebuilt here: turns the login activity result into the login callback.
package com.facebook;

import android.app.Activity;
import android.content.Intent;

import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

public class CallbackManager {

    private FacebookCallback<LoginResult> loginCallback;

    public void registerLoginCallback(FacebookCallback<LoginResult> callback) {
        loginCallback = callback;
    }

    /** Handles the result of LoginManager's request code; returns false for any other result. */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != LoginManager.REQUEST_CODE || loginCallback == null) {
            return false;
        }
        if (resultCode == Activity.RESULT_CANCELED) {
            loginCallback.onCancel();
        } else if (resultCode != Activity.RESULT_OK || data == null || data.getStringExtra(LoginManager.EXTRA_ID) == null) {
            loginCallback.onError(new FacebookException("Login returned no account"));
        } else {
            AccessToken token = new AccessToken(data.getStringExtra(LoginManager.EXTRA_ID),
                    data.getStringExtra(LoginManager.EXTRA_NAME), data.getStringExtra(LoginManager.EXTRA_EMAIL),
                    data.getStringExtra(LoginManager.EXTRA_PICTURE_URL));
            loginCallback.onSuccess(new LoginResult(token));
        }
        return true;
    }

    public static class Factory {

        public static CallbackManager create() {
            return new CallbackManager();
        }
    }
}
