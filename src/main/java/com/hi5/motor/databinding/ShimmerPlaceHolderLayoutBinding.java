/*
 * Abstract data binding for shimmer_place_holder_layout, which exposes no view fields. Overloads
 * without a component fall back to DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones. Those inflate the layout through ViewDataBinding.inflateInternal or bind an
 * existing view, then cast the result to this type. ShimmerPlaceHolderLayoutBindingImpl supplies
 * the concrete instance.
 */
package com.hi5.motor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hi5.motor.R;

public abstract class ShimmerPlaceHolderLayoutBinding extends ViewDataBinding {
  protected ShimmerPlaceHolderLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // Only the local field count is passed on, because the layout has no id'd children to hand
    // over.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ShimmerPlaceHolderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShimmerPlaceHolderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be the parent that receives the inflated view.
    return ViewDataBinding.<ShimmerPlaceHolderLayoutBinding>inflateInternal(inflater, R.layout.shimmer_place_holder_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ShimmerPlaceHolderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShimmerPlaceHolderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is built unattached, with no parent layout params.
    return ViewDataBinding.<ShimmerPlaceHolderLayoutBinding>inflateInternal(inflater, R.layout.shimmer_place_holder_layout, null, false, component);
  }

  @NonNull
  public static ShimmerPlaceHolderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShimmerPlaceHolderLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library match the view to this layout's binding before the cast.
    return (ShimmerPlaceHolderLayoutBinding)bind(component, view, R.layout.shimmer_place_holder_layout);
  }
}
