/*
 * Tests the Profile tab of MainActivity and what it opens: the account header and post card, the
 * My posts sections, notifications, settings with logout, and the About pages. Most tests sign in,
 * launch MainActivity through launch, select tab 3 and wait for the post card before acting. State
 * is checked on screen or in the backend's records. Screens the tab starts are read from the
 * shadow's started-intent list and not built. Every controller built through launch is destroyed
 * after each test.
 */
package com.hi5.motor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.hi5.motor.localdatabase.SessionControllers;
import com.hi5.motor.model.carsModel.Car;
import com.hi5.motor.network.APIRequests;
import com.hi5.motor.network.RetrofitClient;
import com.hi5.motor.view.activityAndFragments.MainActivity;
import com.hi5.motor.view.activityAndFragments.FilterOrCreatePostActivity;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.hi5.motor.view.activityAndFragments.posts.PostDetailActivity;
import com.hi5.motor.view.activityAndFragments.profile.ProfileFragment;
import com.hi5.motor.view.activityAndFragments.registerOrLogin.NewLoginActivity;
import com.hi5.motor.view.activityAndFragments.profile.posts.ActivePostFragment;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The Profile tab and the screens it opens. */
public class ProfileTest extends AppTestCase {

    /**
     * Controllers of every screen built through launch, destroyed in order by destroyScreens.
     */
    private final List<ActivityController<?>> launched = new ArrayList<>();

    @Test
    public void profileLoadsEachAccountTypeAndThePostCardOpensCreatePost() {
        // The dealer's header shows its name, verified badge and credit, and its live posts
        // replace the post card.
        MainActivity dealer = openProfile("dealer@motor.test", "dealer1234");
        assertEquals("Gulf Motors", text(dealer, R.id.title));
        assertTrue(dealer.findViewById(R.id.txtVerified).isShown());
        assertEquals("100 KWD", text(dealer, R.id.creditAmount));
        assertTrue(dealer.findViewById(R.id.postFoundLayout).isShown());

        // Once the only live post is gone, the refreshed profile shows the post card.
        for (String[] account : new String[][]{{"trader2@motor.test", "trader1234", "5"}, {"user@motor.test", "user1234", "6"}}) {
            // Each row holds an email, its password and the id of that account's one live post.
            signIn(account[0], account[1]);
            RetrofitClient.createService(APIRequests.class).deleteCarPost(account[2]).blockingFirst();
            // Null credentials keep the session just signed in.
            MainActivity main = openProfile(null, null);
            waitFor(() -> main.findViewById(R.id.noPostFoundLayout).isShown());
            // These two accounts show no credit status, unlike the dealer.
            assertEquals(View.GONE, main.findViewById(R.id.creditStatus).getVisibility());
            main.findViewById(R.id.postDiv).performClick();
            Intent post = started(main, FilterOrCreatePostActivity.class);
            // The card opens the wizard in create mode, read from the started intent without
            // building that screen.
            assertTrue(post.getBooleanExtra("keyisforPost", false));
        }
    }

    @Test
    public void aGuestsPostCardLeadsToLogin() {
        NewLoginActivity login = launch(NewLoginActivity.class, null);
        login.findViewById(R.id.tvGuestLogin).performClick();
        // MainActivity is built from the intent the guest tap started, so the screen gets that
        // start exactly as sent.
        MainActivity main = launch(MainActivity.class, started(login, MainActivity.class));
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(3).view.performClick();
        waitFor(() -> main.findViewById(R.id.postDiv) != null);
        assertTrue(main.findViewById(R.id.noPostFoundLayout).isShown());
        // For a guest, the post card sends the user to login instead of the wizard.
        main.findViewById(R.id.postDiv).performClick();
        started(main, NewLoginActivity.class);
    }

