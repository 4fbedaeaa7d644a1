/*
 * Declares the app-settings layout's app bar, toolbar, English and Arabic text views and three
 * notification switches as non-null public fields, and provides static inflate and bind entry
 * points. Each entry point without a component argument supplies
 * DataBindingUtil.getDefaultComponent() to a deprecated sibling. That sibling forwards
 * R.layout.fragment_app_settings to ViewDataBinding, so the concrete binding for that layout is
 * created and returned.
 */
package com.hi5.motor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.hi5.motor.R;
import com.hi5.motor.custom.LocalizedTextView;

public abstract class FragmentAppSettingsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  /**
   * The three SwitchMaterial fields share one type, so only their names tell postNotification,
   * promotionalNotification and turnNotificationOff apart.
   */
  @NonNull
  public final SwitchMaterial postNotification;

  @NonNull
  public final SwitchMaterial promotionalNotification;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final SwitchMaterial turnNotificationOff;

  @NonNull
  public final LocalizedTextView txtArabic;

  @NonNull
  public final LocalizedTextView txtEnglish;

  /**
   * Stores each view as passed. The three switches and the two text views share types, so the
   * caller's argument order alone decides which field gets which view.
   */
  protected FragmentAppSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, SwitchMaterial postNotification, SwitchMaterial promotionalNotification,
      Toolbar toolbar, SwitchMaterial turnNotificationOff, LocalizedTextView txtArabic,
      LocalizedTextView txtEnglish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.postNotification = postNotification;
    this.promotionalNotification = promotionalNotification;
    this.toolbar = toolbar;
    this.turnNotificationOff = turnNotificationOff;
    this.txtArabic = txtArabic;
    this.txtEnglish = txtEnglish;
  }

  @NonNull
  public static FragmentAppSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards root and attachToRoot unchanged with this screen's layout id.
    return ViewDataBinding.<FragmentAppSettingsBinding>inflateInternal(inflater, R.layout.fragment_app_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentAppSettingsBinding>inflateInternal(inflater, R.layout.fragment_app_settings, null, false, component);
  }

  @NonNull
  public static FragmentAppSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view inflated from fragment_app_settings, using the given
    // component.
    return (FragmentAppSettingsBinding)bind(component, view, R.layout.fragment_app_settings);
  }
}
