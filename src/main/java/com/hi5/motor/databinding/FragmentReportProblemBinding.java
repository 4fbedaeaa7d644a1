/*
 * Declares the data-binding type for the report-problem screen: public fields for the app bar,
 * toolbar, message input, screenshot card and image, heading, container and send button. A
 * concrete subclass fills the fields through the protected constructor. The static inflate and
 * bind methods all go through ViewDataBinding, with R.layout.fragment_report_problem as the layout
 * id. The non-deprecated overloads supply DataBindingUtil's default component and delegate to the
 * deprecated ones that take an explicit component.
 */
package com.hi5.motor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.hi5.motor.R;
import com.hi5.motor.custom.LocalizedEditTextView;
import com.hi5.motor.custom.LocalizedMaterialButtonView;
import com.hi5.motor.custom.LocalizedTextView;

public abstract class FragmentReportProblemBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LocalizedMaterialButtonView btnSend;

  @NonNull
  public final CardView cardAddScreenShort;

  @NonNull
  public final LocalizedEditTextView edMessage;

  @NonNull
  public final ImageView imgScreenShort;

  @NonNull
  public final LocalizedTextView reportProblem;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout topContent;

  /**
   * The local field count goes straight to ViewDataBinding, which uses it to track observed
   * values. The remaining arguments are stored in the public fields unchanged.
   */
  protected FragmentReportProblemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, LocalizedMaterialButtonView btnSend, CardView cardAddScreenShort,
      LocalizedEditTextView edMessage, ImageView imgScreenShort,
      LocalizedTextView reportProblem, Toolbar toolbar, LinearLayout topContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnSend = btnSend;
    this.cardAddScreenShort = cardAddScreenShort;
    this.edMessage = edMessage;
    this.imgScreenShort = imgScreenShort;
    this.reportProblem = reportProblem;
    this.toolbar = toolbar;
    this.topContent = topContent;
  }

  @NonNull
  public static FragmentReportProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and creating the concrete binding both happen inside inflateInternal, and the
    // result is typed to this abstract class.
    return ViewDataBinding.<FragmentReportProblemBinding>inflateInternal(inflater, R.layout.fragment_report_problem, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReportProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachment off, so the inflated root is not attached to any
    // container.
    return ViewDataBinding.<FragmentReportProblemBinding>inflateInternal(inflater, R.layout.fragment_report_problem, null, false, component);
  }

  @NonNull
  public static FragmentReportProblemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportProblemBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the view and layout id to ViewDataBinding's bind and casts the result. The cast fails
    // if the view was not inflated from this layout.
    return (FragmentReportProblemBinding)bind(component, view, R.layout.fragment_report_problem);
  }
}
