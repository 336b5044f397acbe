/*
 * Gives typed access to the twenty-eight id-bearing views of activity_lic_payment. These are the
 * toolbar items, consumer and bill-unit inputs, a fetch-bill text, LinearLayout and TextView pairs
 * named for bill details, an amount field, four EditTexts et1 to et4, and submit and confirm
 * texts. The inflate overloads build this tree from the layout, and the bind overloads wrap one
 * already inflated. Each returns the concrete subclass through ViewDataBinding. The fields are
 * final and set once in the constructor.
 */
package com.business.goter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.goter.R;

/**
 * Binding for activity_lic_payment. Every view with an id is exposed as a final field, so callers need no
 * findViewById.
 */
public abstract class ActivityLicPaymentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout amount;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView billDateTv;

  @NonNull
  public final LinearLayout billDetail;

  @NonNull
  public final TextView billNumberTv;

  @NonNull
  public final TextView billPeriodTv;

  /**
   * Several LinearLayout fields differ from their TextView partners mainly by case, for example
   * billdate and billDateTv or dueamount and dueAmountTV. Check the type before picking one.
   */
  @NonNull
  public final LinearLayout billdate;

  @NonNull
  public final LinearLayout billno;

  @NonNull
  public final LinearLayout billperiod;

  @NonNull
  public final EditText billunitEt;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final EditText consumerEt;

  @NonNull
  public final LinearLayout custmername;

  @NonNull
  public final TextView customerNameTv;

  @NonNull
  public final TextView dueAmountTV;

  @NonNull
  public final TextView dueDateTv;

  @NonNull
  public final LinearLayout dueamount;

  @NonNull
  public final LinearLayout duedate;

  @NonNull
  public final EditText edtAmount;

  @NonNull
  public final EditText et1;

  @NonNull
  public final EditText et2;

  @NonNull
  public final EditText et3;

  @NonNull
  public final EditText et4;

  @NonNull
  public final TextView fetchBill;

  /**
   * mpinTV is a LinearLayout, not a TextView.
   */
  @NonNull
  public final LinearLayout mpinTV;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * The 28 view arguments come in alphabetical field order, and the subclass must keep this exact
   * order. Many neighbours share a type: et1 to et4 are all EditTexts and several LinearLayouts
   * sit side by side. A swap among them compiles and binds the wrong view.
   */
  protected ActivityLicPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout amount, ImageView backIv, TextView billDateTv, LinearLayout billDetail,
      TextView billNumberTv, TextView billPeriodTv, LinearLayout billdate, LinearLayout billno,
      LinearLayout billperiod, EditText billunitEt, TextView confirmTv, EditText consumerEt,
      LinearLayout custmername, TextView customerNameTv, TextView dueAmountTV, TextView dueDateTv,
      LinearLayout dueamount, LinearLayout duedate, EditText edtAmount, EditText et1,
      EditText et2, EditText et3, EditText et4, TextView fetchBill, LinearLayout mpinTV,
      TextView submitBtn, Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.backIv = backIv;
    this.billDateTv = billDateTv;
    this.billDetail = billDetail;
    this.billNumberTv = billNumberTv;
    this.billPeriodTv = billPeriodTv;
    this.billdate = billdate;
    this.billno = billno;
    this.billperiod = billperiod;
    this.billunitEt = billunitEt;
    this.confirmTv = confirmTv;
    this.consumerEt = consumerEt;
    this.custmername = custmername;
    this.customerNameTv = customerNameTv;
    this.dueAmountTV = dueAmountTV;
    this.dueDateTv = dueDateTv;
    this.dueamount = dueamount;
    this.duedate = duedate;
    this.edtAmount = edtAmount;
    this.et1 = et1;
    this.et2 = et2;
    this.et3 = et3;
    this.et4 = et4;
    this.fetchBill = fetchBill;
    this.mpinTV = mpinTV;
    this.submitBtn = submitBtn;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ActivityLicPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which stays null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLicPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_lic_payment under root, and attaches it only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityLicPaymentBinding>inflateInternal(inflater, R.layout.activity_lic_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLicPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container's layout params apply and the root stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLicPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLicPaymentBinding>inflateInternal(inflater, R.layout.activity_lic_payment, null, false, component);
  }

  public static ActivityLicPaymentBinding bind(@NonNull View view) {
    // The view is expected to be the root of a tree inflated from activity_lic_payment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLicPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLicPaymentBinding)bind(component, view, R.layout.activity_lic_payment);
  }
}
