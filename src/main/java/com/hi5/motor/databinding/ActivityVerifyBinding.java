/*
 * Holds typed references to the verify layout's toolbar and its included content section. inflate
 * builds the layout unattached, optionally adds it to a parent, and calls bind. bind finds the
 * section's root and hands it to LoginSignupContentBinding.bind before looking up the toolbar. The
 * holder is built only when both are found; otherwise the exception names the first absent ID.
 */
package com.hi5.motor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hi5.motor.R;

public final class ActivityVerifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoginSignupContentBinding mainContent;

  @NonNull
  public final Toolbar toolBar;

  private ActivityVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoginSignupContentBinding mainContent, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.mainContent = mainContent;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached so the layout root, not the parent, is returned; attaching by hand below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mainContent;
      View mainContent = rootView.findViewById(id);
      if (mainContent == null) {
        break missingId;
      }
      // The section is bound before the toolbar is checked, so a missing toolbar is reported only
      // after the section's own bind has run.
      LoginSignupContentBinding binding_mainContent = LoginSignupContentBinding.bind(mainContent);

      id = R.id.toolBar;
      Toolbar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityVerifyBinding((ConstraintLayout) rootView, binding_mainContent, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
