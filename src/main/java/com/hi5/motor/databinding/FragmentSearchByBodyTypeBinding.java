/*
 * Gives typed access to the body-type search layout, whose root is a LinearLayout holding a
 * shimmer list and a heading. inflate builds the view tree and always hands it to bind. bind looks
 * up the views and either returns a binding or throws a NullPointerException that names the first
 * missing id.
 */
package com.hi5.motor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.hi5.motor.R;
import com.hi5.motor.custom.LocalizedTextView;

public final class FragmentSearchByBodyTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShimmerRecyclerView bodyTypeRecyclerView;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LocalizedTextView txtHeading;

  private FragmentSearchByBodyTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ShimmerRecyclerView bodyTypeRecyclerView, @NonNull LinearLayout llMain,
      @NonNull LocalizedTextView txtHeading) {
    this.rootView = rootView;
    this.bodyTypeRecyclerView = bodyTypeRecyclerView;
    this.llMain = llMain;
    this.txtHeading = txtHeading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchByBodyTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchByBodyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can size the root's layout
    // params without adding it. The root is then added by hand only when asked. If attachToParent
    // is true while parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_search_by_body_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchByBodyTypeBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the view being sought, so breaking out of the block leaves
    // the failing id ready for the error message.
    missingId: {
      id = R.id.bodyTypeRecyclerView;
      ShimmerRecyclerView bodyTypeRecyclerView = rootView.findViewById(id);
      if (bodyTypeRecyclerView == null) {
        break missingId;
      }

      // llMain is the root itself rather than a looked-up child, so this cast fails if the view
      // passed in is not a LinearLayout.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.txtHeading;
      LocalizedTextView txtHeading = rootView.findViewById(id);
      if (txtHeading == null) {
        break missingId;
      }

      return new FragmentSearchByBodyTypeBinding((LinearLayout) rootView, bodyTypeRecyclerView,
          llMain, txtHeading);
    }
    // getResourceName turns the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
