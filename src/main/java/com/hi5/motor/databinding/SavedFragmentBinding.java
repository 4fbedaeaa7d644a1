/*
 * Binds the saved_fragment layout, exposing no child views and only the root held by
 * ViewDataBinding. Static factories inflate that layout or bind an existing view. The overloads
 * lacking a component fill in DataBindingUtil's default before the layout id is passed to
 * ViewDataBinding.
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

public abstract class SavedFragmentBinding extends ViewDataBinding {
  /**
   * No view fields are passed; only the root and the local field count reach the parent.
   */
  protected SavedFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SavedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SavedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed to inflation unchanged, so attaching follows the usual
    // LayoutInflater rules.
    return ViewDataBinding.<SavedFragmentBinding>inflateInternal(inflater, R.layout.saved_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SavedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SavedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SavedFragmentBinding>inflateInternal(inflater, R.layout.saved_fragment, null, false, component);
  }

  @NonNull
  public static SavedFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SavedFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding type for the view; the cast expects this one.
    return (SavedFragmentBinding)bind(component, view, R.layout.saved_fragment);
  }
}
