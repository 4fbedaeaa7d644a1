/*
 * Robolectric tests drive the app's browsing screens against the backend stub, mostly by tapping
 * views found through their shown text. Each screen is opened through open(), which keeps its
 * controller, and go() or started() take the next intent a screen fired, waiting on the main
 * looper until it appears. Controllers are torn down in closeScreens after each test, newest
 * first. Some tests subscribe to EventBus to record progress events, and several read the stub's
 * stored posts through backend.posts to check what an action changed on the server side.
 */
package com.hi5.motor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.hi5.motor.app.ConstantValues;
import com.hi5.motor.backend.BackendStub;
import com.hi5.motor.globalInterfaces.ShowOrHideProgressEvent;
import com.hi5.motor.localdatabase.SessionControllers;
import com.hi5.motor.network.APIRequests;
import com.hi5.motor.network.RetrofitClient;
import com.hi5.motor.view.activityAndFragments.FilterOrCreatePostActivity;
import com.hi5.motor.view.activityAndFragments.FullScreenPreviewActivity;
import com.hi5.motor.view.activityAndFragments.MainActivity;
import com.hi5.motor.view.activityAndFragments.SplashActivity;
import com.hi5.motor.view.activityAndFragments.home.DealerDetailActivity;
import com.hi5.motor.view.activityAndFragments.home.HomeFragment;
import com.hi5.motor.view.activityAndFragments.home.LocationsActivity;
import com.hi5.motor.view.activityAndFragments.home.OnTabDetailFragment;
import com.hi5.motor.view.activityAndFragments.home.ViewAllActivity;
import com.hi5.motor.view.activityAndFragments.home.ViewAllTradersActivity;
import com.hi5.motor.view.activityAndFragments.posts.PostDetailActivity;
import com.hi5.motor.view.activityAndFragments.profile.ProfileFragment;
import com.hi5.motor.view.activityAndFragments.searchOrDiscover.RecentSearchActivity;
import com.hi5.motor.view.activityAndFragments.searchOrDiscover.SearchFragment;
import com.hi5.motor.view.activityAndFragments.services.ServicesFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

/** The main screen, home strips, dealer pages, lists and the car detail screen. */
public class BrowsingTest extends AppTestCase {

    /**
     * Newest controller first, because open() inserts at index 0; opened.get(0) is therefore the
     * screen opened last.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();
    /**
     * waitFor reads this list while the subscriber may still be adding events, so a copy-on-write
     * list avoids ConcurrentModificationException during the size check.
     */
    private final List<ShowOrHideProgressEvent> progress = new CopyOnWriteArrayList<>();

