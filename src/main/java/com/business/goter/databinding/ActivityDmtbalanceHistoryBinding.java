/*
 * Exposes the balance-history layout's thirteen views as public final fields. They are a search
 * entry with its icon, two date pairs of text and icon, a swipe-refresh container around a
 * RecyclerView, a progress bar, the tvNoData text and toolbar parts. Instances come only through
 * the inflate and bind overloads. All of them route to ViewDataBinding with
 * R.layout.activity_dmtbalance_history and supply DataBindingUtil's default component when none is
 * passed. The library then constructs the concrete subclass that fills the fields.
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

public abstract class ActivityDmtbalanceHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView btnSerachIv;

  /**
   * The from-date pair is an ImageView and a TextView, and the to-date pair below mirrors it with
   * the same two types.
   */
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
   * Parameters follow alphabetical field order, not layout order. The subclass therefore reads
   * backIv from slot 2, btnSerachIv from slot 6 and tvNoData from slot 4 to fit this list.
   */
  protected ActivityDmtbalanceHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backIv, ImageView btnSerachIv, ImageView fromDateImgView,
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

  /**
   * This three-argument form passes the default component. root may be null, in which case
   * attachToRoot has no effect.
   */
  @NonNull
  public static ActivityDmtbalanceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDmtbalanceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDmtbalanceHistoryBinding>inflateInternal(inflater, R.layout.activity_dmtbalance_history, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent or attachment, so the caller adds the returned root view itself.
   */
  @NonNull
  public static ActivityDmtbalanceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDmtbalanceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDmtbalanceHistoryBinding>inflateInternal(inflater, R.layout.activity_dmtbalance_history, null, false, component);
  }

  /**
   * Binds an existing view tree, which must be rooted in the balance-history layout for the cast
   * below to succeed.
   */
  public static ActivityDmtbalanceHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDmtbalanceHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDmtbalanceHistoryBinding)bind(component, view, R.layout.activity_dmtbalance_history);
  }
}
