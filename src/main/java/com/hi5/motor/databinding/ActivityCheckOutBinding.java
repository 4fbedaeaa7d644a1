/*
 * Holds typed references to the views of the checkout screen so callers do not repeat lookups.
 * Callers either inflate the activity_check_out layout or pass an already inflated root to bind.
 * bind looks up each required view by id and wraps the two included layouts, carSectionCard and
 * nextButton, in their own binding classes. It then passes everything to the private constructor.
 * If any view is missing, no instance is created and bind throws a NullPointerException that names
 * the resource, so a non-null instance always has every field set.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.hi5.motor.R;
import com.hi5.motor.custom.LocalizedMaterialButtonView;
import com.hi5.motor.custom.LocalizedTextView;

/**
 * All view references are final and are assigned once in the constructor, so they stay fixed for
 * the life of the binding even if the view tree is changed later.
 */
public final class ActivityCheckOutBinding implements ViewBinding {
  /**
   * This field is the view given to bind, cast to RelativeLayout, so the layout's top element must
   * be a RelativeLayout or bind throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView backErrorBtn;

  @NonNull
  public final AppCompatTextView bodyTxt;

  /**
   * This is a nested binding, not a view; RowItemListCarsResultBinding.bind resolves its fields
   * inside the included layout.
   */
  @NonNull
  public final RowItemListCarsResultBinding carSectionCard;

  @NonNull
  public final LocalizedTextView checkOutTitle;

  @NonNull
  public final AppCompatTextView havePromotionalCode;

  @NonNull
  public final View hr;

  @NonNull
  public final View hrLine;

  @NonNull
  public final AppCompatTextView invoiceNo;

  @NonNull
  public final LocalizedTextView invoiceTxt;

  @NonNull
  public final RelativeLayout mainLayout;

  /**
   * Like carSectionCard, this field holds the binding of an included layout, resolved by
   * GradientButtonBinding.bind.
   */
  @NonNull
  public final GradientButtonBinding nextButton;

  @NonNull
  public final AppCompatTextView postPrice;

  @NonNull
  public final LinearLayout priceContent;

  @NonNull
  public final LocalizedMaterialButtonView profileBtn;

  @NonNull
  public final AppCompatTextView socialMediaPrice;

  @NonNull
  public final AppCompatTextView sponsorPrice;

  @NonNull
  public final LocalizedTextView titleTxt;

  @NonNull
  public final LinearLayout topHeadStatus;

  @NonNull
  public final AppCompatTextView totalAmount;

