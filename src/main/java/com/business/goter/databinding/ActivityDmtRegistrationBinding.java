/*
 * Exposes the activity_dmt_registration layout's back icon, mobile and name entry fields, register
 * control and toolbar views as public final fields. Instances come only from the inflate and bind
 * overloads. The short overloads add DataBindingUtil's default component and defer to the
 * deprecated ones, which call ViewDataBinding with R.layout.activity_dmt_registration. The library
 * then constructs the concrete subclass, which passes each view into the constructor below.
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

public abstract class ActivityDmtRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final EditText mobileEt;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final TextView registerBtn;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Keeps the six views in parameter order. mobileEt and nameEt are both EditText, so a subclass
   * that swapped their slots would still compile but would bind the wrong fields.
   */
  protected ActivityDmtRegistrationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backIv, EditText mobileEt, EditText nameEt,
      TextView registerBtn, Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.mobileEt = mobileEt;
    this.nameEt = nameEt;
    this.registerBtn = registerBtn;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ActivityDmtRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload still does the real work: it passes the untyped component straight to
   * inflateInternal along with the registration layout id.
   */
  @NonNull
  @Deprecated
  public static ActivityDmtRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDmtRegistrationBinding>inflateInternal(inflater, R.layout.activity_dmt_registration, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDmtRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDmtRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDmtRegistrationBinding>inflateInternal(inflater, R.layout.activity_dmt_registration, null, false, component);
  }

  /**
   * Attaches a binding to an already-inflated view. The cast in the overload below assumes that
   * view came from activity_dmt_registration.
   */
  public static ActivityDmtRegistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDmtRegistrationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDmtRegistrationBinding)bind(component, view, R.layout.activity_dmt_registration);
  }
}
