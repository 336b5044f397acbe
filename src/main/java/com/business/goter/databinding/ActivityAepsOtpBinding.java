/*
 * Provides typed access to the views of the activity_aeps_otp layout, including six EditText
 * fields et1 to et6, plus factories to inflate or bind it. Inflation uses
 * ViewDataBinding.inflateInternal and binding an existing tree uses ViewDataBinding.bind, both
 * keyed by R.layout.activity_aeps_otp. The concrete ActivityAepsOtpBindingImpl fills the fields
 * through the protected constructor.
 */
package com.business.goter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.goter.R;

/**
 * Binding for activity_aeps_otp. Every view with an id is exposed as a final field, so callers need no
 * findViewById.
 */
public abstract class ActivityAepsOtpBinding extends ViewDataBinding {
  /**
   * The fields are alphabetical, and each is set only in the constructor.
   */
  @NonNull
  public final TextView btnVerify;

  @NonNull
  public final TextView changeNo;

  @NonNull
  public final EditText et1;

  @NonNull
  public final EditText et2;

  @NonNull
  public final EditText et3;

  @NonNull
  public final EditText et4;

  @NonNull
  public final EditText et5;

  @NonNull
  public final EditText et6;

  @NonNull
  public final TextView noTv;

  @NonNull
  public final TextView resendBtn;

  @NonNull
  public final LinearLayout timeHide;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * ActivityAepsOtpBindingImpl must match this order, passing btnVerify from slot 14 first and
   * toolbarTitle from slot 2 last.
   */
  protected ActivityAepsOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnVerify, TextView changeNo, EditText et1, EditText et2, EditText et3,
      EditText et4, EditText et5, EditText et6, TextView noTv, TextView resendBtn,
      LinearLayout timeHide, TextView timeTv, Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVerify = btnVerify;
    this.changeNo = changeNo;
    this.et1 = et1;
    this.et2 = et2;
    this.et3 = et3;
    this.et4 = et4;
    this.et5 = et5;
    this.et6 = et6;
    this.noTv = noTv;
    this.resendBtn = resendBtn;
    this.timeHide = timeHide;
    this.timeTv = timeTv;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Adds the default component; attachToRoot decides whether the inflated view joins root.
   */
  @NonNull
  public static ActivityAepsOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAepsOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Does the actual inflation for the three-argument form.
    return ViewDataBinding.<ActivityAepsOtpBinding>inflateInternal(inflater, R.layout.activity_aeps_otp, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, using the default component.
   */
  @NonNull
  public static ActivityAepsOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAepsOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root view comes back detached.
    return ViewDataBinding.<ActivityAepsOtpBinding>inflateInternal(inflater, R.layout.activity_aeps_otp, null, false, component);
  }

  /**
   * Obtains the binding for a view already inflated from this layout.
   */
  public static ActivityAepsOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAepsOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base ViewDataBinding that ViewDataBinding.bind returns.
    return (ActivityAepsOtpBinding)bind(component, view, R.layout.activity_aeps_otp);
  }
}
