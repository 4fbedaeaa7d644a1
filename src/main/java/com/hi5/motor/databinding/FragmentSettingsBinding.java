/*
 * Declares the typed view fields for the settings screen, a toolbar, a set of menu texts, three
 * image icons and a version text, on top of ViewDataBinding. The static inflate and bind overloads
 * all reach ViewDataBinding with the fragment_settings layout. The overloads without a component
 * argument supply DataBindingUtil's default component and forward to the deprecated overloads that
 * take one. A concrete subclass fills the fields through the protected constructor.
 */
package com.hi5.motor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.hi5.motor.R;
import com.hi5.motor.custom.LocalizedTextView;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final LocalizedTextView about;

  @NonNull
  public final LocalizedTextView address;

  @NonNull
  public final LocalizedTextView appSettings;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LocalizedTextView billing;

  @NonNull
  public final LocalizedTextView editAccount;

  @NonNull
  public final ImageView imgFacebook;

  @NonNull
  public final ImageView imgInstaGram;

  @NonNull
  public final ImageView imgLinkedIn;

  @NonNull
  public final LocalizedTextView support;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView version;

  /**
   * Callers must pass the views in this parameter order; each argument goes unchanged into the
   * final field of the same name.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LocalizedTextView about, LocalizedTextView address, LocalizedTextView appSettings,
      AppBarLayout appbar, LocalizedTextView billing, LocalizedTextView editAccount,
      ImageView imgFacebook, ImageView imgInstaGram, ImageView imgLinkedIn,
      LocalizedTextView support, Toolbar toolbar, TextView version) {
    super(_bindingComponent, _root, _localFieldCount);
    this.about = about;
    this.address = address;
    this.appSettings = appSettings;
    this.appbar = appbar;
    this.billing = billing;
    this.editAccount = editAccount;
    this.imgFacebook = imgFacebook;
    this.imgInstaGram = imgInstaGram;
    this.imgLinkedIn = imgLinkedIn;
    this.support = support;
    this.toolbar = toolbar;
    this.version = version;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fragment_settings layout and returns the binding created for
    // it, attached to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and no attachment, so the result is a detached view tree.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View view) {
    // Binds an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_settings; with any other layout, the
    // binding returned would not be of this type.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
