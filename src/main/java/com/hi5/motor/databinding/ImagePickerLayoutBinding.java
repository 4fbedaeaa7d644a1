/*
 * Wraps image_picker_layout: a ConstraintLayout root holding two LocalizedButtonViews for
 * uploading photos and a RecyclerView. Both inflate overloads inflate without attaching,
 * optionally add the root to the parent, then call bind. bind looks up the three children in a
 * fixed order and stops at the first one missing. It throws a NullPointerException naming that id,
 * so the fields of a returned binding are never null.
 */
package com.hi5.motor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hi5.motor.R;
import com.hi5.motor.custom.LocalizedButtonView;

public final class ImagePickerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LocalizedButtonView buttonUploadMorePhoto;

  @NonNull
  public final LocalizedButtonView buttonUploadPhoto;

  @NonNull
  public final RecyclerView recyclerView;

  private ImagePickerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LocalizedButtonView buttonUploadMorePhoto,
      @NonNull LocalizedButtonView buttonUploadPhoto, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.buttonUploadMorePhoto = buttonUploadMorePhoto;
    this.buttonUploadPhoto = buttonUploadPhoto;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagePickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagePickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // while returning the layout's own root for bind.
    View root = inflater.inflate(R.layout.image_picker_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; otherwise this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagePickerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id pointing at the view that was
    // absent. If both buttons are missing, only buttonUploadMorePhoto is reported.
    missingId: {
      id = R.id.buttonUploadMorePhoto;
      LocalizedButtonView buttonUploadMorePhoto = rootView.findViewById(id);
      if (buttonUploadMorePhoto == null) {
        break missingId;
      }

      id = R.id.buttonUploadPhoto;
      LocalizedButtonView buttonUploadPhoto = rootView.findViewById(id);
      if (buttonUploadPhoto == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // findViewById searches the whole subtree, so recyclerView need not be a direct child of the
      // root.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is handed a view that is not a
      // ConstraintLayout.
      return new ImagePickerLayoutBinding((ConstraintLayout) rootView, buttonUploadMorePhoto,
          buttonUploadPhoto, recyclerView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
