/*
 * Binds the shimmer_demo_for_make layout, whose root MaterialCardView is both rootView and allDiv.
 * Since no child is looked up by id, bind can fail only on a null root or a root that is not a
 * MaterialCardView. inflate inflates detached and adds the view to the parent itself when asked.
 */
package com.hi5.motor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.hi5.motor.R;

public final class ShimmerDemoForMakeBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView allDiv;

  private ShimmerDemoForMakeBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView allDiv) {
    this.rootView = rootView;
    this.allDiv = allDiv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerDemoForMakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerDemoForMakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching ensures the layout root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.shimmer_demo_for_make, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerDemoForMakeBinding bind(@NonNull View rootView) {
    // This is the only check, because no children are looked up by id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as the root; a different root type throws ClassCastException here.
    MaterialCardView allDiv = (MaterialCardView) rootView;

    return new ShimmerDemoForMakeBinding((MaterialCardView) rootView, allDiv);
  }
}
