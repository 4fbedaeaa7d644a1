package com.hi5.motor.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.hi5.motor.network.RetrofitClient;

public class ShareURLS {

    /**
     * Shares the dealer's page link, {server}/dealer/{id}, on the host of the API base URL; the
     * start screen opens such links.
     */
    public static void shareFunctionDealerPage(Activity activity, String id) {
        Uri base = Uri.parse(RetrofitClient.BASE_URL);
        String link = new Uri.Builder().scheme(base.getScheme()).encodedAuthority(base.getEncodedAuthority())
                .appendPath("dealer").appendPath(id).build().toString();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, link);
        activity.startActivity(Intent.createChooser(intent, null));
    }
}
