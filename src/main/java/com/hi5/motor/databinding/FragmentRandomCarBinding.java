/*
 * Exposes the random-car card layout, with a LinearLayout root and fourteen required parts: text
 * fields for the car's details, a card, a logo, a shimmer container and two included layouts
 * (pager and shimmer). inflate builds the view tree and hands it to bind. bind checks each id in a
 * fixed order and throws a NullPointerException naming the first one missing. The binding is built
 * only after all lookups succeed, so every field is non-null once construction returns.
 */
package com.hi5.motor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.hi5.motor.R;
import com.hi5.motor.custom.LocalizedTextView;

public final class FragmentRandomCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LocalizedTextView border;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final LocalizedTextView date;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final LocalizedTextView milage;

  /**
   * Holds the included pager layout's binding rather than a view, so its children are reached
   * through this object.
   */
  @NonNull
  public final PagerContentBinding pager;

  @NonNull
  public final LocalizedTextView price;

  /**
   * Holds the included placeholder layout's binding. It is distinct from shimmerViewContainer,
   * which is a ShimmerFrameLayout found directly in this layout.
   */
  @NonNull
  public final ShimmerPlaceHolderLayoutBinding shimmer;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final LocalizedTextView txtHeading;

  @NonNull
  public final LocalizedTextView txtMake;

  @NonNull
  public final LocalizedTextView txtModel;

  @NonNull
  public final LocalizedTextView txtSubModel;

  @NonNull
  public final LocalizedTextView year;

  private FragmentRandomCarBinding(@NonNull LinearLayout rootView,
      @NonNull LocalizedTextView border, @NonNull MaterialCardView cardView,
      @NonNull LocalizedTextView date, @NonNull AppCompatImageView logo,
      @NonNull LocalizedTextView milage, @NonNull PagerContentBinding pager,
      @NonNull LocalizedTextView price, @NonNull ShimmerPlaceHolderLayoutBinding shimmer,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull LocalizedTextView txtHeading,
      @NonNull LocalizedTextView txtMake, @NonNull LocalizedTextView txtModel,
      @NonNull LocalizedTextView txtSubModel, @NonNull LocalizedTextView year) {
    this.rootView = rootView;
    this.border = border;
    this.cardView = cardView;
    this.date = date;
    this.logo = logo;
    this.milage = milage;
    this.pager = pager;
    this.price = price;
    this.shimmer = shimmer;
    this.shimmerViewContainer = shimmerViewContainer;
    this.txtHeading = txtHeading;
    this.txtMake = txtMake;
    this.txtModel = txtModel;
    this.txtSubModel = txtSubModel;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRandomCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRandomCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_random_car, parent, false);
    // If attachToParent is true, parent must be non-null, since the view is added by hand after
    // being inflated unattached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRandomCarBinding bind(@NonNull View rootView) {
    // The id is set before each lookup, so a break out of the block leaves the id of the first
    // view not found. Later lookups are skipped.
    int id;
    missingId: {
      id = R.id.border;
      LocalizedTextView border = rootView.findViewById(id);
      if (border == null) {
        break missingId;
      }

      id = R.id.cardView;
      MaterialCardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.date;
      LocalizedTextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.milage;
      LocalizedTextView milage = rootView.findViewById(id);
      if (milage == null) {
        break missingId;
      }

      id = R.id.pager;
      // The include is found as a plain View and then wrapped in its own binding on the next
      // statement.
      View pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }
      // This nested bind runs before price and the remaining views are checked, so anything it
      // throws surfaces ahead of a later missing view.
      PagerContentBinding binding_pager = PagerContentBinding.bind(pager);

      id = R.id.price;
      LocalizedTextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.shimmer;
      View shimmer = rootView.findViewById(id);
      if (shimmer == null) {
        break missingId;
      }
      // The second include is wrapped the same way. Its result is passed to the constructor in the
      // shimmer slot, next to the separately found shimmerViewContainer.
      ShimmerPlaceHolderLayoutBinding binding_shimmer = ShimmerPlaceHolderLayoutBinding.bind(shimmer);

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = rootView.findViewById(id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.txtHeading;
      LocalizedTextView txtHeading = rootView.findViewById(id);
      if (txtHeading == null) {
        break missingId;
      }

      id = R.id.txtMake;
      LocalizedTextView txtMake = rootView.findViewById(id);
      if (txtMake == null) {
        break missingId;
      }

      id = R.id.txtModel;
      LocalizedTextView txtModel = rootView.findViewById(id);
      if (txtModel == null) {
        break missingId;
      }

      id = R.id.txtSubModel;
      LocalizedTextView txtSubModel = rootView.findViewById(id);
      if (txtSubModel == null) {
        break missingId;
      }

      id = R.id.year;
      LocalizedTextView year = rootView.findViewById(id);
      if (year == null) {
        break missingId;
      }

      // The argument order must follow the constructor's parameter order. The root cast throws a
      // ClassCastException if the view is not a LinearLayout.
      return new FragmentRandomCarBinding((LinearLayout) rootView, border, cardView, date, logo,
          milage, binding_pager, price, binding_shimmer, shimmerViewContainer, txtHeading, txtMake,
          txtModel, txtSubModel, year);
    }
    // Converts the saved id into its resource name, so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
