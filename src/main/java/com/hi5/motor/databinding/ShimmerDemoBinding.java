/*
 * Binds the shimmer_demo layout, treating the root LinearLayout as mainDiv and finding the postDiv
 * card by id. inflate inflates detached and then adds the view to the parent when asked, so bind
 * always receives the layout root. A missing card makes bind throw a NullPointerException naming
 * the id.
 */
package com.hi5.motor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.hi5.motor.R;

public final class ShimmerDemoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mainDiv;

  @NonNull
  public final MaterialCardView postDiv;

  private ShimmerDemoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mainDiv,
      @NonNull MaterialCardView postDiv) {
    this.rootView = rootView;
    this.mainDiv = mainDiv;
    this.postDiv = postDiv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout root, which bind then casts
    // to LinearLayout.
    View root = inflater.inflate(R.layout.shimmer_demo, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerDemoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to a single error path that still knows
    // which id was missing.
    missingId: {
      // A root that is not a LinearLayout fails here with ClassCastException, before any id
      // lookup.
      LinearLayout mainDiv = (LinearLayout) rootView;

      id = R.id.postDiv;
      MaterialCardView postDiv = (MaterialCardView) rootView.findViewById(id);
      if (postDiv == null) {
        break missingId;
      }

      return new ShimmerDemoBinding((LinearLayout) rootView, mainDiv, postDiv);
    }
    // Resolves the numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
