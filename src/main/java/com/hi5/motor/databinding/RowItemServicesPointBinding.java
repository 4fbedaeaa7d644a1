/*
 * Holds the ImageView and TextView of the row_item_services_point layout as public final fields.
 * Static factories either inflate that layout or bind an already inflated view. The undeprecated
 * overloads fill in DataBindingUtil's default component. The deprecated ones pass the layout id to
 * ViewDataBinding, which builds the concrete subclass.
 */
package com.hi5.motor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hi5.motor.R;

public abstract class RowItemServicesPointBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView sellingPoint1;

  /**
   * The subclass supplies the image first and the text second, matching the field assignments
   * below.
   */
  protected RowItemServicesPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView sellingPoint1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.sellingPoint1 = sellingPoint1;
  }

  @NonNull
  public static RowItemServicesPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemServicesPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowItemServicesPointBinding>inflateInternal(inflater, R.layout.row_item_services_point, root, attachToRoot, component);
  }

  @NonNull
  public static RowItemServicesPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemServicesPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, inflation applies no parent layout params and the new view stays detached.
    return ViewDataBinding.<RowItemServicesPointBinding>inflateInternal(inflater, R.layout.row_item_services_point, null, false, component);
  }

  @NonNull
  public static RowItemServicesPointBinding bind(@NonNull View view) {
    // Same as bind(view, component) with the default component set through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemServicesPointBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects which binding type ViewDataBinding creates for the view.
    return (RowItemServicesPointBinding)bind(component, view, R.layout.row_item_services_point);
  }
}
