/*
 * Declares the view handles of row_item_color_selection and the static factories that build them.
 * The handles are the colorIcon and imgTick ImageViews, the RelativeLayout maindiv and the
 * txtColorName TextView. The short inflate and bind overloads supply DataBindingUtil's default
 * component and delegate to the deprecated overloads. Those overloads hand
 * R.layout.row_item_color_selection to ViewDataBinding to build the concrete binding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hi5.motor.R;

public abstract class RowItemColorSelectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView colorIcon;

  @NonNull
  public final ImageView imgTick;

  @NonNull
  public final RelativeLayout maindiv;

  @NonNull
  public final TextView txtColorName;

  /**
   * Subclasses pass the four views already cast; each field is final, so they are stored once and
   * never reassigned.
   */
  protected RowItemColorSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView colorIcon, ImageView imgTick, RelativeLayout maindiv, TextView txtColorName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorIcon = colorIcon;
    this.imgTick = imgTick;
    this.maindiv = maindiv;
    this.txtColorName = txtColorName;
  }

  @NonNull
  public static RowItemColorSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemColorSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation runs through ViewDataBinding, so the result is the binding class tied to this
    // layout id; with attachToRoot true the row is added to root.
    return ViewDataBinding.<RowItemColorSelectionBinding>inflateInternal(inflater, R.layout.row_item_color_selection, root, attachToRoot, component);
  }

  @NonNull
  public static RowItemColorSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemColorSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the three-argument path with a null parent and no attach, so no parent supplies
    // layout parameters.
    return ViewDataBinding.<RowItemColorSelectionBinding>inflateInternal(inflater, R.layout.row_item_color_selection, null, false, component);
  }

  @NonNull
  public static RowItemColorSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemColorSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding that data binding associates with view under this layout id, cast to
    // this type.
    return (RowItemColorSelectionBinding)bind(component, view, R.layout.row_item_color_selection);
  }
}
