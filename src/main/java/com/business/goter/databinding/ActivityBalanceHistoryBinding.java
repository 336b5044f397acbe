/*
 * Gives typed, non-null access to the thirteen views of the activity_balance_history layout. They
 * are a search EditText with a search image, two date text and image pairs, a SwipeRefreshLayout,
 * a RecyclerView, a ProgressBar, a no-data text view and toolbar views. Callers get an instance
 * only through inflate or bind, which pass this layout's id to ViewDataBinding. The concrete
 * binding for that id finds the views and hands them to the protected constructor, and the public
 * final fields stay fixed afterwards.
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

/**
 * Abstract because view lookup and the rebinding steps live in the subclass that ViewDataBinding
 * maps to this layout id.
 */
public abstract class ActivityBalanceHistoryBinding extends ViewDataBinding {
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
   * Parameters follow field names in ASCII order, not layout order. A subclass must match each
   * slot: fromDateTxtView and toDateTxtView are both TextView, so swapping them would compile and
   * cross the two fields.
   */
  protected ActivityBalanceHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backIv, ImageView btnSerachIv, ImageView fromDateImgView,
      TextView fromDateTxtView, ProgressBar myprogressbar, RecyclerView recyclerView,
      EditText searchEdtText, SwipeRefreshLayout swipeContainer, ImageView toDateImgView,
      TextView toDateTxtView, Toolbar toolbar, TextView toolbarTitle, TextView tvNoData) {
    // Runs first, as Java requires, and records the component, the root and the number of
    // observable fields the subclass watches.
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
  public static ActivityBalanceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default component from DataBindingUtil, which may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBalanceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.activity_balance_history and, when attachToParent is true, adds the result
    // to parent as LayoutInflater does.
    return ViewDataBinding.<ActivityBalanceHistoryBinding>inflateInternal(inflater, R.layout.activity_balance_history, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityBalanceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload with a parent, but with no parent given.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBalanceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root element's layout_ attributes are dropped by LayoutInflater. The
    // caller must give layout params when it attaches the root.
    return ViewDataBinding.<ActivityBalanceHistoryBinding>inflateInternal(inflater, R.layout.activity_balance_history, null, false, component);
  }

  /**
   * Used to get the binding for a tree that already came from this layout, such as one passed to
   * setContentView.
   */
  public static ActivityBalanceHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBalanceHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding class for the layout id and returns the base type,
    // which this cast narrows.
    return (ActivityBalanceHistoryBinding)bind(component, view, R.layout.activity_balance_history);
  }
}
