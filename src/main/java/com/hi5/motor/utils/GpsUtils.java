package com.hi5.motor.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.Settings;

public class GpsUtils {
    private final Activity activity;

    public interface onGpsListener {
        void gpsStatus(boolean isGPSEnable);
    }

    public GpsUtils(Activity activity) {
        this.activity = activity;
    }

    /**
     * Reports true when GPS is on. Otherwise opens the location settings (result under
     * requestCode) so the user can turn it on and try again.
     */
    public void turnGPSOn(int requestCode, onGpsListener listener) {
        LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            listener.gpsStatus(true);
        } else {
            activity.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), requestCode);
        }
    }

    /** Opens the directions from the source to the destination point in the maps app. */
    public static void openGoogleMapWithLabel(Context context, String srcLat, String srcLng, String dstLat, String dstLng) {
        Uri uri = Uri.parse("https://www.google.com/maps/dir/?api=1&origin=" + srcLat + "," + srcLng
                + "&destination=" + dstLat + "," + dstLng);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
