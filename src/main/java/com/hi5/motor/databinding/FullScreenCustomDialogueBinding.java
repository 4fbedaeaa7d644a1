/*
 * Declares typed fields for the full-screen dialogue layout, a border text, a progress bar, a web
 * view and a nested binding for the included toolbar, on top of ViewDataBinding. All static
 * inflate and bind overloads go through ViewDataBinding with the full_screen_custom_dialogue
 * layout. The overloads without a component argument supply the default component. A concrete
 * subclass provides the views and the toolbar binding through the protected constructor.
 */
package com.hi5.motor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hi5.motor.R;

public abstract class FullScreenCustomDialogueBinding extends ViewDataBinding {
  @NonNull
  public final TextView border;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * This field is a binding object rather than a view, so the toolbar's own views are reached
   * through its fields.
   */
  @NonNull
  public final CustomToolbarBinding toolBar;

  @NonNull
  public final WebView webView;

  /**
   * Each argument is stored unchanged in the final field of the same name.
   */
  protected FullScreenCustomDialogueBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView border, ProgressBar progressBar, CustomToolbarBinding toolBar,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.border = border;
    this.progressBar = progressBar;
    this.toolBar = toolBar;
    this.webView = webView;
  }

  @NonNull
  public static FullScreenCustomDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, keeping the root and attach flag as
    // passed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FullScreenCustomDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the dialogue layout and returns its binding, attaching to root only
    // when attachToRoot is true.
    return ViewDataBinding.<FullScreenCustomDialogueBinding>inflateInternal(inflater, R.layout.full_screen_custom_dialogue, root, attachToRoot, component);
  }

  @NonNull
  public static FullScreenCustomDialogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FullScreenCustomDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and no attachment leave the inflated tree detached for the caller to place.
    return ViewDataBinding.<FullScreenCustomDialogueBinding>inflateInternal(inflater, R.layout.full_screen_custom_dialogue, null, false, component);
  }

  @NonNull
  public static FullScreenCustomDialogueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FullScreenCustomDialogueBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view came from full_screen_custom_dialogue.
    return (FullScreenCustomDialogueBinding)bind(component, view, R.layout.full_screen_custom_dialogue);
  }
}
