/*
 * Abstract binding for the activity_aeps_payment layout: it holds one final reference per
 * identified view, plus static factories that either inflate the layout or wrap a view that is
 * already inflated. Every inflate path ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_aeps_payment, and every bind path ends in ViewDataBinding.bind with that same
 * layout id. The object returned is therefore whatever concrete subclass the data binding library
 * maps to this layout, such as ActivityAepsPaymentBindingImpl. The view fields are assigned once
 * in the constructor and are never reassigned afterwards.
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

/**
 * Binding for activity_aeps_payment. Every view with an id is exposed as a final field, so callers need no
 * findViewById.
 */
public abstract class ActivityAepsPaymentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView commissionTv;

  @NonNull
  public final TextView ekyc;

  @NonNull
  public final LinearLayout hideaeps;

  @NonNull
  public final TextView loginaeps;

  @NonNull
  public final EditText mobileEt;

  @NonNull
  public final TextView support;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView unsettleTv;

  @NonNull
  public final TextView withdraw;

  /**
   * The views arrive in alphabetical order of field name, and the subclass must pass them in
   * exactly that order. _localFieldCount tells the base class how many observable fields it has to
   * track; the subclass passes 0.
   */
  protected ActivityAepsPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, TextView commissionTv, TextView ekyc, LinearLayout hideaeps,
      TextView loginaeps, EditText mobileEt, TextView support, Toolbar toolbar,
      TextView toolbarTitle, TextView unsettleTv, TextView withdraw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.commissionTv = commissionTv;
    this.ekyc = ekyc;
    this.hideaeps = hideaeps;
    this.loginaeps = loginaeps;
    this.mobileEt = mobileEt;
    this.support = support;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.unsettleTv = unsettleTv;
    this.withdraw = withdraw;
  }

  @NonNull
  public static ActivityAepsPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent(), which stays null unless the app has
    // installed a default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAepsPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the new tree and, when attachToRoot is true, also becomes
    // its parent.
    return ViewDataBinding.<ActivityAepsPaymentBinding>inflateInternal(inflater, R.layout.activity_aeps_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAepsPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent argument, so the result comes back detached, as from the four-argument
    // overload with a null root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAepsPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and attachToRoot false returns the tree without a parent, so the caller
    // must add getRoot() to the screen itself, for example through setContentView.
    return ViewDataBinding.<ActivityAepsPaymentBinding>inflateInternal(inflater, R.layout.activity_aeps_payment, null, false, component);
  }

  public static ActivityAepsPaymentBinding bind(@NonNull View view) {
    // Wraps a view that was inflated elsewhere instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAepsPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of activity_aeps_payment, because the library
    // picks the binding class from the layout id.
    return (ActivityAepsPaymentBinding)bind(component, view, R.layout.activity_aeps_payment);
  }
}
