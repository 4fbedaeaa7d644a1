/*
 * Exercises the profile settings screens, the report flow and the services grid inside a
 * MainActivity that is rebuilt for each scenario. open() tears down the previous main screen
 * before building a new one, openSettingsRow() signs in and walks from the Profile tab through the
 * gear to a settings row, and screen() polls for a fragment by its simple class name until it has
 * a view. The tests then drive those views and check the effects: fields in the backend fixture,
 * notification settings read back through the app's own Retrofit API, started intents, toasts and
 * bottom sheets. The opened and main fields carry the current screen between these helpers.
 */
package com.hi5.motor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fxn.pix.Pix;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.hi5.motor.model.notificationModel.GetNotificationSetting;
import com.hi5.motor.network.APIRequests;
import com.hi5.motor.network.RetrofitClient;
import com.hi5.motor.view.activityAndFragments.FilterOrCreatePostActivity;
import com.hi5.motor.view.activityAndFragments.MainActivity;
import com.hi5.motor.view.activityAndFragments.home.HomeFragment;
import com.hi5.motor.view.activityAndFragments.profile.profile_settings.AppSettingsFragment;
import com.hi5.motor.view.activityAndFragments.profile.profile_settings.EditAccountFragment;
import com.hi5.motor.view.activityAndFragments.profile.profile_settings.ReportProblemFragment;
import com.hi5.motor.view.activityAndFragments.profile.profile_settings.SupportFragment;
import com.hi5.motor.view.activityAndFragments.registerOrLogin.NewLoginActivity;
import com.hi5.motor.view.activityAndFragments.registerOrLogin.VerifyActivity;
import com.hi5.motor.view.activityAndFragments.services.ServicesFragment;
import com.hi5.motor.view.dialogueAndBottomSheets.ServicesInfoBottomSheetDialog;
import com.hi5.motor.view.dialogueAndBottomSheets.WebViewLoadUrlBottomSheet;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import javax.imageio.ImageIO;

/** App settings, edit account, support, report a problem and the services grid. */
public class SettingsTest extends AppTestCase {

    /**
     * The controller is kept so that open() can destroy the previous main screen and the services
     * test can recreate it.
     */
    private ActivityController<MainActivity> opened;
    /**
     * Reassigned by open() and by recreate(); the lambdas read this field, so they always see the
     * current instance.
     */
    private MainActivity main;

    @Test
    public void arabicReloadsStringsSendsTheLocaleAndTurnsTheLayoutRightToLeft() {
        View settings = openSettingsRow("user@motor.test", "user1234", R.id.appSettings, AppSettingsFragment.class);
        settings.findViewById(R.id.txtArabic).performClick();

        // Tapping Arabic starts a new main screen and finishes the old one. The locale also
        // reaches the backend, and the new window lays out right to left.
        MainActivity arabic = next(main, MainActivity.class);
        assertTrue(main.isFinishing());
        assertEquals("ar", backend.user("user@motor.test").get("locale").getAsString());
        assertEquals(View.LAYOUT_DIRECTION_RTL, arabic.getWindow().getDecorView().getLayoutDirection());
        assertEquals("الرئيسية", ((TextView) arabic.findViewById(R.id.nav_label)).getText().toString());
    }

    @Test
    public void notificationTogglesLoadAndPersistInTheBackend() {
        View settings = openSettingsRow("user@motor.test", "user1234", R.id.appSettings, AppSettingsFragment.class);
        CompoundButton posts = settings.findViewById(R.id.postNotification);
        // The toggle is filled in from the backend asynchronously; clicking before it shows
        // checked would toggle a state that has not loaded yet.
        waitFor(posts::isChecked);

        posts.performClick();

        // The stored settings are read back through the app's own Retrofit interface with blocking
        // calls, polling until the posts flag turns 0. The all-notifications flag staying 1 shows
        // that only the one toggle changed.
        APIRequests api = RetrofitClient.createService(APIRequests.class);
        waitFor(() -> api.getNotificationSetting("1").blockingFirst().body().getPostsNotifications() == 0);
        GetNotificationSetting stored = api.getNotificationSetting("1").blockingFirst().body();
        assertEquals(1, (int) stored.getAllNotifications());
    }