    @Test
    public void tabsAndBackGoHomeThenExit() {
        signIn("user@motor.test", "user1234");
        MainActivity main = open(MainActivity.class, null);
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        Class<?>[] screens = {SearchFragment.class, ServicesFragment.class, ProfileFragment.class};
        // Tab 0 is home, so tab i is checked against screens[i - 1]; for example tab 2 must show
        // ServicesFragment.
        for (int i = 1; i <= 3; i++) {
            tabs.getTabAt(i).view.performClick();
            // A condition that is always true idles the main looper exactly once, which lets the
            // tab's fragment change run before its class is checked.
            waitFor(() -> true);
            assertEquals(screens[i - 1], shown(main).getClass());
        }
        // The first back press from a non-home tab returns to home instead of leaving, so the test
        // waits for HomeFragment to report itself visible.
        main.onBackPressed();
        waitFor(() -> shown(main) instanceof HomeFragment && HomeFragment.isFragVisible);
        assertEquals(0, tabs.getSelectedTabPosition());
        // On home, the first back press only shows a toast and keeps the activity alive; the
        // second one finishes it.
        main.onBackPressed();
        assertEquals("Press again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void homeStripsFillAndOpenTheirScreens() {
        MainActivity main = open(MainActivity.class, null);
        click(section(main, R.id.searchByBodyTypeContainer), "Sedan");
        // Both the body type strip and the make strip open RecentSearchActivity, and they are told
        // apart only by the "classname" extra.
        assertEquals("SearchByBodyTypeFragment", started(main, RecentSearchActivity.class).getStringExtra("classname"));
        clickRow(section(main, R.id.searchByMakeContainer), 0);
        assertEquals("SearchByMakeFragment", started(main, RecentSearchActivity.class).getStringExtra("classname"));
        click(section(main, R.id.verifiedDealerContainer), "Gulf Motors");
        started(main, DealerDetailActivity.class);
        click(section(main, R.id.autoTradersContainer), "Fast Trade Autos");
        // The trader strip opens the same dealer screen as verified dealers, but with the "trader"
        // extra set to true.
        assertTrue(started(main, DealerDetailActivity.class).getBooleanExtra("trader", false));
        View randomCar = section(main, R.id.verifiedCarsContainer).findViewById(R.id.cardView);
        // The random car card is filled from a network answer, so it is tapped only once it is
        // shown.
        waitFor(randomCar::isShown);
        randomCar.performClick();
        started(main, PostDetailActivity.class);
        click(section(main, R.id.tabFilter), "SUVs");
        // A tab filter swaps a fragment into the main frame rather than starting a new activity.
        waitFor(() -> shown(main) instanceof OnTabDetailFragment);
    }

    @Test
    public void tabFilterListsItsCars() {
        MainActivity main = open(MainActivity.class, null);
        click(section(main, R.id.tabFilter), "Under 5,000 KWD");
        waitFor(() -> shown(main) instanceof OnTabDetailFragment);
        View list = shown(main).getView();
        see(list, "Altima", "C 200");
        // Both expected cars must be the only rows, so the adapter count is checked as well as the
        // visible titles.
        assertEquals(2, ((RecyclerView) list.findViewById(R.id.allSearchResultRecyclerView)).getAdapter().getItemCount());
        assertTrue(findText(list, "Under 5,000 KWD") != null);
        click(list, "Altima");
        // carOf reads the Car passed in the "Car" extra; tapping Altima must send the car whose id
        // is "4".
        assertEquals("4", carOf(started(main, PostDetailActivity.class)));
    }

    @Test
    public void dealerPageCarsCallAndBranches() {
        // Location permissions are granted before any screen starts, so the dealer and branches
        // flow runs with them already in place.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        MainActivity main = open(MainActivity.class, null);
        click(section(main, R.id.verifiedDealerContainer), "Gulf Motors");
        DealerDetailActivity dealer = go(main, DealerDetailActivity.class);
        View page = root(dealer);
        see(page, "Camry");
        assertEquals(2, ((RecyclerView) dealer.findViewById(R.id.allSearchResultRecyclerView)).getAdapter().getItemCount());
        assertEquals("Gulf Motors", ((TextView) dealer.findViewById(R.id.dealerName)).getText().toString());

        dealer.findViewById(R.id.callIcon).performClick();
        latestDialog().findViewById(R.id.call).performClick();
        // The dial intent is implicit and has no component class, so started() is called with null
        // and only its tel: data is checked.
        assertEquals("tel:+96555000002", started(dealer, null).getDataString());

        dealer.findViewById(R.id.locationIcon).performClick();
        LocationsActivity branches = go(dealer, LocationsActivity.class);
        click(root(branches), "Fahaheel branch");
        Uri maps = started(branches, null).getData();
        // The maps intent must carry the branch's coordinates as "lat,lng" in its destination
        // parameter; the full URI is the failure message.
        assertTrue(maps.toString(), maps.getQueryParameter("destination").equals("29.0825,48.1302"));
    }

    @Test
    public void dealerShareLinkOpensThePageFromTheStartScreen() {
        signIn("user@motor.test", "user1234");
        MainActivity main = open(MainActivity.class, null);
        click(section(main, R.id.verifiedDealerContainer), "Al Noor Cars");
        DealerDetailActivity dealer = go(main, DealerDetailActivity.class);
        dealer.findViewById(R.id.shareIcon).performClick();
        // The share button starts a chooser, which wraps the real share intent in EXTRA_INTENT;
        // the link text is read from that inner intent.
        Intent share = started(dealer, null).getParcelableExtra(Intent.EXTRA_INTENT);
        String link = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(link, link.endsWith("/dealer/4"));

        // The shared link goes back in through SplashActivity as an ACTION_VIEW intent, which must
        // hand on to MainActivity and then to the dealer page.
        Activity splash = open(SplashActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        DealerDetailActivity opened = go(go(splash, MainActivity.class), DealerDetailActivity.class);
        waitFor(() -> "Al Noor Cars".equals(((TextView) opened.findViewById(R.id.dealerName)).getText().toString()));
        see(root(opened), "LX 570");
    }

    @Test
    public void viewAllDealersMakesAndTraders() throws Exception {
        // The backend is stopped so the dealers list's request fails; the port is kept because
        // RetrofitClient.BASE_URL still points at it.
        int port = backend.getPort();
        backend.stop();
        EventBus.getDefault().register(this);
        open(ViewAllActivity.class, new Intent(RuntimeEnvironment.getApplication(), ViewAllActivity.class).putExtra(ViewAllActivity.ARG_FOR_DEALERS, true));
        // A failing load must still post exactly two progress events, and the second one has to
        // close the loader (isOpen false).
        waitFor(() -> progress.size() == 2);
        assertFalse(progress.get(1).isOpen);
        // Unregistering here keeps later screens' progress events out of the recorded list.
        EventBus.getDefault().unregister(this);
        // Restarting on the same port makes the app's stored base URL valid again for the rest of
        // the test.
        backend = new BackendStub(port).start();

        MainActivity main = open(MainActivity.class, null);
        section(main, R.id.verifiedDealerContainer).findViewById(R.id.txtViewAll).performClick();
        ViewAllActivity dealers = go(main, ViewAllActivity.class);
        click(root(dealers), "Al Noor Cars");
        assertEquals("Al Noor Cars", ((com.hi5.motor.model.User) started(dealers, DealerDetailActivity.class)
                .getSerializableExtra("User")).getName());

        section(main, R.id.searchByMakeContainer).findViewById(R.id.txtViewAll).performClick();
        ViewAllActivity makes = go(main, ViewAllActivity.class);
        RecyclerView grid = makes.findViewById(R.id.recyclerView);
        // The makes grid loads asynchronously; tapping waits until all five makes from the stub
        // are in the adapter.
        waitFor(() -> grid.getAdapter().getItemCount() == 5);
        clickRow(grid, 0);
        assertEquals("SearchByMakeFragment", started(makes, RecentSearchActivity.class).getStringExtra("classname"));

        section(main, R.id.autoTradersContainer).findViewById(R.id.txtViewAll).performClick();
        ViewAllTradersActivity traders = go(main, ViewAllTradersActivity.class);
        click(root(traders), "City Auto Trade");
        DealerDetailActivity trader = go(traders, DealerDetailActivity.class);
        see(root(trader), "Patrol");
    }

    @Test
    public void carDetailFromRowRandomCarAndLinkWithFullScreenPhotos() {
        MainActivity main = open(MainActivity.class, null);
        click(section(main, R.id.verifiedDealerContainer), "Gulf Motors");
        DealerDetailActivity dealer = go(main, DealerDetailActivity.class);
        click(root(dealer), "Camry");
        PostDetailActivity detail = go(dealer, PostDetailActivity.class);
        see(root(detail), "Camry XLE, dealer serviced.");
        // The banner's first child is taken as the RecyclerView that holds the photo slides.
        RecyclerView slides = (RecyclerView) ((ViewGroup) detail.findViewById(R.id.pager_banner)).getChildAt(0);
        waitFor(() -> slides.getChildCount() > 0);
        clickRow(slides, 0);
        Intent preview = started(detail, FullScreenPreviewActivity.class);
        // The Camry's two photos are all passed to the full-screen preview as a string list.
        assertEquals(2, preview.getStringArrayListExtra("carImages").size());
        open(FullScreenPreviewActivity.class, preview);

        View randomCar = section(main, R.id.verifiedCarsContainer).findViewById(R.id.cardView);
        waitFor(randomCar::isShown);
        randomCar.performClick();
        PostDetailActivity random = go(main, PostDetailActivity.class);
        see(root(random), "Contact");

        signIn("user@motor.test", "user1234");
        // A post link uses the stub's host and port, so it resolves against the running backend.
        Activity splash = open(SplashActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("http://localhost:" + backend.getPort() + "/post/5")));
        PostDetailActivity linked = go(go(splash, MainActivity.class), PostDetailActivity.class);
        see(root(linked), "Patrol LE.");
        // opened.get(0) is the linked PostDetailActivity; recreating it checks the post is shown
        // again after the activity is rebuilt.
        opened.get(0).recreate();
        see(root((Activity) opened.get(0).get()), "Patrol LE.");
    }

    @Test
    public void expiredPostLinkIsNotShownToOthers() {
        signIn("dealer@motor.test", "dealer1234");
        // Signed in as the dealer, the app opens post 7 from a link and must answer with the "Post
        // not found." toast.
        Activity splash = open(SplashActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("http://localhost:" + backend.getPort() + "/post/7")));
        go(go(splash, MainActivity.class), PostDetailActivity.class);
        waitFor(() -> "Post not found.".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void ownerHidesShowsSellsEditsAndDeletesFromDetail() {
        signIn("user@motor.test", "user1234");
        MainActivity main = open(MainActivity.class, null);
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(3).view.performClick();
        click(root(main), "Posted");
        click(root(main), "C 200");
        // The post is opened for a result, so this same intent is later used to hand the detail
        // screen's result back to main.
        Intent open = shadowOf(main).getNextStartedActivityForResult().intent;
        PostDetailActivity detail = open(PostDetailActivity.class, open);
        see(root(detail), "Manage Post");

        manage(detail, R.id.hide);
        // Both the stub's stored flag and the screen's status label must change before the next
        // action, so each toggle is fully applied first.
        waitFor(() -> post("6").get("is_post_hide").getAsInt() == 1
                && ((TextView) detail.findViewById(R.id.statusTxt)).getText().toString().equals("Hidden"));
        // Hide is a toggle: choosing it a second time sets is_post_hide back to 0 and the label to
        // "Active".
        manage(detail, R.id.hide);
        waitFor(() -> post("6").get("is_post_hide").getAsInt() == 0
                && ((TextView) detail.findViewById(R.id.statusTxt)).getText().toString().equals("Active"));
        manage(detail, R.id.sold);
        waitFor(() -> post("6").get("is_post_sold").getAsInt() == 1);
        manage(detail, R.id.edit);
        // Edit starts the create/filter screen for a result, with the edit flag set.
        Intent edit = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(FilterOrCreatePostActivity.class.getName(), edit.getComponent().getClassName());
        assertTrue(edit.getBooleanExtra(FilterOrCreatePostActivity.isforEditPost, false));
        manage(detail, R.id.delete);
        // Deleting marks the post on the stub and finishes the detail screen.
        waitFor(() -> post("6").get("is_post_delete").getAsInt() == 1 && detail.isFinishing());

        Intent result = shadowOf(detail).getResultIntent();
        assertTrue(result.getBooleanExtra("ondataChange", false));
        // Passing the result back with ondataChange set lets main reload; the test then waits
        // until the "Posted" text is no longer shown.
        shadowOf(main).receiveResult(open, Activity.RESULT_OK, result);
        waitFor(() -> findText(root(main), "Posted") == null);
    }

    @Test
    public void contactSheetUsesThePostsNumbers() {
        signIn("dealer@motor.test", "dealer1234");
        // While signed in as the dealer, post 1's call, SMS and WhatsApp numbers are changed
        // through the API, with WhatsApp marked hidden.
        JsonObject numbers = new JsonObject();
        numbers.addProperty("id", 1);
        numbers.addProperty("calling_number", "22000011");
        numbers.addProperty("calling_number_country_code", "965");
        numbers.addProperty("sms_number", "55000012");
        numbers.addProperty("sms_number_country_code", "965");
        numbers.addProperty("whatsapp", "+96555000013");
        numbers.addProperty("whatsapp_is_hide", 1);
        RetrofitClient.createService(APIRequests.class).editPost(numbers).blockingFirst();
        // Both the stored session and the static flag are cleared, so the post is then viewed as a
        // signed-out visitor.
        new SessionControllers(RuntimeEnvironment.getApplication()).setIsUserLoggedIn(false);
        ConstantValues.IS_USER_LOGGED_IN = false;

        MainActivity main = open(MainActivity.class, null);
        click(section(main, R.id.verifiedDealerContainer), "Gulf Motors");
        DealerDetailActivity dealer = go(main, DealerDetailActivity.class);
        click(root(dealer), "Camry");
        PostDetailActivity detail = go(dealer, PostDetailActivity.class);
        // Each expected URI joins the country code to the number, for example 965 and 22000011
        // give tel:+96522000011.
        String[][] expected = {{"call", "tel:+96522000011"}, {"message", "sms:+96555000012"}};
        for (String[] choice : expected) {
            click(root(detail), "Contact");
            // Option ids are looked up by resource name because the loop only holds their names as
            // strings.
            int id = detail.getResources().getIdentifier(choice[0], "id", detail.getPackageName());
            latestDialog().findViewById(id).performClick();
            assertEquals(choice[1], started(detail, null).getData().toString());
        }
        click(root(detail), "Contact");
        // With whatsapp_is_hide set to 1, the sheet's WhatsApp option must not be shown.
        assertFalse(latestDialog().findViewById(R.id.whatsapp).isShown());
    }

    /** Starts a screen as the system would; screens left open are closed after the test. */
    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup() takes the activity through create, start and resume, so views are ready when the
        // screen is returned.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.add(0, controller);
        return controller.get();
    }

    private <T extends Activity> T go(Activity from, Class<T> screen) {
        // Takes the intent the from screen fired, checks its class, and opens that screen with it.
        return open(screen, started(from, screen));
    }

    /** Records the lists' progress events in the order they are posted. */
    @Subscribe
    public void onProgress(ShowOrHideProgressEvent event) {
        progress.add(event);
    }

    @After
    public void closeScreens() {
        // Because newer controllers sit first, screens are paused, stopped and destroyed in
        // reverse order of opening.
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
    }

    /** The post's reload may show the loader over the sheet, so the sheet is found by its option. */
    private void manage(PostDetailActivity detail, int choice) {
        // For the owner this button opens the manage sheet rather than the contact options.
        detail.findViewById(R.id.contactBtn).performClick();
        View[] option = new View[1];
        waitFor(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                // Any shown dialog holding the chosen option counts, and the assignment inside the
                // check keeps the found option for the tap below.
                if (dialog.isShowing() && (option[0] = dialog.findViewById(choice)) != null) return true;
            }
            return false;
        });
        option[0].performClick();
    }

    private JsonObject post(String id) {
        // Posts are read from the stub's data for the user account, the owner in the manage test.
        JsonArray posts = backend.posts("user@motor.test");
        for (int i = 0; i < posts.size(); i++) {
            if (posts.get(i).getAsJsonObject().get("id").getAsString().equals(id)) return posts.get(i).getAsJsonObject();
        }
        throw new AssertionError("no post " + id);
    }

    private static Dialog latestDialog() {
        // Waits until a dialog exists and is showing, since dialogs can appear only after a
        // network answer.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    private static androidx.fragment.app.Fragment shown(FragmentActivity activity) {
        // The main frame holds the fragment of the selected tab or filter, or null if none has
        // been added.
        return activity.getSupportFragmentManager().findFragmentById(R.id.mainFrame);
    }

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    private static View section(MainActivity main, int container) {
        return main.findViewById(container);
    }

    private static String carOf(Intent intent) {
        return ((com.hi5.motor.model.carsModel.Car) intent.getSerializableExtra("Car")).getId();
    }

    /** The next activity the screen starts (of the given class, if any). */
    private static Intent started(Activity from, Class<? extends Activity> screen) {
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so each call yields the following
        // started activity.
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        if (screen != null) assertEquals(screen.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /** Waits for a shown text and taps it, or the row or card it sits in. */
    private static void click(View root, String text) {
        see(root, text);
        // The matching text may not be clickable itself; clickable() climbs to the nearest
        // ancestor that has a click listener.
        clickable(findText(root, text)).performClick();
    }

    private static void clickRow(View container, int position) {
        RecyclerView list = (RecyclerView) find(container, v -> v instanceof RecyclerView);
        // The row's view holder exists only after the list has laid it out, so the tap waits for
        // it.
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        // A clickable view inside the row is preferred; if none is found the row's own view is
        // tapped.
        View target = find(item, View::hasOnClickListeners);
        (target != null ? target : item).performClick();
    }

    private static void see(View root, String... texts) {
        // All texts must be shown at the same time before the wait ends.
        waitFor(() -> Arrays.stream(texts).allMatch(t -> findText(root, t) != null));
    }

    private static View clickable(View view) {
        // If no ancestor has a click listener, the climb stops at the top view of the hierarchy
        // and that view is returned.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static View findText(View root, String text) {
        // Only shown TextViews whose whole text equals the string match, so hidden copies and
        // partial matches are skipped.
        return find(root, v -> v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().equals(text));
    }

    private static View find(View view, Predicate<View> test) {
        // Depth-first search in child order; the first match found is returned, and null means
        // nothing matched.
        if (test.test(view)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), test);
                if (found != null) return found;
            }
        }
        return null;
    }
}
