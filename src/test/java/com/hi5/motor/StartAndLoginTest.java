/*
 * Drives the app's entry screens under Robolectric: each test builds SplashActivity from a chosen
 * intent and follows the screens it routes to, through onboarding, the login screen and
 * MainActivity, against the backend stub that the base class keeps in the backend field. Text
 * checks walk the visible view tree from the window's decor view and match a TextView's whole
 * text, so a test only sees what a user could see. Outcomes are read afterwards from
 * SessionControllers, and Google and Facebook sign-in are finished by handing a result Intent back
 * to the login activity through its shadow. A test that needs the login screen first marks
 * onboarding as done, because without that the splash shows the slides.
 */
package com.hi5.motor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignInApi;
import com.hi5.motor.backend.BackendStub;
import com.hi5.motor.localdatabase.SessionControllers;
import com.hi5.motor.view.activityAndFragments.MainActivity;
import com.hi5.motor.view.activityAndFragments.SplashActivity;
import com.hi5.motor.view.activityAndFragments.home.BordingScreenActivity;
import com.hi5.motor.view.activityAndFragments.posts.PostDetailActivity;
import com.hi5.motor.view.activityAndFragments.registerOrLogin.NewLoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Cold start and routing, onboarding, email, guest, Google and Facebook sign-in. */
public class StartAndLoginTest extends AppTestCase {

    @Test
    public void coldStartRestoresSessionAndFollowsPostLink() {
        // Signing in first gives the splash a stored session to restore. The first link, to /post
        // with no id, is expected to stop at MainActivity, while /post/1 goes one screen further
        // to PostDetailActivity.
        signIn("user@motor.test", "user1234");
        next(splash(new Intent(Intent.ACTION_VIEW, Uri.parse("http://localhost:" + backend.getPort() + "/post"))), MainActivity.class);
        Uri link = Uri.parse("http://localhost:" + backend.getPort() + "/post/1");
        Activity main = next(splash(new Intent(Intent.ACTION_VIEW, link)), MainActivity.class);
        Activity post = next(main, PostDetailActivity.class);
        // The post screen loads its data from the backend stub, so the test waits until a visible
        // TextView reads exactly 7800 instead of asserting at once.
        waitFor(() -> shown(post, "7800"));
    }

    @Test
    public void coldStartWithBackendDownOffersRetry() throws Exception {
        // The port is kept so that the restarted stub listens where the app already sends its
        // requests.
        int port = backend.getPort();
        backend.stop();
        Activity splash = splash(new Intent(Intent.ACTION_MAIN));
        waitFor(() -> shown(splash, "No Internet"));
        backend = new BackendStub(port).start();
        // The button is found by its visible text, so the click only happens if the retry offer is
        // on screen.
        find(splash, "Re-Try").performClick();
        // Moves the paused main looper's clock three seconds ahead, so tasks the retry posted with
        // a delay of up to three seconds run before routing is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        next(splash, BordingScreenActivity.class);
    }

    @Test
    public void firstRunOnboardingSlidesLanguageAndSignUp() {
        BordingScreenActivity boarding = next(splash(new Intent(Intent.ACTION_MAIN)), BordingScreenActivity.class);
        assertTrue(shown(boarding, "Discover & Buy Next Car"));
        // Choosing Arabic starts a new BordingScreenActivity, and the checks below run on that new
        // instance, which must show the Arabic title and offer English as the way back.
        find(boarding, "عربي").performClick();
        BordingScreenActivity arabic = next(boarding, BordingScreenActivity.class);
        assertTrue(shown(arabic, "اكتشف واشترِ سيارتك القادمة"));
        assertTrue(shown(arabic, "English"));

        // A left swipe on the slide container turns to the next slide. The wait is needed because
        // the new slide's text may not be visible until the page change has run.
        swipeLeft(arabic.findViewById(R.id.llMain));
        waitFor(() -> shown(arabic, "بِع سيارتك"));
        arabic.findViewById(R.id.signUp).performClick();
        next(arabic, NewLoginActivity.class);
        // Reaching the login screen through sign-up must clear the first-run flag, so later cold
        // starts skip onboarding.
        assertFalse(new SessionControllers(arabic).getIS_FIRST_TIME());
    }

    @Test
    public void emailLoginEnablesOnValidInputAndOpensMain() {
        NewLoginActivity login = login();
        View button = login.findViewById(R.id.tvLogin);
        assertFalse(button.isEnabled());
        type(login, R.id.etEmail, "user@motor.test");
        // A two-character password must show the length message and keep the button disabled even
        // though the email is valid.
        type(login, R.id.etPassword, "us");
        assertTrue(shown(login, "Please should be more than 3 characters"));
        assertFalse(button.isEnabled());
        type(login, R.id.etPassword, "user1234");
        assertTrue(button.isEnabled());

        button.performClick();
        next(login, MainActivity.class);
        SessionControllers session = new SessionControllers(login);
        assertTrue(session.getUserIsLogin());
        assertEquals("user@motor.test", session.getUserProfile().getEmail());
    }

