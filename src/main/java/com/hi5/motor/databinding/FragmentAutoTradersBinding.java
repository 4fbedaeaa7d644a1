/*
 * Binds a LinearLayout-rooted layout with an auto-traders list and a view-all text view. inflate
 * builds the tree, and bind finds both required views or throws naming the first one missing.
 */
package com.hi5.motor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hi5.motor.R;
import com.hi5.motor.custom.LocalizedTextView;

public final class FragmentAutoTradersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvAutoTraders;

  @NonNull
  public final LocalizedTextView txtViewAll;

  private FragmentAutoTradersBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvAutoTraders, @NonNull LocalizedTextView txtViewAll) {
    this.rootView = rootView;
    this.rvAutoTraders = rvAutoTraders;
    this.txtViewAll = txtViewAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAutoTradersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutoTradersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_auto_traders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutoTradersBinding bind(@NonNull View rootView) {
    // id holds the id being searched, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.rvAutoTraders;
      RecyclerView rvAutoTraders = rootView.findViewById(id);
      if (rvAutoTraders == null) {
        break missingId;
      }

      // Checked only after rvAutoTraders is found; if both are missing, the message names
      // rvAutoTraders.
      id = R.id.txtViewAll;
      LocalizedTextView txtViewAll = rootView.findViewById(id);
      if (txtViewAll == null) {
        break missingId;
      }

      return new FragmentAutoTradersBinding((LinearLayout) rootView, rvAutoTraders, txtViewAll);
    }
    // For example, with rvAutoTraders present and txtViewAll absent, id is R.id.txtViewAll and the
    // message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
