/*
 * Exposes the twelve id-bearing views of the activity_ekyc layout, four of them RadioButtons, as
 * typed fields, plus static factories to inflate or bind that layout. Every inflate path goes
 * through ViewDataBinding.inflateInternal with R.layout.activity_ekyc, and bind goes through
 * ViewDataBinding.bind with the same id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Only a subclass can call the protected constructor, which
 * these factories reach.
 */
package com.business.goter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.goter.R;

/**
 * Binding for activity_ekyc. Every view with an id is exposed as a final field, so callers need no
 * findViewById.
 */
public abstract class ActivityEkycBinding extends ViewDataBinding {
  @NonNull
  public final EditText aadharNo;

  @NonNull
  public final EditText amountEt;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final EditText bankChoose;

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

  protected ActivityEkycBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText aadharNo, EditText amountEt, ImageView backIv, EditText bankChoose,
      ImageView fingerScanner, RadioButton mantra, RadioButton morpho, RadioButton secugen,
      TextView submitBtn, RadioButton tatvik, Toolbar toolbar, TextView toolbarTitle) {
    // The base class takes the component, root and local field count first. Each view is then
    // stored under the parameter of the same name. The parameter order is alphabetical, from
    // aadharNo to toolbarTitle, and the subclass relies on that order.
    super(_bindingComponent, _root, _localFieldCount);
    this.aadharNo = aadharNo;
    this.amountEt = amountEt;
    this.backIv = backIv;
    this.bankChoose = bankChoose;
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
  public static ActivityEkycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot decides whether the new tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEkycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated. It inflates activity_ekyc, and the component argument may be null.
    return ViewDataBinding.<ActivityEkycBinding>inflateInternal(inflater, R.layout.activity_ekyc, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEkycBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters come only from the container the caller later
    // adds the root to.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEkycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityEkycBinding>inflateInternal(inflater, R.layout.activity_ekyc, null, false, component);
  }

  public static ActivityEkycBinding bind(@NonNull View view) {
    // Binds to a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEkycBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is matched against activity_ekyc, and the result is cast to this type.
    return (ActivityEkycBinding)bind(component, view, R.layout.activity_ekyc);
  }
}
