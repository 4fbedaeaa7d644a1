// Stand-in for Play services' GoogleSignIn (com.google.android.gms:play-services-auth), a sign-in
// service that is not rebuilt here.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;

public final class GoogleSignIn {

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient();
    }
}
