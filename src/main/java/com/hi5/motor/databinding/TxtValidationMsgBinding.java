/*
 * Abstract data binding for txt_validation_msg, exposing its TextView as txtValidation. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated ones. Those
 * inflate the layout resource through ViewDataBinding.inflateInternal or bind an existing view,
 * then cast the result to this type. TxtValidationMsgBindingImpl supplies the TextView from slot 1
 * of its bindings array.
 */
package com.hi5.motor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hi5.motor.R;

public abstract class TxtValidationMsgBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtValidation;

  protected TxtValidationMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtValidation) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once from the subclass constructor and never reassigned.
    this.txtValidation = txtValidation;
  }

  @NonNull
  public static TxtValidationMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TxtValidationMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to the given parent.
    return ViewDataBinding.<TxtValidationMsgBinding>inflateInternal(inflater, R.layout.txt_validation_msg, root, attachToRoot, component);
  }

  @NonNull
  public static TxtValidationMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TxtValidationMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is built unattached and without parent layout params.
    return ViewDataBinding.<TxtValidationMsgBinding>inflateInternal(inflater, R.layout.txt_validation_msg, null, false, component);
  }

  @NonNull
  public static TxtValidationMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TxtValidationMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id identifies which binding the view must match before the cast.
    return (TxtValidationMsgBinding)bind(component, view, R.layout.txt_validation_msg);
  }
}
