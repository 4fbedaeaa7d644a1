/*
 * Declares the view handles of row_item_notification and static inflate and bind factories. The
 * handles are img, the mainDiv LinearLayout and the txtCreatedAt, txtStatus and txtpostName
 * TextViews. Each overload without a component looks up DataBindingUtil's default component and
 * forwards to a deprecated overload. That overload passes R.layout.row_item_notification to
 * ViewDataBinding, which returns the binding subclass tied to the layout, cast to this type.
 */
package com.hi5.motor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hi5.motor.R;

public abstract class RowItemNotificationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout mainDiv;

  @NonNull
  public final TextView txtCreatedAt;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtpostName;

  /**
   * Fields are final and set once here; the implementing class decides which mapped view goes into
   * each parameter.
   */
  protected RowItemNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, LinearLayout mainDiv, TextView txtCreatedAt, TextView txtStatus,
      TextView txtpostName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.mainDiv = mainDiv;
    this.txtCreatedAt = txtCreatedAt;
    this.txtStatus = txtStatus;
    this.txtpostName = txtpostName;
  }

  @NonNull
  public static RowItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root; with false, root, which may be
    // null, only provides layout parameters.
    return ViewDataBinding.<RowItemNotificationBinding>inflateInternal(inflater, R.layout.row_item_notification, root, attachToRoot, component);
  }

  @NonNull
  public static RowItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to passing a null root and false, so the caller attaches getRoot() itself.
    return ViewDataBinding.<RowItemNotificationBinding>inflateInternal(inflater, R.layout.row_item_notification, null, false, component);
  }

  @NonNull
  public static RowItemNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowItemNotificationBinding)bind(component, view, R.layout.row_item_notification);
  }
}
