/*
 * Declares the view handles of row_item_search_by_body_type, with static inflate and bind methods.
 * The handles are imgCar, the mainDiv RelativeLayout, a ContentLoadingProgressBar and txtCardName.
 * The overloads without a component take DataBindingUtil's default component and forward to the
 * deprecated overloads. Those hand the layout id to ViewDataBinding, which returns the binding
 * built for that layout.
 */
package com.hi5.motor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hi5.motor.R;

public abstract class RowItemSearchByBodyTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCar;

  @NonNull
  public final RelativeLayout mainDiv;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final TextView txtCardName;

  /**
   * The four views come already cast from the implementing class and stay fixed in final fields.
   */
  protected RowItemSearchByBodyTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgCar, RelativeLayout mainDiv,
      ContentLoadingProgressBar progressBar, TextView txtCardName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCar = imgCar;
    this.mainDiv = mainDiv;
    this.progressBar = progressBar;
    this.txtCardName = txtCardName;
  }

  @NonNull
  public static RowItemSearchByBodyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemSearchByBodyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot true the new row is added to root, otherwise root only
    // shapes its layout parameters.
    return ViewDataBinding.<RowItemSearchByBodyTypeBinding>inflateInternal(inflater, R.layout.row_item_search_by_body_type, root, attachToRoot, component);
  }

  @NonNull
  public static RowItemSearchByBodyTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemSearchByBodyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout with no parent and no attach, so the caller adds getRoot() to its container.
    return ViewDataBinding.<RowItemSearchByBodyTypeBinding>inflateInternal(inflater, R.layout.row_item_search_by_body_type, null, false, component);
  }

  @NonNull
  public static RowItemSearchByBodyTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemSearchByBodyTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view should already be inflated from this layout; the binding found for it is cast to this
    // type.
    return (RowItemSearchByBodyTypeBinding)bind(component, view, R.layout.row_item_search_by_body_type);
  }
}
