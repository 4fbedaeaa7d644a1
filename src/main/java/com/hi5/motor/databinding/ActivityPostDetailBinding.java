/*
 * Declares the data-binding holder for the activity_post_detail layout: 41 public final fields,
 * one for each view id the subclass maps, with the included pager kept as a PagerContentBinding.
 * The class is abstract, so instances come from a subclass such as ActivityPostDetailBindingImpl,
 * which finds the views and passes them to the protected constructor. The static inflate and bind
 * methods route every request through the data-binding library with this layout's resource id. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent() and delegate
 * to the deprecated ones that take one.
 */
package com.hi5.motor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hi5.motor.R;
import com.hi5.motor.custom.LocalizedMaterialButtonView;
import com.hi5.motor.custom.LocalizedTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityPostDetailBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView brandIcon;

  @NonNull
  public final LinearLayout btnPanel;

  @NonNull
  public final LocalizedTextView carMake;

  @NonNull
  public final LocalizedTextView carModel;

  @NonNull
  public final LocalizedMaterialButtonView contactBtn;

  @NonNull
  public final LocalizedTextView content;

  @NonNull
  public final LinearLayout contentPanel;

  @NonNull
  public final LocalizedTextView currency;

  @NonNull
  public final LocalizedTextView dateTimeAgo;

  /**
   * The exterior colour, interior colour, milleage, model and subModel groups each have a Key and
   * a Value LocalizedTextView plus a VLine ImageView; makeModel has only Key and Value, and vLine
   * is a separate field.
   */
  @NonNull
  public final LocalizedTextView exteriorColorKey;

  @NonNull
  public final ImageView exteriorColorVLine;

  @NonNull
  public final LocalizedTextView exteriorColorValue;

  @NonNull
  public final LocalizedTextView interiorColorKey;

  @NonNull
  public final ImageView interiorColorVLine;

  @NonNull
  public final LocalizedTextView interiorColorValue;

  @NonNull
  public final LocalizedTextView makeModelKey;

  @NonNull
  public final LocalizedTextView makeModelValue;

  @NonNull
  public final LocalizedTextView milleageKey;

  @NonNull
  public final ImageView milleageVLine;

  @NonNull
  public final LocalizedTextView milleageValue;

  @NonNull
  public final LocalizedTextView modelKey;

  @NonNull
  public final ImageView modelVLine;

  @NonNull
  public final LocalizedTextView modelValue;

  @NonNull
  public final LocalizedTextView msgTxt;

  /**
   * Holds the binding of the included pager layout, not its view; the subclass builds it with
   * PagerContentBinding.bind and passes null when no view was mapped to the pager slot.
   */
  @NonNull
  public final PagerContentBinding pager;

  @NonNull
  public final LocalizedTextView price;

  @NonNull
  public final RelativeLayout priceDiv;

  @NonNull
  public final LinearLayout status;

  @NonNull
  public final ImageView statusLogo;

  @NonNull
  public final LocalizedTextView statusTxt;

  @NonNull
  public final RelativeLayout subModelDiv;

  @NonNull
  public final LocalizedTextView subModelKey;

  @NonNull
  public final ImageView subModelVLine;

  @NonNull
  public final LocalizedTextView subModelValue;

  @NonNull
  public final LocalizedTextView userName;

  @NonNull
  public final ImageView userPic;

  @NonNull
  public final CardView userPicCard;

  @NonNull
  public final ImageView vLine;

  @NonNull
  public final LocalizedMaterialButtonView verifiedButton;

  @NonNull
  public final LocalizedTextView verifiedDealer;

  @NonNull
  public final LocalizedTextView year;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track, and the subclass
   * passes 0. The view arguments are assigned one to one, so a subclass must supply its casts in
   * exactly this parameter order, or a view lands in the wrong field.
   */
  protected ActivityPostDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView brandIcon, LinearLayout btnPanel, LocalizedTextView carMake,
      LocalizedTextView carModel, LocalizedMaterialButtonView contactBtn,
      LocalizedTextView content, LinearLayout contentPanel, LocalizedTextView currency,
      LocalizedTextView dateTimeAgo, LocalizedTextView exteriorColorKey, ImageView exteriorColorVLine,
      LocalizedTextView exteriorColorValue, LocalizedTextView interiorColorKey,
      ImageView interiorColorVLine, LocalizedTextView interiorColorValue,
      LocalizedTextView makeModelKey, LocalizedTextView makeModelValue, LocalizedTextView milleageKey,
      ImageView milleageVLine, LocalizedTextView milleageValue, LocalizedTextView modelKey,
      ImageView modelVLine, LocalizedTextView modelValue, LocalizedTextView msgTxt,
      PagerContentBinding pager, LocalizedTextView price, RelativeLayout priceDiv,
      LinearLayout status, ImageView statusLogo, LocalizedTextView statusTxt,
      RelativeLayout subModelDiv, LocalizedTextView subModelKey, ImageView subModelVLine,
      LocalizedTextView subModelValue, LocalizedTextView userName, ImageView userPic,
      CardView userPicCard, ImageView vLine, LocalizedMaterialButtonView verifiedButton,
      LocalizedTextView verifiedDealer, LocalizedTextView year) {
    // Java requires the super call first, so the base class receives the component and root before
    // any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.brandIcon = brandIcon;
    this.btnPanel = btnPanel;
    this.carMake = carMake;
    this.carModel = carModel;
    this.contactBtn = contactBtn;
    this.content = content;
    this.contentPanel = contentPanel;
    this.currency = currency;
    this.dateTimeAgo = dateTimeAgo;
    this.exteriorColorKey = exteriorColorKey;
    this.exteriorColorVLine = exteriorColorVLine;
    this.exteriorColorValue = exteriorColorValue;
    this.interiorColorKey = interiorColorKey;
    this.interiorColorVLine = interiorColorVLine;
    this.interiorColorValue = interiorColorValue;
    this.makeModelKey = makeModelKey;
    this.makeModelValue = makeModelValue;
    this.milleageKey = milleageKey;
    this.milleageVLine = milleageVLine;
    this.milleageValue = milleageValue;
    this.modelKey = modelKey;
    this.modelVLine = modelVLine;
    this.modelValue = modelValue;
    this.msgTxt = msgTxt;
    this.pager = pager;
    this.price = price;
    this.priceDiv = priceDiv;
    this.status = status;
    this.statusLogo = statusLogo;
    this.statusTxt = statusTxt;
    this.subModelDiv = subModelDiv;
    this.subModelKey = subModelKey;
    this.subModelVLine = subModelVLine;
    this.subModelValue = subModelValue;
    this.userName = userName;
    this.userPic = userPic;
    this.userPicCard = userPicCard;
    this.vLine = vLine;
    this.verifiedButton = verifiedButton;
    this.verifiedDealer = verifiedDealer;
    this.year = year;
  }

  @NonNull
  public static ActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which stays null unless the app has set one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout by resource id and returns the binding the library maps
    // to it, typed here as this class.
    return ViewDataBinding.<ActivityPostDetailBinding>inflateInternal(inflater, R.layout.activity_post_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component routing as above, for callers that need no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null root and false create the view detached and without layout params from any container.
    return ViewDataBinding.<ActivityPostDetailBinding>inflateInternal(inflater, R.layout.activity_post_detail, null, false, component);
  }

  public static ActivityPostDetailBinding bind(@NonNull View view) {
    // Reuses the default component so callers need not pass one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPostDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind locates the binding for this layout id on an existing view; the cast throws
    // ClassCastException if the result is of another type.
    return (ActivityPostDetailBinding)bind(component, view, R.layout.activity_post_detail);
  }
}
