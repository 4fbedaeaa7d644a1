/*
 * Holds typed references to the views of the sign-up layout so callers can reach them without
 * repeated lookups. Either inflate overload builds the layout and hands its root to bind. bind
 * looks up each required ID in turn, binds the nested content section through its own binding
 * class, and constructs the holder only when every view is found. A missing view ends the lookup
 * early and raises an exception naming the absent ID. Every field is final and set once in the
 * constructor.
 */
package com.hi5.motor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.facebook.login.widget.LoginButton;
import com.hi5.motor.R;
import com.hi5.motor.custom.LocalizedTextView;

public final class ActivitySignUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoginButton fb;

  @NonNull
  public final Guideline guideLine5;

  /**
   * Kept as its own binding rather than a bare view, so the section's children are reached through
   * it.
   */
  @NonNull
  public final LoginSignupContentBinding mainContent;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final LocalizedTextView tvLogIn;

  @NonNull
  public final LocalizedTextView txtByUsing;

  @NonNull
  public final LocalizedTextView txtSkip;

  @NonNull
  public final LocalizedTextView txtTermsCondition;

  private ActivitySignUpBinding(@NonNull ConstraintLayout rootView, @NonNull LoginButton fb,
      @NonNull Guideline guideLine5, @NonNull LoginSignupContentBinding mainContent,
      @NonNull Toolbar toolBar, @NonNull LocalizedTextView tvLogIn,
      @NonNull LocalizedTextView txtByUsing, @NonNull LocalizedTextView txtSkip,
      @NonNull LocalizedTextView txtTermsCondition) {
    this.rootView = rootView;
    this.fb = fb;
    this.guideLine5 = guideLine5;
    this.mainContent = mainContent;
    this.toolBar = toolBar;
    this.tvLogIn = tvLogIn;
    this.txtByUsing = txtByUsing;
    this.txtSkip = txtSkip;
    this.txtTermsCondition = txtTermsCondition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached layout: with no parent, the XML root's layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view by hand, because LayoutInflater returns the
    // parent instead of the new view when asked to attach, and bind needs the layout's own root;
    // passing parent still lets it supply layout parameters.
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its ID in id, so breaking out of this block leaves id naming the
    // view that was not found.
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

      id = R.id.mainContent;
      View mainContent = rootView.findViewById(id);
      if (mainContent == null) {
        break missingId;
      }
      // Only the section's own root is checked here; its children are resolved by
      // LoginSignupContentBinding.bind.
      LoginSignupContentBinding binding_mainContent = LoginSignupContentBinding.bind(mainContent);

      id = R.id.toolBar;
      Toolbar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tvLogIn;
      LocalizedTextView tvLogIn = rootView.findViewById(id);
      if (tvLogIn == null) {
        break missingId;
      }

      id = R.id.txtByUsing;
      LocalizedTextView txtByUsing = rootView.findViewById(id);
      if (txtByUsing == null) {
        break missingId;
      }

      id = R.id.txtSkip;
      LocalizedTextView txtSkip = rootView.findViewById(id);
      if (txtSkip == null) {
        break missingId;
      }

      id = R.id.txtTermsCondition;
      LocalizedTextView txtTermsCondition = rootView.findViewById(id);
      if (txtTermsCondition == null) {
        break missingId;
      }

      // The cast requires the root handed in to be a ConstraintLayout; any other root type fails
      // with ClassCastException even when every ID was found.
      return new ActivitySignUpBinding((ConstraintLayout) rootView, fb, guideLine5,
          binding_mainContent, toolBar, tvLogIn, txtByUsing, txtSkip, txtTermsCondition);
    }
    // Turns the numeric ID into its resource name, so the message shows a readable name such as
    // id/toolBar rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
