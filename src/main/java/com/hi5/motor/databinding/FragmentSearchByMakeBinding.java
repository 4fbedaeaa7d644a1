/*
 * Gives typed access to the make-search layout: a LinearLayout root with a shimmer list and a
 * "view all" text. Both inflate overloads end in bind. bind finds each required child by id and
 * builds the binding, or throws a NullPointerException that names the first id it could not find.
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

public final class FragmentSearchByMakeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShimmerRecyclerView searchByMakeRecyclerView;

  @NonNull
  public final LocalizedTextView txtViewAll;

  private FragmentSearchByMakeBinding(@NonNull LinearLayout rootView,
      @NonNull ShimmerRecyclerView searchByMakeRecyclerView,
      @NonNull LocalizedTextView txtViewAll) {
    this.rootView = rootView;
    this.searchByMakeRecyclerView = searchByMakeRecyclerView;
    this.txtViewAll = txtViewAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchByMakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchByMakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take layout params suited to
    // that parent. It is added only when attachToParent is true, and a null parent in that case
    // throws at addView.
    View root = inflater.inflate(R.layout.fragment_search_by_make, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchByMakeBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id currently being looked up. After a break it therefore names the child
    // that was not found.
    missingId: {
      id = R.id.searchByMakeRecyclerView;
      ShimmerRecyclerView searchByMakeRecyclerView = rootView.findViewById(id);
      if (searchByMakeRecyclerView == null) {
        break missingId;
      }

      id = R.id.txtViewAll;
      LocalizedTextView txtViewAll = rootView.findViewById(id);
      if (txtViewAll == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a root of any other type fails with a
      // ClassCastException.
      return new FragmentSearchByMakeBinding((LinearLayout) rootView, searchByMakeRecyclerView,
          txtViewAll);
    }
    // Builds the error text from the resource name of the failing id, for example the name of
    // R.id.txtViewAll when only the list was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
