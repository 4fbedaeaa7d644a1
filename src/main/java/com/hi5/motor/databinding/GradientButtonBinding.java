/*
 * Wraps the gradient_button layout, whose root view is itself a LocalizedButtonView, so the root
 * and gradientButton refer to the same object. bind does no child lookup; it only checks for null
 * and casts the root.
 */
package com.hi5.motor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hi5.motor.R;
import com.hi5.motor.custom.LocalizedButtonView;

public final class GradientButtonBinding implements ViewBinding {
  @NonNull
  private final LocalizedButtonView rootView;

  @NonNull
  public final LocalizedButtonView gradientButton;

  private GradientButtonBinding(@NonNull LocalizedButtonView rootView,
      @NonNull LocalizedButtonView gradientButton) {
    this.rootView = rootView;
    this.gradientButton = gradientButton;
  }

  @Override
  @NonNull
  public LocalizedButtonView getRoot() {
    return rootView;
  }

  @NonNull
  public static GradientButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GradientButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added by hand, so that root is the button itself
    // rather than the parent.
    View root = inflater.inflate(R.layout.gradient_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GradientButtonBinding bind(@NonNull View rootView) {
    // The null check comes before the cast so that a null view fails with a message naming
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any view that is not a LocalizedButtonView makes this cast throw ClassCastException.
    LocalizedButtonView gradientButton = (LocalizedButtonView) rootView;

    return new GradientButtonBinding((LocalizedButtonView) rootView, gradientButton);
  }
}
