/*
 * Declares the filter selection screen's data-binding type, with public final fields for its app
 * bar, toolbar, search field and list. Every factory passes R.layout.activity_filter_selection to
 * ViewDataBinding, which builds the concrete subclass. The overloads without a component argument
 * use DataBindingUtil.getDefaultComponent().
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

/**
 * The class is abstract; instances come only from the data binding library through the factories
 * below.
 */
public abstract class ActivityFilterSelectionBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout bgLayout;

  /**
   * This field is the search input of the screen, typed as the project's LocalizedEditTextView.
   */
  @NonNull
  public final LocalizedEditTextView edSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The subclass passes 0 for _localFieldCount because this layout observes no fields.
   */
  protected ActivityFilterSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ActivityFilterSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is forwarded as given; a true value requires a non-null root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFilterSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFilterSelectionBinding>inflateInternal(inflater, R.layout.activity_filter_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFilterSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFilterSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFilterSelectionBinding>inflateInternal(inflater, R.layout.activity_filter_selection, null, false, component);
  }

  @NonNull
  public static ActivityFilterSelectionBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from activity_filter_selection, because the
    // layout id picks the binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFilterSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library returns the base type, so the cast narrows it using the layout id to class
    // mapping.
    return (ActivityFilterSelectionBinding)bind(component, view, R.layout.activity_filter_selection);
  }
}
