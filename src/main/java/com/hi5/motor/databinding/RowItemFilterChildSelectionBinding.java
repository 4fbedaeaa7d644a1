/*
 * Wraps row_item_filter_child_selection with view binding. inflate creates the row, optionally
 * adds it to a parent, and bind checks for the txtHeading child before building the instance. The
 * root LinearLayout is exposed both as getRoot() and as mainDiv.
 */
package com.hi5.motor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hi5.motor.R;

public final class RowItemFilterChildSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mainDiv;

  @NonNull
  public final TextView txtHeading;

  private RowItemFilterChildSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mainDiv, @NonNull TextView txtHeading) {
    this.rootView = rootView;
    this.mainDiv = mainDiv;
    this.txtHeading = txtHeading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemFilterChildSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemFilterChildSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so that bind receives the row itself rather than the
    // parent; the add is done by hand below.
    View root = inflater.inflate(R.layout.row_item_filter_child_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemFilterChildSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is needed for mainDiv: it is the root itself, cast to LinearLayout.
      LinearLayout mainDiv = (LinearLayout) rootView;

      id = R.id.txtHeading;
      TextView txtHeading = rootView.findViewById(id);
      if (txtHeading == null) {
        break missingId;
      }

      return new RowItemFilterChildSelectionBinding((LinearLayout) rootView, mainDiv, txtHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through break missingId, with id still holding the lookup that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
