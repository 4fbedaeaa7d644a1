/*
 * Holds typed references to the view-all layout's back icon, title text and shimmer recycler view,
 * under a LinearLayout root. inflate builds the layout unattached, optionally adds it to the given
 * parent, and passes the root to bind. bind checks backIcon, recyclerView and txtTitle in that
 * order and returns a holder only when all three exist; the first missing one is named in the
 * thrown exception.
 */
package com.hi5.motor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.hi5.motor.R;
import com.hi5.motor.custom.LocalizedTextView;

public final class ActivityViewAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIcon;

  /**
   * Typed as ShimmerRecyclerView, so the view with this ID must be of that class or the lookup's
   * assignment fails with ClassCastException.
   */
  @NonNull
  public final ShimmerRecyclerView recyclerView;

  @NonNull
  public final LocalizedTextView txtTitle;

  private ActivityViewAllBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIcon,
      @NonNull ShimmerRecyclerView recyclerView, @NonNull LocalizedTextView txtTitle) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.recyclerView = recyclerView;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; attaching by hand below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_view_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewAllBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup that just ran, so a break tells the message which view
    // failed.
    missingId: {
      id = R.id.backIcon;
      ImageView backIcon = rootView.findViewById(id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      ShimmerRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      LocalizedTextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, matching getRoot's return type.
      return new ActivityViewAllBinding((LinearLayout) rootView, backIcon, recyclerView, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
