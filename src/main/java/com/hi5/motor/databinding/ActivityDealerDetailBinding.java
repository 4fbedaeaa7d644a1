/*
 * Declares the dealer detail screen's data-binding type, exposing its views, including two
 * included layouts, as public final fields. Every static factory routes into ViewDataBinding with
 * R.layout.activity_dealer_detail. The data binding library then picks the concrete subclass for
 * that layout, and the overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). Subclasses fill the fields once through the protected
 * constructor.
 */
package com.hi5.motor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.hi5.motor.R;
import com.hi5.motor.custom.LocalizedTextView;

/**
 * The class is abstract because instances come only from the data binding library through the
 * factories below. The concrete subclass supplies the rebinding logic.
 */
public abstract class ActivityDealerDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView allSearchResultRecyclerView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout bgLayout;

  @NonNull
  public final FrameLayout bottomSheet;

  @NonNull
  public final ImageView callIcon;

  @NonNull
  public final ImageView dealerLogo;

  @NonNull
  public final AppCompatTextView dealerName;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final MaterialCardView logoCard;

  @NonNull
  public final RelativeLayout mainDiv;

  /**
   * This field holds the binding of an included layout rather than a view; callers reach its
   * children through it.
   */
  @NonNull
  public final NoDataFoundTxtBinding noDataFoundLayout;

  @NonNull
  public final ImageView shareIcon;

  /**
   * The concrete subclass treats this included binding as an observed field, so changes in it
   * trigger a rebind of this one.
   */
  @NonNull
  public final ShimmerForSearchResultBinding shimmer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LocalizedTextView txtVerified;

  /**
   * _localFieldCount sets how many observed-field slots the superclass reserves. The subclass
   * passes 1, for the shimmer binding.
   */
  protected ActivityDealerDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView allSearchResultRecyclerView, AppBarLayout appbar, CoordinatorLayout bgLayout,
      FrameLayout bottomSheet, ImageView callIcon, ImageView dealerLogo,
      AppCompatTextView dealerName, ImageView locationIcon, MaterialCardView logoCard,
      RelativeLayout mainDiv, NoDataFoundTxtBinding noDataFoundLayout, ImageView shareIcon,
      ShimmerForSearchResultBinding shimmer, Toolbar toolbar, LocalizedTextView txtVerified) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allSearchResultRecyclerView = allSearchResultRecyclerView;
    this.appbar = appbar;
    this.bgLayout = bgLayout;
    this.bottomSheet = bottomSheet;
    this.callIcon = callIcon;
    this.dealerLogo = dealerLogo;
    this.dealerName = dealerName;
    this.locationIcon = locationIcon;
    this.logoCard = logoCard;
    this.mainDiv = mainDiv;
    this.noDataFoundLayout = noDataFoundLayout;
    this.shareIcon = shareIcon;
    this.shimmer = shimmer;
    this.toolbar = toolbar;
    this.txtVerified = txtVerified;
  }

  @NonNull
  public static ActivityDealerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged, so when it is true the inflated tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDealerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload is kept for callers that pass their own binding component; the others forward
    // here with the default one.
    return ViewDataBinding.<ActivityDealerDetailBinding>inflateInternal(inflater, R.layout.activity_dealer_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDealerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is neither attached nor given layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDealerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDealerDetailBinding>inflateInternal(inflater, R.layout.activity_dealer_detail, null, false, component);
  }

  @NonNull
  public static ActivityDealerDetailBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from activity_dealer_detail, because the layout
    // id is used to choose the binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDealerDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns the base ViewDataBinding type, so the cast narrows it. It relies
    // on the layout id mapping to this class.
    return (ActivityDealerDetailBinding)bind(component, view, R.layout.activity_dealer_detail);
  }
}
