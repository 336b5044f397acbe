/*
 * Provides typed access to the back icon, toolbar and title in activity_show_qr_code, and static
 * factories to inflate that layout or attach to an existing view from it. The three- and
 * one-argument inflate and the one-argument bind fill in DataBindingUtil's default component. They
 * then call the deprecated overloads, which pass R.layout.activity_show_qr_code on to
 * ViewDataBinding.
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
 * Binding for activity_show_qr_code. Every view with an id is exposed as a final field, so callers need no
 * findViewById.
 */
public abstract class ActivityShowQrCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * The subclass supplies backIv, toolbar and toolbarTitle in this order, already cast, plus the
   * count of observable fields for the base class.
   */
  protected ActivityShowQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ActivityShowQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShowQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the inflated tree its layout params, and with attachToRoot true it also becomes
    // the tree's parent.
    return ViewDataBinding.<ActivityShowQrCodeBinding>inflateInternal(inflater, R.layout.activity_show_qr_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShowQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShowQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is built with a null parent and not attached, so it has no parent layout params.
    return ViewDataBinding.<ActivityShowQrCodeBinding>inflateInternal(inflater, R.layout.activity_show_qr_code, null, false, component);
  }

  public static ActivityShowQrCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShowQrCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through the base class using the activity_show_qr_code layout id, then
    // casts the result to this type.
    return (ActivityShowQrCodeBinding)bind(component, view, R.layout.activity_show_qr_code);
  }
}
