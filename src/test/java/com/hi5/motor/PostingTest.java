/*
 * Drives the car-post flow under Robolectric: the create wizard, editing a post, and checkout
 * either by the KNET gateway page or by a dealer's account credit. Results are checked on screen
 * and in the test backend's stored posts and charges. Before each test the network is marked
 * online, WorkManager is installed and the app's start-up requests run; each test then signs in.
 * Screens are not launched for real. Helpers read the intent a screen started for a result, build
 * that screen from it, act on it and hand its result code and intent back through receiveResult.
 * So each answer must follow the order in which the screen starts its pickers.
 */
package com.hi5.motor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.fxn.pix.Pix;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.hi5.motor.app.StartAppRequests;
import com.hi5.motor.model.carsModel.Car;
import com.hi5.motor.network.APIRequests;
import com.hi5.motor.network.RetrofitClient;
import com.hi5.motor.view.activityAndFragments.FilterOrCreatePostActivity;
import com.hi5.motor.view.activityAndFragments.KNetWebViewActivity;
import com.hi5.motor.view.activityAndFragments.MainActivity;
import com.hi5.motor.view.activityAndFragments.paymentOrCheckOut.CheckOutActivity;
import com.hi5.motor.view.activityAndFragments.searchOrDiscover.SelectExtiriorColorActivity;
import com.hi5.motor.view.activityAndFragments.searchOrDiscover.SelectInteriorActivity;
import com.hi5.motor.view.activityAndFragments.searchOrDiscover.SelectMakeFilterActivity;
import com.hi5.motor.view.activityAndFragments.searchOrDiscover.SelectModelActivity;
import com.hi5.motor.view.activityAndFragments.searchOrDiscover.SelectSubmodelActivity;
import com.hi5.motor.view.activityAndFragments.searchOrDiscover.SelectYearActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

public class PostingTest extends AppTestCase {

