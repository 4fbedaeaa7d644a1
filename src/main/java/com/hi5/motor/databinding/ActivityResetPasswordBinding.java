/*
 * Holds typed references to the reset-password layout's ten required views, with a LinearLayout as
 * root. inflate produces the view tree detached, attaches it only when asked, and hands it to
 * bind, which finds each view by id and builds the binding once all are present. If any lookup
 * fails, bind throws a NullPointerException naming the first missing id instead of returning a
 * partial binding.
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

import com.hi5.motor.R;
import com.hi5.motor.custom.LocalizedEditTextView;
import com.hi5.motor.custom.LocalizedTextView;

public final class ActivityResetPasswordBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; the cast in bind is what fixes this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearIcon3;

  @NonNull
  public final ImageView clearIcon4;

  @NonNull
  public final LocalizedEditTextView etCnfPass;

  @NonNull
  public final LocalizedEditTextView etPassword;

  @NonNull
  public final TextView lineBorder3;

  @NonNull
  public final TextView lineBorder4;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final LocalizedTextView tvConfirm;

  @NonNull
  public final LocalizedTextView txtPasswordValid;

  @NonNull
  public final LocalizedTextView txtetCnfPassValid;

  /**
   * Private so that only bind, after checking every view, can create an instance.
   */
  private ActivityResetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clearIcon3, @NonNull ImageView clearIcon4,
      @NonNull LocalizedEditTextView etCnfPass, @NonNull LocalizedEditTextView etPassword,
      @NonNull TextView lineBorder3, @NonNull TextView lineBorder4, @NonNull LinearLayout llLogin,
      @NonNull LocalizedTextView tvConfirm, @NonNull LocalizedTextView txtPasswordValid,
      @NonNull LocalizedTextView txtetCnfPassValid) {
    this.rootView = rootView;
    this.clearIcon3 = clearIcon3;
    this.clearIcon4 = clearIcon4;
    this.etCnfPass = etCnfPass;
    this.etPassword = etPassword;
    this.lineBorder3 = lineBorder3;
    this.lineBorder4 = lineBorder4;
    this.llLogin = llLogin;
    this.tvConfirm = tvConfirm;
    this.txtPasswordValid = txtPasswordValid;
    this.txtetCnfPassValid = txtetCnfPassValid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent, leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the call returns the inflated root rather than the parent;
    // parent only supplies layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    // A true flag with a null parent fails at addView, so callers must pair attachment with a real
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The label lets any failed lookup jump straight past the constructor call to the error path,
    // with id still holding the id that was just searched.
    missingId: {
      id = R.id.clearIcon3;
      ImageView clearIcon3 = rootView.findViewById(id);
      if (clearIcon3 == null) {
        break missingId;
      }

      id = R.id.clearIcon4;
      ImageView clearIcon4 = rootView.findViewById(id);
      if (clearIcon4 == null) {
        break missingId;
      }

      id = R.id.etCnfPass;
      LocalizedEditTextView etCnfPass = rootView.findViewById(id);
      if (etCnfPass == null) {
        break missingId;
      }

      id = R.id.etPassword;
      LocalizedEditTextView etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.lineBorder3;
      TextView lineBorder3 = rootView.findViewById(id);
      if (lineBorder3 == null) {
        break missingId;
      }

      id = R.id.lineBorder4;
      TextView lineBorder4 = rootView.findViewById(id);
      if (lineBorder4 == null) {
        break missingId;
      }

      id = R.id.llLogin;
      LinearLayout llLogin = rootView.findViewById(id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      LocalizedTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.txtPasswordValid;
      LocalizedTextView txtPasswordValid = rootView.findViewById(id);
      if (txtPasswordValid == null) {
        break missingId;
      }

      id = R.id.txtetCnfPassValid;
      LocalizedTextView txtetCnfPassValid = rootView.findViewById(id);
      if (txtetCnfPassValid == null) {
        break missingId;
      }

      // Runs only after all ten views are found; the given root must itself be a LinearLayout or
      // the cast fails.
      return new ActivityResetPasswordBinding((LinearLayout) rootView, clearIcon3, clearIcon4,
          etCnfPass, etPassword, lineBorder3, lineBorder4, llLogin, tvConfirm, txtPasswordValid,
          txtetCnfPassValid);
    }
    // Converts the stored id into its resource name so the exception text identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
