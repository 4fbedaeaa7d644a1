/*
 * Wraps the login_signup_content view tree, a ConstraintLayout root with twenty-two required
 * children, and exposes each one as a public final field. The children are buttons, a country code
 * picker, input fields, guidelines, a group, text views and an included validation-message layout.
 * The inflate overloads funnel into bind. bind looks each child up by id in a fixed order inside a
 * labeled block, and the first missing view breaks out to a NullPointerException that names its
 * resource id. The included layout is checked like the other children and then wrapped in its own
 * TxtValidationMsgBinding, which this binding holds as a child binding.
 */
package com.hi5.motor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.hi5.motor.R;
import com.hi5.motor.custom.LocalizedEditTextView;
import com.hi5.motor.custom.LocalizedMaterialButtonView;
import com.hi5.motor.custom.LocalizedTextView;

public final class LoginSignupContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnFacebook;

  /**
   * The field name is camel case while its id is btn_generic; bind maps the two.
   */
  @NonNull
  public final LocalizedMaterialButtonView btnGeneric;

  @NonNull
  public final LocalizedMaterialButtonView btnGenericSignUp;

  @NonNull
  public final AppCompatImageView btnGoogle;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final LocalizedEditTextView edEnterMobile;

  @NonNull
  public final AppCompatEditText edEnterVerifyCode;

  @NonNull
  public final Guideline guideLine2;

  @NonNull
  public final Guideline guideLine3;

  @NonNull
  public final Guideline guideLine4;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextInputLayout inputEnterPhone;

  @NonNull
  public final TextView lineBorder;

  @NonNull
  public final Group loginGroup;

  @NonNull
  public final ImageView logoImg;

  @NonNull
  public final TextView txtBorder;

  @NonNull
  public final LocalizedTextView txtHeading;

  @NonNull
  public final LocalizedTextView txtLoginIssue;

  @NonNull
  public final LocalizedTextView txtNewUser;

  @NonNull
  public final LocalizedTextView txtResendDesc;

  /**
   * This holds a binding object, not a View: the included layout's root is found by id and then
   * wrapped by TxtValidationMsgBinding.bind.
   */
  @NonNull
  public final TxtValidationMsgBinding txtValidationMsg;

  /**
   * Each argument is assigned to the field of the same name; the order must match the argument
   * list in bind's return statement.
   */
  private LoginSignupContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnFacebook, @NonNull LocalizedMaterialButtonView btnGeneric,
      @NonNull LocalizedMaterialButtonView btnGenericSignUp, @NonNull AppCompatImageView btnGoogle,
      @NonNull ImageView clearIcon, @NonNull CountryCodePicker countryCodePicker,
      @NonNull LocalizedEditTextView edEnterMobile, @NonNull AppCompatEditText edEnterVerifyCode,
      @NonNull Guideline guideLine2, @NonNull Guideline guideLine3, @NonNull Guideline guideLine4,
      @NonNull Guideline guideline, @NonNull TextInputLayout inputEnterPhone,
      @NonNull TextView lineBorder, @NonNull Group loginGroup, @NonNull ImageView logoImg,
      @NonNull TextView txtBorder, @NonNull LocalizedTextView txtHeading,
      @NonNull LocalizedTextView txtLoginIssue, @NonNull LocalizedTextView txtNewUser,
      @NonNull LocalizedTextView txtResendDesc, @NonNull TxtValidationMsgBinding txtValidationMsg) {
    this.rootView = rootView;
    this.btnFacebook = btnFacebook;
    this.btnGeneric = btnGeneric;
    this.btnGenericSignUp = btnGenericSignUp;
    this.btnGoogle = btnGoogle;
    this.clearIcon = clearIcon;
    this.countryCodePicker = countryCodePicker;
    this.edEnterMobile = edEnterMobile;
    this.edEnterVerifyCode = edEnterVerifyCode;
    this.guideLine2 = guideLine2;
    this.guideLine3 = guideLine3;
    this.guideLine4 = guideLine4;
    this.guideline = guideline;
    this.inputEnterPhone = inputEnterPhone;
    this.lineBorder = lineBorder;
    this.loginGroup = loginGroup;
    this.logoImg = logoImg;
    this.txtBorder = txtBorder;
    this.txtHeading = txtHeading;
    this.txtLoginIssue = txtLoginIssue;
    this.txtNewUser = txtNewUser;
    this.txtResendDesc = txtResendDesc;
    this.txtValidationMsg = txtValidationMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginSignupContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginSignupContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that root is the ConstraintLayout that bind casts; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.login_signup_content, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginSignupContentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when a lookup returns null, the break leaves id
    // holding exactly that view's id. Lookups run in field order, so with several views absent,
    // only the first in this order is reported.
    missingId: {
      id = R.id.btnFacebook;
      AppCompatImageView btnFacebook = rootView.findViewById(id);
      if (btnFacebook == null) {
        break missingId;
      }

      // The id name uses snake case, unlike most ids here, so renaming it in the layout also means
      // changing this line.
      id = R.id.btn_generic;
      LocalizedMaterialButtonView btnGeneric = rootView.findViewById(id);
      if (btnGeneric == null) {
        break missingId;
      }

      id = R.id.btn_generic_sign_up;
      LocalizedMaterialButtonView btnGenericSignUp = rootView.findViewById(id);
      if (btnGenericSignUp == null) {
        break missingId;
      }

      id = R.id.btnGoogle;
      AppCompatImageView btnGoogle = rootView.findViewById(id);
      if (btnGoogle == null) {
        break missingId;
      }

      id = R.id.clearIcon;
      ImageView clearIcon = rootView.findViewById(id);
      if (clearIcon == null) {
        break missingId;
      }

      // findViewById returns whatever type the id resolves to. If a view with this id is not a
      // CountryCodePicker, the assignment throws ClassCastException.
      id = R.id.countryCodePicker;
      CountryCodePicker countryCodePicker = rootView.findViewById(id);
      if (countryCodePicker == null) {
        break missingId;
      }

      id = R.id.edEnterMobile;
      LocalizedEditTextView edEnterMobile = rootView.findViewById(id);
      if (edEnterMobile == null) {
        break missingId;
      }

      id = R.id.edEnterVerifyCode;
      AppCompatEditText edEnterVerifyCode = rootView.findViewById(id);
      if (edEnterVerifyCode == null) {
        break missingId;
      }

      // Guideline views are looked up like any other child, so removing one from the layout makes
      // every bind call fail.
      id = R.id.guideLine2;
      Guideline guideLine2 = rootView.findViewById(id);
      if (guideLine2 == null) {
        break missingId;
      }

      id = R.id.guideLine3;
      Guideline guideLine3 = rootView.findViewById(id);
      if (guideLine3 == null) {
        break missingId;
      }

      id = R.id.guideLine4;
      Guideline guideLine4 = rootView.findViewById(id);
      if (guideLine4 == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.inputEnterPhone;
      TextInputLayout inputEnterPhone = rootView.findViewById(id);
      if (inputEnterPhone == null) {
        break missingId;
      }

      id = R.id.lineBorder;
      TextView lineBorder = rootView.findViewById(id);
      if (lineBorder == null) {
        break missingId;
      }

      // loginGroup is a ConstraintLayout Group, which is still a View with an id and must exist
      // for bind to succeed.
      id = R.id.loginGroup;
      Group loginGroup = rootView.findViewById(id);
      if (loginGroup == null) {
        break missingId;
      }

      id = R.id.logoImg;
      ImageView logoImg = rootView.findViewById(id);
      if (logoImg == null) {
        break missingId;
      }

      id = R.id.txtBorder;
      TextView txtBorder = rootView.findViewById(id);
      if (txtBorder == null) {
        break missingId;
      }

      id = R.id.txtHeading;
      LocalizedTextView txtHeading = rootView.findViewById(id);
      if (txtHeading == null) {
        break missingId;
      }

      id = R.id.txtLoginIssue;
      LocalizedTextView txtLoginIssue = rootView.findViewById(id);
      if (txtLoginIssue == null) {
        break missingId;
      }

      id = R.id.txtNewUser;
      LocalizedTextView txtNewUser = rootView.findViewById(id);
      if (txtNewUser == null) {
        break missingId;
      }

      id = R.id.txtResendDesc;
      LocalizedTextView txtResendDesc = rootView.findViewById(id);
      if (txtResendDesc == null) {
        break missingId;
      }

      id = R.id.txtValidationMsg;
      // This is fetched as a plain View because it is the included layout's root, which
      // TxtValidationMsgBinding casts as it needs.
      View txtValidationMsg = rootView.findViewById(id);
      if (txtValidationMsg == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so a missing include is reported by its id
      // here. Failures inside the included layout surface from TxtValidationMsgBinding.bind
      // itself.
      TxtValidationMsgBinding binding_txtValidationMsg = TxtValidationMsgBinding.bind(txtValidationMsg);

      // This cast throws ClassCastException if bind is given a view that is not a
      // ConstraintLayout.
      return new LoginSignupContentBinding((ConstraintLayout) rootView, btnFacebook, btnGeneric,
          btnGenericSignUp, btnGoogle, clearIcon, countryCodePicker, edEnterMobile,
          edEnterVerifyCode, guideLine2, guideLine3, guideLine4, guideline, inputEnterPhone,
          lineBorder, loginGroup, logoImg, txtBorder, txtHeading, txtLoginIssue, txtNewUser,
          txtResendDesc, binding_txtValidationMsg);
    }
    // getResourceName gives the full package:type/name form of id, so the message identifies which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
