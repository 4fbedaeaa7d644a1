/*
 * Binds custom_toolbar, whose RelativeLayout root is also exposed as bg, to six required children:
 * a MaterialCardView, two ImageViews, two LocalizedTextViews and a TextView. bind takes bg from
 * the root without a lookup, then finds the other six by id in order. At the first one absent it
 * breaks out of the labeled block, with id still naming that view. Inflation only creates the tree
 * and optionally attaches it, then defers to bind.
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

import com.google.android.material.card.MaterialCardView;
import com.hi5.motor.R;
import com.hi5.motor.custom.LocalizedTextView;

public final class CustomToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same reference as rootView, so both fields refer to one view.
   */
  @NonNull
  public final RelativeLayout bg;

  @NonNull
  public final MaterialCardView cardViewNotification;

  @NonNull
  public final ImageView loginIcon;

  @NonNull
  public final ImageView settingIcon;

  @NonNull
  public final LocalizedTextView title;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final LocalizedTextView txtVerified;

  private CustomToolbarBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bg,
      @NonNull MaterialCardView cardViewNotification, @NonNull ImageView loginIcon,
      @NonNull ImageView settingIcon, @NonNull LocalizedTextView title, @NonNull TextView txtCount,
      @NonNull LocalizedTextView txtVerified) {
    this.rootView = rootView;
    this.bg = bg;
    this.cardViewNotification = cardViewNotification;
    this.loginIcon = loginIcon;
    this.settingIcon = settingIcon;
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
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout doubles as the background view.
      RelativeLayout bg = (RelativeLayout) rootView;

      // bg needs no lookup and cannot trigger the break, so this is the first lookup that can
      // fail.
      id = R.id.cardViewNotification;
      MaterialCardView cardViewNotification = rootView.findViewById(id);
      if (cardViewNotification == null) {
        break missingId;
      }

      id = R.id.loginIcon;
      ImageView loginIcon = rootView.findViewById(id);
      if (loginIcon == null) {
        break missingId;
      }

      id = R.id.settingIcon;
      ImageView settingIcon = rootView.findViewById(id);
      if (settingIcon == null) {
        break missingId;
      }

      id = R.id.title;
      LocalizedTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // txtCount is found as a plain TextView, so any TextView subclass with this id fits.
      id = R.id.txtCount;
      TextView txtCount = rootView.findViewById(id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txtVerified;
      LocalizedTextView txtVerified = rootView.findViewById(id);
      if (txtVerified == null) {
        break missingId;
      }

      // rootView and bg are the same object, passed twice.
      return new CustomToolbarBinding((RelativeLayout) rootView, bg, cardViewNotification,
          loginIcon, settingIcon, title, txtCount, txtVerified);
    }
    // For example, if title and txtCount are both absent, the lookups stop at title and only that
    // name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
