/*
 * Declares final references to the seventeen views of the row_item_grid_car_result layout, among
 * them several of the app's LocalizedTextView, a ViewPager2 and a MaterialCardView. It also holds
 * the static factories that inflate that layout or attach to it through the data binding library.
 * Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.row_item_grid_car_result, and the library then builds the concrete subclass. That
 * subclass finds the views and passes them to the protected constructor in a fixed parameter
 * order. Overloads without a component fall back to DataBindingUtil.getDefaultComponent().
 */
package com.hi5.motor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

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

public abstract class RowItemGridCarResultBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSponsored;

  @NonNull
  public final ImageView cardBookMarkImg;

  @NonNull
  public final ConstraintLayout contentDiv;

  @NonNull
  public final LocalizedTextView divider;

  /**
   * imageCard is the layout's root: the concrete binding fills it from slot 0, the slot
   * mapBindings gives the root view, so it is the same view that getRoot() returns.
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
   * Runs only inside a subclass constructor. Parameters come in alphabetical field order, not
   * layout order, so a subclass must put each view in its matching position. Swapping two
   * LocalizedTextView arguments would still compile but bind the wrong views to the fields.
   */
  protected RowItemGridCarResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSponsored, ImageView cardBookMarkImg, ConstraintLayout contentDiv,
      LocalizedTextView divider, MaterialCardView imageCard, ImageView imgVerified,
      LinearLayout layoutDots, AppCompatImageView logo, RelativeLayout pagerDiv,
      LocalizedTextView textModel, LocalizedTextView txtKilometer, LocalizedTextView txtMake,
      LocalizedTextView txtMonth, LocalizedTextView txtPrice, LocalizedTextView txtSubmodel,
      LocalizedTextView txtYear, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSponsored = btnSponsored;
    this.cardBookMarkImg = cardBookMarkImg;
    this.contentDiv = contentDiv;
    this.divider = divider;
    this.imageCard = imageCard;
    this.imgVerified = imgVerified;
    this.layoutDots = layoutDots;
    this.logo = logo;
    this.pagerDiv = pagerDiv;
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
   * Keeps the parent so the root gets that container's layout params, and forwards the default
   * component to the overload that does the work.
   */
  @NonNull
  public static RowItemGridCarResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, the root is created with the parent's layout params but left
   * detached, and the caller must add getRoot() to a container itself.
   */
  @NonNull
  @Deprecated
  public static RowItemGridCarResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowItemGridCarResultBinding>inflateInternal(inflater, R.layout.row_item_grid_car_result, root, attachToRoot, component);
  }

  @NonNull
  public static RowItemGridCarResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent and no attach mean the root gets no layout params from a container.
   */
  @NonNull
  @Deprecated
  public static RowItemGridCarResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowItemGridCarResultBinding>inflateInternal(inflater, R.layout.row_item_grid_car_result, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout. The layout id lets the library choose the
   * concrete binding class.
   */
  public static RowItemGridCarResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemGridCarResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowItemGridCarResultBinding)bind(component, view, R.layout.row_item_grid_car_result);
  }
}
