/*
 * Declares final references to the four id'd views of row_item_milage, plus static factories that
 * inflate that layout or attach to it through the data binding library. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.row_item_milage. The
 * library builds the concrete subclass, which finds the views and passes them to the protected
 * constructor. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.hi5.motor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hi5.motor.R;

public abstract class RowItemMilageBinding extends ViewDataBinding {
  @NonNull
  public final TextView borderTxt;

  @NonNull
  public final ConstraintLayout mainDiv;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final TextView txtMilage;

  /**
   * Runs only inside a subclass constructor. Arguments follow alphabetical field order, so the
   * subclass must pass each view in its matching position, and the TextViews borderTxt and
   * txtMilage could be swapped without a compile error.
   */
  protected RowItemMilageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView borderTxt, ConstraintLayout mainDiv, ImageView rightArrow, TextView txtMilage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.borderTxt = borderTxt;
    this.mainDiv = mainDiv;
    this.rightArrow = rightArrow;
    this.txtMilage = txtMilage;
  }

  /**
   * Keeps the parent so the root gets its layout params, then forwards the default component.
   */
  @NonNull
  public static RowItemMilageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemMilageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowItemMilageBinding>inflateInternal(inflater, R.layout.row_item_milage, root, attachToRoot, component);
  }

  @NonNull
  public static RowItemMilageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemMilageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the root gets no layout params from a container.
    return ViewDataBinding.<RowItemMilageBinding>inflateInternal(inflater, R.layout.row_item_milage, null, false, component);
  }

  public static RowItemMilageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated view. The layout id lets the library choose which concrete binding
   * to build.
   */
  @Deprecated
  public static RowItemMilageBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowItemMilageBinding)bind(component, view, R.layout.row_item_milage);
  }
}
