/*
 * Wraps row_item_parent_view with view binding. The LinearLayout root has as descendants a
 * CardView named parent, an icon, a name, an arrow and a nested RecyclerView, childRecyclerView.
 * inflate creates the row and hands it to bind. bind looks up the five views by id in a fixed
 * order and returns the binding only when every lookup succeeds.
 */
package com.hi5.motor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hi5.motor.R;

public final class RowItemParentViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView childRecyclerView;

  @NonNull
  public final ImageView listItemArrow;

  @NonNull
  public final ImageView listItemIcon;

  @NonNull
  public final TextView listItemName;

  @NonNull
  public final CardView parent;

  private RowItemParentViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView childRecyclerView, @NonNull ImageView listItemArrow,
      @NonNull ImageView listItemIcon, @NonNull TextView listItemName, @NonNull CardView parent) {
    this.rootView = rootView;
    this.childRecyclerView = childRecyclerView;
    this.listItemArrow = listItemArrow;
    this.listItemIcon = listItemIcon;
    this.listItemName = listItemName;
    this.parent = parent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemParentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row's own layout parameters are not resolved against a
    // container until it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemParentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_item_parent_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemParentViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup sets id first; the first one to return null breaks out with id naming that
      // view, and later lookups are skipped.
      id = R.id.childRecyclerView;
      RecyclerView childRecyclerView = rootView.findViewById(id);
      if (childRecyclerView == null) {
        break missingId;
      }

      id = R.id.listItemArrow;
      ImageView listItemArrow = rootView.findViewById(id);
      if (listItemArrow == null) {
        break missingId;
      }

      id = R.id.listItemIcon;
      ImageView listItemIcon = rootView.findViewById(id);
      if (listItemIcon == null) {
        break missingId;
      }

      id = R.id.listItemName;
      TextView listItemName = rootView.findViewById(id);
      if (listItemName == null) {
        break missingId;
      }

      // This CardView field is named parent and has nothing to do with the ViewGroup argument of
      // inflate.
      id = R.id.parent;
      CardView parent = rootView.findViewById(id);
      if (parent == null) {
        break missingId;
      }

      return new RowItemParentViewBinding((LinearLayout) rootView, childRecyclerView, listItemArrow,
          listItemIcon, listItemName, parent);
    }
    // Turns the failed id into its resource name for the message; for example, a missing
    // listItemIcon leaves id as R.id.listItemIcon here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
