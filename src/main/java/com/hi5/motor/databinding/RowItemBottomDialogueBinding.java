/*
 * Declares the typed view handles for row_item_bottom_dialogue, an icon ImageView and a heading
 * TextView, and the static factories that create them. Each inflate and bind overload without a
 * component fills in DataBindingUtil's default component. It then forwards to the overload that
 * passes R.layout.row_item_bottom_dialogue to ViewDataBinding, which returns the concrete binding
 * for that layout.
 */
package com.hi5.motor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hi5.motor.R;

public abstract class RowItemBottomDialogueBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView textHeading;

  protected RowItemBottomDialogueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView textHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.textHeading = textHeading;
  }

  @NonNull
  public static RowItemBottomDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemBottomDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so with true the inflated row is added to root; root may
    // also be null.
    return ViewDataBinding.<RowItemBottomDialogueBinding>inflateInternal(inflater, R.layout.row_item_bottom_dialogue, root, attachToRoot, component);
  }

  @NonNull
  public static RowItemBottomDialogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemBottomDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<RowItemBottomDialogueBinding>inflateInternal(inflater, R.layout.row_item_bottom_dialogue, null, false, component);
  }

  @NonNull
  public static RowItemBottomDialogueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemBottomDialogueBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id over the given view and casts it to this type.
    return (RowItemBottomDialogueBinding)bind(component, view, R.layout.row_item_bottom_dialogue);
  }
}
