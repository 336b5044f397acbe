/*
 * Wraps the activity_complaint_history layout. The static inflate and bind methods create or
 * recover its view tree and return a binding whose final fields already hold each identified view,
 * so screen code reads the toolbar, search box, date views, list, refresh container and progress
 * bar straight from the object. The overloads without a component fetch DataBindingUtil's default
 * component and pass it on to the deprecated overloads, which do the work through ViewDataBinding.
 * Instances come from a subclass such as ActivityComplaintHistoryBindingImpl, which finds the
 * views and passes them to the protected constructor.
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
 * Binding for activity_complaint_history. Every view with an id is exposed as a final field, so callers need no
 * findViewById.
 */
public abstract class ActivityComplaintHistoryBinding extends ViewDataBinding {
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
   * Keeps the views the subclass located. _localFieldCount tells ViewDataBinding how many
   * observable fields to track, and ActivityComplaintHistoryBindingImpl passes 0.
   */
  protected ActivityComplaintHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  /**
   * As with LayoutInflater.inflate, attachToRoot true adds the inflated tree to root, while false
   * uses root only for layout parameters.
   */
  @NonNull
  public static ActivityComplaintHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityComplaintHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id and returns the binding created for
    // it, typed by the explicit generic argument.
    return ViewDataBinding.<ActivityComplaintHistoryBinding>inflateInternal(inflater, R.layout.activity_complaint_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityComplaintHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityComplaintHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent and the caller must
    // attach it, for example with setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityComplaintHistoryBinding>inflateInternal(inflater, R.layout.activity_complaint_history, null, false, component);
  }

  public static ActivityComplaintHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComplaintHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an activity_complaint_history tree, since the
    // library chooses the binding class from that layout id.
    return (ActivityComplaintHistoryBinding)bind(component, view, R.layout.activity_complaint_history);
  }
}
