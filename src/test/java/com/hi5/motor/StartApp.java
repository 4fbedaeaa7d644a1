/*
 * Performs one launch without assertions: it waits for the splash to start its next activity,
 * builds that activity from the very intent the splash sent, gives it about two seconds, then
 * prints its visible texts and draws its decor view into a PNG. NATIVE graphics mode makes
 * Robolectric render real pixels, so the saved bitmap shows the layout.
 */
package com.hi5.motor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hi5.motor.view.activityAndFragments.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The README's start command: runs the app as its host does. Starts the backend stub, launches
 * SplashActivity from the launcher, follows where it routes, prints that screen and its visible
 * texts, and saves a screenshot to target/start.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestCase {

    @Test
    public void start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        Intent[] routed = new Intent[1];
        // A lambda may only capture effectively final locals, so the one-element array carries the
        // routed intent out of the condition when it stops being null.
        waitFor(() -> (routed[0] = org.robolectric.Shadows.shadowOf(splash).getNextStartedActivity()) != null);
        // An intent without a component would throw here, and asSubclass throws if the named class
        // is not an Activity.
        Class<? extends Activity> screenClass = Class.forName(routed[0].getComponent().getClassName()).asSubclass(Activity.class);
        // Building from the routed intent itself keeps its extras and data for the new screen.
        Activity screen = Robolectric.buildActivity(screenClass, routed[0]).setup().get();
        long until = System.currentTimeMillis() + 2000;
        // Uses waitFor as a two-second wall-clock pause, so whatever waitFor does between checks
        // goes on that long before the capture.
        waitFor(() -> System.currentTimeMillis() > until);

        View root = screen.getWindow().getDecorView();
        System.out.println("Screen: " + screenClass.getSimpleName());
        printTexts(root);
        // createBitmap throws if the decor view has not been laid out and its width or height is
        // zero.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and opening the file fails if the target
        // folder does not exist.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/start.png");
    }

    private static void printTexts(View view) {
        if (!view.isShown()) return;
        // Empty texts are skipped. Each text prints on its own line with two spaces in front, in
        // depth-first order, and hidden subtrees are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
