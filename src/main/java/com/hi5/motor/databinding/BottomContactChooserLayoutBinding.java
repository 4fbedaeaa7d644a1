/*
 * Wraps bottom_contact_chooser_layout, whose LinearLayout root holds three LinearLayout rows with
 * the ids call, message and whatsapp. inflate builds the view tree and hands its root to bind.
 * bind resolves the rows in that order and either returns a binding with all three or throws a
 * NullPointerException naming the first id not found.
 */
package com.hi5.motor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hi5.motor.R;

public final class BottomContactChooserLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout call;

  @NonNull
  public final LinearLayout message;

  @NonNull
  public final LinearLayout whatsapp;

  private BottomContactChooserLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout call, @NonNull LinearLayout message, @NonNull LinearLayout whatsapp) {
    this.rootView = rootView;
    this.call = call;
    this.message = message;
    this.whatsapp = whatsapp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomContactChooserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomContactChooserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation, so bind always gets the layout root. A true flag
    // with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.bottom_contact_chooser_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomContactChooserLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the block early skips the return, and id then names the failed lookup.
    missingId: {
      id = R.id.call;
      LinearLayout call = rootView.findViewById(id);
      if (call == null) {
        break missingId;
      }

      id = R.id.message;
      LinearLayout message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.whatsapp;
      LinearLayout whatsapp = rootView.findViewById(id);
      if (whatsapp == null) {
        break missingId;
      }

      // A ClassCastException here means the view passed to bind is not a LinearLayout.
      return new BottomContactChooserLayoutBinding((LinearLayout) rootView, call, message, whatsapp);
    }
    // getResourceName turns the id into its package:type/entry name for the message. An id unknown
    // to these resources makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
