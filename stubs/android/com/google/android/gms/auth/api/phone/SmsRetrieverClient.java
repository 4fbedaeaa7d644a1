// Stand-in for Play services' SmsRetrieverClient (com.google.android.gms:play-services-auth-api-phone),
// part of the sign-in services that are not rebuilt here.
package com.google.android.gms.auth.api.phone;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SmsRetrieverClient {

    SmsRetrieverClient() {
    }

    /** Starts listening; the code itself is typed by whoever plays the device, so this succeeds at once. */
    public Task<Void> startSmsRetriever() {
        return Tasks.forResult(null);
    }
}
