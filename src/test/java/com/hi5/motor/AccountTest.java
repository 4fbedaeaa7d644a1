/*
 * Robolectric tests that drive the account screens end to end against the backend fixture, whose
 * users, reset ids and codes the tests read directly. Each test builds a first screen and fills
 * fields with type. It presses controls with tap and follows each started screen through next.
 * waitFor holds the test until the asynchronous network result shows up. Results are checked in
 * three places: toasts, the session store and the backend's stored user. The last few methods are
 * shared helpers for taps, text entry and the birth date and gender pickers.
 */
package com.hi5.motor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.hi5.motor.localdatabase.SessionControllers;
import com.hi5.motor.model.registerOrLogin.SocialLoginPojo;
import com.hi5.motor.network.APIRequests;
import com.hi5.motor.network.RetrofitClient;
import com.hi5.motor.view.activityAndFragments.MainActivity;
import com.hi5.motor.view.activityAndFragments.SplashActivity;
import com.hi5.motor.view.activityAndFragments.registerOrLogin.IdentityActivity;
import com.hi5.motor.view.activityAndFragments.registerOrLogin.LoginActivity;
import com.hi5.motor.view.activityAndFragments.registerOrLogin.NewForgetPasswordActivity;
import com.hi5.motor.view.activityAndFragments.registerOrLogin.NewLoginActivity;
import com.hi5.motor.view.activityAndFragments.registerOrLogin.NewSignUpActivity;
import com.hi5.motor.view.activityAndFragments.registerOrLogin.ResetPasswordActivity;
import com.hi5.motor.view.activityAndFragments.registerOrLogin.SocialSignUpActivity;
import com.hi5.motor.view.activityAndFragments.registerOrLogin.VerifyActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class AccountTest extends AppTestCase {

    /**
     * Reads the same session store the screens write to, so login state and the token can be
     * checked after each flow.
     */
    private final SessionControllers session = new SessionControllers(RuntimeEnvironment.getApplication());

    /**
     * Covers signing up from the login screen's link. The terms dialog must load its page first;
     * then the form is filled and the new account must reach the main screen logged in, with the
     * picked gender and birth date stored on the backend.
     */
    @Test
    public void emailSignUpWithBirthDateGenderAndTerms() {
        NewLoginActivity login = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        tap(login, R.id.tvSignUp);
        NewSignUpActivity signUp = next(login, NewSignUpActivity.class);

        tap(signUp, R.id.terms);
        Dialog terms = ShadowDialog.getLatestDialog();
        WebView page = terms.findViewById(R.id.webView);
        // The web page loads asynchronously, so the test waits until any data has been loaded
        // before checking its text.
        waitFor(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("real cars"));
        terms.dismiss();

        type(signUp, R.id.edEnterName, "Mona");
        type(signUp, R.id.edEmail, "mona@motor.test");
        type(signUp, R.id.edMobile, "55123456");
        type(signUp, R.id.etPassword, "mona1234");
        pickBirthDateAndGender(signUp);
        tap(signUp, R.id.tvConfirm);
        next(signUp, MainActivity.class);
        assertTrue(session.getUserIsLogin());
        assertEquals("Female", backend.user("mona@motor.test").get("gender").getAsString());
        assertEquals("05-03-2001", backend.user("mona@motor.test").get("date_of_birth").getAsString());
    }

    @Test
    public void signUpWithTakenEmailShowsServerError() {
        NewSignUpActivity signUp = Robolectric.buildActivity(NewSignUpActivity.class).setup().get();
        type(signUp, R.id.edEnterName, "Sara");
        type(signUp, R.id.edEmail, "user@motor.test");
        type(signUp, R.id.edMobile, "55123456");
        type(signUp, R.id.etPassword, "sara1234");
        tap(signUp, R.id.tvConfirm);
        waitFor(() -> "The email has already been taken.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(session.getUserIsLogin());
        assertEquals(null, shadowOf(signUp).getNextStartedActivity());
    }

    @Test
    public void forgotPasswordMailsResetLink() {
        NewLoginActivity login = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        type(login, R.id.etEmail, "user@motor.test");
        tap(login, R.id.tvForgotPassword);
        NewForgetPasswordActivity forgot = next(login, NewForgetPasswordActivity.class);
        // The email typed on the login screen is carried over to the forgot-password screen.
        assertEquals("user@motor.test", text(forgot, R.id.edEmail));
        tap(forgot, R.id.tvConfirm);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("We have emailed your password reset link to user@motor.test.", ShadowToast.getTextOfLatestToast());
        // The mailed link carries a reset id, and the backend must now hold one for this address.
        assertNotNull(backend.resetIdFor("user@motor.test"));
    }

    @Test
    public void resetPasswordFromLinkThenLogIn() {
        // Asks for a reset through the API directly, blocking until it returns, so the backend has
        // a reset id to build the link from.
        RetrofitClient.createService(APIRequests.class)
                .forgotPassword(Collections.singletonMap("email", "user@motor.test")).blockingFirst();
        Uri link = Uri.parse("http://localhost:" + backend.getPort() + "/resetPassword/" + backend.resetIdFor("user@motor.test"));
        // Opening the link as a VIEW intent must pass from the splash screen to login, which then
        // starts ResetPasswordActivity by itself.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_VIEW, link)).setup().get();
        NewLoginActivity login = next(splash, NewLoginActivity.class);
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent started = shadowOf(login).getNextStartedActivity();
        assertEquals(ResetPasswordActivity.class.getName(), started.getComponent().getClassName());
        // recreate() checks that the reset screen still works after a configuration change with
        // the same intent.
        ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class, started).setup().recreate().get();
        type(reset, R.id.etPassword, "fresh999");
        type(reset, R.id.etCnfPass, "fresh999");
        tap(reset, R.id.tvConfirm);
        waitFor(reset::isFinishing);
        assertEquals("Your password has been reset.", ShadowToast.getTextOfLatestToast());

        // Logs in with the new password on the login screen still open from the link.
        type(login, R.id.etEmail, "user@motor.test");
        type(login, R.id.etPassword, "fresh999");
        tap(login, R.id.tvLogin);
        next(login, MainActivity.class);
        assertTrue(session.getUserIsLogin());
    }

    @Test
    public void phoneSignInWithCode() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.edEnterMobile, "+5512345");
        // "+5512345" must show the validation message as soon as it is typed, with no tap needed.
        assertEquals("Invalid Phone Number", text(login, R.id.txtValidation));
        type(login, R.id.edEnterMobile, "55123457");
        tap(login, R.id.btn_generic);
        VerifyActivity verify = next(login, VerifyActivity.class);
        // VerifyActivity reuses the login layout, so the code field must be visible and the mobile
        // field hidden.
        assertTrue(verify.findViewById(R.id.edEnterVerifyCode).isShown());
        assertFalse(verify.findViewById(R.id.edEnterMobile).isShown());
        // The backend hands out the code it sent for this number.
        type(verify, R.id.edEnterVerifyCode, backend.otpFor("55123457"));
        tap(verify, R.id.btn_generic);
        IdentityActivity identity = next(verify, IdentityActivity.class);
        type(identity, R.id.edEnterName, "Omar");
        type(identity, R.id.edEmail, "omar@motor.test");
        pickBirthDateAndGender(identity);
        tap(identity, R.id.btn_generic);
        next(identity, MainActivity.class);
        assertTrue(session.getUserIsLogin());
        // The mobile number used at sign-in must end up on the account created through
        // IdentityActivity.
        assertEquals("55123457", backend.user("omar@motor.test").get("mobile_no").getAsString());
    }

    @Test
    public void wrongCodeShowsServerError() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.edEnterMobile, "55123457");
        tap(login, R.id.btn_generic);
        VerifyActivity verify = next(login, VerifyActivity.class);
        // A seven-digit code the backend does not accept must show its error and start no screen.
        type(verify, R.id.edEnterVerifyCode, "0000000");
        tap(verify, R.id.btn_generic);
        waitFor(() -> "The verification code is invalid.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, shadowOf(verify).getNextStartedActivity());
    }

    @Test
    public void socialUserCompletesProfile() {
        socialSignIn("Google", "g-42", "Lina", "lina@motor.test");
        // The profile saved by socialSignIn is passed in the intent under "pojo", and its email
        // must already be filled in.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SocialSignUpActivity.class)
                .putExtra("pojo", session.getUserProfile());
        SocialSignUpActivity profile = Robolectric.buildActivity(SocialSignUpActivity.class, intent).setup().get();
        assertEquals("lina@motor.test", text(profile, R.id.edEmail));
        type(profile, R.id.edMobile, "55123458");
        pickBirthDateAndGender(profile);
        tap(profile, R.id.btn_generic);
        waitFor(profile::isFinishing);
        // The new mobile number must be saved both in the local profile and on the backend.
        assertEquals("55123458", session.getUserProfile().getMobileNo());
        assertEquals("55123458", backend.user("lina@motor.test").get("mobile_no").getAsString());
    }

    @Test
    public void logoutClearsSessionAndOpensLogin() {
        signIn("user@motor.test", "user1234");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((com.google.android.material.tabs.TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(3).select();
        waitFor(() -> main.findViewById(R.id.settingIcon) != null && main.findViewById(R.id.settingIcon).isShown());
        // The first tap opens the settings page, titled "SETTINGS". The second tap, on the same id
        // there, asks to log out.
        tap(main, R.id.settingIcon);
        waitFor(() -> "SETTINGS".equals(text(main, R.id.title)));
        tap(main, R.id.settingIcon);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        NewLoginActivity login = next(main, NewLoginActivity.class);
        // After logout the login screen is started with CLEAR_TOP and the main screen finishes.
        // The session must be logged out with an empty token.
        assertTrue((login.getIntent().getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(main.isFinishing());
        assertFalse(session.getUserIsLogin());
        assertEquals("", session.getApiToken());
    }

    /** Signs in through socialsignup and saves the session as NewLoginActivity's socialLogin does. */
    private void socialSignIn(String type, String id, String name, String email) {
        Map<String, String> fields = new HashMap<>();
        fields.put("login_type", type);
        fields.put("social_id", id);
        fields.put("name", name);
        fields.put("email", email);
        // blockingFirst holds the test thread until the response arrives. A failed call gives a
        // null body, and the next line then throws.
        SocialLoginPojo pojo = RetrofitClient.createService(APIRequests.class).socialLogin(fields).blockingFirst().body();
        session.setApiToken(pojo.getToken());
        session.setIsUserLoggedIn(true);
        session.setSocialId(id);
        session.setLoggedInTYPE(type);
        session.setIsUserSkipped(false);
        session.setUserProfile(pojo.getUser());
    }

    /** Picks 5 March 2001 in the date picker and "Female" in the gender sheet. */
    private static void pickBirthDateAndGender(Activity screen) {
        tap(screen, R.id.edEnterDob);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
        DatePickerDialog dob = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month is zero-based, so 2 is March. The field shows dd-MM-yyyy, that is
        // "05-03-2001".
        dob.updateDate(2001, 2, 5);
        dob.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        tap(screen, R.id.edGender);
        // The gender sheet lists two rows once loaded, and the second one (index 1) is "Female".
        RecyclerView genders = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        waitFor(() -> genders.getChildCount() == 2);
        genders.getChildAt(1).performClick();
        assertEquals("05-03-2001", text(screen, R.id.edEnterDob));
        assertEquals("Female", text(screen, R.id.edGender));
    }

    private static void tap(Activity screen, int id) {
        View view = screen.findViewById(id);
        // Fails the test if the view is hidden or disabled, instead of clicking a control a user
        // could not reach.
        assertTrue(view.isShown() && view.isEnabled());
        view.performClick();
    }

    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
