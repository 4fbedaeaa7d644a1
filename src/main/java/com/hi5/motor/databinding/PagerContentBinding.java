/*
 * Gives typed access to the pager_content layout: a RelativeLayout root holding the pager_banner
 * ViewPager2, the layoutDots LinearLayout and the verifiedButton button. bind looks these three up
 * by id in that order and throws a NullPointerException naming the first one missing. The slider
 * field needs no lookup because it is the root view itself.
 */
package com.hi5.motor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.hi5.motor.R;
import com.hi5.motor.custom.LocalizedMaterialButtonView;

public final class PagerContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutDots;

  @NonNull
  public final ViewPager2 pagerBanner;

  /**
   * This is the same object as rootView and the value getRoot returns.
   */
  @NonNull
  public final RelativeLayout slider;

  @NonNull
  public final LocalizedMaterialButtonView verifiedButton;

  private PagerContentBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout layoutDots,
      @NonNull ViewPager2 pagerBanner, @NonNull RelativeLayout slider,
      @NonNull LocalizedMaterialButtonView verifiedButton) {
    this.rootView = rootView;
    this.layoutDots = layoutDots;
    this.pagerBanner = pagerBanner;
    this.slider = slider;
    this.verifiedButton = verifiedButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pager_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.layoutDots;
      LinearLayout layoutDots = rootView.findViewById(id);
      if (layoutDots == null) {
        break missingId;
      }

      id = R.id.pager_banner;
      ViewPager2 pagerBanner = rootView.findViewById(id);
      if (pagerBanner == null) {
        break missingId;
      }

      // slider is taken from rootView rather than found by id, so it can never be the missing
      // view. A root of another type fails this cast with ClassCastException before verifiedButton
      // is checked.
      RelativeLayout slider = (RelativeLayout) rootView;

      // id must be reassigned here: its last value belongs to pager_banner, and a missing button
      // would otherwise be reported under that name.
      id = R.id.verifiedButton;
      LocalizedMaterialButtonView verifiedButton = rootView.findViewById(id);
      if (verifiedButton == null) {
        break missingId;
      }

      return new PagerContentBinding((RelativeLayout) rootView, layoutDots, pagerBanner, slider,
          verifiedButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
