/*
 * Gives typed, non-null access to the twenty views of the activity_aeps_register layout: twelve
 * EditText inputs, a ScrollView and LinearLayout that hold them, a date text and image pair, a
 * toolbar with back image and title, and a clickable text view. Callers get an instance only
 * through the static inflate and bind methods. Each of these resolves a binding component and
 * hands this layout's id to ViewDataBinding, which builds the concrete binding and passes the
 * located views into the protected constructor. The public final fields never change after that,
 * so callers read them and attach listeners directly.
 */
package com.business.goter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.goter.R;

/**
 * Abstract because view lookup and the rebinding steps belong to the concrete subclass that
 * ViewDataBinding picks for this layout id.
 */
public abstract class ActivityAepsRegisterBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView MainForm;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView btnSignUp;

  @NonNull
  public final ImageView fromDateImgView;

  @NonNull
  public final TextView fromDateTxtView;

  @NonNull
  public final EditText genderMode;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final EditText txtAddress;

  @NonNull
  public final EditText txtCity;

  @NonNull
  public final EditText txtDistrict;

  @NonNull
  public final EditText txtPan;

  @NonNull
  public final EditText txtState;

  @NonNull
  public final EditText txtUserEmail;

  @NonNull
  public final EditText txtUserMobile;

  @NonNull
  public final EditText txtfName;

  @NonNull
  public final EditText txtlName;

  @NonNull
  public final EditText txtpinCode;

  @NonNull
  public final EditText txtsName;

  /**
   * The view parameters are ordered by field name in ASCII order, so uppercase MainForm comes
   * first and txtUserEmail comes before txtfName. A subclass must pass each view in its matching
   * slot, because two EditTexts in swapped slots would be accepted silently. _localFieldCount is
   * the number of observable fields the subclass watches.
   */
  protected ActivityAepsRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollView MainForm, ImageView backIv, TextView btnSignUp, ImageView fromDateImgView,
      TextView fromDateTxtView, EditText genderMode, LinearLayout linear, Toolbar toolbar,
      TextView toolbarTitle, EditText txtAddress, EditText txtCity, EditText txtDistrict,
      EditText txtPan, EditText txtState, EditText txtUserEmail, EditText txtUserMobile,
      EditText txtfName, EditText txtlName, EditText txtpinCode, EditText txtsName) {
    // Java requires the base constructor to run first. It records the component, the root and the
    // watched-field count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.MainForm = MainForm;
    this.backIv = backIv;
    this.btnSignUp = btnSignUp;
    this.fromDateImgView = fromDateImgView;
    this.fromDateTxtView = fromDateTxtView;
    this.genderMode = genderMode;
    this.linear = linear;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtAddress = txtAddress;
    this.txtCity = txtCity;
    this.txtDistrict = txtDistrict;
    this.txtPan = txtPan;
    this.txtState = txtState;
    this.txtUserEmail = txtUserEmail;
    this.txtUserMobile = txtUserMobile;
    this.txtfName = txtfName;
    this.txtlName = txtlName;
    this.txtpinCode = txtpinCode;
    this.txtsName = txtsName;
  }

  /**
   * Uses the default component set through DataBindingUtil.setDefaultComponent. That may be null,
   * and the null is passed on as the component.
   */
  @NonNull
  public static ActivityAepsRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAepsRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.activity_aeps_register into parent. When attachToParent is true, the new
    // hierarchy is added to parent as LayoutInflater does. The type argument only narrows the
    // returned binding.
    return ViewDataBinding.<ActivityAepsRegisterBinding>inflateInternal(inflater, R.layout.activity_aeps_register, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityAepsRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload with a parent, but with no parent given.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAepsRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, LayoutInflater drops the root element's layout_
    // attributes. The caller must set layout params when it adds the root to a container.
    return ViewDataBinding.<ActivityAepsRegisterBinding>inflateInternal(inflater, R.layout.activity_aeps_register, null, false, component);
  }

  /**
   * Used for a view tree that already came from this layout, such as one passed to setContentView,
   * to get its binding without inflating again.
   */
  public static ActivityAepsRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAepsRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind looks up the binding class for the layout id and returns the
    // base type. The cast narrows it to this class.
    return (ActivityAepsRegisterBinding)bind(component, view, R.layout.activity_aeps_register);
  }
}
