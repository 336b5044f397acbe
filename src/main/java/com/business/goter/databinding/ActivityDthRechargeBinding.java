/*
 * Exposes the DTH recharge layout's twenty-eight views as public final fields. Five LinearLayout
 * rows (Balance, MonthlyRecharge, NextRecharge, customerName and planName) each pair with a
 * TextView of the same name plus Tv. The other fields are entry EditTexts, the four fields et1 to
 * et4, action TextViews, a contact icon and toolbar parts. As in the other bindings, the inflate
 * and bind overloads route to ViewDataBinding with R.layout.activity_dth_recharge and use the
 * default component when none is given.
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

public abstract class ActivityDthRechargeBinding extends ViewDataBinding {
  /**
   * Rows such as Balance are LinearLayout containers while BalanceTv is the TextView inside, so a
   * row and its text are separate fields of different types.
   */
  @NonNull
  public final LinearLayout Balance;

  @NonNull
  public final TextView BalanceTv;

  @NonNull
  public final LinearLayout MonthlyRecharge;

  @NonNull
  public final TextView MonthlyRechargeTv;

  @NonNull
  public final LinearLayout NextRecharge;

  @NonNull
  public final TextView NextRechargeTv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView btnSeeInfo;

  @NonNull
  public final TextView btnSeePlans;

  @NonNull
  public final ImageView choosecontact;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final LinearLayout customerName;

  @NonNull
  public final TextView customerNameTv;

  @NonNull
  public final LinearLayout dthDetail;

  @NonNull
  public final EditText edtAmount;

  @NonNull
  public final EditText edtOperator;

  @NonNull
  public final EditText edtphoneNumber;

  /**
   * et1 to et4 are four EditText fields of the same type, so the order in which the subclass
   * passes them decides which field gets which view.
   */
  @NonNull
  public final EditText et1;

  @NonNull
  public final EditText et2;

  @NonNull
  public final EditText et3;

  @NonNull
  public final EditText et4;

  @NonNull
  public final LinearLayout hidePlans;

  /**
   * mpinTV is typed LinearLayout rather than TextView, so code using it must treat it as a
   * container.
   */
  @NonNull
  public final LinearLayout mpinTV;

  @NonNull
  public final TextView payButton;

  @NonNull
  public final LinearLayout planName;

  @NonNull
  public final TextView planNameTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Takes the twenty-eight views in field order, with capitalised names first. Because each
   * parameter shares its field's name, every assignment has to go through this.
   */
  protected ActivityDthRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout Balance, TextView BalanceTv, LinearLayout MonthlyRecharge,
      TextView MonthlyRechargeTv, LinearLayout NextRecharge, TextView NextRechargeTv,
      ImageView backIv, TextView btnSeeInfo, TextView btnSeePlans, ImageView choosecontact,
      TextView confirmTv, LinearLayout customerName, TextView customerNameTv,
      LinearLayout dthDetail, EditText edtAmount, EditText edtOperator, EditText edtphoneNumber,
      EditText et1, EditText et2, EditText et3, EditText et4, LinearLayout hidePlans,
      LinearLayout mpinTV, TextView payButton, LinearLayout planName, TextView planNameTv,
      Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Balance = Balance;
    this.BalanceTv = BalanceTv;
    this.MonthlyRecharge = MonthlyRecharge;
    this.MonthlyRechargeTv = MonthlyRechargeTv;
    this.NextRecharge = NextRecharge;
    this.NextRechargeTv = NextRechargeTv;
    this.backIv = backIv;
    this.btnSeeInfo = btnSeeInfo;
    this.btnSeePlans = btnSeePlans;
    this.choosecontact = choosecontact;
    this.confirmTv = confirmTv;
    this.customerName = customerName;
    this.customerNameTv = customerNameTv;
    this.dthDetail = dthDetail;
    this.edtAmount = edtAmount;
    this.edtOperator = edtOperator;
    this.edtphoneNumber = edtphoneNumber;
    this.et1 = et1;
    this.et2 = et2;
    this.et3 = et3;
    this.et4 = et4;
    this.hidePlans = hidePlans;
    this.mpinTV = mpinTV;
    this.payButton = payButton;
    this.planName = planName;
    this.planNameTv = planNameTv;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * This is the default-component form of the four-argument inflate below, and root may be null.
   */
  @NonNull
  public static ActivityDthRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDthRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDthRechargeBinding>inflateInternal(inflater, R.layout.activity_dth_recharge, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent, so the caller must add the returned root view itself.
   */
  @NonNull
  public static ActivityDthRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDthRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDthRechargeBinding>inflateInternal(inflater, R.layout.activity_dth_recharge, null, false, component);
  }

  /**
   * Wraps an already-inflated tree, and the cast below holds only for the root of an
   * activity_dth_recharge layout.
   */
  public static ActivityDthRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated form does the lookup: the library finds the binding class by layout id, and
   * the result is cast to this type.
   */
  @Deprecated
  public static ActivityDthRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDthRechargeBinding)bind(component, view, R.layout.activity_dth_recharge);
  }
}