    /**
     * A fresh folder per test holds the photo files handed back as picker results; JUnit deletes
     * it after each test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** What the start screen and the manifest's WorkManager initializer do, on this test's application. */
    @Before
    public void startApp() {
        // Gives the active network a validated capability, so code that checks connectivity
        // through ConnectivityManager sees the device as online.
        ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), online);
        Configuration configuration = new Configuration.Builder().build();
        // Registers a WorkManager instance as the process-wide delegate, so WorkManager lookups
        // made during start-up find one; its task executor wraps the configuration's own executor.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor())));
        new StartAppRequests(RuntimeEnvironment.getApplication()).StartRequests();
    }

    @Test
    public void createPostRunsWizardUploadsPhotosAndOpensCheckout() throws Exception {
        signIn("user@motor.test", "user1234");
        // Opens the wizard in create mode; setup() takes it through create, start and resume.
        Activity post = Robolectric.buildActivity(FilterOrCreatePostActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                FilterOrCreatePostActivity.class).putExtra(FilterOrCreatePostActivity.isForPost, true)).setup().get();
        // No tap comes before the loop: the screen opens the make picker itself and each answer
        // opens the next one. This array must therefore follow that order, and a different screen
        // fails the class check in pick.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (Class<?> picker : new Class<?>[]{SelectMakeFilterActivity.class, SelectModelActivity.class, SelectSubmodelActivity.class,
                SelectYearActivity.class, SelectExtiriorColorActivity.class, SelectInteriorActivity.class}) {
            pick(post, picker);
        }
        // Body type and transmission are inline lists; tapRow takes the first row of each that
        // answers taps.
        tapRow(post.findViewById(R.id.searchByBodyTypeContainer));
        tapRow(post.findViewById(R.id.transmissionTypeContainer));
        ((EditText) post.findViewById(R.id.edMilage)).setText("42000");
        ((EditText) post.findViewById(R.id.edPrice)).setText("5500");
        ((EditText) post.findViewById(R.id.ed_message)).setText("One owner, full service history.");
        // The tap starts an ACTION_PICK request, which answerPix replies to with two copied files
        // instead of opening any gallery.
        post.findViewById(R.id.buttonUploadPhoto).performClick();
        answerPix(post, photo("front.png"), photo("back.png"));

        View next = post.findViewById(R.id.nextButton);
        // Next turns on only once every field and the photos are in.
        waitFor(next::isEnabled);
        // Re-picking the make clears the choices that depend on it. Next goes off again, and model
        // through interior must be answered anew in the same order.
        post.findViewById(R.id.makeDiv).performClick();
        pick(post, SelectMakeFilterActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(next.isEnabled());
        for (Class<?> picker : new Class<?>[]{SelectModelActivity.class, SelectSubmodelActivity.class, SelectYearActivity.class,
                SelectExtiriorColorActivity.class, SelectInteriorActivity.class}) {
            pick(post, picker);
        }
        waitFor(next::isEnabled);
        next.performClick();
        // By now the Next tap has stored the post in the backend, where it is looked up below by
        // its description.
        CheckOutActivity checkOut = next(post, CheckOutActivity.class);

        JsonObject created = post("user@motor.test", "One owner, full service history.");
        // The first row of each picker gives Ford, Mustang and GT, so with the mileage typed above
        // the joined fields read "Ford Mustang GT 42000".
        assertEquals("Ford Mustang GT 42000", created.get("make").getAsString() + " " + created.get("model").getAsString() + " "
                + created.get("sub_model").getAsString() + " " + created.get("mileage").getAsString());
        // Both photos picked above end up as slider images.
        assertEquals(2, created.getAsJsonArray("slider_images").size());
        // The checkout screen fills its make label once the post's details arrive.
        waitFor(() -> text(checkOut, R.id.txtMake).equals("Ford"));

        // Makes the backend's gateway page report a paid charge; without it, as in
        // userPaymentThroughTheGatewayEndsUnpaid, the charge keeps status 0.
        backend.setGatewayPaysForTests(true);
        payThroughGateway(checkOut);
        // Activation is polled rather than asserted once, because it follows the gateway result.
        waitFor(() -> post("user@motor.test", "One owner, full service history.").get("is_post_active").getAsInt() == 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tab 1 lists posts; the new car's price, 5500, must appear there in a shown TextView.
        main.<TabLayout>findViewById(R.id.tabLayout).getTabAt(1).view.performClick();
        waitLaidOut(() -> find(main.getWindow().getDecorView(), TextView.class, v -> ((TextView) v).getText().toString().equals("5500")) != null);
    }

    @Test
    public void editPostSwapsAPhotoTakesANewCoverAndSaves() throws Exception {
        signIn("user@motor.test", "user1234");
        // Post 6 is a post of the signed-in user; its detail, fetched through the API, is the Car
        // the edit screen receives under carObjectKey.
        Car car = api().getCarDetail("6").blockingFirst().body();
        Activity edit = Robolectric.buildActivity(FilterOrCreatePostActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                FilterOrCreatePostActivity.class).putExtra(FilterOrCreatePostActivity.isforEditPost, true)
                .putExtra(FilterOrCreatePostActivity.carObjectKey, car)).setup().get();
        // Edit mode fills the form from the passed Car.
        assertEquals(car.getMake(), text(edit, R.id.make_selected_content));
        assertEquals(car.getCarDescription(), text(edit, R.id.ed_message));

        edit.findViewById(R.id.buttonUploadMorePhoto).performClick();
        answerPix(edit, photo("side.png"));
        // Deletes the photo at position 2; the wait confirms the gallery adapter is down to two.
        imageOption(edit, 2, R.id.delete_button);
        waitFor(() -> find(edit.findViewById(R.id.imagePicker), RecyclerView.class, v -> true).getAdapter().getItemCount() == 2);
        // Makes position 0 the cover; the save must then list side.png first among exactly two
        // images.
        imageOption(edit, 0, R.id.make_cover_button);
        ((EditText) edit.findViewById(R.id.edPrice)).setText("6100");
        ((EditText) edit.findViewById(R.id.edMilage)).setText("");
        edit.findViewById(R.id.nextButton).performClick();

        // On a successful save the edit screen finishes itself and shows the toast checked next.
        waitFor(edit::isFinishing);
        assertEquals("Updated Successfully :)", ShadowToast.getTextOfLatestToast());
        JsonObject saved = post("user@motor.test", car.getCarDescription());
        assertEquals("6100", saved.get("car_price").getAsString());
        assertTrue(saved.getAsJsonArray("slider_images").get(0).getAsString().endsWith("side.png"));
        assertEquals(2, saved.getAsJsonArray("slider_images").size());
    }

    @Test
    public void userPaymentThroughTheGatewayEndsUnpaid() throws Exception {
        signIn("user@motor.test", "user1234");
        CheckOutActivity checkOut = checkOut(newPost()).get();
        // setGatewayPaysForTests is not turned on here, so the gateway page reports an unpaid
        // charge.
        payThroughGateway(checkOut);

        // An unpaid result shows the error screen's back button. The single recorded charge has
        // status 0, and the post stays inactive.
        waitFor(() -> checkOut.findViewById(R.id.backErrorBtn).isShown());
        JsonObject charge = backend.charges().get(0).getAsJsonObject();
        assertEquals(0, charge.get("status").getAsInt());
        assertEquals(0, post("user@motor.test", "Checkout test").get("is_post_active").getAsInt());
    }

    @Test
    public void dealerPaysFromAccountAndGoesToProfile() {
        signIn("dealer2@motor.test", "dealer1234");
        // dealer2 has too little credit, so tapping Next only shows a toast and the post stays
        // inactive.
        CheckOutActivity refused = checkOut(newPost()).get();
        // Waiting for the total makes sure the prices have loaded before Next is tapped.
        waitFor(() -> !text(refused, R.id.total_amount).isEmpty());
        refused.findViewById(R.id.nextButton).performClick();
        waitFor(() -> "Your credit is not enough to pay for this post.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, post("dealer2@motor.test", "Checkout test").get("is_post_active").getAsInt());

        // Switches accounts mid-test, so the next checkout is built under the first dealer's
        // session.
        signIn("dealer@motor.test", "dealer1234");
        CheckOutActivity checkOut = checkOut(newPost()).get();
        waitFor(() -> !text(checkOut, R.id.total_amount).isEmpty());
        checkOut.findViewById(R.id.nextButton).performClick();

        // Paying from credit records the charge with status 1, and its id shows as the invoice
        // number; an id of 7, for example, gives "#7".
        waitFor(() -> checkOut.findViewById(R.id.profileBtn).isShown());
        JsonObject charge = backend.charges().get(0).getAsJsonObject();
        assertEquals(1, charge.get("status").getAsInt());
        assertEquals("#" + charge.get("id").getAsString(), text(checkOut, R.id.invoiceNo));
        checkOut.findViewById(R.id.profileBtn).performClick();
        // The profile button starts MainActivity with goToProfileFragment set, where the credit
        // left after this post's charge reads 95 KWD.
        MainActivity main = next(checkOut, MainActivity.class);
        assertTrue(main.getIntent().getBooleanExtra("goToProfileFragment", false));
        waitFor(() -> main.findViewById(R.id.creditAmount) != null && text(main, R.id.creditAmount).equals("95 KWD"));
    }

    @Test
    public void nextStaysDisabledUntilEveryFieldIsGiven() {
        signIn("user@motor.test", "user1234");
        Activity post = Robolectric.buildActivity(FilterOrCreatePostActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                FilterOrCreatePostActivity.class).putExtra(FilterOrCreatePostActivity.isForPost, true)).setup().get();
        ((EditText) post.findViewById(R.id.edMilage)).setText("42000");
        ((EditText) post.findViewById(R.id.edPrice)).setText("5500");
        ((EditText) post.findViewById(R.id.ed_message)).setText("No pickers answered yet.");
        // Idling runs any posted state updates before Next is checked; with no picker answered it
        // must stay off.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(post.findViewById(R.id.nextButton).isEnabled());
    }

    @Test
    public void closingThePaymentPageChargesNothing() {
        signIn("user@motor.test", "user1234");
        ActivityController<CheckOutActivity> screen = checkOut(newPost());
        waitFor(() -> !text(screen.get(), R.id.total_amount).isEmpty());
        screen.get().findViewById(R.id.nextButton).performClick();
        // The payment sheet is open at this point, and recreating the screen must drop it, so the
        // tag lookup returns null.
        shadowOf(Looper.getMainLooper()).idle();
        CheckOutActivity checkOut = screen.recreate().get();
        assertNull(checkOut.getSupportFragmentManager().findFragmentByTag("GenericSelectionSheet"));
        // choosePayment on the recreated screen waits for the total again and reopens the sheet.
        ShadowActivity.IntentForResult started = choosePayment(checkOut);
        KNetWebViewActivity gateway = Robolectric.buildActivity(KNetWebViewActivity.class, started.intent).setup().get();
        // Closing the gateway page returns a result with no charge. The screen goes back to its
        // Next button and no error shows.
        gateway.findViewById(R.id.closeImg).performClick();
        shadowOf(checkOut).receiveResult(started.intent, shadowOf(gateway).getResultCode(), shadowOf(gateway).getResultIntent());

        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(checkOut.findViewById(R.id.nextButton).isShown());
        assertFalse(checkOut.findViewById(R.id.backErrorBtn).isShown());
        assertEquals(0, backend.charges().size());
    }

    /** Pays with Direct KNET: the gateway page follows its one link back, as the user's tap there would. */
    private static void payThroughGateway(CheckOutActivity checkOut) throws Exception {
        ShadowActivity.IntentForResult started = choosePayment(checkOut);
        KNetWebViewActivity gateway = Robolectric.buildActivity(KNetWebViewActivity.class, started.intent).setup().get();
        WebView page = gateway.findViewById(R.id.webView);
        // Fetches the page the web view was told to load over a real URL connection, because the
        // shadow web view renders nothing.
        String html = new String(new URL(shadowOf(page).getLastLoadedUrl()).openStream().readAllBytes(), StandardCharsets.UTF_8);
        // The greedy leading .* makes the regex keep the last href in the page; for example, <a
        // href="x">pay</a> leaves x. Handing that link to onPageFinished is what the client sees
        // when the page ends there.
        shadowOf(page).getWebViewClient().onPageFinished(page, html.replaceAll("(?s).*href=\"([^\"]+)\".*", "$1"));
        // Forwards the gateway screen's own result code and intent to checkout, as if the gateway
        // had closed.
        shadowOf(checkOut).receiveResult(started.intent, shadowOf(gateway).getResultCode(), shadowOf(gateway).getResultIntent());
    }

    /** Waits for the prices, taps Pay & Publish and picks Direct KNET in the method sheet. */
    private static ShadowActivity.IntentForResult choosePayment(CheckOutActivity checkOut) {
        waitFor(() -> !text(checkOut, R.id.total_amount).isEmpty());
        checkOut.findViewById(R.id.nextButton).performClick();
        // Idling runs the fragment transaction that shows the sheet, so the tag lookup below finds
        // it.
        shadowOf(Looper.getMainLooper()).idle();
        // The sheet is a DialogFragment tagged GenericSelectionSheet, and its first tappable row
        // is the choice tapped here.
        tapRow(((DialogFragment) checkOut.getSupportFragmentManager().findFragmentByTag("GenericSelectionSheet")).getDialog().getWindow().getDecorView());
        // That choice starts the gateway screen for a result, and its intent is returned so the
        // caller can build that screen.
        return started(checkOut);
    }

    private static APIRequests api() {
        // Each call builds a new service through the app's own Retrofit client.
        return RetrofitClient.createService(APIRequests.class);
    }

    /** An unpaid post of the signed-in user, as the create wizard leaves it. */
    private static Car newPost() {
        // Created straight through the API with make and model ids 1, so no wizard runs; the
        // backend returns the new Car.
        JsonObject body = new JsonObject();
        body.addProperty("make", 1);
        body.addProperty("model", 1);
        body.addProperty("year", "2020");
        body.addProperty("price", "4000");
        body.addProperty("description", "Checkout test");
        return api().createPost(body).blockingFirst().body();
    }

    /**
     * Returns the controller rather than the activity, so a test can recreate the screen.
     */
    private static ActivityController<CheckOutActivity> checkOut(Car car) {
        return Robolectric.buildActivity(CheckOutActivity.class, new Intent(RuntimeEnvironment.getApplication(), CheckOutActivity.class)
                .putExtra(CheckOutActivity.CREATE_POST_KEY, car)).setup();
    }

    /** Taps a photo in the gallery strip and picks an option from its sheet. */
    private static void imageOption(Activity screen, int position, int option) {
        // The first shown RecyclerView under the picker is the gallery strip.
        RecyclerView gallery = find(screen.findViewById(R.id.imagePicker), RecyclerView.class, v -> true);
        // Waits until the row at position is laid out, so getChildAt(position) returns it and not
        // null.
        waitLaidOut(() -> gallery.getChildCount() > position);
        gallery.getChildAt(position).findViewById(R.id.cardView).performClick();
        // The tap opens a dialog, and the option is looked up in the latest one.
        ShadowDialog.getLatestDialog().findViewById(option).performClick();
    }

    /** Answers the picker the screen started: builds it from its intent, taps a row, hands back its result. */
    private void pick(Activity from, Class<?> expected) {
        ShadowActivity.IntentForResult started = started(from);
        // Fails at once if the screen opened a different picker than the caller's order expects.
        assertEquals(expected, screenOf(started.intent));
        // Built from the started intent, so the picker gets the same extras the screen sent.
        Activity picker = Robolectric.buildActivity(screenOf(started.intent), started.intent).setup().get();
        tapRow(picker.getWindow().getDecorView());
        // Tapping a row sets the picker's result and finishes it; that result is then delivered to
        // the screen as if the picker had closed.
        waitFor(picker::isFinishing);
        shadowOf(from).receiveResult(started.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    private void answerPix(Activity from, String... paths) {
        ShadowActivity.IntentForResult started = started(from);
        assertEquals(Intent.ACTION_PICK, started.intent.getAction());
        // The result carries the file paths under Pix.IMAGE_RESULTS, in the form the screen reads
        // back from the Pix gallery.
        Intent picked = new Intent().putStringArrayListExtra(Pix.IMAGE_RESULTS, new ArrayList<>(Arrays.asList(paths)));
        shadowOf(from).receiveResult(started.intent, Activity.RESULT_OK, picked);
    }

    private static ShadowActivity.IntentForResult started(Activity from) {
        // A one-element array lets the lambda hand the popped start back out.
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivityForResult()) != null);
        // Popping this entry too keeps a later read of the plain list from returning this start
        // instead of the next screen's.
        shadowOf(from).getNextStartedActivity(); // the same start, kept in the plain list too
        return started[0];
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> screenOf(Intent intent) {
        try {
            // The component's class name names the screen to build; a name with no class on the
            // test classpath fails the test as an AssertionError.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the first row that answers taps (group heads and loading rows don't) once the list shows one. */
    private static void tapRow(View root) {
        View[] row = new View[1];
        waitLaidOut(() -> {
            // The list must be shown and have laid-out children; until it does, the wait keeps
            // retrying.
            RecyclerView list = find(root, RecyclerView.class, v -> ((RecyclerView) v).getChildCount() > 0);
            // find searches depth first, so the first view with a click listener in layout order
            // is the one tapped.
            return list != null && (row[0] = find(list, View.class, View::hasOnClickListeners)) != null;
        });
        row[0].performClick();
    }

    /** Like waitFor, but lets frames pass so lists lay out their rows. */
    private static void waitLaidOut(BooleanSupplier condition) {
        waitFor(() -> {
            // Advances the main looper by 50 ms before each check, so layout passes and posted
            // work run between polls.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }

    private static <T extends View> T find(View view, Class<T> type, Predicate<View> test) {
        // Only shown views count, so gone or hidden branches never match. The root is tried first,
        // then its children in index order; null means nothing matched.
        if (type.isInstance(view) && view.isShown() && test.test(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, test);
                if (found != null) return found;
            }
        }
        return null;
    }

    private String photo(String name) throws Exception {
        File file = new File(tmp.getRoot(), name);
        // Any real PNG will do. The path is relative to the working directory, so tests must run
        // from the module directory, and copying onto a name already used in this test throws.
        Files.copy(Paths.get("src/main/res/drawable/gradient_btn_bg.png"), file.toPath());
        return file.getAbsolutePath();
    }

    private JsonObject post(String email, String description) {
        // Searches the backend's stored posts, not the app, and returns the first one whose
        // car_description matches exactly.
        for (JsonElement car : backend.posts(email)) {
            if (description.equals(car.getAsJsonObject().get("car_description").getAsString())) return car.getAsJsonObject();
        }
        throw new AssertionError("no post " + description);
    }

    private static String text(Activity activity, int id) {
        // Throws ClassCastException if the view is not a TextView, and NullPointerException if the
        // screen has no view with that id.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
