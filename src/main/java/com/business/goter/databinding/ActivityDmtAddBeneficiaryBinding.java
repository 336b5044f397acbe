/*
 * Wraps the activity_dmt_add_beneficiary layout, a form with name, bank, account-number and IFSC
 * EditTexts, an add button and a toolbar with back icon and title. Screen code reads the entered
 * text from the EditText fields. The overloads without a component hand DataBindingUtil's default
 * component to the deprecated overloads, which inflate or bind through ViewDataBinding.
 * ActivityDmtAddBeneficiaryBindingImpl supplies the eight views to the protected constructor.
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
 * Binding for activity_dmt_add_beneficiary. Every view with an id is exposed as a final field, so callers need no
 * findViewById.
 */
public abstract class ActivityDmtAddBeneficiaryBinding extends ViewDataBinding {
  @NonNull
  public final TextView addBtn;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final EditText benAccNoEt;

  @NonNull
  public final EditText benBankEt;

  @NonNull
  public final EditText benNameEt;

  @NonNull
  public final EditText ifscEt;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Stores the eight views, in field-name order, exactly as passed. _localFieldCount is forwarded
   * to ViewDataBinding and is 0 from the Impl.
   */
  protected ActivityDmtAddBeneficiaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addBtn, ImageView backIv, EditText benAccNoEt, EditText benBankEt,
      EditText benNameEt, EditText ifscEt, Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBtn = addBtn;
    this.backIv = backIv;
    this.benAccNoEt = benAccNoEt;
    this.benBankEt = benBankEt;
    this.benNameEt = benNameEt;
    this.ifscEt = ifscEt;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * With attachToRoot true the form is added to root; with false root only lends layout
   * parameters.
   */
  @NonNull
  public static ActivityDmtAddBeneficiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDmtAddBeneficiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_dmt_add_beneficiary and returns the binding the library creates
    // for that layout.
    return ViewDataBinding.<ActivityDmtAddBeneficiaryBinding>inflateInternal(inflater, R.layout.activity_dmt_add_beneficiary, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDmtAddBeneficiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDmtAddBeneficiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation; the caller must attach getRoot() itself.
    return ViewDataBinding.<ActivityDmtAddBeneficiaryBinding>inflateInternal(inflater, R.layout.activity_dmt_add_beneficiary, null, false, component);
  }

  public static ActivityDmtAddBeneficiaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDmtAddBeneficiaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_dmt_add_beneficiary for this cast to hold.
    return (ActivityDmtAddBeneficiaryBinding)bind(component, view, R.layout.activity_dmt_add_beneficiary);
  }
}
