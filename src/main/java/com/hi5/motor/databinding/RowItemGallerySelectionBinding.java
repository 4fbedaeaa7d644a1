/*
 * Declares final references to the four id'd views of the row_item_gallery_selection layout, plus
 * the static factories that inflate that layout or attach to it through the data binding library.
 * Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.row_item_gallery_selection. The library then builds the concrete subclass, whose
 * constructor finds the views and hands them to the protected constructor here. Overloads without
 * a component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.hi5.motor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.hi5.motor.R;

public abstract class RowItemGallerySelectionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCover;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ConstraintLayout imageDiv;

  @NonNull
  public final ImageView imageView;

  /**
   * Runs only inside a subclass constructor, since the class is abstract. The four references are
   * final, so a binding keeps the same views for its whole life. _localFieldCount is the number of
   * observed fields and goes unchanged to ViewDataBinding.
   */
  protected RowItemGallerySelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCover, MaterialCardView cardView, ConstraintLayout imageDiv, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCover = btnCover;
    this.cardView = cardView;
    this.imageDiv = imageDiv;
    this.imageView = imageView;
  }

  /**
   * Keeps the parent so the inflated root gets that container's layout params, then forwards the
   * default component to the overload that does the work.
   */
  @NonNull
  public static RowItemGallerySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemGallerySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowItemGallerySelectionBinding>inflateInternal(inflater, R.layout.row_item_gallery_selection, root, attachToRoot, component);
  }

  @NonNull
  public static RowItemGallerySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent and attachToRoot false leave the root unattached, with no layout params taken
   * from a container.
   */
  @NonNull
  @Deprecated
  public static RowItemGallerySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowItemGallerySelectionBinding>inflateInternal(inflater, R.layout.row_item_gallery_selection, null, false, component);
  }

  public static RowItemGallerySelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout. The layout id tells the library which concrete
   * binding to build for it.
   */
  @Deprecated
  public static RowItemGallerySelectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowItemGallerySelectionBinding)bind(component, view, R.layout.row_item_gallery_selection);
  }
}
