/*
 * Declares the home_fragment binding: seven public view fields that the concrete subclass fills
 * through the protected constructor. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.home_fragment. Overloads without a component
 * argument take DataBindingUtil's default component. bind follows the same pattern through the
 * base class's bind, which resolves the concrete binding for the layout id and casts it to this
 * type.
 */
package com.hi5.motor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hi5.motor.R;

public abstract class HomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout autoTradersContainer;

  @NonNull
  public final Button detailBtn;

  @NonNull
  public final FrameLayout searchByBodyTypeContainer;

  @NonNull
  public final FrameLayout searchByMakeContainer;

  @NonNull
  public final FrameLayout tabFilter;

  @NonNull
  public final FrameLayout verifiedCarsContainer;

  @NonNull
  public final FrameLayout verifiedDealerContainer;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The view arguments
   * must arrive already resolved from the layout, because they are stored in final fields.
   */
  protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout autoTradersContainer, Button detailBtn, FrameLayout searchByBodyTypeContainer,
      FrameLayout searchByMakeContainer, FrameLayout tabFilter, FrameLayout verifiedCarsContainer,
      FrameLayout verifiedDealerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoTradersContainer = autoTradersContainer;
    this.detailBtn = detailBtn;
    this.searchByBodyTypeContainer = searchByBodyTypeContainer;
    this.searchByMakeContainer = searchByMakeContainer;
    this.tabFilter = tabFilter;
    this.verifiedCarsContainer = verifiedCarsContainer;
    this.verifiedDealerContainer = verifiedDealerContainer;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload adds only the default component; the deprecated four-argument form does the
    // actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaching to root follows attachToRoot here, unlike the view-binding classes, which add the
    // view to the parent by hand.
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the returned binding's root is detached until the caller
    // adds it to a view tree.
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, null, false, component);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was not inflated from home_fragment, since the base class then
    // returns a binding for another layout or null.
    return (HomeFragmentBinding)bind(component, view, R.layout.home_fragment);
  }
}
