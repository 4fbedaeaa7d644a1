/*
 * Holds typed references to the seventeen views of the activity_new_login layout under a
 * LinearLayout root, among them two Material TextInputLayout containers, a Facebook SDK
 * LoginButton and several LocalizedTextView labels. Both inflate overloads create the tree and
 * defer to bind. bind resolves each id in field order and throws a NullPointerException naming the
 * first id that is not found. The private constructor is reached only from bind, so an instance
 * exists only when every view was found.
 */
package com.hi5.motor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.login.widget.LoginButton;
import com.google.android.material.textfield.TextInputLayout;
import com.hi5.motor.R;
import com.hi5.motor.custom.LocalizedEditTextView;
import com.hi5.motor.custom.LocalizedTextView;

public final class ActivityNewLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final ImageView clearIcon1;

  @NonNull
  public final LocalizedEditTextView etEmail;

  @NonNull
  public final LocalizedEditTextView etPassword;

  /**
   * The Facebook SDK login button widget; bind casts the view with id fb to this class, so the
   * layout must declare it with that type.
   */
  @NonNull
  public final LoginButton fb;

  /**
   * A Material TextInputLayout; like every field here it is non-null once bind returns, because
   * bind throws before construction otherwise.
   */
  @NonNull
  public final TextInputLayout inputEmterEmail;

  @NonNull
  public final TextInputLayout inputEmterPass;

  @NonNull
  public final ImageView ivFb;

  @NonNull
  public final ImageView ivGoogle;

  @NonNull
  public final TextView lineBorder;

  @NonNull
  public final TextView lineBorder1;

  @NonNull
  public final LocalizedTextView tvForgotPassword;

  @NonNull
  public final LocalizedTextView tvGuestLogin;

  @NonNull
  public final LocalizedTextView tvLogin;

  @NonNull
  public final LocalizedTextView tvSignUp;

  @NonNull
  public final LocalizedTextView txtEmailValid;

  @NonNull
  public final LocalizedTextView txtPassword;

  private ActivityNewLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView clearIcon,
      @NonNull ImageView clearIcon1, @NonNull LocalizedEditTextView etEmail,
      @NonNull LocalizedEditTextView etPassword, @NonNull LoginButton fb,
      @NonNull TextInputLayout inputEmterEmail, @NonNull TextInputLayout inputEmterPass,
      @NonNull ImageView ivFb, @NonNull ImageView ivGoogle, @NonNull TextView lineBorder,
      @NonNull TextView lineBorder1, @NonNull LocalizedTextView tvForgotPassword,
      @NonNull LocalizedTextView tvGuestLogin, @NonNull LocalizedTextView tvLogin,
      @NonNull LocalizedTextView tvSignUp, @NonNull LocalizedTextView txtEmailValid,
      @NonNull LocalizedTextView txtPassword) {
    this.rootView = rootView;
    this.clearIcon = clearIcon;
    this.clearIcon1 = clearIcon1;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.fb = fb;
    this.inputEmterEmail = inputEmterEmail;
    this.inputEmterPass = inputEmterPass;
    this.ivFb = ivFb;
    this.ivGoogle = ivGoogle;
    this.lineBorder = lineBorder;
    this.lineBorder1 = lineBorder1;
    this.tvForgotPassword = tvForgotPassword;
    this.tvGuestLogin = tvGuestLogin;
    this.tvLogin = tvLogin;
    this.tvSignUp = tvSignUp;
    this.txtEmailValid = txtEmailValid;
    this.txtPassword = txtPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must place getRoot in the view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params; the optional
    // attach happens next, so the returned root is always the inflated layout rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_new_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewLoginBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null: if etPassword is missing, clearIcon,
    // clearIcon1 and etEmail were already found, id holds R.id.etPassword, and the remaining
    // thirteen ids are never searched.
    missingId: {
      id = R.id.clearIcon;
      ImageView clearIcon = (ImageView) rootView.findViewById(id);
      if (clearIcon == null) {
        break missingId;
      }

      id = R.id.clearIcon1;
      ImageView clearIcon1 = (ImageView) rootView.findViewById(id);
      if (clearIcon1 == null) {
        break missingId;
      }

      id = R.id.etEmail;
      LocalizedEditTextView etEmail = (LocalizedEditTextView) rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etPassword;
      LocalizedEditTextView etPassword = (LocalizedEditTextView) rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.fb;
      // findViewById searches the whole subtree below rootView, including rootView itself, so
      // nested views resolve without walking each container.
      LoginButton fb = (LoginButton) rootView.findViewById(id);
      if (fb == null) {
        break missingId;
      }

      id = R.id.inputEmterEmail;
      TextInputLayout inputEmterEmail = (TextInputLayout) rootView.findViewById(id);
      if (inputEmterEmail == null) {
        break missingId;
      }

      id = R.id.inputEmterPass;
      TextInputLayout inputEmterPass = (TextInputLayout) rootView.findViewById(id);
      if (inputEmterPass == null) {
        break missingId;
      }

      id = R.id.ivFb;
      ImageView ivFb = (ImageView) rootView.findViewById(id);
      if (ivFb == null) {
        break missingId;
      }

      id = R.id.ivGoogle;
      ImageView ivGoogle = (ImageView) rootView.findViewById(id);
      if (ivGoogle == null) {
        break missingId;
      }

      id = R.id.lineBorder;
      TextView lineBorder = (TextView) rootView.findViewById(id);
      if (lineBorder == null) {
        break missingId;
      }

      id = R.id.lineBorder1;
      TextView lineBorder1 = (TextView) rootView.findViewById(id);
      if (lineBorder1 == null) {
        break missingId;
      }

      id = R.id.tvForgotPassword;
      LocalizedTextView tvForgotPassword = (LocalizedTextView) rootView.findViewById(id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tvGuestLogin;
      LocalizedTextView tvGuestLogin = (LocalizedTextView) rootView.findViewById(id);
      if (tvGuestLogin == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      LocalizedTextView tvLogin = (LocalizedTextView) rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvSignUp;
      LocalizedTextView tvSignUp = (LocalizedTextView) rootView.findViewById(id);
      if (tvSignUp == null) {
        break missingId;
      }

      id = R.id.txtEmailValid;
      LocalizedTextView txtEmailValid = (LocalizedTextView) rootView.findViewById(id);
      if (txtEmailValid == null) {
        break missingId;
      }

      id = R.id.txtPassword;
      LocalizedTextView txtPassword = (LocalizedTextView) rootView.findViewById(id);
      if (txtPassword == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new ActivityNewLoginBinding((LinearLayout) rootView, clearIcon, clearIcon1, etEmail,
          etPassword, fb, inputEmterEmail, inputEmterPass, ivFb, ivGoogle, lineBorder, lineBorder1,
          tvForgotPassword, tvGuestLogin, tvLogin, tvSignUp, txtEmailValid, txtPassword);
    }
    // Reached only through a break, with id set to the lookup that returned null; getResourceName
    // yields the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
