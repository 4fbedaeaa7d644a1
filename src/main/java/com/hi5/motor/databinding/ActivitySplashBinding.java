/*
 * Holds typed references to the splash layout's logo image and progress bar. Either inflate
 * overload builds the layout unattached, optionally adds it to a parent, and passes the root to
 * bind. bind looks up both IDs in order and builds the holder only when both are present;
 * otherwise it throws with the missing ID's name.
 */
package com.hi5.motor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hi5.motor.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView logoImg;

  @NonNull
  public final ProgressBar splashLoadingBar;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView logoImg,
      @NonNull ProgressBar splashLoadingBar) {
    this.rootView = rootView;
    this.logoImg = logoImg;
    this.splashLoadingBar = splashLoadingBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root, not the parent; it is added by
    // hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the view not found; when both are
    // absent, the logo's ID is reported because it is checked first.
    missingId: {
      id = R.id.logo_img;
      ImageView logoImg = rootView.findViewById(id);
      if (logoImg == null) {
        break missingId;
      }

      id = R.id.splash_loadingBar;
      ProgressBar splashLoadingBar = rootView.findViewById(id);
      if (splashLoadingBar == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout.
      return new ActivitySplashBinding((ConstraintLayout) rootView, logoImg, splashLoadingBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
