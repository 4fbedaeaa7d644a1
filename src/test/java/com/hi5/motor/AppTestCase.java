package com.hi5.motor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.hi5.motor.app.ConstantValues;
import com.hi5.motor.backend.BackendStub;
import com.hi5.motor.custom.LoadPhotoGlideModule;
import com.hi5.motor.localdatabase.SessionControllers;
import com.hi5.motor.model.registerOrLogin.VerificationCodePoJo;
import com.hi5.motor.network.APIRequests;
import com.hi5.motor.network.ResourceCallback;
import com.hi5.motor.network.RetrofitClient;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Starts the backend stub on a free port and points the app at it; the app's statics (and the
 * local broadcast registry, the shared loading flag) are reset, since Robolectric keeps them from
 * one test to the next.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "rx.internal.util", shadows = AppTestCase.ShadowPlatformDependent.class)
public abstract class AppTestCase {

    /** RxJava 1 reads the API level from the system class path's Build, whose init is native there. */
    @Implements(className = "rx.internal.util.PlatformDependent", isInAndroidSdk = false)
    public static class ShadowPlatformDependent {
        @Implementation
        protected static int resolveAndroidApiVersion() {
            return Build.VERSION.SDK_INT;
        }
    }

    protected BackendStub backend;

    @Before
    public void startBackend() throws Exception {
        backend = new BackendStub(0).start();
        RetrofitClient.BASE_URL = backend.getBaseUrl();
        ConstantValues.URL = LoadPhotoGlideModule.baseURL = backend.getImageBaseUrl();
        ConstantValues.IS_USER_LOGGED_IN = ConstantValues.IS_USER_SKIP = false;
        ConstantValues.API_TOKEN = "";
        ConstantValues.LANGUAGE_CODE = "en";
        ConstantValues.LANGUAGE_ID = "1";
        Field localBroadcasts = LocalBroadcastManager.class.getDeclaredField("mInstance");
        localBroadcasts.setAccessible(true);
        localBroadcasts.set(null, null);
        ResourceCallback.isLoading = new MutableLiveData<>();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Runs the main looper until the condition holds: network answers come from other threads. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 60000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for the activity to start the given screen, then starts it as the system would. */
    protected static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(screen.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(screen, started[0]).setup().get();
    }

    /** Signs in through the app's own API call and saves the session as NewLoginActivity does. */
    protected void signIn(String email, String password) {
        Map<String, String> fields = new HashMap<>();
        fields.put("email", email);
        fields.put("password", password);
        fields.put("device_type", "1");
        fields.put("device_token", "");
        fields.put("device_u_id", "test");
        VerificationCodePoJo session = RetrofitClient.createService(APIRequests.class).logIn(fields).blockingFirst().body();
        SessionControllers sessionControllers = new SessionControllers(RuntimeEnvironment.getApplication());
        sessionControllers.setIsUserLoggedIn(true);
        sessionControllers.setIsUserSkipped(false);
        sessionControllers.setApiToken(session.getToken());
        sessionControllers.setUserProfile(session.getUser());
        ConstantValues.IS_USER_LOGGED_IN = true;
    }
}
