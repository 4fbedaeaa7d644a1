/*
 * Drives the search screens through Robolectric with helpers that force a RecyclerView to lay out,
 * read the text under one view id in each row, tap the row whose text matches, and poll until the
 * rows match an expected order. Pickers are started by the screen under test; pick() intercepts
 * each started intent, builds the picker from it, taps rows, confirms if needed, and feeds the
 * result back to the caller through receiveResult. The tests cover Discover with its grid switch,
 * sort dialog and body-type chips; quick search; browsing by body type and by make; and the
 * advanced filter with every picker, two range bars and a switch. The expected model names and
 * counts come from the backend fixture's car list.
 */
package com.hi5.motor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.hi5.motor.view.activityAndFragments.FilterOrCreatePostActivity;
import com.hi5.motor.view.activityAndFragments.MainActivity;
import com.hi5.motor.view.activityAndFragments.SplashActivity;
import com.hi5.motor.view.activityAndFragments.searchOrDiscover.QuickSearchActivity;
import com.hi5.motor.view.activityAndFragments.searchOrDiscover.RecentSearchActivity;
import com.hi5.motor.view.activityAndFragments.searchOrDiscover.SelectMakeFilterActivity;
import com.hi5.motor.view.activityAndFragments.searchOrDiscover.SelectModelActivity;
import com.hi5.motor.view.activityAndFragments.searchOrDiscover.SelectMilageActivity;
import com.hi5.motor.view.activityAndFragments.searchOrDiscover.SelectInteriorActivity;
import com.hi5.motor.view.activityAndFragments.searchOrDiscover.SelectExtiriorColorActivity;
import com.hi5.motor.view.activityAndFragments.searchOrDiscover.SelectSubmodelActivity;
import com.hi5.motor.view.activityAndFragments.searchOrDiscover.SelectYearActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Discover, quick search, advanced filter, browse by body type and by make. */
public class SearchTest extends AppTestCase {

