/*
 * Declares the data-binding type for custom_toolbar_discover. It exposes a Toolbar, four ImageView
 * icons and a LocalizedTextView title as final fields, each set once by the constructor. The
 * static inflate and bind overloads pass this layout id to the library's inflateInternal or bind,
 * using DataBindingUtil's default component when the caller gives none. The library supplies a
 * concrete subclass whose constructor fills the fields, and the overloads taking an explicit
 * component are deprecated.
 */
package com.hi5.motor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hi5.motor.R;
import com.hi5.motor.custom.LocalizedTextView;

public abstract class CustomToolbarDiscoverBinding extends ViewDataBinding {
  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final ImageView gridIcon;

  @NonNull
  public final ImageView listIcon;

  @NonNull
  public final ImageView sortIcon;

  @NonNull
  public final LocalizedTextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters arrive in alphabetical field order. A subclass must map each one to the right view,
   * because all four icons share the ImageView type and a swap would still compile.
   */
  protected CustomToolbarDiscoverBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView filterIcon, ImageView gridIcon, ImageView listIcon,
      ImageView sortIcon, LocalizedTextView title, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterIcon = filterIcon;
    this.gridIcon = gridIcon;
    this.listIcon = listIcon;
    this.sortIcon = sortIcon;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static CustomToolbarDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomToolbarDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root, when given, supplies layout params; attachToRoot decides whether the view is added
    // to it.
    return ViewDataBinding.<CustomToolbarDiscoverBinding>inflateInternal(inflater, R.layout.custom_toolbar_discover, root, attachToRoot, component);
  }

  @NonNull
  public static CustomToolbarDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomToolbarDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent and no attaching.
    return ViewDataBinding.<CustomToolbarDiscoverBinding>inflateInternal(inflater, R.layout.custom_toolbar_discover, null, false, component);
  }

  @NonNull
  public static CustomToolbarDiscoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomToolbarDiscoverBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be inflated from custom_toolbar_discover for the library's lookup by layout id
    // to produce this type and for the cast to hold.
    return (CustomToolbarDiscoverBinding)bind(component, view, R.layout.custom_toolbar_discover);
  }
}
