/*
 * Binds custom_toolbar_notification, whose RelativeLayout root is exposed again as bg, to four
 * required children: backButton, title, txtCount and txtVerified. inflate creates the tree and
 * passes its root to bind, which looks the children up in that order inside a labeled block. The
 * first absent id ends the block with id still naming it, and the code after the block turns that
 * id into a NullPointerException. Otherwise the binding is built with every field set.
 */
package com.hi5.motor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hi5.motor.R;
import com.hi5.motor.custom.LocalizedTextView;

public final class CustomToolbarNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * Holds the same RelativeLayout as rootView.
   */
  @NonNull
  public final RelativeLayout bg;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final LocalizedTextView txtVerified;

  private CustomToolbarNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backButton, @NonNull RelativeLayout bg, @NonNull TextView title,
      @NonNull TextView txtCount, @NonNull LocalizedTextView txtVerified) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bg = bg;
    this.title = title;
    this.txtCount = txtCount;
    this.txtVerified = txtVerified;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToolbarNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToolbarNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. A true attachToParent with a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.custom_toolbar_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToolbarNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backButton;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      // bg is the root itself, so it needs no lookup and adds no failure case between backButton
      // and title. A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout bg = (RelativeLayout) rootView;

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txtCount;
      TextView txtCount = rootView.findViewById(id);
      if (txtCount == null) {
        break missingId;
      }

      // Found as a LocalizedTextView, unlike title and txtCount, which are plain TextViews.
      id = R.id.txtVerified;
      LocalizedTextView txtVerified = rootView.findViewById(id);
      if (txtVerified == null) {
        break missingId;
      }

      return new CustomToolbarNotificationBinding((RelativeLayout) rootView, backButton, bg, title,
          txtCount, txtVerified);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with backButton absent, nothing after it is checked and the message names
    // backButton.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
