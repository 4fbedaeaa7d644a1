package com.hi5.motor.app;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * App-wide values. The session fields mirror SessionControllers; URL is the image base that item
 * paths are appended to.
 */
public class ConstantValues {

    public static String URL = "http://localhost:8765/storage/";

    public static String LANGUAGE_CODE = "en";
    public static String LANGUAGE_ID = "1";
    public static boolean LANGUAGES_SELECTION_SCREEN = false;

    public static boolean IS_USER_LOGGED_IN = false;
    public static boolean IS_USER_SKIP = false;
    public static String API_TOKEN = "";
    public static Integer USER_ID;
    public static String FCM_Token = "";

    public static int Country_Code = 965;

    public static String WaterMarkImageUrl = "";
    public static String WatermarkOpesityLevel = "1";

    public static final String ID = "id";
    public static final String DeviceTokenParam = "device_token";
    public static final String DeviceTypeParam = "device_type";
    public static final String Device_UUIDParam = "device_u_id";

    /**
     * A random id made on first use and kept in the app's preferences (the "Device_id" that
     * SessionControllers.getDeviceId reads), so it stays the same for this install.
     */
    public static String getDevice_UUID(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("Motor_Prefs", Context.MODE_PRIVATE);
        String uuid = preferences.getString("Device_id", "");
        if (uuid.isEmpty()) {
            uuid = UUID.randomUUID().toString();
            preferences.edit().putString("Device_id", uuid).commit();
        }
        return uuid;
    }
}
