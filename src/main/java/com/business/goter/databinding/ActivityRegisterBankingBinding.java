/*
 * Holds typed references to the views of the activity_register_banking layout: a toolbar with back
 * icon and title, three EditText inputs and the TextView registerBtn. An instance comes from
 * inflating the layout through an inflate overload or from wrapping an inflated view with bind.
 * ViewDataBinding builds the concrete subclass that fills the fields. Overloads without a
 * component look up DataBindingUtil's default and forward to the deprecated overloads that take
 * one.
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

/**
 * Binding for activity_register_banking. Every view with an id is exposed as a final field, so callers need no
 * findViewById.
 */
public abstract class ActivityRegisterBankingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final EditText firstNameEt;

  @NonNull
  public final EditText lastNameEt;

  @NonNull
  public final EditText mobileEt;

  /**
   * registerBtn is a TextView, so clicks go through View.setOnClickListener and there is no
   * Button-specific API.
   */
  @NonNull
  public final TextView registerBtn;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Seven views arrive in field-name order, from backIv to toolbarTitle, and are stored unchanged.
   */
  protected ActivityRegisterBankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, EditText firstNameEt, EditText lastNameEt, EditText mobileEt,
      TextView registerBtn, Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.firstNameEt = firstNameEt;
    this.lastNameEt = lastNameEt;
    this.mobileEt = mobileEt;
    this.registerBtn = registerBtn;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ActivityRegisterBankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterBankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterBankingBinding>inflateInternal(inflater, R.layout.activity_register_banking, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterBankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so attaching getRoot() is left to the
    // caller.
    return ViewDataBinding.<ActivityRegisterBankingBinding>inflateInternal(inflater, R.layout.activity_register_banking, null, false, component);
  }

  public static ActivityRegisterBankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBankingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view, and the result is
    // cast to this type.
    return (ActivityRegisterBankingBinding)bind(component, view, R.layout.activity_register_banking);
  }
}
