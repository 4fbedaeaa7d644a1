/*
 * Declares final references to the seventeen views of the row_item_list_cars_result layout, mostly
 * the app's LocalizedTextView plus a plain TextView separator, a ViewPager2 and a
 * MaterialCardView. It also holds the static factories that inflate that layout or attach to it
 * through the data binding library. Each factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.row_item_list_cars_result, after which the library builds the
 * concrete subclass. That subclass locates the views and passes them to the protected constructor
 * in a fixed order. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.hi5.motor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.hi5.motor.R;
import com.hi5.motor.custom.LocalizedTextView;

public abstract class RowItemListCarsResultBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSponsored;

  @NonNull
  public final ImageView cardBookMarkImg;

  @NonNull
  public final ConstraintLayout contentDiv;

  /**
   * imageCard is the layout root: the concrete binding takes it from slot 0 of the mapBindings
   * array, the slot reserved for the root view.
   */
  @NonNull
  public final MaterialCardView imageCard;

  @NonNull
  public final ImageView imgVerified;

  @NonNull
  public final LinearLayout layoutDots;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final RelativeLayout pagerDiv;

  /**
   * Unlike the LocalizedTextView fields, separator is typed as a plain TextView, so the concrete
   * binding casts it to that class.
   */
  @NonNull
  public final TextView separator;

  @NonNull
  public final LocalizedTextView textModel;

  @NonNull
  public final LocalizedTextView txtKilometer;

  @NonNull
  public final LocalizedTextView txtMake;

  @NonNull
  public final LocalizedTextView txtMonth;

  @NonNull
  public final LocalizedTextView txtPrice;

  @NonNull
  public final LocalizedTextView txtSubmodel;

  @NonNull
  public final LocalizedTextView txtYear;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Runs only inside a subclass constructor. The arguments follow alphabetical field order, so the
   * subclass must match each view to its position. Swapping two LocalizedTextView arguments would
   * compile and then fill the wrong fields.
   */
  protected RowItemListCarsResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSponsored, ImageView cardBookMarkImg,
      ConstraintLayout contentDiv, MaterialCardView imageCard, ImageView imgVerified,
      LinearLayout layoutDots, AppCompatImageView logo, RelativeLayout pagerDiv, TextView separator,
      LocalizedTextView textModel, LocalizedTextView txtKilometer, LocalizedTextView txtMake,
      LocalizedTextView txtMonth, LocalizedTextView txtPrice, LocalizedTextView txtSubmodel,
      LocalizedTextView txtYear, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSponsored = btnSponsored;
    this.cardBookMarkImg = cardBookMarkImg;
    this.contentDiv = contentDiv;
    this.imageCard = imageCard;
    this.imgVerified = imgVerified;
    this.layoutDots = layoutDots;
    this.logo = logo;
    this.pagerDiv = pagerDiv;
    this.separator = separator;
    this.textModel = textModel;
    this.txtKilometer = txtKilometer;
    this.txtMake = txtMake;
    this.txtMonth = txtMonth;
    this.txtPrice = txtPrice;
    this.txtSubmodel = txtSubmodel;
    this.txtYear = txtYear;
    this.viewPager = viewPager;
  }

  /**
   * Keeps the parent so the root gets that container's layout params, and hands the default
   * component to the overload that inflates.
   */
  @NonNull
  public static RowItemListCarsResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, the root carries the parent's layout params but stays detached until
   * the caller adds getRoot() somewhere.
   */
  @NonNull
  @Deprecated
  public static RowItemListCarsResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowItemListCarsResultBinding>inflateInternal(inflater, R.layout.row_item_list_cars_result, root, attachToRoot, component);
  }

  @NonNull
  public static RowItemListCarsResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Null parent and no attach, so the root gets no container layout params.
   */
  @NonNull
  @Deprecated
  public static RowItemListCarsResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowItemListCarsResultBinding>inflateInternal(inflater, R.layout.row_item_list_cars_result, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout. The layout id lets the library pick the
   * concrete binding.
   */
  public static RowItemListCarsResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemListCarsResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowItemListCarsResultBinding)bind(component, view, R.layout.row_item_list_cars_result);
  }
}
