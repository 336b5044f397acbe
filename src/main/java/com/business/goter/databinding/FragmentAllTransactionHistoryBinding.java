/*
 * Gives typed access to the six id-bearing views of fragment_all_transaction_history: a progress
 * bar, a recycler view inside a swipe-to-refresh container, a toolbar with its title, and a text
 * view. It is created by inflating that layout or by binding an existing tree. Every inflate path
 * ends in ViewDataBinding.inflateInternal with R.layout.fragment_all_transaction_history, and both
 * bind paths end in ViewDataBinding.bind with that id. The component-free overloads use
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.business.goter.R;

/**
 * Binding for fragment_all_transaction_history. Every view with an id is exposed as a final field, so callers need no
 * findViewById.
 */
public abstract class FragmentAllTransactionHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar myprogressbar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Wraps the recycler view in a container that supports swipe-to-refresh.
   */
  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvNoData;

  /**
   * The parameters come sorted by field name (myprogressbar through tvNoData). The subclass casts
   * its slots to match this order rather than its own slot order.
   */
  protected FragmentAllTransactionHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar myprogressbar, RecyclerView recyclerView, SwipeRefreshLayout swipeContainer,
      Toolbar toolbar, TextView toolbarTitle, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myprogressbar = myprogressbar;
    this.recyclerView = recyclerView;
    this.swipeContainer = swipeContainer;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static FragmentAllTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Given a root, the inflated tree takes its layout params; it is added to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAllTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAllTransactionHistoryBinding>inflateInternal(inflater, R.layout.fragment_all_transaction_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAllTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAllTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree that has no parent layout
    // params.
    return ViewDataBinding.<FragmentAllTransactionHistoryBinding>inflateInternal(inflater, R.layout.fragment_all_transaction_history, null, false, component);
  }

  public static FragmentAllTransactionHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllTransactionHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns a correctly typed binding only when view was inflated from this layout id.
    return (FragmentAllTransactionHistoryBinding)bind(component, view, R.layout.fragment_all_transaction_history);
  }
}