    @Test
    public void editAccountSavesEachAccountTypeAndChangesEmailAndMobile() {
        // Each entry gives an email, a password and the backend field that the name edit lands in:
        // dealers and traders edit a company name, and the plain user edits a name.
        String[][] accounts = {{"dealer@motor.test", "dealer1234", "company_name"}, {"trader@motor.test", "trader1234", "company_name"},
                {"user@motor.test", "user1234", "name"}};
        // Declared outside the loop so the email and phone steps below use the last form opened,
        // which belongs to the plain user.
        View form = null;
        for (String[] account : accounts) {
            form = openSettingsRow(account[0], account[1], R.id.editAccount, EditAccountFragment.class);
            EditText field = form.findViewById(account[2].equals("name") ? R.id.edEnterName : R.id.edCompanyName);
            // The field is filled from the profile after the screen opens. Waiting first lets
            // setText replace the loaded value instead of being overwritten by it.
            waitFor(() -> field.getText().length() > 0);
            field.setText("Renamed " + account[2]);
            form.findViewById(R.id.updateBtn).performClick();
            waitFor(() -> "Profile updated successfully.".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("Renamed " + account[2], backend.user(account[0]).get(account[2]).getAsString());
        }
        // The user's date of birth is expected to survive the name save unchanged.
        assertEquals("14-03-1992", backend.user("user@motor.test").get("date_of_birth").getAsString());

        View email = form.findViewById(R.id.updateEmailBtn);
        ((EditText) form.findViewById(R.id.edEmail)).setText("renamed@motor.test");
        // The email button is enabled only after the email text changes, so the click waits for
        // that.
        waitFor(email::isEnabled);
        email.performClick();
        waitFor(() -> "Your email has been updated.".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) form.findViewById(R.id.edPhoneNum)).setText("55000099");
        form.findViewById(R.id.updatePhoneBtn).performClick();
        // Changing the number goes through VerifyActivity with the edit flag set and the OTP the
        // backend issued. The number is then looked up under the new email, which also confirms
        // the email change was stored.
        VerifyActivity verify = next(main, VerifyActivity.class);
        assertTrue(verify.getIntent().getBooleanExtra("IsEditNumberIntent", false));
        ((EditText) verify.findViewById(R.id.edEnterVerifyCode)).setText(backend.otpFor("55000099"));
        verify.findViewById(R.id.btn_generic).performClick();
        waitFor(verify::isFinishing);
        assertEquals("55000099", backend.user("renamed@motor.test").get("mobile_no").getAsString());
    }

    @Test
    public void contactUsOffersTheFetchedNumbers() {
        View support = openSettingsRow("user@motor.test", "user1234", R.id.support, SupportFragment.class);
        // The tap is repeated inside the poll until a dialog with the call button appears, because
        // the first tap may come before the support screen is ready.
        waitFor(() -> {
            support.findViewById(R.id.contactUs).performClick();
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.call) != null;
        });
        // The root of the call button's view gives the whole sheet, so the other buttons can be
        // found on it.
        View sheet = ShadowDialog.getLatestDialog().findViewById(R.id.call).getRootView();

