/*
 * Gives typed access to bottom_post_edit_chooser_layout: four LinearLayout options (delete, edit,
 * hide, sold) and a LocalizedTextView txtHide, all under a LinearLayout root. bind searches the
 * root for each id in that order and stops at the first absent one, reporting it in a
 * NullPointerException. It builds the binding only when all five are found, and both inflate forms
 * end in bind.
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
import com.hi5.motor.custom.LocalizedTextView;

public final class BottomPostEditChooserLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout delete;

  @NonNull
  public final LinearLayout edit;

  @NonNull
  public final LinearLayout hide;

  @NonNull
  public final LinearLayout sold;

  /**
   * Typed as LocalizedTextView, so the view with id txtHide must be that class or a subclass, or
   * the assignment from findViewById throws ClassCastException.
   */
  @NonNull
  public final LocalizedTextView txtHide;

  private BottomPostEditChooserLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout delete, @NonNull LinearLayout edit, @NonNull LinearLayout hide,
      @NonNull LinearLayout sold, @NonNull LocalizedTextView txtHide) {
    this.rootView = rootView;
    this.delete = delete;
    this.edit = edit;
    this.hide = hide;
    this.sold = sold;
    this.txtHide = txtHide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomPostEditChooserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomPostEditChooserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null. bind receives the layout root, not
    // the parent.
    View root = inflater.inflate(R.layout.bottom_post_edit_chooser_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomPostEditChooserLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.delete;
      LinearLayout delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.edit;
      LinearLayout edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.hide;
      LinearLayout hide = rootView.findViewById(id);
      if (hide == null) {
        break missingId;
      }

      id = R.id.sold;
      LinearLayout sold = rootView.findViewById(id);
      if (sold == null) {
        break missingId;
      }

      // Checked last, so a missing txtHide is reported only when all four option rows were found.
      id = R.id.txtHide;
      LocalizedTextView txtHide = rootView.findViewById(id);
      if (txtHide == null) {
        break missingId;
      }

      return new BottomPostEditChooserLayoutBinding((LinearLayout) rootView, delete, edit, hide,
          sold, txtHide);
    }
    // For example, a layout lacking both hide and sold yields a message naming hide, the last id
    // stored before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
