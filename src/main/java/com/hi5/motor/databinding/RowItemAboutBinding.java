/*
 * Declares a data binding class for the about-list row layout, whose one exposed view is a title
 * text. All static factories route through ViewDataBinding with the row_item_about layout. The
 * component-free overloads supply DataBindingUtil's default component before reaching the
 * deprecated ones. A concrete subclass passes the title view in through the protected constructor.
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

import com.hi5.motor.R;

public abstract class RowItemAboutBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemTitle;

  /**
   * Stores the title view as given. The runtime arguments go straight to ViewDataBinding.
   */
  protected RowItemAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTitle = itemTitle;
  }

  @NonNull
  public static RowItemAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so the caller passes only the inflater, the root and the attach
    // flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates row_item_about and returns its binding, attached to root only if
    // attachToRoot is true.
    return ViewDataBinding.<RowItemAboutBinding>inflateInternal(inflater, R.layout.row_item_about, root, attachToRoot, component);
  }

  @NonNull
  public static RowItemAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the row to a container.
    return ViewDataBinding.<RowItemAboutBinding>inflateInternal(inflater, R.layout.row_item_about, null, false, component);
  }

  @NonNull
  public static RowItemAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for views inflated from row_item_about.
    return (RowItemAboutBinding)bind(component, view, R.layout.row_item_about);
  }
}
