/*
 * Gives typed access to the row_auto_traders layout, a LinearLayout root holding three
 * LocalizedTextViews exposed as cars, name and status. The llMain field is the root itself, so
 * llMain and getRoot return the same object. bind finds the three text views by id and throws a
 * NullPointerException naming the first that is missing.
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

public final class RowAutoTradersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LocalizedTextView cars;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LocalizedTextView name;

  @NonNull
  public final LocalizedTextView status;

  private RowAutoTradersBinding(@NonNull LinearLayout rootView, @NonNull LocalizedTextView cars,
      @NonNull LinearLayout llMain, @NonNull LocalizedTextView name,
      @NonNull LocalizedTextView status) {
    this.rootView = rootView;
    this.cars = cars;
    this.llMain = llMain;
    this.name = name;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAutoTradersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAutoTradersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached so its own root is returned. Passing parent still lets the
    // row's layout params be created from that parent.
    View root = inflater.inflate(R.layout.row_auto_traders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAutoTradersBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cars;
      LocalizedTextView cars = rootView.findViewById(id);
      if (cars == null) {
        break missingId;
      }

      // No lookup is needed for the root, so llMain cannot be the missing view. The cast requires
      // the root to be a LinearLayout.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.name;
      LocalizedTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.status;
      LocalizedTextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      // rootView is passed both as the root and, through llMain, as a field, so the two always
      // refer to the same view.
      return new RowAutoTradersBinding((LinearLayout) rootView, cars, llMain, name, status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
