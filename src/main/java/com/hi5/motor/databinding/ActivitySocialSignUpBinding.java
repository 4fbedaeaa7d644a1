/*
 * Declares the typed view fields of the social sign-up layout on top of the data binding runtime,
 * leaving view lookup to a concrete subclass. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's ID, and bind ends in ViewDataBinding.bind, so
 * the runtime decides which concrete binding to construct. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(); the deprecated ones take a component from the
 * caller. Fields are final and set once in the constructor, so each instance stays tied to the
 * view tree it was created for.
 */
package com.hi5.motor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hi5.motor.R;
import com.hi5.motor.custom.LocalizedEditTextView;
import com.hi5.motor.custom.LocalizedTextView;

public abstract class ActivitySocialSignUpBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomSheet;

  @NonNull
  public final LocalizedTextView btnGeneric;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final ImageView clearIcon1;

  @NonNull
  public final ImageView clearIcon2;

  @NonNull
  public final LocalizedEditTextView edEmail;

  @NonNull
  public final LocalizedTextView edEnterDob;

  @NonNull
  public final LocalizedEditTextView edEnterName;

  @NonNull
  public final LocalizedTextView edGender;

  @NonNull
  public final LocalizedEditTextView edMobile;

  @NonNull
  public final TextView lineBorder;

  @NonNull
  public final TextView lineBorder1;

  @NonNull
  public final TextView lineBorder2;

  @NonNull
  public final TextView lineBorder4;

  @NonNull
  public final TextView lineBorder5;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final LocalizedTextView tvGuestLogin;

  @NonNull
  public final LocalizedTextView txtDOBValid;

  @NonNull
  public final LocalizedTextView txtEmailValid;

  @NonNull
  public final LocalizedTextView txtGenderValid;

  @NonNull
  public final LocalizedTextView txtMobileValid;

  @NonNull
  public final LocalizedTextView txtNameValid;

  /**
   * _localFieldCount tells the runtime how many observable fields the binding tracks; every other
   * parameter is stored into the field of the same name.
   */
  protected ActivitySocialSignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomSheet, LocalizedTextView btnGeneric, ImageView clearIcon,
      ImageView clearIcon1, ImageView clearIcon2, LocalizedEditTextView edEmail,
      LocalizedTextView edEnterDob, LocalizedEditTextView edEnterName, LocalizedTextView edGender,
      LocalizedEditTextView edMobile, TextView lineBorder, TextView lineBorder1, TextView lineBorder2,
      TextView lineBorder4, TextView lineBorder5, LinearLayout llLogin, LocalizedTextView tvGuestLogin,
      LocalizedTextView txtDOBValid, LocalizedTextView txtEmailValid, LocalizedTextView txtGenderValid,
      LocalizedTextView txtMobileValid, LocalizedTextView txtNameValid) {
    // The base constructor runs first and records the root view and binding component that the
    // runtime later uses for rebinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.btnGeneric = btnGeneric;
    this.clearIcon = clearIcon;
    this.clearIcon1 = clearIcon1;
    this.clearIcon2 = clearIcon2;
    this.edEmail = edEmail;
    this.edEnterDob = edEnterDob;
    this.edEnterName = edEnterName;
    this.edGender = edGender;
    this.edMobile = edMobile;
    this.lineBorder = lineBorder;
    this.lineBorder1 = lineBorder1;
    this.lineBorder2 = lineBorder2;
    this.lineBorder4 = lineBorder4;
    this.lineBorder5 = lineBorder5;
    this.llLogin = llLogin;
    this.tvGuestLogin = tvGuestLogin;
    this.txtDOBValid = txtDOBValid;
    this.txtEmailValid = txtEmailValid;
    this.txtGenderValid = txtGenderValid;
    this.txtMobileValid = txtMobileValid;
    this.txtNameValid = txtNameValid;
  }

  @NonNull
  public static ActivitySocialSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; attachToRoot set to true needs a
    // non-null root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySocialSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource ID and returns the binding registered for
    // it, typed to this class by the explicit type argument.
    return ViewDataBinding.<ActivitySocialSignUpBinding>inflateInternal(inflater, R.layout.activity_social_sign_up, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySocialSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySocialSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attach, so the returned binding's root has no parent yet.
    return ViewDataBinding.<ActivitySocialSignUpBinding>inflateInternal(inflater, R.layout.activity_social_sign_up, null, false, component);
  }

  public static ActivitySocialSignUpBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySocialSignUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID lets the runtime pick the binding that matches the view's layout; the cast
    // holds only for views inflated from activity_social_sign_up.
    return (ActivitySocialSignUpBinding)bind(component, view, R.layout.activity_social_sign_up);
  }
}
