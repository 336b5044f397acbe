/*
 * Exposes the six id-bearing views of activity_forgot_password as typed fields, with static
 * factories that inflate the layout or bind an existing view of it. The inflate overloads end in
 * ViewDataBinding.inflateInternal and bind ends in ViewDataBinding.bind, both with
 * R.layout.activity_forgot_password. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.business.goter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.goter.R;

/**
 * Binding for activity_forgot_password. Every view with an id is exposed as a final field, so callers need no
 * findViewById.
 */
public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSendPassword;

  @NonNull
  public final EditText edtForgotPassword;

  @NonNull
  public final TextView passwordFail;

  @NonNull
  public final TextView passwordSuccess;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  protected ActivityForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSendPassword, EditText edtForgotPassword, TextView passwordFail,
      TextView passwordSuccess, Toolbar toolbar, TextView toolbarTitle) {
    // After the base class gets the component, root and field count, each view is stored under its
    // own name. The parameters run alphabetically, from btnSendPassword to toolbarTitle, and the
    // subclass must pass them in that order.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendPassword = btnSendPassword;
    this.edtForgotPassword = edtForgotPassword;
    this.passwordFail = passwordFail;
    this.passwordSuccess = passwordSuccess;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root may be null, and attachToRoot adds the result to root only
    // when true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated. It passes the caller's component, which may be null, to inflateInternal.
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates an unattached tree, which the caller places in a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with attachToRoot false.
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, null, false, component);
  }

  public static ActivityForgotPasswordBinding bind(@NonNull View view) {
    // Binds to an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the view up with the activity_forgot_password id and casts the result to this type.
    return (ActivityForgotPasswordBinding)bind(component, view, R.layout.activity_forgot_password);
  }
}
