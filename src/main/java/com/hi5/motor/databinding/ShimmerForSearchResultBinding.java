/*
 * Abstract data binding for the shimmer_for_search_result layout, exposing its ShimmerFrameLayout
 * as a public field. Each overload without a component fills in
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload that takes the
 * component explicitly. Those overloads either inflate the layout resource through
 * ViewDataBinding.inflateInternal or bind an already inflated view, and then cast the result to
 * this type. The subclass ShimmerForSearchResultBindingImpl supplies the container view taken from
 * its bindings array.
 */
package com.hi5.motor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.hi5.motor.R;

public abstract class ShimmerForSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  protected ShimmerForSearchResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShimmerFrameLayout shimmerViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once from bindings slot 1 by the subclass constructor and never reassigned.
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @NonNull
  public static ShimmerForSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShimmerForSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShimmerForSearchResultBinding>inflateInternal(inflater, R.layout.shimmer_for_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static ShimmerForSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShimmerForSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated unattached, and no parent layout params are applied to
    // its root.
    return ViewDataBinding.<ShimmerForSearchResultBinding>inflateInternal(inflater, R.layout.shimmer_for_search_result, null, false, component);
  }

  @NonNull
  public static ShimmerForSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShimmerForSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the library can match the view to the binding for that layout.
    return (ShimmerForSearchResultBinding)bind(component, view, R.layout.shimmer_for_search_result);
  }
}
