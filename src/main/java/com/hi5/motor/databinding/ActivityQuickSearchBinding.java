/*
 * Builds the quick-search screen's layout and holds a typed reference to each of its required
 * views, with a ScrollView as root. Both inflate overloads funnel into bind, which looks up every
 * view by id in a fixed order and throws on the first one it cannot find. The view with id btn is
 * wrapped in its own BottomBtnLayoutBinding rather than kept as a plain View. All fields are final
 * and set once by the private constructor, so an instance exists only after bind has found all
 * twenty views.
 */
package com.hi5.motor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hi5.motor.R;
import com.hi5.motor.custom.LocalizedTextView;

public final class ActivityQuickSearchBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView border1;

  @NonNull
  public final TextView border2;

  @NonNull
  public final TextView border3;

  /**
   * Holds a nested binding built from the btn view, so callers reach that included layout's views
   * through this object instead of through findViewById.
   */
  @NonNull
  public final BottomBtnLayoutBinding btn;

  @NonNull
  public final RelativeLayout makeDiv;

  @NonNull
  public final TextView makeSelectedContent;

  @NonNull
  public final RelativeLayout modelDiv;

  @NonNull
  public final TextView modelSelectedContent;

  @NonNull
  public final RecyclerView recentSearchRecyclerView;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final ImageView rightArrow1;

  @NonNull
  public final ImageView rightArrow2;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarBorder;

  @NonNull
  public final LocalizedTextView txtMake;

  @NonNull
  public final LocalizedTextView txtModel;

  @NonNull
  public final LocalizedTextView txtQuickSearch;

  @NonNull
  public final LocalizedTextView txtYear;

  @NonNull
  public final RelativeLayout yearDiv;

  @NonNull
  public final TextView yearSelectedContent;

  private ActivityQuickSearchBinding(@NonNull ScrollView rootView, @NonNull TextView border1,
      @NonNull TextView border2, @NonNull TextView border3, @NonNull BottomBtnLayoutBinding btn,
      @NonNull RelativeLayout makeDiv, @NonNull TextView makeSelectedContent,
      @NonNull RelativeLayout modelDiv, @NonNull TextView modelSelectedContent,
      @NonNull RecyclerView recentSearchRecyclerView, @NonNull ImageView rightArrow,
      @NonNull ImageView rightArrow1, @NonNull ImageView rightArrow2, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarBorder, @NonNull LocalizedTextView txtMake,
      @NonNull LocalizedTextView txtModel, @NonNull LocalizedTextView txtQuickSearch,
      @NonNull LocalizedTextView txtYear, @NonNull RelativeLayout yearDiv,
      @NonNull TextView yearSelectedContent) {
    this.rootView = rootView;
    this.border1 = border1;
    this.border2 = border2;
    this.border3 = border3;
    this.btn = btn;
    this.makeDiv = makeDiv;
    this.makeSelectedContent = makeSelectedContent;
    this.modelDiv = modelDiv;
    this.modelSelectedContent = modelSelectedContent;
    this.recentSearchRecyclerView = recentSearchRecyclerView;
    this.rightArrow = rightArrow;
    this.rightArrow1 = rightArrow1;
    this.rightArrow2 = rightArrow2;
    this.toolbar = toolbar;
    this.toolbarBorder = toolbarBorder;
    this.txtMake = txtMake;
    this.txtModel = txtModel;
    this.txtQuickSearch = txtQuickSearch;
    this.txtYear = txtYear;
    this.yearDiv = yearDiv;
    this.yearSelectedContent = yearSelectedContent;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same view that bind received, cast to ScrollView, not a fresh lookup.
    return rootView;
  }

  @NonNull
  public static ActivityQuickSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root is detached and must be
    // added to a view tree by the caller, for example via setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuickSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here even when attachToParent is true, because LayoutInflater.inflate
    // returns the parent instead of the inflated view when it attaches; the parent is used only to
    // build layout params, and attaching is done by hand on the next lines so bind gets the
    // layout's own root.
    View root = inflater.inflate(R.layout.activity_quick_search, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuickSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores the id before calling findViewById, so after any break the id variable
    // names exactly the view that was missing; lookups run in declaration order, so if both
    // border2 and toolbar were absent only border2 would be reported.
    missingId: {
      id = R.id.border1;
      TextView border1 = rootView.findViewById(id);
      if (border1 == null) {
        break missingId;
      }

      id = R.id.border2;
      TextView border2 = rootView.findViewById(id);
      if (border2 == null) {
        break missingId;
      }

      id = R.id.border3;
      TextView border3 = rootView.findViewById(id);
      if (border3 == null) {
        break missingId;
      }

      id = R.id.btn;
      View btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }
      // The nested binding is built as soon as btn is found, before the remaining lookups run.
      BottomBtnLayoutBinding binding__btn = BottomBtnLayoutBinding.bind(btn);

      id = R.id.makeDiv;
      RelativeLayout makeDiv = rootView.findViewById(id);
      if (makeDiv == null) {
        break missingId;
      }

      id = R.id.make_selected_content;
      TextView makeSelectedContent = rootView.findViewById(id);
      if (makeSelectedContent == null) {
        break missingId;
      }

      id = R.id.modelDiv;
      RelativeLayout modelDiv = rootView.findViewById(id);
      if (modelDiv == null) {
        break missingId;
      }

      id = R.id.model_selected_content;
      TextView modelSelectedContent = rootView.findViewById(id);
      if (modelSelectedContent == null) {
        break missingId;
      }

      id = R.id.recentSearchRecyclerView;
      RecyclerView recentSearchRecyclerView = rootView.findViewById(id);
      if (recentSearchRecyclerView == null) {
        break missingId;
      }

      id = R.id.rightArrow;
      ImageView rightArrow = rootView.findViewById(id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.rightArrow1;
      ImageView rightArrow1 = rootView.findViewById(id);
      if (rightArrow1 == null) {
        break missingId;
      }

      id = R.id.rightArrow2;
      ImageView rightArrow2 = rootView.findViewById(id);
      if (rightArrow2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarBorder;
      TextView toolbarBorder = rootView.findViewById(id);
      if (toolbarBorder == null) {
        break missingId;
      }

      id = R.id.txtMake;
      LocalizedTextView txtMake = rootView.findViewById(id);
      if (txtMake == null) {
        break missingId;
      }

      id = R.id.txtModel;
      LocalizedTextView txtModel = rootView.findViewById(id);
      if (txtModel == null) {
        break missingId;
      }

      id = R.id.txtQuickSearch;
      LocalizedTextView txtQuickSearch = rootView.findViewById(id);
      if (txtQuickSearch == null) {
        break missingId;
      }

      id = R.id.txtYear;
      LocalizedTextView txtYear = rootView.findViewById(id);
      if (txtYear == null) {
        break missingId;
      }

      id = R.id.yearDiv;
      RelativeLayout yearDiv = rootView.findViewById(id);
      if (yearDiv == null) {
        break missingId;
      }

      id = R.id.year_selected_content;
      TextView yearSelectedContent = rootView.findViewById(id);
      if (yearSelectedContent == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the cast requires the given root to be a
      // ScrollView, otherwise a ClassCastException is thrown instead of the missing-view error.
      return new ActivityQuickSearchBinding((ScrollView) rootView, border1, border2, border3,
          binding__btn, makeDiv, makeSelectedContent, modelDiv, modelSelectedContent,
          recentSearchRecyclerView, rightArrow, rightArrow1, rightArrow2, toolbar, toolbarBorder,
          txtMake, txtModel, txtQuickSearch, txtYear, yearDiv, yearSelectedContent);
    }
    // Turns the numeric id left by the break into its resource name, so the message names the
    // view; for example a layout without txtYear yields a message ending in that id's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
