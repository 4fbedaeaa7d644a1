/*
 * Holds fixed references to every view with an id in the activity_identity layout, plus two nested
 * bindings for an included message layout, and offers static factories that create or attach such
 * a binding. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_identity. Each bind overload ends in the base class bind for that layout id.
 * The default component from DataBindingUtil is used when the caller passes none. A subclass fills
 * every field once, through the protected constructor, so the references cannot change after
 * construction.
 */
package com.hi5.motor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.hi5.motor.R;
import com.hi5.motor.custom.LocalizedEditTextView;
import com.hi5.motor.custom.LocalizedMaterialButtonView;
import com.hi5.motor.custom.LocalizedTextView;

/**
 * Abstract because the code that maps views into slots and runs bindings lives in a subclass, such
 * as ActivityIdentityBindingImpl; callers only need the fields and factories here.
 */
public abstract class ActivityIdentityBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final Barrier barrier3;

  @NonNull
  public final Barrier barrier4;

  @NonNull
  public final CoordinatorLayout bgLayout;

  @NonNull
  public final FrameLayout bottomSheet;

  @NonNull
  public final LocalizedMaterialButtonView btnGeneric;

  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final TextInputLayout dobInput;

  @NonNull
  public final LocalizedEditTextView edEmail;

  @NonNull
  public final LocalizedEditTextView edEnterDob;

  @NonNull
  public final LocalizedEditTextView edEnterName;

  @NonNull
  public final LocalizedEditTextView edGender;

  @NonNull
  public final LocalizedEditTextView edMobile;

  @NonNull
  public final TextInputLayout emailInput;

  @NonNull
  public final TextInputLayout genderInput;

  @NonNull
  public final Guideline guideLine2;

  @NonNull
  public final Guideline guideLine5;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout llMobile;

  @NonNull
  public final ImageView logoImg;

  @NonNull
  public final TextInputLayout mobileInput;

  @NonNull
  public final TextInputLayout nameInput;

  @NonNull
  public final LocalizedTextView txtHeading;

  @NonNull
  public final LocalizedTextView txtSkip;

  /**
   * One of two bindings for the same included txt_validation_msg layout; it differs from the next
   * field only by the trailing s, so check which one a change is meant for.
   */
  @NonNull
  public final TxtValidationMsgBinding txtValidationMsg;

  @NonNull
  public final TxtValidationMsgBinding txtValidationMsgs;

  @NonNull
  public final View vieSeparater;

  /**
   * The three Barrier, five LocalizedEditTextView and five TextInputLayout parameters have the
   * same types in a row, so a subclass passing them out of order compiles but binds the wrong
   * views; _localFieldCount tells the base class how many observed fields it tracks.
   */
  protected ActivityIdentityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier1, Barrier barrier3, Barrier barrier4, CoordinatorLayout bgLayout,
      FrameLayout bottomSheet, LocalizedMaterialButtonView btnGeneric,
      CountryCodePicker countryCodePicker, TextInputLayout dobInput, LocalizedEditTextView edEmail,
      LocalizedEditTextView edEnterDob, LocalizedEditTextView edEnterName,
      LocalizedEditTextView edGender, LocalizedEditTextView edMobile, TextInputLayout emailInput,
      TextInputLayout genderInput, Guideline guideLine2, Guideline guideLine5, Guideline guideline,
      LinearLayout llMobile, ImageView logoImg, TextInputLayout mobileInput,
      TextInputLayout nameInput, LocalizedTextView txtHeading, LocalizedTextView txtSkip,
      TxtValidationMsgBinding txtValidationMsg, TxtValidationMsgBinding txtValidationMsgs,
      View vieSeparater) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier1 = barrier1;
    this.barrier3 = barrier3;
    this.barrier4 = barrier4;
    this.bgLayout = bgLayout;
    this.bottomSheet = bottomSheet;
    this.btnGeneric = btnGeneric;
    this.countryCodePicker = countryCodePicker;
    this.dobInput = dobInput;
    this.edEmail = edEmail;
    this.edEnterDob = edEnterDob;
    this.edEnterName = edEnterName;
    this.edGender = edGender;
    this.edMobile = edMobile;
    this.emailInput = emailInput;
    this.genderInput = genderInput;
    this.guideLine2 = guideLine2;
    this.guideLine5 = guideLine5;
    this.guideline = guideline;
    this.llMobile = llMobile;
    this.logoImg = logoImg;
    this.mobileInput = mobileInput;
    this.nameInput = nameInput;
    this.txtHeading = txtHeading;
    this.txtSkip = txtSkip;
    this.txtValidationMsg = txtValidationMsg;
    this.txtValidationMsgs = txtValidationMsgs;
    this.vieSeparater = vieSeparater;
  }

  /**
   * Passes no parent, so the layout is inflated without layout params from any parent and is never
   * attached.
   */
  @NonNull
  public static ActivityIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use this overload when the root should take layout params from root, or be added to it when
   * attachToRoot is true.
   */
  @NonNull
  public static ActivityIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null; inflateInternal inflates the layout and returns the binding
    // created for R.layout.activity_identity.
    return ViewDataBinding.<ActivityIdentityBinding>inflateInternal(inflater, R.layout.activity_identity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityIdentityBinding>inflateInternal(inflater, R.layout.activity_identity, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_identity layout, because the lookup is keyed
   * by that layout id.
   */
  public static ActivityIdentityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIdentityBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so it is cast back to this type.
    return (ActivityIdentityBinding)bind(component, view, R.layout.activity_identity);
  }
}
