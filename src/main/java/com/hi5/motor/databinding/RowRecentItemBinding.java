/*
 * Exposes a MaterialCardView and a TextView of the row_recent_item layout as public final fields.
 * Static factories inflate that layout or bind an existing view. The overloads without a component
 * use DataBindingUtil's default and forward to the deprecated ones. Those pass the layout id to
 * ViewDataBinding to create the concrete subclass.
 */
package com.hi5.motor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.hi5.motor.R;

public abstract class RowRecentItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView txtSearch;

  /**
   * Views arrive card first, text second; in the concrete subclass the card is the layout's root
   * view.
   */
  protected RowRecentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, TextView txtSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.txtSearch = txtSearch;
  }

  @NonNull
  public static RowRecentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowRecentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowRecentItemBinding>inflateInternal(inflater, R.layout.row_recent_item, root, attachToRoot, component);
  }

  @NonNull
  public static RowRecentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowRecentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is created detached and without parent layout params.
    return ViewDataBinding.<RowRecentItemBinding>inflateInternal(inflater, R.layout.row_recent_item, null, false, component);
  }

  @NonNull
  public static RowRecentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowRecentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id determines the binding type created; the cast expects it to be this one.
    return (RowRecentItemBinding)bind(component, view, R.layout.row_recent_item);
  }
}
