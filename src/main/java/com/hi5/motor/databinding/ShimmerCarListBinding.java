/*
 * Binds the shimmer_car_list layout: the image card is found by id, and the root LinearLayout
 * itself serves as mainDiv. inflate always inflates without attaching and adds the view to the
 * parent by hand, so bind receives the layout's own root and not the parent. A missing card makes
 * bind throw a NullPointerException that names the missing id.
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

public final class ShimmerCarListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView imageCard;

  @NonNull
  public final LinearLayout mainDiv;

  private ShimmerCarListBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView imageCard,
      @NonNull LinearLayout mainDiv) {
    this.rootView = rootView;
    this.imageCard = imageCard;
    this.mainDiv = mainDiv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerCarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return the parent instead, and the cast in bind would
    // then target the wrong view.
    View root = inflater.inflate(R.layout.shimmer_car_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerCarListBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block jumps to the error path, with id holding the view that
    // was not found.
    missingId: {
      id = R.id.imageCard;
      MaterialCardView imageCard = (MaterialCardView) rootView.findViewById(id);
      if (imageCard == null) {
        break missingId;
      }

      // The root and mainDiv are the same object, so no lookup is needed.
      LinearLayout mainDiv = (LinearLayout) rootView;

      return new ShimmerCarListBinding((LinearLayout) rootView, imageCard, mainDiv);
    }
    // getResourceName turns the numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
