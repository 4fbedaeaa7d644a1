/*
 * Declares the data-binding view holder for the activity_new_sign_up layout: twenty-six view
 * fields set once by the constructor, plus static factories. The class is abstract. The inflate
 * overloads go through ViewDataBinding.inflateInternal and the bind overloads through
 * ViewDataBinding.bind, both of which hand back the concrete binding for that layout. The
 * overloads without a component fall back to DataBindingUtil.getDefaultComponent. Nothing here
 * throws for a missing id; matching views to fields happens in ActivityNewSignUpBindingImpl.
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

public abstract class ActivityNewSignUpBinding extends ViewDataBinding {
  /**
   * Typed as a FrameLayout; the subclass fills it from the view with id bottom_sheet.
   */
  @NonNull
  public final FrameLayout bottomSheet;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final ImageView clearIcon1;

  @NonNull
  public final ImageView clearIcon2;

  @NonNull
  public final ImageView clearIcon3;

  @NonNull
  public final LocalizedEditTextView edEmail;

  /**
   * edEnterDob and edGender are LocalizedTextView, not LocalizedEditTextView like the other ed
   * fields, so code needing edit-text behavior cannot assume it for these two.
   */
  @NonNull
  public final LocalizedTextView edEnterDob;

  @NonNull
  public final LocalizedEditTextView edEnterName;

  @NonNull
  public final LocalizedTextView edGender;

  @NonNull
  public final LocalizedEditTextView edMobile;

  @NonNull
  public final LocalizedEditTextView etPassword;

  @NonNull
  public final TextView lineBorder;

  @NonNull
  public final TextView lineBorder1;

  @NonNull
  public final TextView lineBorder2;

  @NonNull
  public final TextView lineBorder3;

  @NonNull
  public final TextView lineBorder4;

  @NonNull
  public final TextView lineBorder5;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final LocalizedTextView terms;

  @NonNull
  public final LocalizedTextView tvConfirm;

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

  @NonNull
  public final LocalizedTextView txtPasswordValid;

  /**
   * The three leading arguments go straight to ViewDataBinding, with _localFieldCount giving the
   * number of observable fields the binding tracks. The view arguments are stored unchanged, so
   * whether they are non-null depends on the subclass finding each one.
   */
  protected ActivityNewSignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomSheet, ImageView clearIcon, ImageView clearIcon1, ImageView clearIcon2,
      ImageView clearIcon3, LocalizedEditTextView edEmail, LocalizedTextView edEnterDob,
      LocalizedEditTextView edEnterName, LocalizedTextView edGender,
      LocalizedEditTextView edMobile, LocalizedEditTextView etPassword, TextView lineBorder,
      TextView lineBorder1, TextView lineBorder2, TextView lineBorder3, TextView lineBorder4,
      TextView lineBorder5, LinearLayout llLogin, LocalizedTextView terms,
      LocalizedTextView tvConfirm, LocalizedTextView txtDOBValid, LocalizedTextView txtEmailValid,
      LocalizedTextView txtGenderValid, LocalizedTextView txtMobileValid,
      LocalizedTextView txtNameValid, LocalizedTextView txtPasswordValid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.clearIcon = clearIcon;
    this.clearIcon1 = clearIcon1;
    this.clearIcon2 = clearIcon2;
    this.clearIcon3 = clearIcon3;
    this.edEmail = edEmail;
    this.edEnterDob = edEnterDob;
    this.edEnterName = edEnterName;
    this.edGender = edGender;
    this.edMobile = edMobile;
    this.etPassword = etPassword;
    this.lineBorder = lineBorder;
    this.lineBorder1 = lineBorder1;
    this.lineBorder2 = lineBorder2;
    this.lineBorder3 = lineBorder3;
    this.lineBorder4 = lineBorder4;
    this.lineBorder5 = lineBorder5;
    this.llLogin = llLogin;
    this.terms = terms;
    this.tvConfirm = tvConfirm;
    this.txtDOBValid = txtDOBValid;
    this.txtEmailValid = txtEmailValid;
    this.txtGenderValid = txtGenderValid;
    this.txtMobileValid = txtMobileValid;
    this.txtNameValid = txtNameValid;
    this.txtPasswordValid = txtPasswordValid;
  }

  /**
   * Uses the process-wide default DataBindingComponent, which is null unless the app sets one.
   */
  @NonNull
  public static ActivityNewSignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewSignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding created for it, attaching to
    // root only when attachToRoot is true.
    return ViewDataBinding.<ActivityNewSignUpBinding>inflateInternal(inflater, R.layout.activity_new_sign_up, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the attaching form with a null parent and no attach, so the root is left detached.
    return ViewDataBinding.<ActivityNewSignUpBinding>inflateInternal(inflater, R.layout.activity_new_sign_up, null, false, component);
  }

  /**
   * The view is expected to be the root of this layout, since the library matches it against
   * R.layout.activity_new_sign_up.
   */
  public static ActivityNewSignUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewSignUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind resolves the binding class registered for the layout id, and
    // the cast narrows it to this type.
    return (ActivityNewSignUpBinding)bind(component, view, R.layout.activity_new_sign_up);
  }
}
