/*
 * Holds the five views of the QR withdraw layout as final fields: an amount input, a submit
 * control, a back icon, a toolbar and its title. It offers static factories that inflate that
 * layout or attach to a view already built from it. The short overloads add the default binding
 * component and pass on to the overloads that take a component. Those overloads hand
 * R.layout.activity_qr_withdraw to the ViewDataBinding helpers, and the subclass those helpers
 * create fills the fields through the protected constructor.
 */
package com.business.goter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.goter.R;

public abstract class ActivityQrWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final EditText amountEt;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Each view is stored as received, in the alphabetical order of the field names; submitBtn is
   * typed as a TextView, so a caller must pass that type or a subclass of it.
   */
  protected ActivityQrWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText amountEt, ImageView backIv, TextView submitBtn, Toolbar toolbar,
      TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountEt = amountEt;
    this.backIv = backIv;
    this.submitBtn = submitBtn;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ActivityQrWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQrWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated layout joins root only when attachToRoot is true.
    return ViewDataBinding.<ActivityQrWithdrawBinding>inflateInternal(inflater, R.layout.activity_qr_withdraw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQrWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQrWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attaching, leaving the caller to place the root view.
    return ViewDataBinding.<ActivityQrWithdrawBinding>inflateInternal(inflater, R.layout.activity_qr_withdraw, null, false, component);
  }

  public static ActivityQrWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQrWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_qr_withdraw.
    return (ActivityQrWithdrawBinding)bind(component, view, R.layout.activity_qr_withdraw);
  }
}
