package com.hi5.motor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.hi5.motor.network.APIRequests;
import com.hi5.motor.network.RetrofitClient;
import com.hi5.motor.view.activityAndFragments.MainActivity;
import com.hi5.motor.view.activityAndFragments.FilterOrCreatePostActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Jobs 28-32: the Profile tab and the screens it opens. */
public class ProfileTest extends AppTestCase {

    @Test
    public void profileLoadsEachAccountTypeAndThePostCardOpensCreatePost() {
        MainActivity dealer = openProfile("dealer@motor.test", "dealer1234");
        assertEquals("Gulf Motors", text(dealer, R.id.title));
        assertTrue(dealer.findViewById(R.id.txtVerified).isShown());
        assertEquals("100 KWD", text(dealer, R.id.creditAmount));
        assertTrue(dealer.findViewById(R.id.postFoundLayout).isShown());

        // Once the only live post is gone, the refreshed profile shows the post card.
        for (String[] account : new String[][]{{"trader2@motor.test", "trader1234", "5"}, {"user@motor.test", "user1234", "6"}}) {
            signIn(account[0], account[1]);
            RetrofitClient.createService(APIRequests.class).deleteCarPost(account[2]).blockingFirst();
            MainActivity main = openProfile(null, null);
            waitFor(() -> main.findViewById(R.id.noPostFoundLayout).isShown());
            assertEquals(View.GONE, main.findViewById(R.id.creditStatus).getVisibility());
            main.findViewById(R.id.postDiv).performClick();
            Intent post = started(main, FilterOrCreatePostActivity.class);
            assertTrue(post.getBooleanExtra("keyisforPost", false));
        }
    }

    private MainActivity openProfile(String email, String password) {
        if (email != null) signIn(email, password);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(3).view.performClick();
        waitFor(() -> main.findViewById(R.id.postDiv) != null);
        return main;
    }

    /** The intent the activity started, without starting that screen. */
    private static Intent started(Activity from, Class<? extends Activity> screen) {
        Intent[] intent = new Intent[1];
        waitFor(() -> (intent[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(screen.getName(), intent[0].getComponent().getClassName());
        return intent[0];
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
