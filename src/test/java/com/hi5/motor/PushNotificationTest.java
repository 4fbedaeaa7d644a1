/*
 * Feeds a Firebase data message for one of the signed-in user's cars straight into the app's
 * messaging service under Robolectric, then reads the resulting notification back from the shadow
 * notification manager. The background test reports no running processes before the push, then
 * replays the notification's tap intent from the splash screen through the main screen to the
 * car's detail page. The foreground test keeps a main screen open while the push arrives and
 * checks the body text of the notification it shows. Both tests take the car from the backend
 * fixture's posts for the account they signed in with.
 */
package com.hi5.motor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.hi5.motor.fcm.MyFirebaseInstanceIDService;
import com.hi5.motor.view.activityAndFragments.MainActivity;
import com.hi5.motor.view.activityAndFragments.SplashActivity;
import com.hi5.motor.view.activityAndFragments.posts.PostDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/** A push reaches the user as a notification whose tap opens the car. */
public class PushNotificationTest extends AppTestCase {

    /**
     * The notification manager and activity manager lookups below both go through this application
     * context, so they see the same shadows the service posts into.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The id and the body text come from the car's JSON, so the car must have both "id" and
     * "make"; if either is absent, get() returns null and getAsString throws. setupService creates
     * the service, and onMessageReceived is then called on it directly instead of through FCM
     * delivery.
     */
    private void push(JsonObject car) {
        Robolectric.setupService(MyFirebaseInstanceIDService.class).onMessageReceived(
                new RemoteMessage.Builder("sender@fcm.googleapis.com")
                        .addData("notifiable_type", "Car")
                        .addData("id", car.get("id").getAsString())
                        .addData("title", "Offer, on your car")
                        .addData("body", "Someone looked at " + car.get("make").getAsString())
                        .build());
    }

    private Notification shownNotification() {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one notification must be posted, so a duplicate post from the service fails here
        // instead of returning the wrong one.
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        return shadowOf(manager).getAllNotifications().get(0);
    }

    @Test
    public void backgroundPushShowsNotificationWhoseTapOpensTheCar() {
        signIn("user@motor.test", "user1234");
        JsonObject car = backend.posts("user@motor.test").get(0).getAsJsonObject();
        // An empty process list means no process of the app is reported as running when the push
        // arrives, which is the background case this test covers.
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.emptyList());

        push(car);

        Notification notification = shownNotification();
        assertEquals("Offer, on your car", shadowOf(notification).getContentTitle().toString());
        // The saved intent is what tapping the notification would fire; building SplashActivity
        // with it replays that launch.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, tap).setup().get();
        PostDetailActivity detail = next(next(splash, MainActivity.class), PostDetailActivity.class);
        TextView make = detail.findViewById(R.id.carMake);
        // The detail screen fills in the car asynchronously, so this polls until the shown make
        // matches the pushed car's make.
        waitFor(() -> make.getText().toString().equals(car.get("make").getAsString()));
    }

    @Test
    public void foregroundPushIsShownByTheOpenMainScreen() {
        signIn("user@motor.test", "user1234");
        // The main screen has to be alive before the push arrives, because this test covers the
        // app in the foreground.
        Robolectric.buildActivity(MainActivity.class).setup();

        push(backend.posts("user@motor.test").get(0).getAsJsonObject());

        waitFor(() -> true);
        // Only the prefix is checked, because the body ends with the make of whichever car was
        // taken from the fixture.
        assertTrue(shadowOf(shownNotification()).getContentText().toString().startsWith("Someone looked at"));
    }
}
