/*
 * Binds the Facebook LoginButton, a guideline, an included login-signup content layout and the
 * skip text of activity_login into a holder rooted at a ConstraintLayout. inflate inflates without
 * attaching, adds the root to the parent when asked, and passes it to bind. bind checks the ids in
 * a fixed order and throws NullPointerException naming the first missing one. The included layout
 * is wrapped in its own binding before the final check runs.
 */
package com.hi5.motor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.facebook.login.widget.LoginButton;
import com.hi5.motor.R;
import com.hi5.motor.custom.LocalizedTextView;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoginButton fb;

  @NonNull
  public final Guideline guideLine5;

  @NonNull
  public final LoginSignupContentBinding mainContent;

  @NonNull
  public final LocalizedTextView txtSkip;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull LoginButton fb,
      @NonNull Guideline guideLine5, @NonNull LoginSignupContentBinding mainContent,
      @NonNull LocalizedTextView txtSkip) {
    this.rootView = rootView;
    this.fb = fb;
    this.guideLine5 = guideLine5;
    this.mainContent = mainContent;
    this.txtSkip = txtSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; when attachToParent is true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fb;
      LoginButton fb = rootView.findViewById(id);
      if (fb == null) {
        break missingId;
      }

      id = R.id.guideLine5;
      Guideline guideLine5 = rootView.findViewById(id);
      if (guideLine5 == null) {
        break missingId;
      }

      // mainContent is an include, so it is looked up as a plain View and wrapped afterwards.
      id = R.id.mainContent;
      View mainContent = rootView.findViewById(id);
      if (mainContent == null) {
        break missingId;
      }
      // LoginSignupContentBinding.bind checks its own views, so its own failure can be thrown
      // before txtSkip is ever checked.
      LoginSignupContentBinding binding_mainContent = LoginSignupContentBinding.bind(mainContent);

      id = R.id.txtSkip;
      LocalizedTextView txtSkip = rootView.findViewById(id);
      if (txtSkip == null) {
        break missingId;
      }

      // The nested binding, not the raw included view, is what the holder keeps; the root must be
      // a ConstraintLayout for this cast to succeed.
      return new ActivityLoginBinding((ConstraintLayout) rootView, fb, guideLine5,
          binding_mainContent, txtSkip);
    }
    // id still holds whichever lookup failed, for example R.id.guideLine5 if the guideline is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
