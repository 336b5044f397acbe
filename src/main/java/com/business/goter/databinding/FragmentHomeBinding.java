/*
 * Gives typed access to the thirty-two id-bearing views of fragment_home. Thirty are LinearLayout
 * rows, and two are TextViews: flashTv and walletBalanceTv. Inflate overloads call
 * ViewDataBinding.inflateInternal with R.layout.fragment_home, and bind overloads call
 * ViewDataBinding.bind with that id, so the library returns the concrete subclass. Overloads
 * without a component fill it in with DataBindingUtil.getDefaultComponent().
 */
package com.business.goter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.goter.R;

/**
 * Binding for fragment_home. Every view with an id is exposed as a final field, so callers need no
 * findViewById.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dist;

  @NonNull
  public final LinearLayout flashNews;

  /**
   * One of only two TextView fields; the other is walletBalanceTv, and every other field is a
   * LinearLayout.
   */
  @NonNull
  public final TextView flashTv;

  @NonNull
  public final LinearLayout landline;

  @NonNull
  public final LinearLayout llAddMoney;

  @NonNull
  public final LinearLayout llAdduser;

  @NonNull
  public final LinearLayout llAeps;

  @NonNull
  public final LinearLayout llBroadband;

  @NonNull
  public final LinearLayout llDayBook;

  @NonNull
  public final LinearLayout llDth;

  @NonNull
  public final LinearLayout llElectricity;

  @NonNull
  public final LinearLayout llFASTag;

  /**
   * Names sort with uppercase before lowercase, which is why llGPCode comes before llGas and
   * llabalance comes after llWater.
   */
  @NonNull
  public final LinearLayout llGPCode;

  @NonNull
  public final LinearLayout llGas;

  @NonNull
  public final LinearLayout llInsurance;

  @NonNull
  public final LinearLayout llLPG;

  @NonNull
  public final LinearLayout llLic;

  @NonNull
  public final LinearLayout llLoan;

  @NonNull
  public final LinearLayout llPayments;

  @NonNull
  public final LinearLayout llPostPaid;

  @NonNull
  public final LinearLayout llRecharge;

  @NonNull
  public final LinearLayout llWater;

  @NonNull
  public final LinearLayout llabalance;

  @NonNull
  public final LinearLayout llbtReport;

  @NonNull
  public final LinearLayout llcommission;

  @NonNull
  public final LinearLayout llearning;

  @NonNull
  public final LinearLayout llmatm;

  @NonNull
  public final LinearLayout llmoneytransfer;

  @NonNull
  public final LinearLayout lltransaction;

  @NonNull
  public final LinearLayout llusers;

  @NonNull
  public final LinearLayout transaction;

  /**
   * Although this TextView sits in slot 1 of the subclass's id table, it is the last constructor
   * argument because its name sorts last.
   */
  @NonNull
  public final TextView walletBalanceTv;

  /**
   * Takes all thirty-two views in field-name order, with uppercase letters sorting before
   * lowercase. The subclass must cast its slots in exactly this sequence. With this many
   * same-typed parameters, swapping two LinearLayout arguments still compiles and silently assigns
   * the wrong rows. _localFieldCount is the number of observed fields tracked for change events.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dist, LinearLayout flashNews, TextView flashTv, LinearLayout landline,
      LinearLayout llAddMoney, LinearLayout llAdduser, LinearLayout llAeps,
      LinearLayout llBroadband, LinearLayout llDayBook, LinearLayout llDth,
      LinearLayout llElectricity, LinearLayout llFASTag, LinearLayout llGPCode,
      LinearLayout llGas, LinearLayout llInsurance, LinearLayout llLPG, LinearLayout llLic,
      LinearLayout llLoan, LinearLayout llPayments, LinearLayout llPostPaid,
      LinearLayout llRecharge, LinearLayout llWater, LinearLayout llabalance,
      LinearLayout llbtReport, LinearLayout llcommission, LinearLayout llearning,
      LinearLayout llmatm, LinearLayout llmoneytransfer, LinearLayout lltransaction,
      LinearLayout llusers, LinearLayout transaction, TextView walletBalanceTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dist = dist;
    this.flashNews = flashNews;
    this.flashTv = flashTv;
    this.landline = landline;
    this.llAddMoney = llAddMoney;
    this.llAdduser = llAdduser;
    this.llAeps = llAeps;
    this.llBroadband = llBroadband;
    this.llDayBook = llDayBook;
    this.llDth = llDth;
    this.llElectricity = llElectricity;
    this.llFASTag = llFASTag;
    this.llGPCode = llGPCode;
    this.llGas = llGas;
    this.llInsurance = llInsurance;
    this.llLPG = llLPG;
    this.llLic = llLic;
    this.llLoan = llLoan;
    this.llPayments = llPayments;
    this.llPostPaid = llPostPaid;
    this.llRecharge = llRecharge;
    this.llWater = llWater;
    this.llabalance = llabalance;
    this.llbtReport = llbtReport;
    this.llcommission = llcommission;
    this.llearning = llearning;
    this.llmatm = llmatm;
    this.llmoneytransfer = llmoneytransfer;
    this.lltransaction = lltransaction;
    this.llusers = llusers;
    this.transaction = transaction;
    this.walletBalanceTv = walletBalanceTv;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root gives the inflated tree its layout params; the tree becomes a child of root
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach return a root view with no parent layout params.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is correct only for a view tree inflated from fragment_home; the library resolves
    // the binding by this layout id.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
