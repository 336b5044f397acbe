/*
 * Exposes the views of activity_aeps2 and offers the ways to get them: the inflate overloads
 * create the layout from a LayoutInflater, and bind wraps a view already inflated from it. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent and forward to the
 * deprecated ones, which call ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_aeps2. The class is abstract with a protected constructor, so instances come
 * only through a subclass.
 */
package com.business.goter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.goter.R;

/**
 * Binding for activity_aeps2. Every view with an id is exposed as a final field, so callers need no
 * findViewById.
 */
public abstract class ActivityAeps2Binding extends ViewDataBinding {
  @NonNull
  public final EditText aadharNo;

  @NonNull
  public final EditText amountEt;

  @NonNull
  public final RelativeLayout amountRl;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final RadioButton balanceEnq;

  @NonNull
  public final EditText bankChoose;

  @NonNull
  public final RadioButton cashWithdraw;

  @NonNull
  public final ImageView fingerScanner;

  @NonNull
  public final RadioButton mantra;

  @NonNull
  public final RadioButton morpho;

  @NonNull
  public final RadioButton secugen;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final RadioButton tatvik;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Each view argument is stored in the final field of the same name, and _localFieldCount is
   * passed on to ViewDataBinding.
   */
  protected ActivityAeps2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText aadharNo, EditText amountEt, RelativeLayout amountRl, ImageView backIv,
      RadioButton balanceEnq, EditText bankChoose, RadioButton cashWithdraw,
      ImageView fingerScanner, RadioButton mantra, RadioButton morpho, RadioButton secugen,
      TextView submitBtn, RadioButton tatvik, Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aadharNo = aadharNo;
    this.amountEt = amountEt;
    this.amountRl = amountRl;
    this.backIv = backIv;
    this.balanceEnq = balanceEnq;
    this.bankChoose = bankChoose;
    this.cashWithdraw = cashWithdraw;
    this.fingerScanner = fingerScanner;
    this.mantra = mantra;
    this.morpho = morpho;
    this.secugen = secugen;
    this.submitBtn = submitBtn;
    this.tatvik = tatvik;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ActivityAeps2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root is the parent whose layout params the inflated view gets; with attachToRoot true the
    // view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAeps2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAeps2Binding>inflateInternal(inflater, R.layout.activity_aeps2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAeps2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAeps2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the view comes back unparented.
    return ViewDataBinding.<ActivityAeps2Binding>inflateInternal(inflater, R.layout.activity_aeps2, null, false, component);
  }

  public static ActivityAeps2Binding bind(@NonNull View view) {
    // Uses the default component to bind an existing view against the activity_aeps2 layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAeps2Binding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to ActivityAeps2Binding, the type bind returns for this layout id.
    return (ActivityAeps2Binding)bind(component, view, R.layout.activity_aeps2);
  }
}
