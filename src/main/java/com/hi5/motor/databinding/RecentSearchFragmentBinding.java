/*
 * Gives typed access to the recent_search_fragment layout, a CoordinatorLayout root whose tree
 * holds an app bar, toolbar, search text, a card, a nested scroll view, two lists, a bottom_sheet
 * frame and a shimmer placeholder layout. bind resolves nine ids in a fixed order, from
 * appbar_layout to txtSearch, and stops at the first that is absent to throw a
 * NullPointerException with its name. It wraps the shimmer root in its own
 * ShimmerForSearchResultBinding.
 */
package com.hi5.motor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.hi5.motor.R;
import com.hi5.motor.custom.LocalizedTextView;

public final class RecentSearchFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final FrameLayout bottomSheet;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * This is typed as ShimmerRecyclerView, a RecyclerView subclass, while recyclerView below is a
   * plain RecyclerView.
   */
  @NonNull
  public final ShimmerRecyclerView recentRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the nested binding, not a View; the placeholder's root is reached with
   * shimmer.getRoot().
   */
  @NonNull
  public final ShimmerForSearchResultBinding shimmer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LocalizedTextView txtSearch;

  private RecentSearchFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull FrameLayout bottomSheet,
      @NonNull MaterialCardView cardView, @NonNull NestedScrollView nestedScrollView,
      @NonNull ShimmerRecyclerView recentRecyclerView, @NonNull RecyclerView recyclerView,
      @NonNull ShimmerForSearchResultBinding shimmer, @NonNull Toolbar toolbar,
      @NonNull LocalizedTextView txtSearch) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.bottomSheet = bottomSheet;
    this.cardView = cardView;
    this.nestedScrollView = nestedScrollView;
    this.recentRecyclerView = recentRecyclerView;
    this.recyclerView = recyclerView;
    this.shimmer = shimmer;
    this.toolbar = toolbar;
    this.txtSearch = txtSearch;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so its own CoordinatorLayout root comes back, and it is
    // added to parent only on request. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.recent_search_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentSearchFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // appbar_layout is checked first, so it is the name reported when none of the required views
      // exist.
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = rootView.findViewById(id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.bottom_sheet;
      FrameLayout bottomSheet = rootView.findViewById(id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.cardView;
      MaterialCardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recentRecyclerView;
      // This assignment casts findViewById's result to ShimmerRecyclerView. A view with this id of
      // another type throws ClassCastException instead of breaking out.
      ShimmerRecyclerView recentRecyclerView = rootView.findViewById(id);
      if (recentRecyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shimmer;
      // Only presence is checked here. ShimmerForSearchResultBinding.bind then validates the
      // placeholder's own children and throws with its own missing id, so toolbar and txtSearch
      // are not reached.
      View shimmer = rootView.findViewById(id);
      if (shimmer == null) {
        break missingId;
      }
      ShimmerForSearchResultBinding binding_shimmer = ShimmerForSearchResultBinding.bind(shimmer);

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtSearch;
      LocalizedTextView txtSearch = rootView.findViewById(id);
      if (txtSearch == null) {
        break missingId;
      }

      // Arguments follow the constructor order, which matches the lookup order above; the root
      // cast assumes a CoordinatorLayout.
      return new RecentSearchFragmentBinding((CoordinatorLayout) rootView, appbarLayout, bottomSheet,
          cardView, nestedScrollView, recentRecyclerView, recyclerView, binding_shimmer, toolbar,
          txtSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
