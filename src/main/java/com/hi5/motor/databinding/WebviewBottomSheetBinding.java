/*
 * Gives typed access to the progress bar and web view of the webview_bottom_sheet layout. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.webview_bottom_sheet. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so they behave like the component variant called with the
 * default.
 */
package com.hi5.motor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hi5.motor.R;

public abstract class WebviewBottomSheetBinding extends ViewDataBinding {
  /**
   * Resolved from the layout when the binding is built, and final, so it stays the same view for
   * the life of this binding.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  /**
   * Passes the root view and local field count to ViewDataBinding, then stores the two views the
   * subclass resolved.
   */
  protected WebviewBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @NonNull
  public static WebviewBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that takes a custom data binding component.
   */
  @Deprecated
  @NonNull
  public static WebviewBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WebviewBottomSheetBinding>inflateInternal(inflater, R.layout.webview_bottom_sheet, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attach, so no container layout params are applied and the
   * caller must add the returned root itself.
   */
  @NonNull
  public static WebviewBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that takes a custom data binding component.
   */
  @Deprecated
  @NonNull
  public static WebviewBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WebviewBottomSheetBinding>inflateInternal(inflater, R.layout.webview_bottom_sheet, null, false, component);
  }

  /**
   * Wraps a view already inflated from webview_bottom_sheet instead of inflating a new one.
   */
  @NonNull
  public static WebviewBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that takes a custom data binding component.
   */
  @Deprecated
  @NonNull
  public static WebviewBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (WebviewBottomSheetBinding)bind(component, view, R.layout.webview_bottom_sheet);
  }
}
