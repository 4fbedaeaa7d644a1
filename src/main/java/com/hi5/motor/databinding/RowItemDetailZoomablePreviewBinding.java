/*
 * Declares the view handles of row_item_detail_zoomable_preview: photoView, an AppCompatImageView,
 * and waterMark, a plain ImageView. Static inflate and bind methods build the binding. The
 * overloads without a component fetch DataBindingUtil's default one and forward to the deprecated
 * overloads, which pass the layout id to ViewDataBinding so that it returns the concrete binding.
 */
package com.hi5.motor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hi5.motor.R;

public abstract class RowItemDetailZoomablePreviewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView photoView;

  @NonNull
  public final ImageView waterMark;

  /**
   * Both views arrive already typed from the implementing class and are kept in final fields for
   * the binding's lifetime.
   */
  protected RowItemDetailZoomablePreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView photoView, ImageView waterMark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoView = photoView;
    this.waterMark = waterMark;
  }

  @NonNull
  public static RowItemDetailZoomablePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemDetailZoomablePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; when attachToRoot is true the row is added to root, otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<RowItemDetailZoomablePreviewBinding>inflateInternal(inflater, R.layout.row_item_detail_zoomable_preview, root, attachToRoot, component);
  }

  @NonNull
  public static RowItemDetailZoomablePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemDetailZoomablePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must place getRoot() into its own container.
    return ViewDataBinding.<RowItemDetailZoomablePreviewBinding>inflateInternal(inflater, R.layout.row_item_detail_zoomable_preview, null, false, component);
  }

  @NonNull
  public static RowItemDetailZoomablePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemDetailZoomablePreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works on a view already inflated from this layout and casts the binding found for the layout
    // id.
    return (RowItemDetailZoomablePreviewBinding)bind(component, view, R.layout.row_item_detail_zoomable_preview);
  }
}
