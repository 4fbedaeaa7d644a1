/*
 * showNotificationMessage points the caller's intent at the launcher screen, attaches the payload,
 * wraps it in a PendingIntent, makes sure the channel exists and then posts the notification.
 * isAppIsInBackground is a separate check of the running processes.
 */
package com.hi5.motor.utils;

import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.gson.Gson;
import com.hi5.motor.R;
import com.hi5.motor.model.fcm.FCMPoJo;

import java.util.List;

/**
 * Posts push messages as system notifications. A tap starts the app's launcher screen (the
 * splash), which reads the payload from the "FCMPoJo" extra as a JSON string.
 */
public class NotificationUtils {
    private static final String CHANNEL_ID = "motor_notifications";
    private final Context mContext;

    public NotificationUtils(Context mContext) {
        this.mContext = mContext;
    }

    public void showNotificationMessage(FCMPoJo fcmPoJo, String title, String message, String type,
                                        String timeStamp, Intent intent, String imageUrl) {
        Intent launchIntent = mContext.getPackageManager().getLaunchIntentForPackage(mContext.getPackageName());
        // The caller's intent is changed in place: its component becomes the launcher activity,
        // whatever it was before.
        intent.setComponent(launchIntent.getComponent());
        // Clearing the task means a tap restarts from the launcher screen instead of stacking on
        // screens already open.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if (fcmPoJo != null) {
            intent.putExtra(FCMPoJo.class.getSimpleName(), new Gson().toJson(fcmPoJo));
        }
        // Casting the millisecond clock to int keeps its low 32 bits. The value serves as both
        // request code and notification id, which keeps each notification and its PendingIntent
        // apart, so with FLAG_UPDATE_CURRENT one tap's extras don't overwrite another's.
        int notificationId = (int) System.currentTimeMillis();
        PendingIntent pendingIntent = PendingIntent.getActivity(mContext, notificationId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationManager notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists does no harm, so this runs on every message;
            // the importance set the first time stays.
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    "Notifications", NotificationManager.IMPORTANCE_HIGH));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        notificationManager.notify(notificationId, builder.build());
    }

    /** Whether no screen of this app is in the foreground. */
    public static boolean isAppIsInBackground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                // Only a foreground process that lists this package counts as showing the app; a
                // null process list is treated as background.
                if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    for (String packageName : process.pkgList) {
                        if (packageName.equals(context.getPackageName())) {
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }
}
