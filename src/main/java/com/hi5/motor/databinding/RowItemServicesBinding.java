/*
 * Exposes the four views of the row_item_services layout, a LinearLayout, an ImageView, a TextView
 * and a CardView, as public final fields. It builds instances by inflating that layout or by
 * binding an existing view. The non-deprecated inflate and bind overloads supply DataBindingUtil's
 * default component and delegate. The deprecated ones call into ViewDataBinding with the layout
 * id, which produces the concrete subclass.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hi5.motor.R;

public abstract class RowItemServicesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mainDiv;

  @NonNull
  public final ImageView regImg;

  @NonNull
  public final TextView regTxt;

  @NonNull
  public final CardView regularPostCard;

  /**
   * Fields are assigned in the parameter order given here, which a subclass must match when it
   * passes its mapped views.
   */
  protected RowItemServicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mainDiv, ImageView regImg, TextView regTxt, CardView regularPostCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainDiv = mainDiv;
    this.regImg = regImg;
    this.regTxt = regTxt;
    this.regularPostCard = regularPostCard;
  }

  @NonNull
  public static RowItemServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to inflation; with attachToRoot true the layout is added
    // to root before the binding is returned.
    return ViewDataBinding.<RowItemServicesBinding>inflateInternal(inflater, R.layout.row_item_services, root, attachToRoot, component);
  }

  @NonNull
  public static RowItemServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowItemServicesBinding>inflateInternal(inflater, R.layout.row_item_services, null, false, component);
  }

  @NonNull
  public static RowItemServicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemServicesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to row_item_services, whose id is passed so the matching
    // binding type is built.
    return (RowItemServicesBinding)bind(component, view, R.layout.row_item_services);
  }
}
