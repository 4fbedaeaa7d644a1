/*
 * Gives typed access to the single ImageView of the row_item_search_by_make layout, and creates
 * instances either by inflating that layout or by binding an existing view. The two-argument
 * inflate and the one-argument bind pass the default binding component to their deprecated
 * overloads. Those overloads hand the layout id to ViewDataBinding, which builds the concrete
 * subclass.
 */
package com.hi5.motor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hi5.motor.R;

public abstract class RowItemSearchByMakeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgByMake;

  /**
   * Subclasses pass views already located in the inflated tree; the local field count is how many
   * observable fields the subclass watches.
   */
  protected RowItemSearchByMakeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgByMake) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgByMake = imgByMake;
  }

  @NonNull
  public static RowItemSearchByMakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemSearchByMakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowItemSearchByMakeBinding>inflateInternal(inflater, R.layout.row_item_search_by_make, root, attachToRoot, component);
  }

  @NonNull
  public static RowItemSearchByMakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemSearchByMakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is left detached and gets no
    // parent layout params.
    return ViewDataBinding.<RowItemSearchByMakeBinding>inflateInternal(inflater, R.layout.row_item_search_by_make, null, false, component);
  }

  @NonNull
  public static RowItemSearchByMakeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemSearchByMakeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding type to build for the view; the result is
    // cast to this type.
    return (RowItemSearchByMakeBinding)bind(component, view, R.layout.row_item_search_by_make);
  }
}
