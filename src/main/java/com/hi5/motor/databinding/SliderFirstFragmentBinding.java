/*
 * View binding, not data binding, for slider_first_fragment, whose root is a FrameLayout. Both
 * inflate overloads end in bind, which casts the root and wraps it. The binding holds no other
 * views.
 */
package com.hi5.motor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hi5.motor.R;

public final class SliderFirstFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private SliderFirstFragmentBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliderFirstFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliderFirstFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still applies the parent's layout params. The view is
    // added only when asked, and a null parent then throws.
    View root = inflater.inflate(R.layout.slider_first_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliderFirstFragmentBinding bind(@NonNull View rootView) {
    // Guards Java callers who ignore @NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    return new SliderFirstFragmentBinding((FrameLayout) rootView);
  }
}
