// Stand-in for the Facebook SDK's LoginManager (com.facebook.android:facebook-login), a sign-in
// service that is not rebuilt here. Logging in starts ACTION_LOGIN for a result; whoever plays the
// service answers RESULT_OK with the account as the EXTRA_* extras (RESULT_CANCELED: cancelled).
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

public class LoginManager {

    public static final String ACTION_LOGIN = "com.facebook.login.LOGIN";
    /** Request: the read permissions asked for (ArrayList of String). */
    public static final String EXTRA_PERMISSIONS = "permissions";
    /** Result: the account's user id, name, email and (optional) picture URL. */
    public static final String EXTRA_ID = "id";
    public static final String EXTRA_NAME = "name";
    public static final String EXTRA_EMAIL = "email";
    public static final String EXTRA_PICTURE_URL = "picture_url";
    public static final int REQUEST_CODE = 0xface;

    private static final LoginManager INSTANCE = new LoginManager();

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    /** The stand-in keeps no session (each login returns its account), so there is nothing to end. */
    public void logOut() {
    }

    public void logInWithReadPermissions(Activity activity, ArrayList<String> readPermissions) {
        activity.startActivityForResult(new Intent(ACTION_LOGIN)
                .putStringArrayListExtra(EXTRA_PERMISSIONS, readPermissions), REQUEST_CODE);
    }
}
