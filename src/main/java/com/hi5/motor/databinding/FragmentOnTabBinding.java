/*
 * Exposes the on-tab fragment's layout: a FrameLayout root holding one required
 * ShimmerRecyclerView. inflate builds the view tree and hands it to bind. bind looks the list up
 * by id and throws a NullPointerException that names the id if it is absent, so a layout without
 * that view fails at binding time rather than on first use.
 */
package com.hi5.motor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.hi5.motor.R;

public final class FragmentOnTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShimmerRecyclerView rvOnTab;

  private FragmentOnTabBinding(@NonNull FrameLayout rootView,
      @NonNull ShimmerRecyclerView rvOnTab) {
    this.rootView = rootView;
    this.rvOnTab = rvOnTab;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_on_tab, parent, false);
    // If attachToParent is true, parent must be non-null, since the view is added by hand after
    // being inflated unattached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnTabBinding bind(@NonNull View rootView) {
    int id;
    // The id is stored before each lookup, so that after a break out of this block it still names
    // the view that was not found.
    missingId: {
      id = R.id.rvOnTab;
      ShimmerRecyclerView rvOnTab = rootView.findViewById(id);
      if (rvOnTab == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException if the given view is not a FrameLayout.
      return new FragmentOnTabBinding((FrameLayout) rootView, rvOnTab);
    }
    // Turns the numeric id into its full resource name for the exception message, for example a
    // string of the form package:id/rvOnTab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
