// Stand-in for Pix (com.fxn769:pix), the image picker no registry here serves. Picking is the
// device's: start() asks for images with a plain ACTION_PICK intent for a result, carrying the
// options as extras; whoever plays the device answers RESULT_OK with the picked paths as an
// ArrayList<String> under IMAGE_RESULTS.
package com.fxn.pix;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public final class Pix {

    public static final String IMAGE_RESULTS = "image_results";
    public static final String EXTRA_COUNT = "count";
    public static final String EXTRA_PRESELECTED = "preselected";
    public static final String EXTRA_FRONT_FACING = "front_facing";
    public static final String EXTRA_SPAN_COUNT = "span_count";
    public static final String EXTRA_SCREEN_ORIENTATION = "screen_orientation";
    public static final String EXTRA_PATH = "path";

    private Pix() {
    }

    public static void start(FragmentActivity activity, Options options) {
        activity.startActivityForResult(pickIntent(options), options.requestCode);
    }

    public static void start(Fragment fragment, Options options) {
        fragment.startActivityForResult(pickIntent(options), options.requestCode);
    }

    private static Intent pickIntent(Options options) {
        return new Intent(Intent.ACTION_PICK)
                .setType("image/*")
                .putExtra(Intent.EXTRA_MIME_TYPES, options.excludeVideos
                        ? new String[]{"image/*"} : new String[]{"image/*", "video/*"})
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, options.count > 1)
                .putExtra(EXTRA_COUNT, options.count)
                .putStringArrayListExtra(EXTRA_PRESELECTED, options.preSelectedUrls)
                .putExtra(EXTRA_FRONT_FACING, options.frontFacing)
                .putExtra(EXTRA_SPAN_COUNT, options.spanCount)
                .putExtra(EXTRA_SCREEN_ORIENTATION, options.screenOrientation)
                .putExtra(EXTRA_PATH, options.path);
    }
}
