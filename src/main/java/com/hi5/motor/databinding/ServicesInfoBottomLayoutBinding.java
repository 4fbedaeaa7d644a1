/*
 * Gives typed access to the views of services_info_bottom_layout: a call-to-action button, two
 * linear containers, price and body text, the service name and a list. The class stores views and
 * exposes the static inflate and bind factories, with no binding logic of its own. The overloads
 * without a component use DataBindingUtil's default component, and all of them resolve
 * R.layout.services_info_bottom_layout.
 */
package com.hi5.motor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hi5.motor.R;
import com.hi5.motor.custom.LocalizedMaterialButtonView;
import com.hi5.motor.custom.LocalizedTextView;

public abstract class ServicesInfoBottomLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LocalizedMaterialButtonView callToActionBtn;

  @NonNull
  public final LinearLayout mainDiv;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView price;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView serviceBody;

  @NonNull
  public final LocalizedTextView serviceName;

  /**
   * The subclass passes views by position, so two pairs of same-typed arguments (mainDiv and
   * mainLayout, price and serviceBody) would still compile if swapped but would point at the wrong
   * views.
   */
  protected ServicesInfoBottomLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LocalizedMaterialButtonView callToActionBtn, LinearLayout mainDiv,
      LinearLayout mainLayout, TextView price, RecyclerView recyclerView, TextView serviceBody,
      LocalizedTextView serviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callToActionBtn = callToActionBtn;
    this.mainDiv = mainDiv;
    this.mainLayout = mainLayout;
    this.price = price;
    this.recyclerView = recyclerView;
    this.serviceBody = serviceBody;
    this.serviceName = serviceName;
  }

  @NonNull
  public static ServicesInfoBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServicesInfoBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only provides layout parameters for the new tree.
    return ViewDataBinding.<ServicesInfoBottomLayoutBinding>inflateInternal(inflater, R.layout.services_info_bottom_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ServicesInfoBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServicesInfoBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and without a parent, so the caller is responsible for adding the root to
    // a container.
    return ViewDataBinding.<ServicesInfoBottomLayoutBinding>inflateInternal(inflater, R.layout.services_info_bottom_layout, null, false, component);
  }

  public static ServicesInfoBottomLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServicesInfoBottomLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the tree came from services_info_bottom_layout.
    return (ServicesInfoBottomLayoutBinding)bind(component, view, R.layout.services_info_bottom_layout);
  }
}
