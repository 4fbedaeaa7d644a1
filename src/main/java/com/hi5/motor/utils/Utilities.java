package com.hi5.motor.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.hi5.motor.network.RetrofitClient;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class Utilities {

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    /**
     * Whether the app's server answers: a short request to the API base URL. Without a network it
     * answers false at once; otherwise it blocks, so call it off the main thread.
     */
    public static boolean hasActiveInternetConnection(Context context) {
        if (!isNetworkAvailable(context)) {
            return false;
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(RetrofitClient.BASE_URL).openConnection();
            connection.setConnectTimeout(3000);
            connection.setReadTimeout(3000);
            int responseCode = connection.getResponseCode();
            connection.disconnect();
            return responseCode > 0;
        } catch (IOException e) {
            return false;
        }
    }

    /** Disables the view for a second so a second tap does not repeat the action. */
    public static void preventDoubleClick(View view) {
        view.setEnabled(false);
        view.postDelayed(() -> view.setEnabled(true), 1000);
    }

    /** Re-formats a date, e.g. ("yyyy-MM-dd", "yyyy", "1990-01-01") gives "1990"; "" if it can't be read. */
    public static String convertDateFormat(String inputFormat, String outputFormat, String date) {
        try {
            return new SimpleDateFormat(outputFormat, Locale.US)
                    .format(new SimpleDateFormat(inputFormat, Locale.US).parse(date));
        } catch (ParseException e) {
            return "";
        }
    }

    public static void setMargins(View view, int left, int top, int right, int bottom) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            params.setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }

    public static String serializeToJson(Object object) {
        return new Gson().toJson(object);
    }
}
