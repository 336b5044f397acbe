/*
 * Wraps the activity_details layout, whose fields cover a toolbar, a progress bar, a detail
 * container, and a status area. The status area has success, failed and pending icons, a status
 * text and a message text. Below it are text views for transaction id, operator, number, amount,
 * commission, date and operator reference, plus a home button. The inflate and bind overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads, which
 * call ViewDataBinding. ActivityDetailsBindingImpl finds the nineteen views and hands them to the
 * protected constructor.
 */
package com.business.goter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.goter.R;

/**
 * Binding for activity_details. Every view with an id is exposed as a final field, so callers need no
 * findViewById.
 */
public abstract class ActivityDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountTv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView commissionTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final ImageView failedIv;

  @NonNull
  public final TextView homeBtn;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final ProgressBar myprogressbar;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final TextView operatorRefTv;

  @NonNull
  public final TextView operatorTv;

  @NonNull
  public final ImageView pendingIv;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final ImageView successIv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txnIdTv;

  /**
   * Parameters arrive in field-name order rather than layout order, and each is stored as is.
   * _localFieldCount goes to ViewDataBinding; ActivityDetailsBindingImpl passes 0.
   */
  protected ActivityDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountTv, ImageView backIv, TextView commissionTv, TextView dateTv,
      LinearLayout detailLayout, ImageView failedIv, TextView homeBtn, TextView messageTv,
      ProgressBar myprogressbar, TextView numberTv, TextView operatorRefTv, TextView operatorTv,
      ImageView pendingIv, LinearLayout statusLayout, TextView statusTv, ImageView successIv,
      Toolbar toolbar, TextView toolbarTitle, TextView txnIdTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountTv = amountTv;
    this.backIv = backIv;
    this.commissionTv = commissionTv;
    this.dateTv = dateTv;
    this.detailLayout = detailLayout;
    this.failedIv = failedIv;
    this.homeBtn = homeBtn;
    this.messageTv = messageTv;
    this.myprogressbar = myprogressbar;
    this.numberTv = numberTv;
    this.operatorRefTv = operatorRefTv;
    this.operatorTv = operatorTv;
    this.pendingIv = pendingIv;
    this.statusLayout = statusLayout;
    this.statusTv = statusTv;
    this.successIv = successIv;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txnIdTv = txnIdTv;
  }

  /**
   * attachToRoot true adds the tree to root. False leaves it detached, with root only supplying
   * layout parameters.
   */
  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_details and returns the binding the library builds for it.
    return ViewDataBinding.<ActivityDetailsBinding>inflateInternal(inflater, R.layout.activity_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving attachment to the caller, for example through
    // setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityDetailsBinding>inflateInternal(inflater, R.layout.activity_details, null, false, component);
  }

  public static ActivityDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_details tree, because the library picks the
    // binding class from that layout id.
    return (ActivityDetailsBinding)bind(component, view, R.layout.activity_details);
  }
}
