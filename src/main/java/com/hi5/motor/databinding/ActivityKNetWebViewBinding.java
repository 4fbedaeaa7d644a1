/*
 * Exposes the close image, progress bar, upper container and web view of the
 * activity_k_net_web_view layout as fixed fields, and provides static inflate and bind factories.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with that layout id. Each bind
 * overload ends in the base class bind for that layout id. The default component from
 * DataBindingUtil fills in when the caller passes none. A subclass supplies the views once through
 * the protected constructor.
 */
package com.hi5.motor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hi5.motor.R;

public abstract class ActivityKNetWebViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout upperDiv;

  @NonNull
  public final WebView webView;

  /**
   * Parameter order must match the field order, because each argument is assigned to the field of
   * the same name.
   */
  protected ActivityKNetWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeImg, ProgressBar progressBar, RelativeLayout upperDiv, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImg = closeImg;
    this.progressBar = progressBar;
    this.upperDiv = upperDiv;
    this.webView = webView;
  }

  @NonNull
  public static ActivityKNetWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityKNetWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKNetWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root gives no parent layout params; attachToRoot true also adds the inflated tree to
    // root.
    return ViewDataBinding.<ActivityKNetWebViewBinding>inflateInternal(inflater, R.layout.activity_k_net_web_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityKNetWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityKNetWebViewBinding>inflateInternal(inflater, R.layout.activity_k_net_web_view, null, false, component);
  }

  public static ActivityKNetWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKNetWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_k_net_web_view layout, and the result is
    // cast back from the base type.
    return (ActivityKNetWebViewBinding)bind(component, view, R.layout.activity_k_net_web_view);
  }
}