    /** The texts under the given id in every row, as the user scrolls through the whole list. */
    private static List<String> rows(RecyclerView list, int textId) {
        // Exact measure and layout specs of 1080 by 40000 px force the list to bind enough rows to
        // cover that height now, rather than only the rows that fit a phone screen. Rows beyond
        // 40000 px would not be read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 40000);
        List<String> texts = new ArrayList<>();
        // This walks the laid-out child views, not the adapter items, so only bound rows count;
        // the null check skips children without a view of that id.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(textId);
            if (text != null) texts.add(text.getText().toString());
        }
        return texts;
    }

    /** Waits until the list shows exactly these texts under the id, in this order. */
    private static void waitForRows(RecyclerView list, int textId, String... texts) {
        // waitFor signals a timeout with an AssertionError. Catching it and re-asserting with
        // assertEquals replaces the timeout with a message that shows the expected rows next to
        // the actual ones.
        try {
            waitFor(() -> rows(list, textId).equals(Arrays.asList(texts)));
        } catch (AssertionError e) {
            assertEquals(Arrays.asList(texts), rows(list, textId));
        }
    }

    private static void tapRow(RecyclerView list, int textId, String text, int clickId) {
        // This call is made for its side effect of measuring and laying out the list, so the
        // children searched below exist.
        rows(list, textId);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView shown = row.findViewById(textId);
            // The first matching row wins. A clickId of 0 clicks the whole row; any other id must
            // exist inside that row, or findViewById returns null and performClick throws.
            if (shown != null && shown.getText().toString().equals(text)) {
                (clickId == 0 ? row : row.findViewById(clickId)).performClick();
                return;
            }
        }
        // The message lists the row texts that were actually laid out, which helps when a label
        // differs.
        throw new AssertionError("no row " + text + " in " + rows(list, textId));
    }

    /** Taps the rows with these texts in the picker the caller started, confirms, and hands the result back. */
    private static void pick(Activity caller, Class<? extends Activity> picker, int textId, String... texts) {
        // A one-element array lets the lambda store the intent it polls for, since a lambda may
        // capture only effectively final locals.
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes the intent from the started queue. Each pick must
        // therefore follow exactly one picker launch; an earlier start that was never read would
        // come back instead and fail the class check.
        waitFor(() -> (started[0] = shadowOf(caller).getNextStartedActivity()) != null);
        assertEquals(picker.getName(), started[0].getComponent().getClassName());
        // The picker is built from the caller's own intent, so it receives whatever extras the
        // caller put on it.
        Activity screen = Robolectric.buildActivity(picker, started[0]).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        for (String text : texts) {
            // The picker's list may load after setup, so each text is awaited before its row is
            // tapped; tapping several rows selects several values.
            waitFor(() -> rows(list, textId).contains(text));
            tapRow(list, textId, text, 0);
        }
        // If a tap already finished the picker, the confirm menu item is not pressed a second
        // time.
        if (!screen.isFinishing()) shadowOf(screen).clickMenuItem(R.id.selectionIcon);
        // This relays the picker's result code and result intent to the caller against the same
        // intent it started, just as returning from the picker would.
        shadowOf(caller).receiveResult(started[0], shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    private static void sortBy(String row) {
        // The sort options are rows of the most recently shown dialog, matched on textHeading, so
        // the sort dialog must be the latest dialog when this runs.
        tapRow(ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView), R.id.textHeading, row, 0);
    }

    private static MainActivity discover(MainActivity main) {
        // Tab index 1 opens Discover; its result list exists only once the tab's content is
        // attached, hence the wait.
        main.<TabLayout>findViewById(R.id.tabLayout).getTabAt(1).view.performClick();
        waitFor(() -> main.findViewById(R.id.allSearchResultRecyclerView) != null);
        return main;
    }

    @Test
    public void discoverSwitchesLayoutSortsAndFiltersByBodyType() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView types = main.findViewById(R.id.bodyTypeRecyclerView);
        // The fixture provides four body types. The strip is read only once all four rows are
        // present, so the tap below cannot miss "Coupe".
        waitFor(() -> rows(types, R.id.txtCardName).size() == 4);
        tapRow(types, R.id.txtCardName, "Coupe", R.id.mainDiv);
        // Tapping a body type on the home strip opens a results screen; the test checks that, then
        // switches main to Discover.
        next(main, RecentSearchActivity.class);
        discover(main);
        RecyclerView cars = main.findViewById(R.id.allSearchResultRecyclerView);
        // All seven fixture cars are listed unfiltered; the sort below orders these same seven.
        waitFor(() -> rows(cars, R.id.textModel).size() == 7);

        // The grid icon swaps the list's layout manager in place.
        main.findViewById(R.id.gridIcon).performClick();
        assertTrue(cars.getLayoutManager() instanceof GridLayoutManager);

        main.findViewById(R.id.sortIcon).performClick();
        sortBy("Highest Price");
        waitForRows(cars, R.id.textModel, "G 63", "Land Cruiser", "LX 570", "Patrol", "Camry", "C 200", "Altima");

        RecyclerView chips = main.findViewById(R.id.bodyTypeRecyclerView);
        waitFor(() -> rows(chips, R.id.txtCardName).size() == 4);
        // The chip is a toggle. The first tap keeps only the four SUVs in the current price order,
        // the second restores all seven, and the third narrows them to four again.
        tapRow(chips, R.id.txtCardName, "SUV", R.id.mainDiv);
        waitForRows(cars, R.id.textModel, "G 63", "Land Cruiser", "LX 570", "Patrol");
        tapRow(chips, R.id.txtCardName, "SUV", R.id.mainDiv);
        waitForRows(cars, R.id.textModel, "G 63", "Land Cruiser", "LX 570", "Patrol", "Camry", "C 200", "Altima");
        tapRow(chips, R.id.txtCardName, "SUV", R.id.mainDiv);
        waitForRows(cars, R.id.textModel, "G 63", "Land Cruiser", "LX 570", "Patrol");
    }

    @Test
    public void quickSearchByMakeModelAndYearShowsTheMatchingCars() {
        MainActivity main = discover(Robolectric.buildActivity(MainActivity.class).setup().get());
        // Tapping the search field opens quick search instead of accepting typed text.
        main.findViewById(R.id.edSearch).performClick();
        QuickSearchActivity quick = next(main, QuickSearchActivity.class);
        quick.findViewById(R.id.makeDiv).performClick();
        pick(quick, SelectMakeFilterActivity.class, R.id.txtHeading, "Toyota");
        quick.findViewById(R.id.modelDiv).performClick();
        pick(quick, SelectModelActivity.class, R.id.txtHeading, "Camry", "Land Cruiser");
        quick.findViewById(R.id.yearDiv).performClick();
        // The year picker labels its rows with the txtColorName id, so that id is used here.
        pick(quick, SelectYearActivity.class, R.id.txtColorName, "2022");
        assertEquals("Camry , Land Cruiser", quick.<TextView>findViewById(R.id.model_selected_content).getText().toString());

        quick.findViewById(R.id.btn).performClick();
        RecentSearchActivity results = next(quick, RecentSearchActivity.class);
        // Of the two Toyota models picked, only the Land Cruiser row is expected for 2022.
        waitForRows(results.findViewById(R.id.recyclerView), R.id.textModel, "Land Cruiser");
    }

    @Test
    public void browseByBodyTypeAndByMakeWithChipsAndSort() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView types = main.findViewById(R.id.bodyTypeRecyclerView);
        waitFor(() -> rows(types, R.id.txtCardName).size() == 4);
        tapRow(types, R.id.txtCardName, "SUV", R.id.mainDiv);
        RecentSearchActivity suvs = next(main, RecentSearchActivity.class);
        RecyclerView cars = suvs.findViewById(R.id.recyclerView);
        // The body-type screen lists the four SUVs. Lowest Price orders them as the reverse of the
        // Highest Price order seen on Discover.
        waitFor(() -> rows(cars, R.id.textModel).size() == 4);
        shadowOf(suvs).clickMenuItem(R.id.sortIcon);
        sortBy("Lowest Price");
        waitForRows(cars, R.id.textModel, "Patrol", "LX 570", "Land Cruiser", "G 63");
        RecyclerView makes = suvs.findViewById(R.id.recentRecyclerView);
        // The make strip on the results screen filters the current list; tapping Nissan leaves
        // only the Patrol.
        waitFor(() -> rows(makes, R.id.txtSearch).contains("Nissan"));
        tapRow(makes, R.id.txtSearch, "Nissan", 0);
        waitForRows(cars, R.id.textModel, "Patrol");

        // Back on main, which is still alive: this list is checked through its adapter count of
        // five, and the child count is also checked so that getChildAt(0) has a bound row to
        // click.
        RecyclerView byMake = main.findViewById(R.id.searchByMakeRecyclerView);
        waitFor(() -> byMake.getAdapter().getItemCount() == 5 && byMake.getChildCount() > 0);
        byMake.getChildAt(0).performClick();
        // The first make opens a results screen with two cars, and tapping Camry among its models
        // leaves just that one.
        RecentSearchActivity toyotas = next(main, RecentSearchActivity.class);
        RecyclerView toyotaCars = toyotas.findViewById(R.id.recyclerView);
        waitFor(() -> rows(toyotaCars, R.id.textModel).size() == 2);
        RecyclerView models = toyotas.findViewById(R.id.recentRecyclerView);
        waitFor(() -> rows(models, R.id.txtSearch).contains("Camry"));
        tapRow(models, R.id.txtSearch, "Camry", 0);
        waitForRows(toyotaCars, R.id.textModel, "Camry");
    }

    /** Every list with the id on the screen: the body-type and transmission strips share one layout. */
    private static RecyclerView listWith(Activity screen, int listId, int textId, String text) {
        // The whole window is searched for views with the id, because findViewById returns only
        // the first match.
        List<View> found = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), listId, found);
        for (View list : found) {
            if (rows((RecyclerView) list, textId).contains(text)) return (RecyclerView) list;
        }
        return null;
    }

    private static void collect(View view, int id, List<View> into) {
        // Depth first, parent before children; a view with the id that sits inside another match
        // is collected as well.
        if (view.getId() == id) into.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), id, into);
        }
    }

    /** Drags a range bar's thumb from one point of its width to another. */
    private static void drag(View bar, float from, float to) {
        // The touch runs along the vertical middle, and x is a fraction of the width, so from = 1f
        // starts at the right edge. Event times 0, 10 and 20 ms keep down, move and up in order
        // under one down time.
        float y = bar.getHeight() / 2f;
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, bar.getWidth() * from, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, bar.getWidth() * to, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, bar.getWidth() * to, y, 0));
    }

    /** The filter screen as Discover opens it, after the splash has loaded the app controls. */
    private FilterOrCreatePostActivity filterScreen() {
        signIn("user@motor.test", "user1234");
        // The app starts from the splash screen here, rather than from MainActivity directly as in
        // other tests.
        MainActivity main = next(Robolectric.buildActivity(SplashActivity.class).setup().get(), MainActivity.class);
        main.<TabLayout>findViewById(R.id.tabLayout).getTabAt(1).view.performClick();
        // The filter icon appears only after the Discover tab's content is attached.
        waitFor(() -> main.findViewById(R.id.filterIcon) != null);
        main.findViewById(R.id.filterIcon).performClick();
        return next(main, FilterOrCreatePostActivity.class);
    }

    @Test
    public void advancedFilterWithEveryPickerShowsTheMatchingCars() {
        FilterOrCreatePostActivity filter = filterScreen();
        filter.findViewById(R.id.makeDiv).performClick();
        pick(filter, SelectMakeFilterActivity.class, R.id.txtHeading, "Toyota");
        filter.findViewById(R.id.modelDiv).performClick();
        pick(filter, SelectModelActivity.class, R.id.txtHeading, "Land Cruiser", "Camry");
        filter.findViewById(R.id.subModelDiv).performClick();
        pick(filter, SelectSubmodelActivity.class, R.id.txtHeading, "GXR");
        filter.findViewById(R.id.makeDiv).performClick();
        pick(filter, SelectMakeFilterActivity.class, R.id.txtHeading, "Lexus", "Nissan");
        filter.findViewById(R.id.yearDiv).performClick();
        pick(filter, SelectYearActivity.class, R.id.txtColorName, "2019", "2020");
        filter.findViewById(R.id.exteriorColorDiv).performClick();
        pick(filter, SelectExtiriorColorActivity.class, R.id.txtColorName, "Black", "White");
        filter.findViewById(R.id.interiorColorDiv).performClick();
        pick(filter, SelectInteriorActivity.class, R.id.txtColorName, "Beige");
        filter.findViewById(R.id.milageDiv).performClick();
        pick(filter, SelectMilageActivity.class, R.id.txtMilage, "60,000 - 120,000 Km");
        // Both strips share the bodyTypeRecyclerView id, so the wait lasts until one list shows
        // "SUV" and another shows "Automatic".
        waitFor(() -> listWith(filter, R.id.bodyTypeRecyclerView, R.id.txtCardName, "SUV") != null
                && listWith(filter, R.id.bodyTypeRecyclerView, R.id.txtCardName, "Automatic") != null);
        tapRow(listWith(filter, R.id.bodyTypeRecyclerView, R.id.txtCardName, "SUV"), R.id.txtCardName, "SUV", R.id.mainDiv);
        // SUV is clicked through its mainDiv, while Automatic is clicked on the whole row.
        tapRow(listWith(filter, R.id.bodyTypeRecyclerView, R.id.txtCardName, "Automatic"), R.id.txtCardName, "Automatic", 0);
        // The price thumb moves from the right end to 30% of the width, and the year thumb moves
        // from the left end to the middle.
        drag(filter.findViewById(R.id.rangeSeekbar_price), 1f, 0.3f);
        drag(filter.findViewById(R.id.rangeSeekbar_year), 0f, 0.5f);
        filter.<CompoundButton>findViewById(R.id.switch_hide_price).setChecked(true);
        assertEquals("Lexus , Nissan", filter.<TextView>findViewById(R.id.make_selected_content).getText().toString());
        assertEquals("", filter.<TextView>findViewById(R.id.model_selected_content).getText().toString());
        // Idling the main looper runs any posted updates to the filter label before its text is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Filter ( 8 )", filter.<TextView>findViewById(R.id.txt_filter).getText().toString());

        filter.findViewById(R.id.nextButton).performClick();
        RecentSearchActivity results = next(filter, RecentSearchActivity.class);
        // With every filter applied, the results are expected to show only the LX 570.
        waitForRows(results.findViewById(R.id.recyclerView), R.id.textModel, "LX 570");
    }

    @Test
    public void pickerLeftWithoutAPickKeepsTheEarlierSelection() {
        // Lexus is picked first, then the make picker is reopened and left with back; the results
        // must still reflect Lexus.
        FilterOrCreatePostActivity filter = filterScreen();
        filter.findViewById(R.id.makeDiv).performClick();
        pick(filter, SelectMakeFilterActivity.class, R.id.txtHeading, "Lexus");
        filter.findViewById(R.id.makeDiv).performClick();
        // The intent is read directly instead of through pick(), because nothing is tapped in the
        // picker this time.
        Intent started = shadowOf(filter).getNextStartedActivity();
        SelectMakeFilterActivity picker = Robolectric.buildActivity(SelectMakeFilterActivity.class, started).setup().get();
        picker.onBackPressed();
        // Whatever result code and intent back leaves on the picker are relayed, so the filter
        // screen handles the return from a picker where nothing was tapped.
        shadowOf(filter).receiveResult(started, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        filter.findViewById(R.id.nextButton).performClick();
        waitForRows(next(filter, RecentSearchActivity.class).findViewById(R.id.recyclerView), R.id.textModel, "LX 570");
    }
}
