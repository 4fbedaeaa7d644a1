/*
 * Declares the data-binding type for bottom_btn_layout and exposes its single MaterialButton as
 * btnGeneric. Each inflate and bind overload forwards to the library's inflateInternal or bind
 * with this layout id, using DataBindingUtil's default component when none is passed. The library
 * returns a concrete subclass, which fills the field. The overloads that take an explicit
 * component are deprecated; the others supply the default one.
 */
package com.hi5.motor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.hi5.motor.R;

public abstract class BottomBtnLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnGeneric;

  /**
   * Subclasses pass the views they found. _localFieldCount is the number of observable fields the
   * base class tracks for this binding.
   */
  protected BottomBtnLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnGeneric) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGeneric = btnGeneric;
  }

  @NonNull
  public static BottomBtnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomBtnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomBtnLayoutBinding>inflateInternal(inflater, R.layout.bottom_btn_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BottomBtnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomBtnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with no parent and no attaching, so the root stays detached.
    return ViewDataBinding.<BottomBtnLayoutBinding>inflateInternal(inflater, R.layout.bottom_btn_layout, null, false, component);
  }

  @NonNull
  public static BottomBtnLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomBtnLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from bottom_btn_layout, since the library picks the binding class by that
    // layout id and the cast depends on it.
    return (BottomBtnLayoutBinding)bind(component, view, R.layout.bottom_btn_layout);
  }
}
