/*
 * Holds typed references to the views of the activity_bording_screen layout, so callers need no
 * findViewById. inflate builds the layout and hands the root to bind. bind looks up each required
 * child by ID in a fixed order and passes the results to the private constructor, which only
 * stores them. If a child is absent, bind throws a NullPointerException naming that ID instead of
 * returning a partly filled object, so every public field is non-null once a binding exists.
 */
package com.hi5.motor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.hi5.motor.R;
import com.hi5.motor.custom.LocalizedTextView;

/**
 * Instances exist only through inflate or bind.
 */
public final class ActivityBordingScreenBinding implements ViewBinding {
  /**
   * Same object as llMain; returned by getRoot().
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView car;

  @NonNull
  public final AppCompatImageView frame;

  @NonNull
  public final AppCompatImageView handAndGlass;

  @NonNull
  public final AppCompatImageView handAndMobile;

  @NonNull
  public final AppCompatImageView img1;

  @NonNull
  public final AppCompatImageView img2;

  @NonNull
  public final LocalizedTextView lang;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llTitle2;

  @NonNull
  public final AppCompatImageView page1;

  @NonNull
  public final AppCompatImageView page2;

  @NonNull
  public final LocalizedTextView signUp;

  @NonNull
  public final LocalizedTextView slider1Text;

  @NonNull
  public final LocalizedTextView slider2Text;

  @NonNull
  public final LocalizedTextView textView1;

  @NonNull
  public final LocalizedTextView textView2;

  @NonNull
  public final LocalizedTextView txtSkip;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Private and reached only from bind, which has already checked every argument for null.
   */
  private ActivityBordingScreenBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView car, @NonNull AppCompatImageView frame,
      @NonNull AppCompatImageView handAndGlass, @NonNull AppCompatImageView handAndMobile,
      @NonNull AppCompatImageView img1, @NonNull AppCompatImageView img2,
      @NonNull LocalizedTextView lang, @NonNull LinearLayout llMain, @NonNull LinearLayout llTitle,
      @NonNull LinearLayout llTitle2, @NonNull AppCompatImageView page1,
      @NonNull AppCompatImageView page2, @NonNull LocalizedTextView signUp,
      @NonNull LocalizedTextView slider1Text, @NonNull LocalizedTextView slider2Text,
      @NonNull LocalizedTextView textView1, @NonNull LocalizedTextView textView2,
      @NonNull LocalizedTextView txtSkip, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.car = car;
    this.frame = frame;
    this.handAndGlass = handAndGlass;
    this.handAndMobile = handAndMobile;
    this.img1 = img1;
    this.img2 = img2;
    this.lang = lang;
    this.llMain = llMain;
    this.llTitle = llTitle;
    this.llTitle2 = llTitle2;
    this.page1 = page1;
    this.page2 = page2;
    this.signUp = signUp;
    this.slider1Text = slider1Text;
    this.slider2Text = slider2Text;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.txtSkip = txtSkip;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBordingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the layout_
    // attributes on the XML root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBordingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Passing parent still lets the inflater create layout
    // params that fit it, and adding the view by hand afterwards gives the same result as
    // attaching. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bording_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBordingScreenBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: every lookup first stores its resource ID in id, so a break leaves id naming
    // the view that was not found, and the code after the block turns it into the error. Lookups
    // stop at the first missing view.
    missingId: {
      id = R.id.car;
      AppCompatImageView car = rootView.findViewById(id);
      if (car == null) {
        break missingId;
      }

      id = R.id.frame;
      AppCompatImageView frame = rootView.findViewById(id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.hand_and_glass;
      AppCompatImageView handAndGlass = rootView.findViewById(id);
      if (handAndGlass == null) {
        break missingId;
      }

      id = R.id.hand_and_mobile;
      AppCompatImageView handAndMobile = rootView.findViewById(id);
      if (handAndMobile == null) {
        break missingId;
      }

      id = R.id.img1;
      AppCompatImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      AppCompatImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.lang;
      LocalizedTextView lang = rootView.findViewById(id);
      if (lang == null) {
        break missingId;
      }

      // llMain is not looked up, because the root itself is that layout. The root must therefore
      // be a LinearLayout, or the cast throws ClassCastException.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.llTitle;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.llTitle2;
      LinearLayout llTitle2 = rootView.findViewById(id);
      if (llTitle2 == null) {
        break missingId;
      }

      id = R.id.page1;
      AppCompatImageView page1 = rootView.findViewById(id);
      if (page1 == null) {
        break missingId;
      }

      id = R.id.page2;
      AppCompatImageView page2 = rootView.findViewById(id);
      if (page2 == null) {
        break missingId;
      }

      id = R.id.signUp;
      LocalizedTextView signUp = rootView.findViewById(id);
      if (signUp == null) {
        break missingId;
      }

      id = R.id.slider1Text;
      LocalizedTextView slider1Text = rootView.findViewById(id);
      if (slider1Text == null) {
        break missingId;
      }

      id = R.id.slider2Text;
      LocalizedTextView slider2Text = rootView.findViewById(id);
      if (slider2Text == null) {
        break missingId;
      }

      id = R.id.textView1;
      LocalizedTextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      LocalizedTextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.txtSkip;
      LocalizedTextView txtSkip = rootView.findViewById(id);
      if (txtSkip == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new ActivityBordingScreenBinding((LinearLayout) rootView, car, frame, handAndGlass,
          handAndMobile, img1, img2, lang, llMain, llTitle, llTitle2, page1, page2, signUp,
          slider1Text, slider2Text, textView1, textView2, txtSkip, viewPager2);
    }
    // getResourceName turns the ID into a name of the form package:id/entry. For example, a
    // missing signUp view gives "Missing required view with ID: " followed by a name ending in
    // id/signUp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
