/*
 * Gives typed access to fragment_bank_details's three id-bearing views: a progress bar, a recycler
 * view and a text view. This layout has no toolbar. Inflate overloads call
 * ViewDataBinding.inflateInternal with R.layout.fragment_bank_details, and bind overloads call
 * ViewDataBinding.bind with that id. Component-free variants supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.business.goter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.business.goter.R;

/**
 * Binding for fragment_bank_details. Every view with an id is exposed as a final field, so callers need no
 * findViewById.
 */
public abstract class FragmentBankDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar myprogressbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvNoData;

  /**
   * The parameters are sorted by field name: myprogressbar, recyclerView, tvNoData. The subclass
   * must cast its slots in that order.
   */
  protected FragmentBankDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar myprogressbar, RecyclerView recyclerView, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myprogressbar = myprogressbar;
    this.recyclerView = recyclerView;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static FragmentBankDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a root, the tree gets that parent's layout params; it joins root only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBankDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBankDetailsBinding>inflateInternal(inflater, R.layout.fragment_bank_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBankDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBankDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree, since it gives no parent and does not attach.
    return ViewDataBinding.<FragmentBankDetailsBinding>inflateInternal(inflater, R.layout.fragment_bank_details, null, false, component);
  }

  public static FragmentBankDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBankDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from fragment_bank_details.
    return (FragmentBankDetailsBinding)bind(component, view, R.layout.fragment_bank_details);
  }
}
