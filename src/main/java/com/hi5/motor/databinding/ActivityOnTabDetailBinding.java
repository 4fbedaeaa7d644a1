/*
 * Binds the views of the activity_on_tab_detail layout to typed fields so callers reach them
 * without repeated lookups. The inflate methods create the layout and pass its root to bind. bind
 * looks up each required view by id in a fixed order, wraps the included shimmer view in its own
 * binding, and builds the instance through the private constructor. A missing view stops the
 * lookup at once and raises a NullPointerException that names the missing id.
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
import androidx.viewbinding.ViewBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.hi5.motor.R;
import com.hi5.motor.custom.LocalizedTextView;

public final class ActivityOnTabDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShimmerRecyclerView allSearchResultRecyclerView;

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
   * Holds the binding of the included shimmer layout rather than the view with id shimmer itself.
   */
  @NonNull
  public final ShimmerForSearchResultBinding shimmer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final LocalizedTextView txtVerified;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so none of these fields
   * is null.
   */
  private ActivityOnTabDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ShimmerRecyclerView allSearchResultRecyclerView, @NonNull ImageView backButton,
      @NonNull RelativeLayout bg, @NonNull LinearLayout mainDiv,
      @NonNull NestedScrollView nestedScrollView, @NonNull ProgressBar progressBar,
      @NonNull FrameLayout searchByBodyTypeContainer, @NonNull ShimmerForSearchResultBinding shimmer,
      @NonNull TextView title, @NonNull TextView txtCount,
      @NonNull LocalizedTextView txtVerified) {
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
  public static ActivityOnTabDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnTabDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, while
    // attaching is left to the next step; so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_on_tab_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnTabDetailBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a failed lookup, it still holds the id that was
    // not found, for the error message.
    int id;
    // Each break leaves this block and skips the return, falling through to the error, so the
    // lookup order decides which missing view gets reported.
    missingId: {
      id = R.id.allSearchResultRecyclerView;
      ShimmerRecyclerView allSearchResultRecyclerView = rootView.findViewById(id);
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
      View shimmer = rootView.findViewById(id);
      if (shimmer == null) {
        break missingId;
      }
      // The include is found as a plain View and handed to ShimmerForSearchResultBinding.bind, and
      // the result is what the shimmer field stores.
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

      return new ActivityOnTabDetailBinding((LinearLayout) rootView, allSearchResultRecyclerView,
          backButton, bg, mainDiv, nestedScrollView, progressBar, searchByBodyTypeContainer,
          binding_shimmer, title, txtCount, txtVerified);
    }
    // getResourceName turns the numeric id into its package:type/entry name; if title were
    // missing, the message would end with com.hi5.motor:id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
