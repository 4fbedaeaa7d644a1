/*
 * Gives typed access to the verified-dealer layout, a LinearLayout holding a shimmer list and a
 * "view all" text. inflate creates the view tree and passes it to bind. bind resolves both
 * children by id and builds the binding, or throws a NullPointerException naming the first id it
 * could not find.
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

public final class FragmentVerifiedDealerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShimmerRecyclerView recyclerView;

  @NonNull
  public final LocalizedTextView txtViewAll;

  private FragmentVerifiedDealerBinding(@NonNull LinearLayout rootView,
      @NonNull ShimmerRecyclerView recyclerView, @NonNull LocalizedTextView txtViewAll) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.txtViewAll = txtViewAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifiedDealerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifiedDealerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout params for that
    // parent. The root is then added only on request, and a null parent with attachToParent set
    // throws at addView.
    View root = inflater.inflate(R.layout.fragment_verified_dealer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifiedDealerBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves the missing view's id in it for the
    // message below.
    missingId: {
      id = R.id.recyclerView;
      ShimmerRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txtViewAll;
      LocalizedTextView txtViewAll = rootView.findViewById(id);
      if (txtViewAll == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a root of another type fails with a
      // ClassCastException.
      return new FragmentVerifiedDealerBinding((LinearLayout) rootView, recyclerView, txtViewAll);
    }
    // getResourceName converts the failing id to its resource name. If the list is missing, for
    // example, the message names recyclerView and the text is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
