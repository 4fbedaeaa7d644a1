/*
 * Binds the elevation text, main frame, tab layout and centered toolbar of activity_main into a
 * holder whose root is a ConstraintLayout. inflate inflates without attaching, adds the root to
 * the parent when asked, and then passes it to bind. bind finds the four ids in order and throws
 * at the first one missing. The fields are fixed once the holder is built.
 */
package com.hi5.motor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.hi5.motor.R;
import com.hi5.motor.custom.CenteredToolbar;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView elevation;

  @NonNull
  public final FrameLayout mainFrame;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CenteredToolbar toolbar;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull TextView elevation,
      @NonNull FrameLayout mainFrame, @NonNull TabLayout tabLayout,
      @NonNull CenteredToolbar toolbar) {
    this.rootView = rootView;
    this.elevation = elevation;
    this.mainFrame = mainFrame;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards keeps parent layout params even when
    // attaching; a null parent with attachToParent true throws on addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the constructor, with id left at the view that could
    // not be found.
    missingId: {
      id = R.id.elevation;
      TextView elevation = rootView.findViewById(id);
      if (elevation == null) {
        break missingId;
      }

      id = R.id.mainFrame;
      FrameLayout mainFrame = rootView.findViewById(id);
      if (mainFrame == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenteredToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root must be a ConstraintLayout or the
      // cast throws.
      return new ActivityMainBinding((ConstraintLayout) rootView, elevation, mainFrame, tabLayout,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If, say, tabLayout is absent, the message ends with the resource name of R.id.tabLayout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
