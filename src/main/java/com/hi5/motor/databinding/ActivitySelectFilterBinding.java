/*
 * Declares the data-binding base type for the filter selection layout, with final fields for its
 * app bar, coordinator root, search field, list and toolbar. The static methods only route to
 * ViewDataBinding with this layout's id and a binding component, defaulting to
 * DataBindingUtil.getDefaultComponent when none is given. The concrete subclass is created by
 * those helpers, never by calling a constructor directly.
 */
package com.hi5.motor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.hi5.motor.R;
import com.hi5.motor.custom.LocalizedEditTextView;

public abstract class ActivitySelectFilterBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout bgLayout;

  @NonNull
  public final LocalizedEditTextView edSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The views are resolved by the subclass before this runs; _localFieldCount is zero for this
   * layout.
   */
  protected ActivitySelectFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, CoordinatorLayout bgLayout, LocalizedEditTextView edSearch,
      RecyclerView recyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.bgLayout = bgLayout;
    this.edSearch = edSearch;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySelectFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching only when attachToRoot is true,
    // and returns the binding built for it.
    return ViewDataBinding.<ActivitySelectFilterBinding>inflateInternal(inflater, R.layout.activity_select_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the result has no layout params from a container and is not attached.
    return ViewDataBinding.<ActivitySelectFilterBinding>inflateInternal(inflater, R.layout.activity_select_filter, null, false, component);
  }

  public static ActivitySelectFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from this layout; a view from another layout yields a
    // different binding type and fails the cast.
    return (ActivitySelectFilterBinding)bind(component, view, R.layout.activity_select_filter);
  }
}
