/*
 * Binds bottom_image_choose_options_layout: a LinearLayout root with two required LinearLayout
 * children, delete_button and make_cover_button, exposed as deleteButton and makeCoverButton.
 * Callers either inflate, which delegates to bind, or call bind on a root they already inflated.
 * In both cases both children must exist, or construction fails with a NullPointerException.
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

public final class BottomImageChooseOptionsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout deleteButton;

  @NonNull
  public final LinearLayout makeCoverButton;

  private BottomImageChooseOptionsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout deleteButton, @NonNull LinearLayout makeCoverButton) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.makeCoverButton = makeCoverButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomImageChooseOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means default layout params and a detached root, which the caller must add itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomImageChooseOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_image_choose_options_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomImageChooseOptionsLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in order, so when both ids are missing the error names delete_button.
      id = R.id.delete_button;
      LinearLayout deleteButton = rootView.findViewById(id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.make_cover_button;
      LinearLayout makeCoverButton = rootView.findViewById(id);
      if (makeCoverButton == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the root cast requires a LinearLayout.
      return new BottomImageChooseOptionsLayoutBinding((LinearLayout) rootView, deleteButton,
          makeCoverButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
