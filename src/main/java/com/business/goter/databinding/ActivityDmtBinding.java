/*
 * Holds direct references to the activity_dmt layout's balance text, back icon, mobile entry
 * field, submit control and toolbar views. Callers get an instance only through the inflate and
 * bind overloads. Every overload ends in ViewDataBinding.inflateInternal or the library bind call
 * with R.layout.activity_dmt, and supplies DataBindingUtil's default component when none is given.
 * The library then builds the concrete subclass that fills these fields.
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

public abstract class ActivityDmtBinding extends ViewDataBinding {
  @NonNull
  public final TextView GpayBalTv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final EditText mobileEt;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Stores the views exactly as passed. A subclass must supply them in this parameter order,
   * matching each slot it read from the layout.
   */
  protected ActivityDmtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView GpayBalTv, ImageView backIv, EditText mobileEt, TextView submitBtn,
      Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.GpayBalTv = GpayBalTv;
    this.backIv = backIv;
    this.mobileEt = mobileEt;
    this.submitBtn = submitBtn;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Uses the default component. attachToRoot adds the new tree to root only when root is non-null.
   */
  @NonNull
  public static ActivityDmtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDmtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDmtBinding>inflateInternal(inflater, R.layout.activity_dmt, root, attachToRoot, component);
  }

  /**
   * With no parent, the root's layout attributes are not resolved against a container, and the
   * tree is left detached for the caller to place.
   */
  @NonNull
  public static ActivityDmtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDmtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDmtBinding>inflateInternal(inflater, R.layout.activity_dmt, null, false, component);
  }

  public static ActivityDmtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only if the view is the root of an activity_dmt layout.
   */
  @Deprecated
  public static ActivityDmtBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDmtBinding)bind(component, view, R.layout.activity_dmt);
  }
}
