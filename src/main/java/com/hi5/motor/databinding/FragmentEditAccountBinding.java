/*
 * Exposes the edit-account layout's views as non-null public fields. These are the coordinator
 * root and app bar, a bottom-sheet container, edit fields for name, birth date, gender, email,
 * phone, WhatsApp number, company name and website, section titles, update buttons, divider views
 * and two nested validation-message bindings. Static inflate and bind factories without a
 * component use DataBindingUtil's default component and defer to deprecated overloads. Those pass
 * R.layout.fragment_edit_account to ViewDataBinding so it builds the concrete binding. A subclass
 * fills every field through the single protected constructor.
 */
package com.hi5.motor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.hbb20.CountryCodePicker;
import com.hi5.motor.R;
import com.hi5.motor.custom.LocalizedEditTextView;
import com.hi5.motor.custom.LocalizedMaterialButtonView;
import com.hi5.motor.custom.LocalizedTextView;

public abstract class FragmentEditAccountBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout bgLayout;

  @NonNull
  public final FrameLayout bottomSheet;

  @NonNull
  public final CountryCodePicker ccPickerwhatsapp;

  @NonNull
  public final LinearLayout dealerDiv;

  @NonNull
  public final LocalizedEditTextView edCompanyName;

  @NonNull
  public final LocalizedEditTextView edEmail;

  @NonNull
  public final LocalizedEditTextView edEnterDob;

  @NonNull
  public final LocalizedEditTextView edEnterName;

  @NonNull
  public final LocalizedEditTextView edGender;

  /**
   * edPhone and edPhoneNum are distinct fields of the same type; which view each holds is fixed
   * only by the subclass's argument order.
   */
  @NonNull
  public final LocalizedEditTextView edPhone;

  @NonNull
  public final LocalizedEditTextView edPhoneNum;

  @NonNull
  public final LocalizedEditTextView edWebsite;

  @NonNull
  public final LocalizedEditTextView edWhatsapp;

  /**
   * lineBorder and lineBorderEmail are typed as plain View, so only base View methods are
   * available on them.
   */
  @NonNull
  public final View lineBorder;

  @NonNull
  public final View lineBorderEmail;

  @NonNull
  public final LocalizedTextView mobileNumber;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LocalizedTextView txtCompanyInfo;

  @NonNull
  public final LocalizedTextView txtDob;

  @NonNull
  public final LocalizedTextView txtGender;

  @NonNull
  public final LocalizedTextView txtownerInfo;

  /**
   * The three update buttons share one type, so swapping them in the constructor call would
   * compile without error.
   */
  @NonNull
  public final LocalizedMaterialButtonView updateBtn;

  @NonNull
  public final LocalizedMaterialButtonView updateEmailBtn;

  @NonNull
  public final LocalizedMaterialButtonView updatePhoneBtn;

  /**
   * validationMsgEmail and validationMsgPhone are whole bindings of the same
   * TxtValidationMsgBinding type rather than views. Their own fields reach the message views
   * inside each.
   */
  @NonNull
  public final TxtValidationMsgBinding validationMsgEmail;

  @NonNull
  public final TxtValidationMsgBinding validationMsgPhone;

  /**
   * _localFieldCount goes to ViewDataBinding. Every view argument is stored unchanged in the field
   * of the same name, so the subclass must pass all views in exactly this order.
   */
  protected FragmentEditAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, CoordinatorLayout bgLayout, FrameLayout bottomSheet,
      CountryCodePicker ccPickerwhatsapp, LinearLayout dealerDiv,
      LocalizedEditTextView edCompanyName, LocalizedEditTextView edEmail,
      LocalizedEditTextView edEnterDob, LocalizedEditTextView edEnterName,
      LocalizedEditTextView edGender, LocalizedEditTextView edPhone,
      LocalizedEditTextView edPhoneNum, LocalizedEditTextView edWebsite,
      LocalizedEditTextView edWhatsapp, View lineBorder, View lineBorderEmail,
      LocalizedTextView mobileNumber, Toolbar toolbar, LocalizedTextView txtCompanyInfo,
      LocalizedTextView txtDob, LocalizedTextView txtGender, LocalizedTextView txtownerInfo,
      LocalizedMaterialButtonView updateBtn, LocalizedMaterialButtonView updateEmailBtn,
      LocalizedMaterialButtonView updatePhoneBtn, TxtValidationMsgBinding validationMsgEmail,
      TxtValidationMsgBinding validationMsgPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.bgLayout = bgLayout;
    this.bottomSheet = bottomSheet;
    this.ccPickerwhatsapp = ccPickerwhatsapp;
    this.dealerDiv = dealerDiv;
    this.edCompanyName = edCompanyName;
    this.edEmail = edEmail;
    this.edEnterDob = edEnterDob;
    this.edEnterName = edEnterName;
    this.edGender = edGender;
    this.edPhone = edPhone;
    this.edPhoneNum = edPhoneNum;
    this.edWebsite = edWebsite;
    this.edWhatsapp = edWhatsapp;
    this.lineBorder = lineBorder;
    this.lineBorderEmail = lineBorderEmail;
    this.mobileNumber = mobileNumber;
    this.toolbar = toolbar;
    this.txtCompanyInfo = txtCompanyInfo;
    this.txtDob = txtDob;
    this.txtGender = txtGender;
    this.txtownerInfo = txtownerInfo;
    this.updateBtn = updateBtn;
    this.updateEmailBtn = updateEmailBtn;
    this.updatePhoneBtn = updatePhoneBtn;
    this.validationMsgEmail = validationMsgEmail;
    this.validationMsgPhone = validationMsgPhone;
  }

  @NonNull
  public static FragmentEditAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here selects the concrete binding class that inflateInternal creates.
    return ViewDataBinding.<FragmentEditAccountBinding>inflateInternal(inflater, R.layout.fragment_edit_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, so the caller places the returned root.
    return ViewDataBinding.<FragmentEditAccountBinding>inflateInternal(inflater, R.layout.fragment_edit_account, null, false, component);
  }

  @NonNull
  public static FragmentEditAccountBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_edit_account, builds its binding with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result to this abstract type; the given view should be the root of
    // fragment_edit_account.
    return (FragmentEditAccountBinding)bind(component, view, R.layout.fragment_edit_account);
  }
}
