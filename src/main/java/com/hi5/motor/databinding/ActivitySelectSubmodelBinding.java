/*
 * Exposes the select-submodel layout's search field, list, toolbar, app bar and coordinator root
 * as non-null public fields. It also offers static factories that either inflate that layout or
 * attach to a view already inflated from it. Each inflate and bind overload without a component
 * fills in DataBindingUtil's default component and calls the deprecated overload that takes one.
 * Those overloads then call ViewDataBinding's inflateInternal or bind with the layout id, which
 * picks the concrete binding for that layout.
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

public abstract class ActivitySelectSubmodelBinding extends ViewDataBinding {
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
   * Parameter order must match the casts in the subclass constructor. _localFieldCount is the
   * number of observed fields passed on to ViewDataBinding.
   */
  protected ActivitySelectSubmodelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, CoordinatorLayout bgLayout,
      LocalizedEditTextView edSearch, RecyclerView recyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.bgLayout = bgLayout;
    this.edSearch = edSearch;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySelectSubmodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectSubmodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding class inflateInternal builds for the inflated tree.
    return ViewDataBinding.<ActivitySelectSubmodelBinding>inflateInternal(inflater, R.layout.activity_select_submodel, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectSubmodelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectSubmodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attach, so the caller must add the returned root to a view hierarchy.
    return ViewDataBinding.<ActivitySelectSubmodelBinding>inflateInternal(inflater, R.layout.activity_select_submodel, null, false, component);
  }

  @NonNull
  public static ActivitySelectSubmodelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectSubmodelBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding class to build for the view, so the view should come
    // from that layout.
    return (ActivitySelectSubmodelBinding)bind(component, view, R.layout.activity_select_submodel);
  }
}
