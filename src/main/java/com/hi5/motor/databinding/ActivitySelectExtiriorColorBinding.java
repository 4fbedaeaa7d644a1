/*
 * Declares the data-binding base type for the exterior-colour selection layout, exposing its app
 * bar, coordinator root, search field, list and toolbar as final fields. The static inflate and
 * bind methods do no view work themselves: they pass the layout id and a binding component to the
 * ViewDataBinding helpers, which build the concrete subclass. The overloads without a component
 * fill it in from DataBindingUtil.getDefaultComponent, and the overloads taking a component are
 * marked deprecated.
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

public abstract class ActivitySelectExtiriorColorBinding extends ViewDataBinding {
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
   * _localFieldCount is the number of observable fields the base class tracks; the subclass passes
   * zero, and the five views arrive already resolved from the inflated tree.
   */
  protected ActivitySelectExtiriorColorBinding(Object _bindingComponent, View _root,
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
  public static ActivitySelectExtiriorColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectExtiriorColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates inflating and creating the concrete binding to ViewDataBinding.inflateInternal,
    // keyed by this layout's id.
    return ViewDataBinding.<ActivitySelectExtiriorColorBinding>inflateInternal(inflater, R.layout.activity_select_extirior_color, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectExtiriorColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectExtiriorColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, giving a detached root.
    return ViewDataBinding.<ActivitySelectExtiriorColorBinding>inflateInternal(inflater, R.layout.activity_select_extirior_color, null, false, component);
  }

  public static ActivitySelectExtiriorColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectExtiriorColorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The helper picks the binding class from the layout id, so the view passed in must come from
    // this same layout for the cast to hold.
    return (ActivitySelectExtiriorColorBinding)bind(component, view, R.layout.activity_select_extirior_color);
  }
}
