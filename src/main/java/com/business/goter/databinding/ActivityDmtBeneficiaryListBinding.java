package com.business.goter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * Binding for activity_dmt_beneficiary_list. Every view with an id is exposed as a final field, so callers need no
 * findViewById.
 */
public abstract class ActivityDmtBeneficiaryListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addbenIv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ProgressBar myprogressbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvNoData;

  protected ActivityDmtBeneficiaryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addbenIv, ImageView backIv, ProgressBar myprogressbar, RecyclerView recyclerView,
      SwipeRefreshLayout swipeContainer, Toolbar toolbar, TextView toolbarTitle, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addbenIv = addbenIv;
    this.backIv = backIv;
    this.myprogressbar = myprogressbar;
    this.recyclerView = recyclerView;
    this.swipeContainer = swipeContainer;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static ActivityDmtBeneficiaryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDmtBeneficiaryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDmtBeneficiaryListBinding>inflateInternal(inflater, R.layout.activity_dmt_beneficiary_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDmtBeneficiaryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDmtBeneficiaryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDmtBeneficiaryListBinding>inflateInternal(inflater, R.layout.activity_dmt_beneficiary_list, null, false, component);
  }

  public static ActivityDmtBeneficiaryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDmtBeneficiaryListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDmtBeneficiaryListBinding)bind(component, view, R.layout.activity_dmt_beneficiary_list);
  }
}