  /**
   * The constructor is private, so bind is the only way to get an instance, and bind calls it only
   * after every lookup returned a view.
   */
  private ActivityCheckOutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backButton,
      @NonNull ImageView backErrorBtn, @NonNull AppCompatTextView bodyTxt,
      @NonNull RowItemListCarsResultBinding carSectionCard,
      @NonNull LocalizedTextView checkOutTitle, @NonNull AppCompatTextView havePromotionalCode,
      @NonNull View hr, @NonNull View hrLine, @NonNull AppCompatTextView invoiceNo,
      @NonNull LocalizedTextView invoiceTxt, @NonNull RelativeLayout mainLayout,
      @NonNull GradientButtonBinding nextButton, @NonNull AppCompatTextView postPrice,
      @NonNull LinearLayout priceContent, @NonNull LocalizedMaterialButtonView profileBtn,
      @NonNull AppCompatTextView socialMediaPrice, @NonNull AppCompatTextView sponsorPrice,
      @NonNull LocalizedTextView titleTxt, @NonNull LinearLayout topHeadStatus,
      @NonNull AppCompatTextView totalAmount) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.backErrorBtn = backErrorBtn;
    this.bodyTxt = bodyTxt;
    this.carSectionCard = carSectionCard;
    this.checkOutTitle = checkOutTitle;
    this.havePromotionalCode = havePromotionalCode;
    this.hr = hr;
    this.hrLine = hrLine;
    this.invoiceNo = invoiceNo;
    this.invoiceTxt = invoiceTxt;
    this.mainLayout = mainLayout;
    this.nextButton = nextButton;
    this.postPrice = postPrice;
    this.priceContent = priceContent;
    this.profileBtn = profileBtn;
    this.socialMediaPrice = socialMediaPrice;
    this.sponsorPrice = sponsorPrice;
    this.titleTxt = titleTxt;
    this.topHeadStatus = topHeadStatus;
    this.totalAmount = totalAmount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The parent is null, so LayoutInflater builds no layout params for the root; they apply only
   * once some caller adds the view to a container.
   */
  @NonNull
  public static ActivityCheckOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater would otherwise return the parent
    // instead of the inflated root. The parent is still passed so the root gets layout params, and
    // it is attached by hand below.
    View root = inflater.inflate(R.layout.activity_check_out, parent, false);
    if (attachToParent) {
      // When attachToParent is true the caller must pass a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the top of a tree inflated from activity_check_out, because findViewById
   * searches only rootView and its descendants.
   */
  @NonNull
  public static ActivityCheckOutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the return. At that point id
    // still holds the id that failed. For example, if bodyTxt is absent, id is R.id.bodyTxt and
    // the message ends with the full resource name of bodyTxt.
    missingId: {
      id = R.id.backButton;
      // Only a missing view is reported as missing; a view that exists with a different type fails
      // this cast with a ClassCastException instead.
      ImageView backButton = (ImageView) rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.backErrorBtn;
      ImageView backErrorBtn = (ImageView) rootView.findViewById(id);
      if (backErrorBtn == null) {
        break missingId;
      }

      id = R.id.bodyTxt;
      AppCompatTextView bodyTxt = (AppCompatTextView) rootView.findViewById(id);
      if (bodyTxt == null) {
        break missingId;
      }

      id = R.id.carSectionCard;
      // This lookup is kept as a plain View because the nested bind below checks the types inside
      // the included layout.
      View carSectionCard = rootView.findViewById(id);
      if (carSectionCard == null) {
        break missingId;
      }
      // The nested bind runs its own lookups and can throw for a view missing inside the included
      // layout, before the checks below are reached.
      RowItemListCarsResultBinding binding_carSectionCard = RowItemListCarsResultBinding.bind(carSectionCard);

      id = R.id.checkOutTitle;
      LocalizedTextView checkOutTitle = (LocalizedTextView) rootView.findViewById(id);
      if (checkOutTitle == null) {
        break missingId;
      }

      id = R.id.havePromotionalCode;
      AppCompatTextView havePromotionalCode = (AppCompatTextView) rootView.findViewById(id);
      if (havePromotionalCode == null) {
        break missingId;
      }

      id = R.id.hr;
      View hr = rootView.findViewById(id);
      if (hr == null) {
        break missingId;
      }

      id = R.id.hrLine;
      View hrLine = rootView.findViewById(id);
      if (hrLine == null) {
        break missingId;
      }

      id = R.id.invoiceNo;
      AppCompatTextView invoiceNo = (AppCompatTextView) rootView.findViewById(id);
      if (invoiceNo == null) {
        break missingId;
      }

      id = R.id.invoiceTxt;
      LocalizedTextView invoiceTxt = (LocalizedTextView) rootView.findViewById(id);
      if (invoiceTxt == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      RelativeLayout mainLayout = (RelativeLayout) rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.nextButton;
      View nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }
      GradientButtonBinding binding_nextButton = GradientButtonBinding.bind(nextButton);

      // The XML id uses underscores (post_price) while the field is camel case, so renaming the id
      // in the layout changes the R.id constant used here.
      id = R.id.post_price;
      AppCompatTextView postPrice = (AppCompatTextView) rootView.findViewById(id);
      if (postPrice == null) {
        break missingId;
      }

      id = R.id.priceContent;
      LinearLayout priceContent = (LinearLayout) rootView.findViewById(id);
      if (priceContent == null) {
        break missingId;
      }

      id = R.id.profileBtn;
      LocalizedMaterialButtonView profileBtn = (LocalizedMaterialButtonView) rootView.findViewById(id);
      if (profileBtn == null) {
        break missingId;
      }

      id = R.id.social_media_price;
      AppCompatTextView socialMediaPrice = (AppCompatTextView) rootView.findViewById(id);
      if (socialMediaPrice == null) {
        break missingId;
      }

      id = R.id.sponsor_price;
      AppCompatTextView sponsorPrice = (AppCompatTextView) rootView.findViewById(id);
      if (sponsorPrice == null) {
        break missingId;
      }

      id = R.id.titleTxt;
      LocalizedTextView titleTxt = (LocalizedTextView) rootView.findViewById(id);
      if (titleTxt == null) {
        break missingId;
      }

      id = R.id.topHeadStatus;
      LinearLayout topHeadStatus = (LinearLayout) rootView.findViewById(id);
      if (topHeadStatus == null) {
        break missingId;
      }

      id = R.id.total_amount;
      AppCompatTextView totalAmount = (AppCompatTextView) rootView.findViewById(id);
      if (totalAmount == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters one for one, because several
      // adjacent parameters share a type and a swap would still compile.
      return new ActivityCheckOutBinding((RelativeLayout) rootView, backButton, backErrorBtn,
          bodyTxt, binding_carSectionCard, checkOutTitle, havePromotionalCode, hr, hrLine,
          invoiceNo, invoiceTxt, mainLayout, binding_nextButton, postPrice, priceContent,
          profileBtn, socialMediaPrice, sponsorPrice, titleTxt, topHeadStatus, totalAmount);
    }
    // getResourceName gives the package:type/entry form, which makes the message identify the
    // exact view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
