// Stand-in for Play services' SmsRetriever (com.google.android.gms:play-services-auth-api-phone),
// part of the sign-in services that are not rebuilt here.
package com.google.android.gms.auth.api.phone;

import android.content.Context;

public final class SmsRetriever {

    private SmsRetriever() {
    }

    public static SmsRetrieverClient getClient(Context context) {
        return new SmsRetrieverClient();
    }
}
