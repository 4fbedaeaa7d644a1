/*
 * Gives typed access to the views of the activity_filter layout: inflate builds the view tree from
 * R.layout.activity_filter and passes its root to bind, which finds each required child by ID and
 * hands them all to the private constructor. The private constructor is the only way to make an
 * instance, and only bind calls it, so a binding either holds a non-null reference for every field
 * or is never created. If any lookup returns null, bind stops at once and throws a
 * NullPointerException naming the missing resource ID. Two of the fields are nested bindings,
 * built from included layouts, rather than plain views.
 */
package com.hi5.motor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.hi5.motor.R;
import com.hi5.motor.custom.LocalizedEditTextView;
import com.hi5.motor.custom.LocalizedTextInputLayout;
import com.hi5.motor.custom.LocalizedTextView;

/**
 * Each public field is final and assigned once in the constructor, so callers can read any of them
 * right after inflate or bind without null checks. The class keeps no other state and does no work
 * after construction.
 */
public final class ActivityFilterBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts its argument to RelativeLayout before
   * storing it here, so the root of the layout passed to bind must be a RelativeLayout or
   * construction fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomDiv;

  @NonNull
  public final ImageView call;

  @NonNull
  public final CountryCodePicker ccPicker;

  @NonNull
  public final CountryCodePicker ccPickersms;

  @NonNull
  public final CountryCodePicker ccPickerwhatsapp;

  @NonNull
  public final ImageView crossIcon;

  @NonNull
  public final LinearLayout divForCreatePost;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final ImageView divider1;

  @NonNull
  public final ImageView divider2;

  @NonNull
  public final ImageView dividerLine;

  @NonNull
  public final LocalizedEditTextView edMessage;

  @NonNull
  public final EditText edMilage;

  @NonNull
  public final LocalizedEditTextView edPrice;

  @NonNull
  public final EditText edYear;

  @NonNull
  public final RelativeLayout exteriorColorDiv;

  @NonNull
  public final EditText exteriorColorSelectedContent;

  /**
   * Holds a nested binding, not a view. bind finds the included view by the imagePicker ID and
   * passes it to ImagePickerLayoutBinding.bind, so that layout's own views are reached through
   * this object's fields.
   */
  @NonNull
  public final ImagePickerLayoutBinding imagePicker;

  @NonNull
  public final LinearLayout imagePickerDiv;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView img5;

  @NonNull
  public final ImageView img6;

  @NonNull
  public final ImageView img7;

  @NonNull
  public final ImageView imgCross;

  @NonNull
  public final LocalizedTextInputLayout inputExteriorColor;

  @NonNull
  public final LocalizedTextInputLayout inputInteriorColor;

  @NonNull
  public final LocalizedTextInputLayout inputMake;

  @NonNull
  public final LocalizedTextInputLayout inputMilage;

  @NonNull
  public final LocalizedTextInputLayout inputMilage2;

  @NonNull
  public final RelativeLayout inputMilageDiv;

  @NonNull
  public final LocalizedTextInputLayout inputModel;

  /**
   * Unlike the other input fields, this one is typed as the library TextInputLayout rather than
   * LocalizedTextInputLayout, so only TextInputLayout members can be used on it without a cast.
   */
  @NonNull
  public final TextInputLayout inputPrice;

  @NonNull
  public final LocalizedTextInputLayout inputSubModel;

  @NonNull
  public final LocalizedTextInputLayout inputYear;

  @NonNull
  public final TextView interior;

  @NonNull
  public final RelativeLayout interiorColorDiv;

  @NonNull
  public final EditText interiorColorSelectedContent;

  @NonNull
  public final RelativeLayout makeDiv;

  @NonNull
  public final EditText makeSelectedContent;

  @NonNull
  public final RelativeLayout milageDiv;

  @NonNull
  public final EditText milageSelectedContent;

  @NonNull
  public final RelativeLayout modelDiv;

  @NonNull
  public final EditText modelSelectedContent;

  @NonNull
  public final NestedScrollView nestScollView;

  /**
   * Like imagePicker, this is a binding for an included layout, made by GradientButtonBinding.bind
   * from the view with the nextButton ID.
   */
  @NonNull
  public final GradientButtonBinding nextButton;

  @NonNull
  public final EditText numberField;

  @NonNull
  public final EditText numberFieldsms;

  @NonNull
  public final EditText numberFieldwhatsapp;

  @NonNull
  public final SwitchMaterial phoneSwitchCall;

  @NonNull
  public final SwitchMaterial phoneSwitchsms;

  /**
   * Typed as SwitchCompat while the call and sms switches are SwitchMaterial. SwitchMaterial
   * extends SwitchCompat, so code that has to handle all three switches the same way can treat
   * them as SwitchCompat.
   */
  @NonNull
  public final SwitchCompat phoneSwitchwhatsapp;

  @NonNull
  public final RelativeLayout priceDiv;

  /**
   * Distinct from progressHorizontal: the two fields come from different IDs
   * (progressBarHorizontal and progress_horizontal), so they are separate ProgressBar instances.
   */
  @NonNull
  public final ProgressBar progressBarHorizontal;

  @NonNull
  public final ProgressBar progressHorizontal;

  @NonNull
  public final CrystalRangeSeekbar rangeSeekbarPrice;

  @NonNull
  public final CrystalRangeSeekbar rangeSeekbarYear;

  @NonNull
  public final LinearLayout recycleBg;

  @NonNull
  public final LinearLayout searchByBodyTypeContainer;

  @NonNull
  public final LinearLayout seekBarDiv;

  @NonNull
  public final ImageView sms;

  @NonNull
  public final ImageView smsdividerLine;

  @NonNull
  public final RelativeLayout subModelDiv;

  @NonNull
  public final EditText subModelSelectedContent;

  @NonNull
  public final SwitchMaterial switchHidePrice;

  @NonNull
  public final SwitchMaterial switchHidePricePost;

  @NonNull
  public final ConstraintLayout toolbarDiv;

  @NonNull
  public final LinearLayout transmissionTypeContainer;

  @NonNull
  public final TextView txtAboveBelow;

  @NonNull
  public final TextView txtAllOrEnd;

  @NonNull
  public final LocalizedTextView txtClear;

  @NonNull
  public final LocalizedTextView txtExit;

  @NonNull
  public final LocalizedTextView txtFilter;

  @NonNull
  public final LocalizedTextView txtHidePrice;

  @NonNull
  public final TextView txtLine;

  @NonNull
  public final TextView txtLine2;

  @NonNull
  public final LocalizedTextView txtPriceRange;

  @NonNull
  public final TextView txtPriceStart;

  @NonNull
  public final LocalizedTextView txtRegularPost;

  @NonNull
  public final LocalizedTextView txtYearRange;

  @NonNull
  public final TextView txtYearRangeEnd;

  @NonNull
  public final TextView txtYearRangeStart;

  @NonNull
  public final ImageView whatsapp;

  @NonNull
  public final ImageView whatsappdividerLine;

  @NonNull
  public final RelativeLayout yearDiv;

  /**
   * Parameters are positional, and many share a type, such as the run of ImageView and EditText
   * arguments. Swapping two same-typed arguments here or in the call in bind still compiles but
   * wires a field to the wrong view, so the order must match the call in bind exactly.
   */
  private ActivityFilterBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bottomDiv,
      @NonNull ImageView call, @NonNull CountryCodePicker ccPicker,
      @NonNull CountryCodePicker ccPickersms, @NonNull CountryCodePicker ccPickerwhatsapp,
      @NonNull ImageView crossIcon, @NonNull LinearLayout divForCreatePost,
      @NonNull ImageView divider, @NonNull ImageView divider1, @NonNull ImageView divider2,
      @NonNull ImageView dividerLine, @NonNull LocalizedEditTextView edMessage,
      @NonNull EditText edMilage, @NonNull LocalizedEditTextView edPrice, @NonNull EditText edYear,
      @NonNull RelativeLayout exteriorColorDiv, @NonNull EditText exteriorColorSelectedContent,
      @NonNull ImagePickerLayoutBinding imagePicker, @NonNull LinearLayout imagePickerDiv,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull ImageView img3,
      @NonNull ImageView img4, @NonNull ImageView img5, @NonNull ImageView img6,
      @NonNull ImageView img7, @NonNull ImageView imgCross,
      @NonNull LocalizedTextInputLayout inputExteriorColor,
      @NonNull LocalizedTextInputLayout inputInteriorColor,
      @NonNull LocalizedTextInputLayout inputMake, @NonNull LocalizedTextInputLayout inputMilage,
      @NonNull LocalizedTextInputLayout inputMilage2, @NonNull RelativeLayout inputMilageDiv,
      @NonNull LocalizedTextInputLayout inputModel, @NonNull TextInputLayout inputPrice,
      @NonNull LocalizedTextInputLayout inputSubModel,
      @NonNull LocalizedTextInputLayout inputYear, @NonNull TextView interior,
      @NonNull RelativeLayout interiorColorDiv, @NonNull EditText interiorColorSelectedContent,
      @NonNull RelativeLayout makeDiv, @NonNull EditText makeSelectedContent,
      @NonNull RelativeLayout milageDiv, @NonNull EditText milageSelectedContent,
      @NonNull RelativeLayout modelDiv, @NonNull EditText modelSelectedContent,
      @NonNull NestedScrollView nestScollView, @NonNull GradientButtonBinding nextButton,
      @NonNull EditText numberField, @NonNull EditText numberFieldsms,
      @NonNull EditText numberFieldwhatsapp, @NonNull SwitchMaterial phoneSwitchCall,
      @NonNull SwitchMaterial phoneSwitchsms, @NonNull SwitchCompat phoneSwitchwhatsapp,
      @NonNull RelativeLayout priceDiv, @NonNull ProgressBar progressBarHorizontal,
      @NonNull ProgressBar progressHorizontal, @NonNull CrystalRangeSeekbar rangeSeekbarPrice,
      @NonNull CrystalRangeSeekbar rangeSeekbarYear, @NonNull LinearLayout recycleBg,
      @NonNull LinearLayout searchByBodyTypeContainer, @NonNull LinearLayout seekBarDiv,
      @NonNull ImageView sms, @NonNull ImageView smsdividerLine,
      @NonNull RelativeLayout subModelDiv, @NonNull EditText subModelSelectedContent,
      @NonNull SwitchMaterial switchHidePrice, @NonNull SwitchMaterial switchHidePricePost,
      @NonNull ConstraintLayout toolbarDiv, @NonNull LinearLayout transmissionTypeContainer,
      @NonNull TextView txtAboveBelow, @NonNull TextView txtAllOrEnd,
      @NonNull LocalizedTextView txtClear, @NonNull LocalizedTextView txtExit,
      @NonNull LocalizedTextView txtFilter, @NonNull LocalizedTextView txtHidePrice,
      @NonNull TextView txtLine, @NonNull TextView txtLine2,
      @NonNull LocalizedTextView txtPriceRange, @NonNull TextView txtPriceStart,
      @NonNull LocalizedTextView txtRegularPost, @NonNull LocalizedTextView txtYearRange,
      @NonNull TextView txtYearRangeEnd, @NonNull TextView txtYearRangeStart,
      @NonNull ImageView whatsapp, @NonNull ImageView whatsappdividerLine,
      @NonNull RelativeLayout yearDiv) {
    // Each assignment stores the reference passed in. The binding shares the views with the view
    // tree and does not own them, so changes made through a field appear on screen.
    this.rootView = rootView;
    this.bottomDiv = bottomDiv;
    this.call = call;
    this.ccPicker = ccPicker;
    this.ccPickersms = ccPickersms;
    this.ccPickerwhatsapp = ccPickerwhatsapp;
    this.crossIcon = crossIcon;
    this.divForCreatePost = divForCreatePost;
    this.divider = divider;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.dividerLine = dividerLine;
    this.edMessage = edMessage;
    this.edMilage = edMilage;
    this.edPrice = edPrice;
    this.edYear = edYear;
    this.exteriorColorDiv = exteriorColorDiv;
    this.exteriorColorSelectedContent = exteriorColorSelectedContent;
    this.imagePicker = imagePicker;
    this.imagePickerDiv = imagePickerDiv;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.img6 = img6;
    this.img7 = img7;
    this.imgCross = imgCross;
    this.inputExteriorColor = inputExteriorColor;
    this.inputInteriorColor = inputInteriorColor;
    this.inputMake = inputMake;
    this.inputMilage = inputMilage;
    this.inputMilage2 = inputMilage2;
    this.inputMilageDiv = inputMilageDiv;
    this.inputModel = inputModel;
    this.inputPrice = inputPrice;
    this.inputSubModel = inputSubModel;
    this.inputYear = inputYear;
    this.interior = interior;
    this.interiorColorDiv = interiorColorDiv;
    this.interiorColorSelectedContent = interiorColorSelectedContent;
    this.makeDiv = makeDiv;
    this.makeSelectedContent = makeSelectedContent;
    this.milageDiv = milageDiv;
    this.milageSelectedContent = milageSelectedContent;
    this.modelDiv = modelDiv;
    this.modelSelectedContent = modelSelectedContent;
    this.nestScollView = nestScollView;
    this.nextButton = nextButton;
    this.numberField = numberField;
    this.numberFieldsms = numberFieldsms;
    this.numberFieldwhatsapp = numberFieldwhatsapp;
    this.phoneSwitchCall = phoneSwitchCall;
    this.phoneSwitchsms = phoneSwitchsms;
    this.phoneSwitchwhatsapp = phoneSwitchwhatsapp;
    this.priceDiv = priceDiv;
    this.progressBarHorizontal = progressBarHorizontal;
    this.progressHorizontal = progressHorizontal;
    this.rangeSeekbarPrice = rangeSeekbarPrice;
    this.rangeSeekbarYear = rangeSeekbarYear;
    this.recycleBg = recycleBg;
    this.searchByBodyTypeContainer = searchByBodyTypeContainer;
    this.seekBarDiv = seekBarDiv;
    this.sms = sms;
    this.smsdividerLine = smsdividerLine;
    this.subModelDiv = subModelDiv;
    this.subModelSelectedContent = subModelSelectedContent;
    this.switchHidePrice = switchHidePrice;
    this.switchHidePricePost = switchHidePricePost;
    this.toolbarDiv = toolbarDiv;
    this.transmissionTypeContainer = transmissionTypeContainer;
    this.txtAboveBelow = txtAboveBelow;
    this.txtAllOrEnd = txtAllOrEnd;
    this.txtClear = txtClear;
    this.txtExit = txtExit;
    this.txtFilter = txtFilter;
    this.txtHidePrice = txtHidePrice;
    this.txtLine = txtLine;
    this.txtLine2 = txtLine2;
    this.txtPriceRange = txtPriceRange;
    this.txtPriceStart = txtPriceStart;
    this.txtRegularPost = txtRegularPost;
    this.txtYearRange = txtYearRange;
    this.txtYearRangeEnd = txtYearRangeEnd;
    this.txtYearRangeStart = txtYearRangeStart;
    this.whatsapp = whatsapp;
    this.whatsappdividerLine = whatsappdividerLine;
    this.yearDiv = yearDiv;
  }

  /**
   * Returns the RelativeLayout stored by bind. The return type is narrower than ViewBinding's
   * View, so callers get a RelativeLayout without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned root is not attached anywhere. With a null
   * parent the inflater cannot build layout params for the root from its layout_ attributes, so
   * the caller is expected to add the root through something like setContentView.
   */
  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null: addView is called on it directly, and a
   * null parent throws NullPointerException there. With false, parent is still used by the
   * inflater to build the root's layout params.
   */
  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when the caller asked to attach.
    // LayoutInflater.inflate returns the parent instead of the new root when it attaches, and bind
    // needs the layout root itself, which it casts to RelativeLayout. Attaching is done by hand in
    // the next lines.
    View root = inflater.inflate(R.layout.activity_filter, parent, false);
    // Adding the root after inflation gives the same result as attaching during inflation, but
    // keeps root pointing at the inflated layout rather than at parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built by the same lookup path used for views inflated elsewhere, so both
    // entry points fail the same way when an ID is missing.
    return bind(root);
  }

  /**
   * Accepts a root inflated by any means, as long as it holds every required ID among itself and
   * its descendants and is itself a RelativeLayout. Lookups run in field declaration order, and
   * the first missing ID ends the method with an exception, so later IDs are not checked.
   */
  @NonNull
  public static ActivityFilterBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed. Each step sets it just before calling findViewById, so the error message
    // always names the right view.
    int id;
    // The labeled block is the only failure path. Each null result breaks out of it, skips the
    // return at the end, and falls through to the throw below. Control reaches the return only
    // when every lookup has produced a view.
    missingId: {
      id = R.id.bottomDiv;
      // findViewById is generic and casts its result to the declared type of the variable. A view
      // under this ID that is not a LinearLayout therefore fails with ClassCastException here, not
      // through the null check.
      LinearLayout bottomDiv = rootView.findViewById(id);
      // A null result means no view with this ID exists among the root or its descendants. The
      // same check follows every lookup below.
      if (bottomDiv == null) {
        break missingId;
      }

      id = R.id.call;
      ImageView call = rootView.findViewById(id);
      if (call == null) {
        break missingId;
      }

      id = R.id.ccPicker;
      CountryCodePicker ccPicker = rootView.findViewById(id);
      if (ccPicker == null) {
        break missingId;
      }

      id = R.id.ccPickersms;
      CountryCodePicker ccPickersms = rootView.findViewById(id);
      if (ccPickersms == null) {
        break missingId;
      }

      id = R.id.ccPickerwhatsapp;
      CountryCodePicker ccPickerwhatsapp = rootView.findViewById(id);
      if (ccPickerwhatsapp == null) {
        break missingId;
      }

      // The Java name is derived from the resource name by dropping underscores and capitalising
      // the next letter. So the ID cross_icon becomes the field crossIcon; searching for crossIcon
      // in the layout XML would find nothing.
      id = R.id.cross_icon;
      ImageView crossIcon = rootView.findViewById(id);
      if (crossIcon == null) {
        break missingId;
      }

      id = R.id.divForCreatePost;
      LinearLayout divForCreatePost = rootView.findViewById(id);
      if (divForCreatePost == null) {
        break missingId;
      }

      id = R.id.divider;
      ImageView divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      ImageView divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      ImageView divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.dividerLine;
      ImageView dividerLine = rootView.findViewById(id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.ed_message;
      LocalizedEditTextView edMessage = rootView.findViewById(id);
      if (edMessage == null) {
        break missingId;
      }

      id = R.id.edMilage;
      EditText edMilage = rootView.findViewById(id);
      if (edMilage == null) {
        break missingId;
      }

      id = R.id.edPrice;
      LocalizedEditTextView edPrice = rootView.findViewById(id);
      if (edPrice == null) {
        break missingId;
      }

      id = R.id.edYear;
      EditText edYear = rootView.findViewById(id);
      if (edYear == null) {
        break missingId;
      }

      id = R.id.exteriorColorDiv;
      RelativeLayout exteriorColorDiv = rootView.findViewById(id);
      if (exteriorColorDiv == null) {
        break missingId;
      }

      id = R.id.exterior_color_selected_content;
      EditText exteriorColorSelectedContent = rootView.findViewById(id);
      if (exteriorColorSelectedContent == null) {
        break missingId;
      }

      id = R.id.imagePicker;
      // Looked up as a plain View because it is the root of an included layout. Its real class
      // only matters to the nested binding's own lookups.
      View imagePicker = rootView.findViewById(id);
      if (imagePicker == null) {
        break missingId;
      }
      // Runs before the imagePickerDiv lookup, so a failure inside the nested bind surfaces from
      // ImagePickerLayoutBinding before any later ID here is checked. This method does not catch
      // that failure.
      ImagePickerLayoutBinding binding_imagePicker = ImagePickerLayoutBinding.bind(imagePicker);

      id = R.id.imagePickerDiv;
      LinearLayout imagePickerDiv = rootView.findViewById(id);
      if (imagePickerDiv == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = rootView.findViewById(id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img4;
      ImageView img4 = rootView.findViewById(id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.img5;
      ImageView img5 = rootView.findViewById(id);
      if (img5 == null) {
        break missingId;
      }

      id = R.id.img6;
      ImageView img6 = rootView.findViewById(id);
      if (img6 == null) {
        break missingId;
      }

      id = R.id.img7;
      ImageView img7 = rootView.findViewById(id);
      if (img7 == null) {
        break missingId;
      }

      // imgCross and crossIcon are separate fields bound to separate IDs (imgCross and
      // cross_icon), so setting one has no effect on the other.
      id = R.id.imgCross;
      ImageView imgCross = rootView.findViewById(id);
      if (imgCross == null) {
        break missingId;
      }

      id = R.id.inputExteriorColor;
      LocalizedTextInputLayout inputExteriorColor = rootView.findViewById(id);
      if (inputExteriorColor == null) {
        break missingId;
      }

      id = R.id.inputInteriorColor;
      LocalizedTextInputLayout inputInteriorColor = rootView.findViewById(id);
      if (inputInteriorColor == null) {
        break missingId;
      }

      id = R.id.inputMake;
      LocalizedTextInputLayout inputMake = rootView.findViewById(id);
      if (inputMake == null) {
        break missingId;
      }

      id = R.id.inputMilage;
      LocalizedTextInputLayout inputMilage = rootView.findViewById(id);
      if (inputMilage == null) {
        break missingId;
      }

      // inputMilage2 and inputMilageDiv are separate IDs from inputMilage, so all three must be
      // present for bind to succeed.
      id = R.id.inputMilage2;
      LocalizedTextInputLayout inputMilage2 = rootView.findViewById(id);
      if (inputMilage2 == null) {
        break missingId;
      }

      id = R.id.inputMilageDiv;
      RelativeLayout inputMilageDiv = rootView.findViewById(id);
      if (inputMilageDiv == null) {
        break missingId;
      }

      id = R.id.inputModel;
      LocalizedTextInputLayout inputModel = rootView.findViewById(id);
      if (inputModel == null) {
        break missingId;
      }

      id = R.id.inputPrice;
      TextInputLayout inputPrice = rootView.findViewById(id);
      if (inputPrice == null) {
        break missingId;
      }

      id = R.id.inputSubModel;
      LocalizedTextInputLayout inputSubModel = rootView.findViewById(id);
      if (inputSubModel == null) {
        break missingId;
      }

      id = R.id.inputYear;
      LocalizedTextInputLayout inputYear = rootView.findViewById(id);
      if (inputYear == null) {
        break missingId;
      }

      id = R.id.interior;
      TextView interior = rootView.findViewById(id);
      if (interior == null) {
        break missingId;
      }

      id = R.id.interiorColorDiv;
      RelativeLayout interiorColorDiv = rootView.findViewById(id);
      if (interiorColorDiv == null) {
        break missingId;
      }

      id = R.id.interior_color_selected_content;
      EditText interiorColorSelectedContent = rootView.findViewById(id);
      if (interiorColorSelectedContent == null) {
        break missingId;
      }

      id = R.id.makeDiv;
      RelativeLayout makeDiv = rootView.findViewById(id);
      if (makeDiv == null) {
        break missingId;
      }

      id = R.id.make_selected_content;
      EditText makeSelectedContent = rootView.findViewById(id);
      if (makeSelectedContent == null) {
        break missingId;
      }

      id = R.id.milageDiv;
      RelativeLayout milageDiv = rootView.findViewById(id);
      if (milageDiv == null) {
        break missingId;
      }

      id = R.id.milage_selected_content;
      EditText milageSelectedContent = rootView.findViewById(id);
      if (milageSelectedContent == null) {
        break missingId;
      }

      id = R.id.modelDiv;
      RelativeLayout modelDiv = rootView.findViewById(id);
      if (modelDiv == null) {
        break missingId;
      }

      id = R.id.model_selected_content;
      EditText modelSelectedContent = rootView.findViewById(id);
      if (modelSelectedContent == null) {
        break missingId;
      }

      id = R.id.nestScollView;
      NestedScrollView nestScollView = rootView.findViewById(id);
      if (nestScollView == null) {
        break missingId;
      }

      id = R.id.nextButton;
      // Like imagePicker, this lookup only checks that the view exists. The children of the
      // gradient button layout are resolved by the next call.
      View nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }
      // Any error from GradientButtonBinding.bind propagates straight out of this method, and the
      // numberField lookups below are then never run.
      GradientButtonBinding binding_nextButton = GradientButtonBinding.bind(nextButton);

      id = R.id.numberField;
      EditText numberField = rootView.findViewById(id);
      if (numberField == null) {
        break missingId;
      }

      id = R.id.numberFieldsms;
      EditText numberFieldsms = rootView.findViewById(id);
      if (numberFieldsms == null) {
        break missingId;
      }

      id = R.id.numberFieldwhatsapp;
      EditText numberFieldwhatsapp = rootView.findViewById(id);
      if (numberFieldwhatsapp == null) {
        break missingId;
      }

      id = R.id.phoneSwitchCall;
      SwitchMaterial phoneSwitchCall = rootView.findViewById(id);
      if (phoneSwitchCall == null) {
        break missingId;
      }

      id = R.id.phoneSwitchsms;
      SwitchMaterial phoneSwitchsms = rootView.findViewById(id);
      if (phoneSwitchsms == null) {
        break missingId;
      }

      id = R.id.phoneSwitchwhatsapp;
      // The declared type decides the cast made by findViewById. A SwitchMaterial under this ID
      // still passes, because it is a subclass of SwitchCompat.
      SwitchCompat phoneSwitchwhatsapp = rootView.findViewById(id);
      if (phoneSwitchwhatsapp == null) {
        break missingId;
      }

      id = R.id.priceDiv;
      RelativeLayout priceDiv = rootView.findViewById(id);
      if (priceDiv == null) {
        break missingId;
      }

      id = R.id.progressBarHorizontal;
      ProgressBar progressBarHorizontal = rootView.findViewById(id);
      if (progressBarHorizontal == null) {
        break missingId;
      }

      // The resource name progress_horizontal maps to progressHorizontal, a different ID from
      // progressBarHorizontal above. Both must be present.
      id = R.id.progress_horizontal;
      ProgressBar progressHorizontal = rootView.findViewById(id);
      if (progressHorizontal == null) {
        break missingId;
      }

      // The resource name rangeSeekbar_price keeps its capital S and drops the underscore to give
      // rangeSeekbarPrice. rangeSeekbar_year below maps to rangeSeekbarYear the same way.
      id = R.id.rangeSeekbar_price;
      CrystalRangeSeekbar rangeSeekbarPrice = rootView.findViewById(id);
      if (rangeSeekbarPrice == null) {
        break missingId;
      }

      id = R.id.rangeSeekbar_year;
      CrystalRangeSeekbar rangeSeekbarYear = rootView.findViewById(id);
      if (rangeSeekbarYear == null) {
        break missingId;
      }

      id = R.id.recycleBg;
      LinearLayout recycleBg = rootView.findViewById(id);
      if (recycleBg == null) {
        break missingId;
      }

      id = R.id.searchByBodyTypeContainer;
      LinearLayout searchByBodyTypeContainer = rootView.findViewById(id);
      if (searchByBodyTypeContainer == null) {
        break missingId;
      }

      id = R.id.seekBarDiv;
      LinearLayout seekBarDiv = rootView.findViewById(id);
      if (seekBarDiv == null) {
        break missingId;
      }

      id = R.id.sms;
      ImageView sms = rootView.findViewById(id);
      if (sms == null) {
        break missingId;
      }

      id = R.id.smsdividerLine;
      ImageView smsdividerLine = rootView.findViewById(id);
      if (smsdividerLine == null) {
        break missingId;
      }

      id = R.id.subModelDiv;
      RelativeLayout subModelDiv = rootView.findViewById(id);
      if (subModelDiv == null) {
        break missingId;
      }

      id = R.id.sub_model_selected_content;
      EditText subModelSelectedContent = rootView.findViewById(id);
      if (subModelSelectedContent == null) {
        break missingId;
      }

      id = R.id.switch_hide_price;
      SwitchMaterial switchHidePrice = rootView.findViewById(id);
      if (switchHidePrice == null) {
        break missingId;
      }

      id = R.id.switch_hide_price_post;
      SwitchMaterial switchHidePricePost = rootView.findViewById(id);
      if (switchHidePricePost == null) {
        break missingId;
      }

      id = R.id.toolbarDiv;
      ConstraintLayout toolbarDiv = rootView.findViewById(id);
      if (toolbarDiv == null) {
        break missingId;
      }

      id = R.id.transmissionTypeContainer;
      LinearLayout transmissionTypeContainer = rootView.findViewById(id);
      if (transmissionTypeContainer == null) {
        break missingId;
      }

      id = R.id.txt_above_below;
      TextView txtAboveBelow = rootView.findViewById(id);
      if (txtAboveBelow == null) {
        break missingId;
      }

      id = R.id.txt_all_or_end;
      TextView txtAllOrEnd = rootView.findViewById(id);
      if (txtAllOrEnd == null) {
        break missingId;
      }

      id = R.id.txt_clear;
      LocalizedTextView txtClear = rootView.findViewById(id);
      if (txtClear == null) {
        break missingId;
      }

      id = R.id.txtExit;
      LocalizedTextView txtExit = rootView.findViewById(id);
      if (txtExit == null) {
        break missingId;
      }

      id = R.id.txt_filter;
      LocalizedTextView txtFilter = rootView.findViewById(id);
      if (txtFilter == null) {
        break missingId;
      }

      id = R.id.txt_hide_price;
      LocalizedTextView txtHidePrice = rootView.findViewById(id);
      if (txtHidePrice == null) {
        break missingId;
      }

      id = R.id.txt_line;
      TextView txtLine = rootView.findViewById(id);
      if (txtLine == null) {
        break missingId;
      }

      id = R.id.txt_line2;
      TextView txtLine2 = rootView.findViewById(id);
      if (txtLine2 == null) {
        break missingId;
      }

      id = R.id.txt_price_range;
      LocalizedTextView txtPriceRange = rootView.findViewById(id);
      if (txtPriceRange == null) {
        break missingId;
      }

      id = R.id.txt_price_start;
      TextView txtPriceStart = rootView.findViewById(id);
      if (txtPriceStart == null) {
        break missingId;
      }

      id = R.id.txtRegularPost;
      LocalizedTextView txtRegularPost = rootView.findViewById(id);
      if (txtRegularPost == null) {
        break missingId;
      }

      id = R.id.txt_year_range;
      LocalizedTextView txtYearRange = rootView.findViewById(id);
      if (txtYearRange == null) {
        break missingId;
      }

      id = R.id.txt_year_range_end;
      TextView txtYearRangeEnd = rootView.findViewById(id);
      if (txtYearRangeEnd == null) {
        break missingId;
      }

      id = R.id.txt_year_range_start;
      TextView txtYearRangeStart = rootView.findViewById(id);
      if (txtYearRangeStart == null) {
        break missingId;
      }

      id = R.id.whatsapp;
      ImageView whatsapp = rootView.findViewById(id);
      if (whatsapp == null) {
        break missingId;
      }

      id = R.id.whatsappdividerLine;
      ImageView whatsappdividerLine = rootView.findViewById(id);
      if (whatsappdividerLine == null) {
        break missingId;
      }

      // The last lookup. Reaching the return below means every variable in the block is non-null,
      // which is what the constructor's NonNull annotations require.
      id = R.id.yearDiv;
      RelativeLayout yearDiv = rootView.findViewById(id);
      if (yearDiv == null) {
        break missingId;
      }

      // The cast of rootView happens only after every lookup has passed, so a root that is not a
      // RelativeLayout shows up as ClassCastException here, not as a missing-ID error. The two
      // nested bindings are passed in place of their raw views, in the same positions the
      // constructor declares them.
      return new ActivityFilterBinding((RelativeLayout) rootView, bottomDiv, call, ccPicker,
          ccPickersms, ccPickerwhatsapp, crossIcon, divForCreatePost, divider, divider1, divider2,
          dividerLine, edMessage, edMilage, edPrice, edYear, exteriorColorDiv,
          exteriorColorSelectedContent, binding_imagePicker, imagePickerDiv, img1, img2, img3, img4,
          img5, img6, img7, imgCross, inputExteriorColor, inputInteriorColor, inputMake,
          inputMilage, inputMilage2, inputMilageDiv, inputModel, inputPrice, inputSubModel,
          inputYear, interior, interiorColorDiv, interiorColorSelectedContent, makeDiv,
          makeSelectedContent, milageDiv, milageSelectedContent, modelDiv, modelSelectedContent,
          nestScollView, binding_nextButton, numberField, numberFieldsms, numberFieldwhatsapp,
          phoneSwitchCall, phoneSwitchsms, phoneSwitchwhatsapp, priceDiv, progressBarHorizontal,
          progressHorizontal, rangeSeekbarPrice, rangeSeekbarYear, recycleBg,
          searchByBodyTypeContainer, seekBarDiv, sms, smsdividerLine, subModelDiv,
          subModelSelectedContent, switchHidePrice, switchHidePricePost, toolbarDiv,
          transmissionTypeContainer, txtAboveBelow, txtAllOrEnd, txtClear, txtExit, txtFilter,
          txtHidePrice, txtLine, txtLine2, txtPriceRange, txtPriceStart, txtRegularPost,
          txtYearRange, txtYearRangeEnd, txtYearRangeStart, whatsapp, whatsappdividerLine,
          yearDiv);
    }
    // Reached only by a break, so id holds the failing lookup's ID. getResourceName turns the
    // integer into a readable package:type/entry name. For example, if txtExit is missing, the
    // name ends in id/txtExit.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing view as a NullPointerException rather than returning null. Callers such as
    // inflate never see a partly built binding, and the message names exactly one ID: the first
    // missing one in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
