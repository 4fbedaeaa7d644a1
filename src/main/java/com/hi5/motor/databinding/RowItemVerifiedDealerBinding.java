/*
 * Exposes the ImageView and TextView of the row_item_verified_dealer layout as public final
 * fields. Static factories inflate that layout or bind an existing view. Non-deprecated overloads
 * fetch DataBindingUtil's default component and forward to the deprecated ones. Those give the
 * layout id to ViewDataBinding so it creates the concrete subclass.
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

public abstract class RowItemVerifiedDealerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView name;

  /**
   * The subclass passes the mapped views in image, text order; the local field count sizes the
   * parent's tracking of observed fields.
   */
  protected RowItemVerifiedDealerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.name = name;
  }

  @NonNull
  public static RowItemVerifiedDealerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemVerifiedDealerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both root and attachToRoot go to the layout inflation unchanged, so attaching follows the
    // usual LayoutInflater rules.
    return ViewDataBinding.<RowItemVerifiedDealerBinding>inflateInternal(inflater, R.layout.row_item_verified_dealer, root, attachToRoot, component);
  }

  @NonNull
  public static RowItemVerifiedDealerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemVerifiedDealerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowItemVerifiedDealerBinding>inflateInternal(inflater, R.layout.row_item_verified_dealer, null, false, component);
  }

  @NonNull
  public static RowItemVerifiedDealerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemVerifiedDealerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view's layout must be row_item_verified_dealer for the result to be this type; the cast
    // relies on that.
    return (RowItemVerifiedDealerBinding)bind(component, view, R.layout.row_item_verified_dealer);
  }
}
