/*
 * Receives Firebase Cloud Messaging token updates and incoming messages. A new token is kept in
 * ConstantValues.FCM_Token. A message with a data map is re-wrapped as JSON and parsed into
 * FCMPoJo. It is then broadcast locally when the app is in the foreground, or shown as a system
 * notification otherwise. A message with no data uses the notification's body, title and click
 * action and is always shown as a notification.
 */
package com.hi5.motor.fcm;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.hi5.motor.app.ConstantValues;
import com.hi5.motor.model.fcm.FCMPoJo;
import com.hi5.motor.utils.NotificationUtils;

import java.util.Collections;

import timber.log.Timber;

public class MyFirebaseInstanceIDService extends FirebaseMessagingService {
    private static final String TAG = "FCM_Token";

    @Override
    public void onNewToken(@NonNull String token) {
        super.onNewToken(token);
        ConstantValues.FCM_Token = token;
        Timber.tag(TAG).e(ConstantValues.FCM_Token);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        Timber.tag(TAG).e("From: %s", remoteMessage.getFrom());
        Timber.tag(TAG).e("From: %s", remoteMessage.getData().toString());
        Timber.tag(TAG).e("From: %s", remoteMessage.toString());

        // A non-empty map is re-wrapped, so {title=Hi} becomes {"data":{"title":"Hi"}}; an empty
        // map falls through to the notification fields.
        if (remoteMessage.getData().size() > 0) {
            // The data map is written as JSON under "data", the shape FCMPoJo reads.
            String json = new Gson().toJson(Collections.singletonMap("data", remoteMessage.getData()));
            Timber.tag(TAG).e("Data Payload: %s", json);
            try {

                Gson gson = new Gson();
                FCMPoJo fcmPoJo = gson.fromJson(json, FCMPoJo.class);
                Timber.tag(TAG).d("Data Payload fcmPoJo: %s", fcmPoJo);
                handleDataPayload(fcmPoJo);
            } catch (Exception e) {
                // Parse and display errors are logged and dropped, so a bad payload shows nothing.
                Timber.tag(TAG).e("Exception: %s", e.getMessage());
            }
        }else {
            // Arguments go in as body, title and click action, which matches the overload's msg,
            // title, type order.
            handleDataPayload(remoteMessage.getNotification().getBody(),remoteMessage.getNotification().getTitle(),remoteMessage.getNotification().getClickAction());

        }
    }



    private void handleDataPayload(FCMPoJo fcmPoJo) {
        if (!NotificationUtils.isAppIsInBackground(getApplicationContext())) {
            // app is in foreground, broadcast the push message
            Intent pushNotification = new Intent("FOREGROUND_NOTIFICATION");
            // The extra key is the class's simple name, "FCMPoJo", so receivers must read the
            // extra with that key.
            pushNotification.putExtra(FCMPoJo.class.getSimpleName(), fcmPoJo);
            LocalBroadcastManager.getInstance(this).sendBroadcast(pushNotification);
        } else {

            // The background path hands the "BACKGROUND_NOTIFICATION" intent to NotificationUtils
            // along with the payload's title, body and notifiable type.
            Intent resultIntent = new Intent("BACKGROUND_NOTIFICATION");
            NotificationUtils mNotificationUtils = new NotificationUtils(getApplicationContext());
            mNotificationUtils.showNotificationMessage(fcmPoJo,
                    fcmPoJo.getData().getTitle(),
                    fcmPoJo.getData().getBody(),
                    fcmPoJo.getData().getNotifiableType(),
                    "", resultIntent, "");

        }
    }
    private void handleDataPayload(String msg, String title,String type) {
        Intent resultIntent = new Intent("BACKGROUND_NOTIFICATION");
        NotificationUtils mNotificationUtils = new NotificationUtils(getApplicationContext());
        mNotificationUtils.showNotificationMessage(null, title, msg, type, "", resultIntent, "");

    }
}
