/*
 * Gives typed, non-null access to the about screen's app bar, toolbar, list and the three text
 * views privacy, termsAndCondition and canclePolicy, plus static factories for that layout. The
 * inflate and bind overloads without a component fetch DataBindingUtil's default one and call the
 * deprecated component overloads. Those pass R.layout.fragment_about to ViewDataBinding so it
 * creates the concrete binding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.hi5.motor.R;
import com.hi5.motor.custom.LocalizedTextView;

public abstract class FragmentAboutBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LocalizedTextView canclePolicy;

  @NonNull
  public final LocalizedTextView privacy;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LocalizedTextView termsAndCondition;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Arguments are assigned in the order declared. Because the three text views share one type, a
   * subclass passing two of them in swapped positions would compile and silently mislabel them.
   */
  protected FragmentAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, LocalizedTextView canclePolicy, LocalizedTextView privacy,
      RecyclerView recyclerView, LocalizedTextView termsAndCondition, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.canclePolicy = canclePolicy;
    this.privacy = privacy;
    this.recyclerView = recyclerView;
    this.termsAndCondition = termsAndCondition;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated tree is attached to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, null, false, component);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View view) {
    // Wraps an already inflated fragment_about view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is to this abstract type; the object returned is whichever subclass the library
    // maps to this layout id.
    return (FragmentAboutBinding)bind(component, view, R.layout.fragment_about);
  }
}
