/*
 * Gives typed access to the notification_fragment layout: a RelativeLayout root with a toolbar,
 * the notiRecyclerView list and a nested no-data layout wrapped in its own NoDataFoundTxtBinding.
 * bind checks noDataFoundLayout, notiRecyclerView and toolbar in that order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.hi5.motor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hi5.motor.R;

public final class NotificationFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field holds a nested binding rather than a View. The text view inside is reached as
   * noDataFoundLayout.noDataFound, and the nested root through getRoot.
   */
  @NonNull
  public final NoDataFoundTxtBinding noDataFoundLayout;

  @NonNull
  public final RecyclerView notiRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  private NotificationFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull NoDataFoundTxtBinding noDataFoundLayout,
      @NonNull RecyclerView notiRecyclerView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.noDataFoundLayout = noDataFoundLayout;
    this.notiRecyclerView = notiRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.noDataFoundLayout;
      View noDataFoundLayout = rootView.findViewById(id);
      if (noDataFoundLayout == null) {
        break missingId;
      }
      // The nested bind validates the inner layout itself. A missing noDataFound child therefore
      // throws from NoDataFoundTxtBinding.bind with that child's id, before notiRecyclerView or
      // toolbar are checked.
      NoDataFoundTxtBinding binding_noDataFoundLayout = NoDataFoundTxtBinding.bind(noDataFoundLayout);

      id = R.id.notiRecyclerView;
      RecyclerView notiRecyclerView = rootView.findViewById(id);
      if (notiRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Every reference passed here has been null-checked, which is what keeps the @NonNull fields
      // true.
      return new NotificationFragmentBinding((RelativeLayout) rootView,
          binding_noDataFoundLayout, notiRecyclerView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