    @Test
    public void myPostsShowEverySectionAndASectionOpensOnTap() {
        signIn("user@motor.test", "user1234");
        APIRequests api = RetrofitClient.createService(APIRequests.class);
        String[] made = new String[3];
        for (int i = 0; i < 3; i++) {
            JsonObject post = new JsonObject();
            post.addProperty("make", 4);
            post.addProperty("model", 6);
            post.addProperty("year", "2018");
            post.addProperty("price", "3000");
            made[i] = api.createPost(post).blockingFirst().body().getId();
        }
        // One new post is hidden, one sold and one deleted, so Hidden and each finished section
        // hold an entry.
        api.hideCarPost(made[0], Collections.singletonMap("is_post_hide", "1")).blockingFirst();
        api.soldCarPost(made[1]).blockingFirst();
        api.deleteCarPost(made[2]).blockingFirst();

        MainActivity main = openProfile(null, null);
        // The active page shows Posted then Hidden; titles reads only rows already laid out.
        RecyclerView active = page(main, "getMyPostsActive");
        waitFor(() -> titles(active).equals(Arrays.asList("Posted", "Hidden")));
        View hidden = active.getChildAt(1);
        // Tapping a section header expands its child list, which holds the one hidden post.
        hidden.findViewById(R.id.parent).performClick();
        waitFor(() -> ((RecyclerView) active.getChildAt(1).findViewById(R.id.childRecyclerView)).isShown());
        assertEquals(1, ((RecyclerView) active.getChildAt(1).findViewById(R.id.childRecyclerView)).getAdapter().getItemCount());

        ((TabLayout) profile(main).findViewById(R.id.tabLayout)).getTabAt(1).view.performClick();
        // Inner tab 1 of the profile shows the finished-posts page, which loads from its own
        // endpoint.
        RecyclerView finished = page(main, "getMyPostsFinished");
        waitFor(() -> titles(finished).equals(Arrays.asList("Sold", "Expired", "Deleted")));
    }

    @Test
    public void notificationsShadeUnreadRowsAndReadingOneOpensItsCar() {
        MainActivity main = openProfile("user@motor.test", "user1234");
        // The user starts with two notifications, shown as the badge count.
        assertEquals("2", text(main, R.id.txtCount));
        main.findViewById(R.id.loginIcon).performClick();
        waitFor(() -> main.findViewById(R.id.notiRecyclerView) != null && ((RecyclerView) main.findViewById(R.id.notiRecyclerView)).getChildCount() == 2);
        RecyclerView rows = main.findViewById(R.id.notiRecyclerView);
        assertEquals("Notifications", text(main, R.id.title));
        // Row 1 is an unread approval for post 6, shaded grey. Reading it starts
        // PostDetailActivity with that Car, turns the row white and drops the backend count from 2
        // to 1.
        View car = rows.getChildAt(1);
        assertEquals("Mercedes-Benz C 200 2017", ((TextView) car.findViewById(R.id.txtpostName)).getText().toString());
        assertEquals("Approved", ((TextView) car.findViewById(R.id.txtStatus)).getText().toString());
        assertEquals(main.getColor(R.color.grey), ((ColorDrawable) car.getBackground()).getColor());
        assertFalse(main.findViewById(R.id.noDataFound).isShown());

        car.performClick();
        Intent detail = started(main, PostDetailActivity.class);
        assertEquals("6", ((Car) detail.getSerializableExtra("Car")).getId());
        assertEquals(main.getColor(R.color.white), ((ColorDrawable) rows.getChildAt(1).getBackground()).getColor());
        assertEquals("1", backend.user("user@motor.test").get("notification_count").getAsString());
    }

    @Test
    public void noNotificationsShowsTheNoDataLabel() {
        // dealer2 has no notifications, so the list stays empty and the no-data label shows.
        MainActivity main = openProfile("dealer2@motor.test", "dealer1234");
        main.findViewById(R.id.loginIcon).performClick();
        waitFor(() -> main.findViewById(R.id.noDataFound) != null && main.findViewById(R.id.noDataFound).isShown());
        assertEquals(0, ((RecyclerView) main.findViewById(R.id.notiRecyclerView)).getChildCount());
    }

    @Test
    public void settingsShowVersionAndSocialLinksAndLogOutAfterConfirming() {
        MainActivity main = openSettings();
        assertEquals("1.0", text(main, R.id.version));
        assertEquals("SETTINGS", text(main, R.id.title));
        // The tap is repeated on each poll until it records a start, and started then pops that
        // intent.
        waitFor(() -> {
            main.findViewById(R.id.imgLinkedIn).performClick();
            return shadowOf(main).peekNextStartedActivity() != null;
        });
        // Social links come from the backend base URL with api/ swapped for a web/ path; for
        // example, …/api/ becomes …/web/linkedin.
        assertEquals(backend.getBaseUrl().replace("api/", "web/linkedin"), started(main, null).getDataString());
        main.findViewById(R.id.imgFacebook).performClick();
        assertEquals(backend.getBaseUrl().replace("api/", "web/facebook"), started(main, null).getDataString());

        // On the settings page the same icon logs out, behind a confirmation dialog.
        main.findViewById(R.id.settingIcon).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure you want to logout?", ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        started(main, NewLoginActivity.class);
        // Confirming starts the login screen and clears the stored login flag.
        assertFalse(new SessionControllers(main).getUserIsLogin());
    }

