/*
 * Gives typed access to a home-filter row, a LinearLayout holding an image and a label. Both
 * inflate overloads finish in bind. bind resolves the image and the label by id and builds the
 * binding, or throws a NullPointerException naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;

import com.hi5.motor.R;

public final class RowHomeFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvLable;

  private RowHomeFilterBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull LinearLayout llMain, @NonNull TextView tvLable) {
    this.rootView = rootView;
    this.image = image;
    this.llMain = llMain;
    this.tvLable = tvLable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHomeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHomeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build matching layout params. Attaching happens
    // below when requested, and it throws if the parent is null.
    View root = inflater.inflate(R.layout.row_home_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHomeFilterBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break carries the missing view's id to the message.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // llMain needs no lookup because it is the root itself; a root that is not a LinearLayout
      // fails at this cast.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.tvLable;
      TextView tvLable = rootView.findViewById(id);
      if (tvLable == null) {
        break missingId;
      }

      return new RowHomeFilterBinding((LinearLayout) rootView, image, llMain, tvLable);
    }
    // The message uses the resource name of the failing id. If image is missing, tvLable is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
