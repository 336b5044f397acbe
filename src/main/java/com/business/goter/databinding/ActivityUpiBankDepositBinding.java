/*
 * Exposes the back icon, toolbar and toolbar title of the activity_upi_bank_deposit layout as
 * non-null final fields, and offers static factories that inflate or bind that layout. The
 * overloads without a component forward DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads, which pass R.layout.activity_upi_bank_deposit to the base class. The views themselves
 * are found by ActivityUpiBankDepositBindingImpl and passed into the protected constructor.
 */
package com.business.goter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.goter.R;

/**
 * Binding for activity_upi_bank_deposit. Every view with an id is exposed as a final field, so callers need no
 * findViewById.
 */
public abstract class ActivityUpiBankDepositBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * The subclass passes backIv, toolbar and toolbarTitle in this order, so any change here has to
   * be mirrored in its casts.
   */
  protected ActivityUpiBankDepositBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ActivityUpiBankDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated views are added to root; otherwise root, if not null,
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpiBankDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUpiBankDepositBinding>inflateInternal(inflater, R.layout.activity_upi_bank_deposit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpiBankDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpiBankDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the returned root view unattached.
    return ViewDataBinding.<ActivityUpiBankDepositBinding>inflateInternal(inflater, R.layout.activity_upi_bank_deposit, null, false, component);
  }

  public static ActivityUpiBankDepositBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpiBankDepositBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base binding, which is chosen by layout id, to this type; the cast assumes the
    // view was inflated from this layout.
    return (ActivityUpiBankDepositBinding)bind(component, view, R.layout.activity_upi_bank_deposit);
  }
}