    @Test
    public void aboutListsThePagesAndEachOpensItsText() {
        MainActivity main = openSettings();
        main.findViewById(R.id.about).performClick();
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("AboutFragment") != null);
        RecyclerView pages = main.getSupportFragmentManager().findFragmentByTag("AboutFragment").getView().findViewById(R.id.recyclerView);
        // Four pages are listed. Row 1 is Terms & Conditions, and a tap opens its HTML in a
        // dialog.
        waitFor(() -> pages.getAdapter().getItemCount() == 4 && pages.getChildCount() > 1);
        assertEquals("Terms & Conditions", ((TextView) pages.getChildAt(1).findViewById(R.id.itemTitle)).getText().toString());

        pages.getChildAt(1).performClick();
        assertEquals("<p>Posts must describe real cars you may sell.</p>", pageShown("Terms & Conditions"));
        // The cancellation link opens its own page dialog, which becomes the latest one.
        main.findViewById(R.id.canclePolicy).performClick();
        assertEquals("<p>Paid posts are not refunded once published.</p>", pageShown("Cancellation Policy"));
    }

    /** The HTML the page dialog now showing loaded, once its title is the given one. */
    private static String pageShown(String title) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(title, ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        WebView web = dialog.findViewById(R.id.webView);
        // The dialog's web view gets its HTML through loadDataWithBaseURL; the shadow records that
        // data, which is polled until present.
        waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        return shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    private MainActivity openSettings() {
        MainActivity main = openProfile("user@motor.test", "user1234");
        // Settings open from the profile's icon, and the version label shows once the page is in
        // place.
        main.findViewById(R.id.settingIcon).performClick();
        waitFor(() -> main.findViewById(R.id.version) != null);
        return main;
    }

    private static View profile(MainActivity main) {
        // The profile fragment is found by its class's simple name, used as its tag.
        return main.getSupportFragmentManager().findFragmentByTag(ProfileFragment.class.getSimpleName()).getView();
    }

    /** The list of the My posts page that loads from the given endpoint. */
    private static RecyclerView page(MainActivity main, String endPoint) {
        Fragment[] page = new Fragment[1];
        // Matches an ActivePostFragment among the activity's fragments by its endPoint argument
        // and waits until its view exists.
        waitFor(() -> (page[0] = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ActivePostFragment && endPoint.equals(f.getArguments().getString("endPoint")) && f.getView() != null)
                .findFirst().orElse(null)) != null);
        return page[0].getView().findViewById(R.id.recyclerView);
    }

    private static List<String> titles(RecyclerView sections) {
        List<String> titles = new ArrayList<>();
        // Only laid-out children are read, so rows not yet bound are missing from the list.
        for (int i = 0; i < sections.getChildCount(); i++) {
            titles.add(((TextView) sections.getChildAt(i).findViewById(R.id.listItemName)).getText().toString());
        }
        return titles;
    }

    private MainActivity openProfile(String email, String password) {
        // A null email keeps the current session.
        if (email != null) signIn(email, password);
        MainActivity main = launch(MainActivity.class, null);
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(3).view.performClick();
        // Tab 3 is the Profile tab, and the post card's presence shows it has loaded.
        waitFor(() -> main.findViewById(R.id.postDiv) != null);
        return main;
    }

    private <T extends Activity> T launch(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        // Recorded so destroyScreens can tear the screen down after the test.
        launched.add(controller);
        return controller.get();
    }

    /** Screens left running would get the late answers of this test's calls in the next test. */
    @After
    public void destroyScreens() {
        launched.forEach(ActivityController::destroy);
    }

    /** The intent the activity started, without starting that screen. */
    private static Intent started(Activity from, Class<? extends Activity> screen) {
        Intent[] intent = new Intent[1];
        // Pops the next start, so two calls read two different starts; a null screen skips the
        // class check.
        waitFor(() -> (intent[0] = shadowOf(from).getNextStartedActivity()) != null);
        if (screen != null) assertEquals(screen.getName(), intent[0].getComponent().getClassName());
        return intent[0];
    }

    private static String text(Activity activity, int id) {
        // Throws ClassCastException if the view is not a TextView, and NullPointerException if the
        // screen has no view with that id.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
