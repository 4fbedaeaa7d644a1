/*
 * Gives typed access to the views of the search_fragment layout and the static entry points that
 * create or attach a binding for it through the data-binding runtime. A subclass resolves the
 * views and passes them to the constructor, which stores them in final fields so callers can reach
 * each view without a lookup. The overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated overloads, and every path ends at R.layout.search_fragment.
 * The shimmer field holds the binding of an included layout rather than a plain view.
 */
package com.hi5.motor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.hi5.motor.R;
import com.hi5.motor.custom.LocalizedEditTextView;

public abstract class SearchFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerRecyclerView allSearchResultRecyclerView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout bgLayout;

  @NonNull
  public final FrameLayout bottomSheet;

  @NonNull
  public final LocalizedEditTextView edSearch;

  @NonNull
  public final LinearLayout mainDiv;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout searchByBodyTypeContainer;

  /**
   * A nested binding, so it has its own dirty state that the implementing class must invalidate,
   * query and execute alongside its own.
   */
  @NonNull
  public final ShimmerForSearchResultBinding shimmer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount tells the runtime how many observed objects the subclass tracks; the view
   * arguments arrive in this fixed positional order, so a subclass that swaps two same-typed
   * arguments (the two FrameLayouts) would compile but wire the wrong views.
   */
  protected SearchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerRecyclerView allSearchResultRecyclerView, AppBarLayout appbar,
      CoordinatorLayout bgLayout, FrameLayout bottomSheet, LocalizedEditTextView edSearch,
      LinearLayout mainDiv, NestedScrollView nestedScrollView, ProgressBar progressBar,
      FrameLayout searchByBodyTypeContainer, ShimmerForSearchResultBinding shimmer,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allSearchResultRecyclerView = allSearchResultRecyclerView;
    this.appbar = appbar;
    this.bgLayout = bgLayout;
    this.bottomSheet = bottomSheet;
    this.edSearch = edSearch;
    this.mainDiv = mainDiv;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.searchByBodyTypeContainer = searchByBodyTypeContainer;
    this.shimmer = shimmer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root only supplies layout parameters, following
    // LayoutInflater's usual contract.
    return ViewDataBinding.<SearchFragmentBinding>inflateInternal(inflater, R.layout.search_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root has no parent layout
    // parameters until the caller adds it somewhere.
    return ViewDataBinding.<SearchFragmentBinding>inflateInternal(inflater, R.layout.search_fragment, null, false, component);
  }

  public static SearchFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree was inflated from search_fragment; the base bind resolves the
    // binding class from that layout id.
    return (SearchFragmentBinding)bind(component, view, R.layout.search_fragment);
  }
}
