/*
 * Declares the data-binding form of the profile_fragment layout: an abstract ViewDataBinding
 * holding final references to the profile screen's views, from the app bar and credit status to
 * the two post cards, tab strip and pager. Its static methods pick a binding component, defaulting
 * to DataBindingUtil.getDefaultComponent, and delegate inflation or binding to ViewDataBinding.
 * The mapped views reach these fields only through the protected constructor, which
 * ProfileFragmentBindingImpl calls with each view cast from its slot.
 */
package com.hi5.motor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.hi5.motor.R;
import com.hi5.motor.custom.LocalizedTextView;

public abstract class ProfileFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView cardBigImage;

  @NonNull
  public final TextView creditAmount;

  @NonNull
  public final RelativeLayout creditStatus;

  @NonNull
  public final LocalizedTextView creditTxt;

  @NonNull
  public final ImageView framImg;

  /**
   * The four guidelines are ConstraintLayout positioning aids; they are exposed like any other
   * view but draw nothing.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ConstraintLayout noPostFoundLayout;

  @NonNull
  public final ImageView plusIcon;

  @NonNull
  public final MaterialCardView postDiv;

  @NonNull
  public final LinearLayout postFoundLayout;

  @NonNull
  public final MaterialCardView specialPostDiv;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LocalizedTextView textView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LocalizedTextView txtRegularPost;

  @NonNull
  public final LocalizedTextView txtSpecialPost;

  @NonNull
  public final ImageView verifiedIcon;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * _localFieldCount is how many observable fields the subclass tracks, and
   * ProfileFragmentBindingImpl passes 0. The view arguments are taken in field order, so a caller
   * that swaps two views of one type, such as guideline and guideline2, would compile but bind the
   * wrong views.
   */
  protected ProfileFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ImageView cardBigImage, TextView creditAmount,
      RelativeLayout creditStatus, LocalizedTextView creditTxt, ImageView framImg, Guideline guideline,
      Guideline guideline2, Guideline guideline3, Guideline guideline4,
      ConstraintLayout noPostFoundLayout, ImageView plusIcon, MaterialCardView postDiv,
      LinearLayout postFoundLayout, MaterialCardView specialPostDiv, TabLayout tabLayout,
      LocalizedTextView textView, Toolbar toolbar, LocalizedTextView txtRegularPost,
      LocalizedTextView txtSpecialPost, ImageView verifiedIcon, ViewPager2 viewPager) {
    // The superclass constructor must run before any field is set; it stores the component and the
    // root view.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.cardBigImage = cardBigImage;
    this.creditAmount = creditAmount;
    this.creditStatus = creditStatus;
    this.creditTxt = creditTxt;
    this.framImg = framImg;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.noPostFoundLayout = noPostFoundLayout;
    this.plusIcon = plusIcon;
    this.postDiv = postDiv;
    this.postFoundLayout = postFoundLayout;
    this.specialPostDiv = specialPostDiv;
    this.tabLayout = tabLayout;
    this.textView = textView;
    this.toolbar = toolbar;
    this.txtRegularPost = txtRegularPost;
    this.txtSpecialPost = txtSpecialPost;
    this.verifiedIcon = verifiedIcon;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns null unless a default was set through
    // DataBindingUtil.setDefaultComponent, in which case no component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the ViewBinding classes beside it, this passes attachToRoot to inflateInternal
    // exactly as given.
    return ViewDataBinding.<ProfileFragmentBinding>inflateInternal(inflater, R.layout.profile_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is equivalent to the three-argument form with no parent and no attachment, so the
    // inflated root is returned detached.
    return ViewDataBinding.<ProfileFragmentBinding>inflateInternal(inflater, R.layout.profile_fragment, null, false, component);
  }

  @NonNull
  public static ProfileFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind with this layout's id resolves the binding for an already inflated
    // view, and the result is cast to this type.
    return (ProfileFragmentBinding)bind(component, view, R.layout.profile_fragment);
  }
}
