/*
 * Exposes the on-tab detail layout, with a LinearLayout root and eleven required parts, one of
 * them an included shimmer layout. inflate builds the view tree and hands it to bind, which looks
 * each part up in a fixed order. The first one not found stops the lookup and raises a
 * NullPointerException naming that id. Only when every lookup succeeds is the binding built, so
 * all its public fields are non-null for its whole life.
 */
package com.hi5.motor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hi5.motor.R;
import com.hi5.motor.custom.LocalizedTextView;

public final class FragmentOnTabDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView allSearchResultRecyclerView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RelativeLayout bg;

  @NonNull
  public final LinearLayout mainDiv;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout searchByBodyTypeContainer;

  /**
   * Holds the included layout's own binding rather than its root view, so its children are reached
   * through this object.
   */
  @NonNull
  public final ShimmerForSearchResultBinding shimmer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final LocalizedTextView txtVerified;

  private FragmentOnTabDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView allSearchResultRecyclerView, @NonNull ImageView backButton,
      @NonNull RelativeLayout bg, @NonNull LinearLayout mainDiv,
      @NonNull NestedScrollView nestedScrollView, @NonNull ProgressBar progressBar,
      @NonNull FrameLayout searchByBodyTypeContainer, @NonNull ShimmerForSearchResultBinding shimmer,
      @NonNull TextView title, @NonNull TextView txtCount, @NonNull LocalizedTextView txtVerified) {
    this.rootView = rootView;
    this.allSearchResultRecyclerView = allSearchResultRecyclerView;
    this.backButton = backButton;
    this.bg = bg;
    this.mainDiv = mainDiv;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.searchByBodyTypeContainer = searchByBodyTypeContainer;
    this.shimmer = shimmer;
    this.title = title;
    this.txtCount = txtCount;
    this.txtVerified = txtVerified;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnTabDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnTabDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_on_tab_detail, parent, false);
    // If attachToParent is true, parent must be non-null, since the view is added by hand after
    // being inflated unattached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnTabDetailBinding bind(@NonNull View rootView) {
    // Each step below sets the id first and then looks it up. A break leaves the id of the first
    // missing view for the message after the block. Lookups after a missing view are never
    // attempted.
    int id;
    missingId: {
      id = R.id.allSearchResultRecyclerView;
      RecyclerView allSearchResultRecyclerView = rootView.findViewById(id);
      if (allSearchResultRecyclerView == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bg;
      RelativeLayout bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.mainDiv;
      LinearLayout mainDiv = rootView.findViewById(id);
      if (mainDiv == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.searchByBodyTypeContainer;
      FrameLayout searchByBodyTypeContainer = rootView.findViewById(id);
      if (searchByBodyTypeContainer == null) {
        break missingId;
      }

      id = R.id.shimmer;
      // The include is found as a plain View, because its type depends on the included layout. It
      // is then wrapped in that layout's binding.
      View shimmer = rootView.findViewById(id);
      if (shimmer == null) {
        break missingId;
      }
      // The nested bind runs before title, txtCount and txtVerified are checked, so anything it
      // throws surfaces ahead of a missing view further down.
      ShimmerForSearchResultBinding binding_shimmer = ShimmerForSearchResultBinding.bind(shimmer);

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txtCount;
      TextView txtCount = rootView.findViewById(id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txtVerified;
      LocalizedTextView txtVerified = rootView.findViewById(id);
      if (txtVerified == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException if the given view is not a LinearLayout, even
      // when all child lookups succeeded.
      return new FragmentOnTabDetailBinding((LinearLayout) rootView, allSearchResultRecyclerView,
          backButton, bg, mainDiv, nestedScrollView, progressBar, searchByBodyTypeContainer,
          binding_shimmer, title, txtCount, txtVerified);
    }
    // Converts the saved id into its resource name, so the message identifies which required view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