        sheet.findViewById(R.id.call).performClick();
        // Each button starts one intent, and getNextStartedActivity returns them in the order they
        // were started: tel, sms, then a wa.me link with a query.
        assertEquals("tel:+96522000000", shadowOf(main).getNextStartedActivity().getDataString());
        sheet.findViewById(R.id.message).performClick();
        assertEquals("sms:+96550000000", shadowOf(main).getNextStartedActivity().getDataString());
        sheet.findViewById(R.id.whatsapp).performClick();
        assertTrue(shadowOf(main).getNextStartedActivity().getDataString().startsWith("https://wa.me/+96550000000?"));
    }

    @Test
    public void reportAProblemSendsTheMessageWithAScreenshot() throws Exception {
        View support = openSettingsRow("user@motor.test", "user1234", R.id.support, SupportFragment.class);
        waitFor(() -> {
            support.findViewById(R.id.reportProblem).performClick();
            return main.getSupportFragmentManager().findFragmentByTag(ReportProblemFragment.class.getSimpleName()) != null;
        });
        View report = screen(ReportProblemFragment.class);
        ((EditText) report.findViewById(R.id.edMessage)).setText("The price filter shows no cars");
        // The screenshot card starts an ACTION_PICK; the test answers it with the path of an 8 by
        // 8 PNG in Pix.IMAGE_RESULTS, after which the preview becomes visible.
        report.findViewById(R.id.cardAddScreenShort).performClick();

        File png = File.createTempFile("screen", ".png");
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png);
        Intent pick = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(Pix.IMAGE_RESULTS, new ArrayList<>(Collections.singletonList(png.getPath()))));
        assertEquals(View.VISIBLE, report.findViewById(R.id.imgScreenShort).getVisibility());
        report.findViewById(R.id.btnSend).performClick();

        // One report must reach the backend, carrying the typed message and one image, and the
        // message field empties once the send succeeds.
        waitFor(() -> backend.reports().size() == 1);
        JsonObject sent = backend.reports().get(0).getAsJsonObject();
        assertEquals("The price filter shows no cars", sent.get("message").getAsString());
        assertEquals(1, sent.getAsJsonArray("images").size());
        waitFor(() -> ((EditText) report.findViewById(R.id.edMessage)).getText().length() == 0);
    }

    @Test
    public void servicesOpenTheInfoSheetToCreateAPostAndTheWebSheet() {
        signIn("user@motor.test", "user1234");
        open();
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(2).view.performClick();
        RecyclerView grid = screen(ServicesFragment.class).findViewById(R.id.gridRecyclerView);
        waitFor(() -> grid.getChildCount() == 2);
        // The info and web sheets are added to this fragment's child manager, so they are looked
        // up there.
        Fragment services = main.getSupportFragmentManager().findFragmentByTag(ServicesFragment.class.getSimpleName());

        // The first tile opens the sheet tagged "dialog"; its call to action starts the post
        // screen with keyisforPost set to true.
        grid.getChildAt(0).findViewById(R.id.mainDiv).performClick();
        waitFor(() -> services.getChildFragmentManager().findFragmentByTag("dialog") != null);
        ServicesInfoBottomSheetDialog info = (ServicesInfoBottomSheetDialog) services.getChildFragmentManager().findFragmentByTag("dialog");
        waitFor(() -> info.getView() != null);
        assertEquals("Regular post", ((TextView) info.getView().findViewById(R.id.serviceName)).getText().toString());
        info.getView().findViewById(R.id.callToActionBtn).performClick();
        Intent post = shadowOf(main).getNextStartedActivity();
        assertEquals(FilterOrCreatePostActivity.class.getName(), post.getComponent().getClassName());
        assertTrue(post.getBooleanExtra("keyisforPost", false));

        grid.getChildAt(1).findViewById(R.id.mainDiv).performClick();
        String tag = WebViewLoadUrlBottomSheet.class.getSimpleName();
        waitFor(() -> services.getChildFragmentManager().findFragmentByTag(tag) != null
                && services.getChildFragmentManager().findFragmentByTag(tag).getView() != null);
        View web = services.getChildFragmentManager().findFragmentByTag(tag).getView().findViewById(R.id.webView);
        // The expected URL is the backend base URL with "api/" replaced by "web/inspection", so a
        // base ending in "/api/" becomes one ending in "/web/inspection".
        assertEquals(backend.getBaseUrl().replace("api/", "web/inspection"), shadowOf((WebView) web).getLastLoadedUrl());

        // The info sheet is reopened and main is recreated while it shows;
        // screen(HomeFragment.class) then waits until the recreated activity shows the home
        // fragment.
        grid.getChildAt(0).findViewById(R.id.mainDiv).performClick();
        waitFor(() -> services.getChildFragmentManager().findFragmentByTag("dialog") != null);
        main = opened.recreate().get();
        screen(HomeFragment.class);
    }

    @Test
    public void aGuestTappingSellYourCarIsSentToLogin() {
        // No signIn here, so a guest taps the first services tile and is expected to be sent to
        // the login screen.
        open();
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(2).view.performClick();
        RecyclerView grid = screen(ServicesFragment.class).findViewById(R.id.gridRecyclerView);
        waitFor(() -> grid.getChildCount() == 2);
        grid.getChildAt(0).findViewById(R.id.mainDiv).performClick();
        next(main, NewLoginActivity.class);
    }

    @Test
    public void aReportNeedsMoreThanThreeCharacters() {
        View support = openSettingsRow("user@motor.test", "user1234", R.id.support, SupportFragment.class);
        waitFor(() -> {
            support.findViewById(R.id.reportProblem).performClick();
            return main.getSupportFragmentManager().findFragmentByTag(ReportProblemFragment.class.getSimpleName()) != null;
        });
        View report = screen(ReportProblemFragment.class);
        ((EditText) report.findViewById(R.id.edMessage)).setText("bug");
        // "bug" has three characters and leaves Send disabled; "bugs" has four and enables it.
        assertFalse(report.findViewById(R.id.btnSend).isEnabled());
        ((EditText) report.findViewById(R.id.edMessage)).setText("bugs");
        assertTrue(report.findViewById(R.id.btnSend).isEnabled());
    }

    /** Signs in, opens Profile, its gear, then the given settings row, and returns that screen. */
    private View openSettingsRow(String email, String password, int row, Class<? extends Fragment> screen) {
        // signIn runs before open(), so the main screen starts with this account signed in.
        signIn(email, password);
        open();
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(3).view.performClick();
        waitFor(() -> main.findViewById(R.id.postDiv) != null);
        main.getSupportActionBar().getCustomView().findViewById(R.id.settingIcon).performClick();
        waitFor(() -> main.findViewById(row) != null);
        main.findViewById(row).performClick();
        return screen(screen);
    }

    /** Starts the main screen, closing the one a previous step opened. */
    private void open() {
        // The previous controller is paused, stopped and destroyed so that only one main screen is
        // alive; on the first call there is nothing to close.
        if (opened != null) opened.pause().stop().destroy();
        opened = Robolectric.buildActivity(MainActivity.class).setup();
        main = opened.get();
    }

    private View screen(Class<? extends Fragment> type) {
        // A one-element array lets the lambda keep the fragment it found. The wait lasts until the
        // fragment is tagged with its simple class name and has a view.
        Fragment[] shown = new Fragment[1];
        waitFor(() -> (shown[0] = main.getSupportFragmentManager().findFragmentByTag(type.getSimpleName())) != null
                && shown[0].getView() != null);
        return shown[0].getView();
    }
}
