/*
 * Holds typed references to the view-all-traders layout's back icon and list under a LinearLayout
 * root. inflate builds the layout unattached, optionally adds it to a parent, and hands the root
 * to bind. bind looks up backIcon and then rvAutoTraders, returning a holder only when both exist
 * and otherwise throwing with the name of the first ID not found.
 */
package com.hi5.motor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hi5.motor.R;

public final class ActivityViewAllTradersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RecyclerView rvAutoTraders;

  private ActivityViewAllTradersBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backIcon, @NonNull RecyclerView rvAutoTraders) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.rvAutoTraders = rvAutoTraders;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewAllTradersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewAllTradersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached so the layout root, not the parent, is returned; the manual addView below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_view_all_traders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewAllTradersBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored before its lookup, so with both views absent the message reports backIcon,
    // the one checked first.
    missingId: {
      id = R.id.backIcon;
      ImageView backIcon = rootView.findViewById(id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.rvAutoTraders;
      RecyclerView rvAutoTraders = rootView.findViewById(id);
      if (rvAutoTraders == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityViewAllTradersBinding((LinearLayout) rootView, backIcon, rvAutoTraders);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
