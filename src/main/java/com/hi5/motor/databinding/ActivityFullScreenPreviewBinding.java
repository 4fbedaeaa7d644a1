/*
 * Holds typed references to the full-screen preview layout: a close button and a ViewPager2 under
 * a RelativeLayout root. inflate builds the tree from activity_full_screen_preview and hands its
 * root to bind. bind then looks up both views by id and throws a NullPointerException naming
 * whichever is missing first.
 */
package com.hi5.motor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.hi5.motor.R;

/**
 * Both fields are final and set once by the private constructor, which only bind calls.
 */
public final class ActivityFullScreenPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityFullScreenPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeBtn, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullScreenPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullScreenPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the root view itself rather than the
    // parent. The parent is used only for layout params.
    View root = inflater.inflate(R.layout.activity_full_screen_preview, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullScreenPreviewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block past the return, and id still names the missing
    // view. For example, a missing pager gives R.id.viewPager2 in the message.
    missingId: {
      id = R.id.closeBtn;
      ImageView closeBtn = (ImageView) rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = (ViewPager2) rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout, or bind throws
      // ClassCastException here.
      return new ActivityFullScreenPreviewBinding((RelativeLayout) rootView, closeBtn, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
