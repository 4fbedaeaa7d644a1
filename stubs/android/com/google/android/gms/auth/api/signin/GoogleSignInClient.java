// Stand-in for Play services' GoogleSignInClient (com.google.android.gms:play-services-auth), a
// sign-in service that is not rebuilt here.
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {

    GoogleSignInClient() {
    }

    /** The stand-in keeps no signed-in account (each sign-in returns one), so this completes at once. */
    public Task<Void> signOut() {
        return Tasks.forResult(null);
    }
}
