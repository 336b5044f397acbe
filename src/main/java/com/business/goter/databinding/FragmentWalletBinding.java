/*
 * Exposes the wallet layout as a typed object, with seven LinearLayout entries, the toolbar and
 * its title as final fields; WalletFragment attaches its click listeners straight to those fields.
 * Static factories inflate fragment_wallet or bind a view already inflated from it. The ones
 * without a component fetch DataBindingUtil's default component and forward to deprecated
 * overloads, which pass the layout resource to ViewDataBinding.
 */
package com.business.goter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.goter.R;

/**
 * Binding for fragment_wallet. Every view with an id is exposed as a final field, so callers need no
 * findViewById.
 */
public abstract class FragmentWalletBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAddFunds;

  @NonNull
  public final LinearLayout llAddMoney;

  @NonNull
  public final LinearLayout llDmtLedger;

  @NonNull
  public final LinearLayout llImpsHistory;

  @NonNull
  public final LinearLayout llPayout;

  @NonNull
  public final LinearLayout llPayoutHistory;

  @NonNull
  public final LinearLayout llWalletLedger;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * The nine views must arrive in this parameter order, alphabetical by field name, which differs
   * from the layout's slot order. The subclass reorders them, so llAddFunds comes from slot 3 but
   * llDmtLedger comes from slot 7.
   */
  protected FragmentWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAddFunds, LinearLayout llAddMoney, LinearLayout llDmtLedger,
      LinearLayout llImpsHistory, LinearLayout llPayout, LinearLayout llPayoutHistory,
      LinearLayout llWalletLedger, Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAddFunds = llAddFunds;
    this.llAddMoney = llAddMoney;
    this.llDmtLedger = llDmtLedger;
    this.llImpsHistory = llImpsHistory;
    this.llPayout = llPayout;
    this.llPayoutHistory = llPayoutHistory;
    this.llWalletLedger = llWalletLedger;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given it supplies the layout params, and the view is added to it only if
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWalletBinding>inflateInternal(inflater, R.layout.fragment_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the view is inflated detached and gets no layout params from a
    // container.
    return ViewDataBinding.<FragmentWalletBinding>inflateInternal(inflater, R.layout.fragment_wallet, null, false, component);
  }

  public static FragmentWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // view must already be the root of a fragment_wallet inflation; the general binding returned
    // is cast to this type.
    return (FragmentWalletBinding)bind(component, view, R.layout.fragment_wallet);
  }
}