    @Test
    public void wrongPasswordShowsServerMessage() {
        NewLoginActivity login = login();
        type(login, R.id.etEmail, "user@motor.test");
        type(login, R.id.etPassword, "wrong-pass");
        login.findViewById(R.id.tvLogin).performClick();
        waitFor(() -> "These credentials do not match our records.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(new SessionControllers(login).getUserIsLogin());
    }

    @Test
    public void guestLoginFromOnboardingSkipOpensMain() {
        Activity boarding = next(splash(new Intent(Intent.ACTION_MAIN)), BordingScreenActivity.class);
        boarding.findViewById(R.id.txtSkip).performClick();
        Activity login = next(boarding, NewLoginActivity.class);
        login.findViewById(R.id.tvGuestLogin).performClick();
        next(login, MainActivity.class);
        SessionControllers session = new SessionControllers(login);
        assertTrue(session.getUserSkipped());
        // A guest gets the skipped flag and still receives a non-empty API token.
        assertFalse(session.getApiToken().isEmpty());
    }

    @Test
    public void googleSignInCreatesAccountAndOpensMain() {
        NewLoginActivity login = login();
        login.findViewById(R.id.ivGoogle).performClick();
        Intent request = shadowOf(login).getNextStartedActivity();
        assertEquals(GoogleSignInApi.ACTION_SIGN_IN, request.getAction());
        // Stands in for the provider's sign-in screen by returning RESULT_OK with an id, a name
        // and an email, as the login activity expects from it.
        shadowOf(login).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra(GoogleSignInApi.EXTRA_ID, "g-4711")
                .putExtra(GoogleSignInApi.EXTRA_NAME, "Gina Driver")
                .putExtra(GoogleSignInApi.EXTRA_EMAIL, "gina@motor.test"));
        assertSignedInSocially(login, "Google", "gina@motor.test");
    }

    @Test
    public void facebookSignInCreatesAccountAndOpensMain() {
        NewLoginActivity login = login();
        login.findViewById(R.id.ivFb).performClick();
        Intent request = shadowOf(login).getNextStartedActivity();
        assertEquals(LoginManager.ACTION_LOGIN, request.getAction());
        shadowOf(login).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra(LoginManager.EXTRA_ID, "fb-815")
                .putExtra(LoginManager.EXTRA_NAME, "Fay Book")
                .putExtra(LoginManager.EXTRA_EMAIL, "fay@motor.test"));
        assertSignedInSocially(login, "Facebook", "fay@motor.test");
    }

    /**
     * A social sign-in counts only if the app reaches MainActivity, records the provider's name as
     * the login type, and the backend stub now holds a user with that email.
     */
    private void assertSignedInSocially(Activity login, String type, String email) {
        next(login, MainActivity.class);
        SessionControllers session = new SessionControllers(login);
        assertTrue(session.getUserIsLogin());
        assertEquals(type, session.getLoggedInType());
        assertNotNull(backend.user(email));
    }

    /** A returning user (past onboarding, no session) starts on the login screen. */
    private NewLoginActivity login() {
        // Set through the application context before the splash is built, so the splash reads the
        // flag when it starts.
        new SessionControllers(RuntimeEnvironment.getApplication()).setIS_FIRST_TIME(false);
        return next(splash(new Intent(Intent.ACTION_MAIN)), NewLoginActivity.class);
    }

    private static Activity splash(Intent intent) {
        // setup() takes the activity through create, start, post-create, resume and visible, so
        // its first routing work is already posted when it returns.
        return Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
    }

    /**
     * setText fires the field's TextWatchers, so the login screen's validation runs just as it
     * would for typed input.
     */
    private static void type(Activity activity, int field, String text) {
        ((TextView) activity.findViewById(field)).setText(text);
    }

    /**
     * Sends down, move and up with one down time and 20 ms steps, x going 600, 400, 100 at y 500,
     * straight to the view and not through the window, which reads as a fast leftward drag of 500
     * pixels.
     */
    private static void swipeLeft(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 600, 500, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 400, 500, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 100, 500, 0));
    }

    /**
     * Only a whole-text match on a visible TextView counts, so "English" does not match a label
     * that merely contains it.
     */
    private static boolean shown(Activity activity, String text) {
        return find(activity, text) != null;
    }

    /** The shown view whose text is the given one, or null. */
    private static View find(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    private static View find(View view, String text) {
        // isShown is false if this view or any ancestor is not visible, so a hidden subtree is
        // skipped as a whole.
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            // Depth first in child order: the first match is returned, and a duplicate text
            // further on is never reached.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
