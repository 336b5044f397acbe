/*
 * Binding type for the activity_dmt_beneficiary_list layout. Its inflate and bind methods use that
 * layout id, and the only view it adds to its superclass is the progress bar. Overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads, which call
 * ViewDataBinding.
 */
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
 * Binding for activity_dmt_beneficiary_list. The layout has the views of activity_beneficiary_list
 * plus a progress bar, so it extends that binding and the payout list's code runs on it.
 */
public abstract class ActivityDmtBeneficiaryListBinding extends ActivityBeneficiaryListBinding {
  @NonNull
  public final ProgressBar myprogressbar;

  /**
   * The progress bar is the third parameter but is left out of the super call. It is kept only in
   * this class's myprogressbar field, while the other seven views go to
   * ActivityBeneficiaryListBinding.
   */
  protected ActivityDmtBeneficiaryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addbenIv, ImageView backIv, ProgressBar myprogressbar, RecyclerView recyclerView,
      SwipeRefreshLayout swipeContainer, Toolbar toolbar, TextView toolbarTitle, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount, addbenIv, backIv, recyclerView, swipeContainer,
        toolbar, toolbarTitle, tvNoData);
    this.myprogressbar = myprogressbar;
  }

  /**
   * attachToRoot true adds the inflated tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ActivityDmtBeneficiaryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDmtBeneficiaryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_dmt_beneficiary_list and returns the binding the library creates
    // for it, typed as this class.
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
    // Inflates without a parent; the caller attaches getRoot(), for example through
    // setContentView.
    return ViewDataBinding.<ActivityDmtBeneficiaryListBinding>inflateInternal(inflater, R.layout.activity_dmt_beneficiary_list, null, false, component);
  }

  public static ActivityDmtBeneficiaryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDmtBeneficiaryListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_dmt_beneficiary_list, since the binding
    // class is chosen from that layout id.
    return (ActivityDmtBeneficiaryListBinding)bind(component, view, R.layout.activity_dmt_beneficiary_list);
  }
}
