/*
 * Holds typed references to the views of the activity_login layout: two EditText inputs, the
 * TextViews btnLogin and forgotPasswordTv, and a toolbar with its title. An instance comes from
 * inflating the layout through an inflate overload or from wrapping an inflated view with bind. In
 * both cases ViewDataBinding returns the concrete subclass that fills the fields. Overloads
 * lacking a component argument look up the default one and forward to their deprecated
 * counterparts.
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
 * Binding for activity_login. Every view with an id is exposed as a final field, so callers need no
 * findViewById.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * btnLogin is a TextView rather than a Button, so clicks are handled through the plain
   * View.setOnClickListener.
   */
  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final TextView forgotPasswordTv;

  @NonNull
  public final EditText mobileEt;

  @NonNull
  public final EditText passwordEt;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Views arrive in field-name order, not layout order, which is why the subclass passes slot 6
   * first.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLogin, TextView forgotPasswordTv, EditText mobileEt, EditText passwordEt,
      Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.forgotPasswordTv = forgotPasswordTv;
    this.mobileEt = mobileEt;
    this.passwordEt = passwordEt;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the returned root is not attached
    // anywhere yet.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
