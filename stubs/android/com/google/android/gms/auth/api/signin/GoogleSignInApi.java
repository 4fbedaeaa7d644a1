// Stand-in for Play services' GoogleSignInApi (com.google.android.gms:play-services-auth), a sign-in
// service that is not rebuilt here. The sign-in intent (ACTION_SIGN_IN) is answered by whoever plays
// the service: a result intent carrying the account as EXTRA_ID, EXTRA_NAME and EXTRA_EMAIL; a
// result without EXTRA_ID (or none) means the sign-in was cancelled.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

public class GoogleSignInApi {

    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";
    /** Request: true when the app asked for the account's email. */
    public static final String EXTRA_REQUEST_EMAIL = "request_email";
    /** Result: the account's id, display name and email. */
    public static final String EXTRA_ID = "id";
    public static final String EXTRA_NAME = "name";
    public static final String EXTRA_EMAIL = "email";

    public Intent getSignInIntent(GoogleApiClient client) {
        GoogleSignInOptions options = client.getApiOptions(Auth.GOOGLE_SIGN_IN_API);
        return new Intent(ACTION_SIGN_IN).putExtra(EXTRA_REQUEST_EMAIL, options != null && options.requestsEmail);
    }

    public GoogleSignInResult getSignInResultFromIntent(Intent data) {
        if (data == null || data.getStringExtra(EXTRA_ID) == null) {
            return new GoogleSignInResult(null, Status.RESULT_CANCELED);
        }
        GoogleSignInAccount account = new GoogleSignInAccount(data.getStringExtra(EXTRA_ID),
                data.getStringExtra(EXTRA_NAME), data.getStringExtra(EXTRA_EMAIL));
        return new GoogleSignInResult(account, Status.RESULT_SUCCESS);
    }
}
