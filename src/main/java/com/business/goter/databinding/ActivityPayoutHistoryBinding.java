/*
 * Exposes the views of the payout history layout as typed, final fields and offers static
 * factories that either inflate that layout or attach to a view already built from it. The
 * three-argument inflate, one-argument inflate and one-argument bind each add the default binding
 * component and pass on to the matching overload that takes a component. Those overloads give
 * R.layout.activity_payout_history to the ViewDataBinding helpers, which create the concrete
 * subclass, and that subclass fills every field through the protected constructor.
 */
package com.business.goter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public abstract class ActivityPayoutHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView btnSerachIv;

  @NonNull
  public final ImageView fromDateImgView;

  @NonNull
  public final TextView fromDateTxtView;

  @NonNull
  public final ProgressBar myprogressbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchEdtText;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final ImageView toDateImgView;

  @NonNull
  public final TextView toDateTxtView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvNoData;

  /**
   * Each view is stored exactly as received, so the caller must pass them in this parameter order,
   * which follows the field names alphabetically; adding or moving a parameter means changing the
   * subclass call to match. _localFieldCount goes straight to ViewDataBinding.
   */
  protected ActivityPayoutHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, ImageView btnSerachIv, ImageView fromDateImgView,
      TextView fromDateTxtView, ProgressBar myprogressbar, RecyclerView recyclerView,
      EditText searchEdtText, SwipeRefreshLayout swipeContainer, ImageView toDateImgView,
      TextView toDateTxtView, Toolbar toolbar, TextView toolbarTitle, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.btnSerachIv = btnSerachIv;
    this.fromDateImgView = fromDateImgView;
    this.fromDateTxtView = fromDateTxtView;
    this.myprogressbar = myprogressbar;
    this.recyclerView = recyclerView;
    this.searchEdtText = searchEdtText;
    this.swipeContainer = swipeContainer;
    this.toDateImgView = toDateImgView;
    this.toDateTxtView = toDateTxtView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static ActivityPayoutHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPayoutHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated layout is added to root only when attachToRoot is true. With false, root can
    // still supply layout params, but the caller must add the binding's root view itself.
    return ViewDataBinding.<ActivityPayoutHistoryBinding>inflateInternal(inflater, R.layout.activity_payout_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayoutHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPayoutHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attaching, so no parent layout params are applied and the
    // returned root view is not in any hierarchy until the caller adds it.
    return ViewDataBinding.<ActivityPayoutHistoryBinding>inflateInternal(inflater, R.layout.activity_payout_history, null, false, component);
  }

  public static ActivityPayoutHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayoutHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from activity_payout_history, because the layout
    // id given here is what selects the binding type.
    return (ActivityPayoutHistoryBinding)bind(component, view, R.layout.activity_payout_history);
  }
}
