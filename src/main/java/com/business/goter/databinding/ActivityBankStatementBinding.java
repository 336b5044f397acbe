/*
 * Gives typed, non-null access to the twenty views of the activity_bank_statement layout. Eleven
 * TextViews hold transaction values: aadhar, agentId, balanceAmount, bankName, date, message,
 * mobile, refNo, status, transAmount and transactionType. Alongside them are a RelativeLayout and
 * a LinearLayout named for hiding, a RecyclerView, a ProgressBar, a no-data text view, a homeBtn
 * text view and toolbar views. Callers get an instance only through inflate or bind, which pass
 * this layout's id to ViewDataBinding. The concrete binding for that id finds the views and passes
 * them to the protected constructor, and after that the public final fields never change.
 */
package com.business.goter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.business.goter.R;

/**
 * Abstract because view lookup and the rebinding steps belong to the subclass that ViewDataBinding
 * picks for this layout id.
 */
public abstract class ActivityBankStatementBinding extends ViewDataBinding {
  @NonNull
  public final TextView aadhar;

  @NonNull
  public final TextView agentId;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView balanceAmount;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final TextView date;

  @NonNull
  public final RelativeLayout hideMiniStatList;

  @NonNull
  public final LinearLayout hideMiniStatement;

  @NonNull
  public final TextView homeBtn;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final ProgressBar myprogressbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView refNo;

  @NonNull
  public final TextView status;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView transAmount;

  @NonNull
  public final TextView transactionType;

  @NonNull
  public final TextView tvNoData;

  /**
   * Parameters follow field names in ASCII order, from aadhar to tvNoData. Fifteen of them are
   * TextView, so a subclass that puts, for example, transAmount in the balanceAmount slot would
   * compile and show each value in the other's view.
   */
  protected ActivityBankStatementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView aadhar, TextView agentId, ImageView backIv,
      TextView balanceAmount, TextView bankName, TextView date, RelativeLayout hideMiniStatList,
      LinearLayout hideMiniStatement, TextView homeBtn, TextView message, TextView mobile,
      ProgressBar myprogressbar, RecyclerView recyclerView, TextView refNo, TextView status,
      Toolbar toolbar, TextView toolbarTitle, TextView transAmount, TextView transactionType,
      TextView tvNoData) {
    // Runs first, as Java requires. It records the component, the root and the number of
    // observable fields the subclass watches, before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.aadhar = aadhar;
    this.agentId = agentId;
    this.backIv = backIv;
    this.balanceAmount = balanceAmount;
    this.bankName = bankName;
    this.date = date;
    this.hideMiniStatList = hideMiniStatList;
    this.hideMiniStatement = hideMiniStatement;
    this.homeBtn = homeBtn;
    this.message = message;
    this.mobile = mobile;
    this.myprogressbar = myprogressbar;
    this.recyclerView = recyclerView;
    this.refNo = refNo;
    this.status = status;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.transAmount = transAmount;
    this.transactionType = transactionType;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static ActivityBankStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default component from DataBindingUtil, which may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBankStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.activity_bank_statement and, when attachToParent is true, adds it to
    // parent as LayoutInflater does. The type argument only narrows the returned binding.
    return ViewDataBinding.<ActivityBankStatementBinding>inflateInternal(inflater, R.layout.activity_bank_statement, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityBankStatementBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload with a parent, but with no parent given.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBankStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, LayoutInflater drops the root element's layout_
    // attributes. The caller must give layout params when it adds the root to a container.
    return ViewDataBinding.<ActivityBankStatementBinding>inflateInternal(inflater, R.layout.activity_bank_statement, null, false, component);
  }

  public static ActivityBankStatementBinding bind(@NonNull View view) {
    // Used to get the binding for a tree already inflated from this layout, without inflating it
    // again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBankStatementBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding class by layout id and returns the base type,
    // which the cast narrows to this class.
    return (ActivityBankStatementBinding)bind(component, view, R.layout.activity_bank_statement);
  }
}
