/*
 * Gives typed access to the views of the activity_adduser form layout: name, email, mobile and
 * password entry, a back icon, a sign-up text view, a toolbar and a LinearLayout container. The
 * input wrappers are exposed as TextInputLayout fields alongside separate EditText fields. The
 * protected constructor fills all of them once from a concrete subclass. Callers create the
 * binding by inflating the layout or by wrapping an existing view with bind. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the overloads that take one.
 */
package com.business.goter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.goter.R;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityAdduserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView btnSignUp;

  @NonNull
  public final TextInputLayout email1;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextInputLayout mobile;

  @NonNull
  public final TextInputLayout password;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText txtName;

  @NonNull
  public final EditText txtUserEmail;

  @NonNull
  public final EditText txtUserMobile;

  @NonNull
  public final EditText txtUserPassword;

  @NonNull
  public final TextInputLayout username;

  /**
   * Assigns all twelve view references once. The parameter order here is the order in which a
   * subclass must pass the views.
   */
  protected ActivityAdduserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, TextView btnSignUp, TextInputLayout email1, LinearLayout linear,
      TextInputLayout mobile, TextInputLayout password, Toolbar toolbar, EditText txtName,
      EditText txtUserEmail, EditText txtUserMobile, EditText txtUserPassword,
      TextInputLayout username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.btnSignUp = btnSignUp;
    this.email1 = email1;
    this.linear = linear;
    this.mobile = mobile;
    this.password = password;
    this.toolbar = toolbar;
    this.txtName = txtName;
    this.txtUserEmail = txtUserEmail;
    this.txtUserMobile = txtUserMobile;
    this.txtUserPassword = txtUserPassword;
    this.username = username;
  }

  @NonNull
  public static ActivityAdduserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need only the inflater, the parent and the attach
    // flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdduserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_adduser into root, attaching it only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityAdduserBinding>inflateInternal(inflater, R.layout.activity_adduser, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdduserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdduserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the inflated form is returned standalone for the caller to
    // place, e.g. with setContentView on the binding's root.
    return ViewDataBinding.<ActivityAdduserBinding>inflateInternal(inflater, R.layout.activity_adduser, null, false, component);
  }

  public static ActivityAdduserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdduserBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view, and the cast holds only when that view was inflated from
    // activity_adduser.
    return (ActivityAdduserBinding)bind(component, view, R.layout.activity_adduser);
  }
}
