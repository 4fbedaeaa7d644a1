// Stand-in for Play services' GoogleSignInAccount (com.google.android.gms:play-services-auth), a
// sign-in service that is not rebuilt here: the account the stand-in service returned.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;

public class GoogleSignInAccount {

    private final String id;
    private final String displayName;
    private final String email;

    GoogleSignInAccount(String id, String displayName, String email) {
        this.id = id;
        this.displayName = displayName;
        this.email = email;
    }

    public String getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEmail() {
        return email;
    }

    /** The stand-in service returns no separate given name. */
    public String getGivenName() {
        return null;
    }

    /** The stand-in service returns no photo. */
    public Uri getPhotoUrl() {
        return null;
    }
}
