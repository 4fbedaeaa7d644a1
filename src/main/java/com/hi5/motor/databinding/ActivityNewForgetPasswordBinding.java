/*
 * Holds typed references to the views of the activity_new_forget_password layout, whose root is a
 * LinearLayout. inflate creates the tree from that layout and passes it to bind. bind looks up
 * seven views by id in a fixed order, stops at the first one not found and throws naming it;
 * otherwise it builds the instance through the private constructor. Every field is final and set
 * once, so a binding always refers to the tree it was bound to.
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

public final class ActivityNewForgetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearIcon1;

  @NonNull
  public final LocalizedEditTextView edEmail;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView lineBorder1;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final LocalizedTextView tvConfirm;

  @NonNull
  public final LocalizedTextView txtEmailValid;

  private ActivityNewForgetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clearIcon1, @NonNull LocalizedEditTextView edEmail,
      @NonNull ImageView ivBack, @NonNull TextView lineBorder1, @NonNull LinearLayout llLogin,
      @NonNull LocalizedTextView tvConfirm, @NonNull LocalizedTextView txtEmailValid) {
    this.rootView = rootView;
    this.clearIcon1 = clearIcon1;
    this.edEmail = edEmail;
    this.ivBack = ivBack;
    this.lineBorder1 = lineBorder1;
    this.llLogin = llLogin;
    this.tvConfirm = tvConfirm;
    this.txtEmailValid = txtEmailValid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation; passing true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_new_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewForgetPasswordBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id of the latest lookup, so breaking out after a null result leaves the failing
    // id for the message below.
    missingId: {
      id = R.id.clearIcon1;
      ImageView clearIcon1 = (ImageView) rootView.findViewById(id);
      if (clearIcon1 == null) {
        break missingId;
      }

      id = R.id.edEmail;
      // Each cast assumes the layout declares this id on a view of the cast type; a different type
      // raises ClassCastException instead of the missing-view error.
      LocalizedEditTextView edEmail = (LocalizedEditTextView) rootView.findViewById(id);
      if (edEmail == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lineBorder1;
      TextView lineBorder1 = (TextView) rootView.findViewById(id);
      if (lineBorder1 == null) {
        break missingId;
      }

      id = R.id.llLogin;
      LinearLayout llLogin = (LinearLayout) rootView.findViewById(id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      LocalizedTextView tvConfirm = (LocalizedTextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.txtEmailValid;
      LocalizedTextView txtEmailValid = (LocalizedTextView) rootView.findViewById(id);
      if (txtEmailValid == null) {
        break missingId;
      }

      // The root cast needs the layout's top-level view to be a LinearLayout, matching getRoot's
      // return type.
      return new ActivityNewForgetPasswordBinding((LinearLayout) rootView, clearIcon1, edEmail,
          ivBack, lineBorder1, llLogin, tvConfirm, txtEmailValid);
    }
    // getResourceName turns the numeric id into its package:type/name form, so a missing edEmail
    // gives a message ending in id/edEmail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
