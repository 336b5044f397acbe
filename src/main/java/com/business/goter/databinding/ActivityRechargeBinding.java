/*
 * Holds the twenty views of the recharge layout as final fields and offers static factories that
 * inflate that layout or attach to a view already built from it. The views include several
 * EditText inputs (edtphoneNumber, edtOperator, edtCircle, edtAmount and et1 to et4), the
 * containers hideCircel, hidePlans and mpinTV, and a plain View named viewHide. The short inflate
 * and bind overloads add the default binding component and pass on to the overloads that take a
 * component. Those overloads give R.layout.activity_recharge to the ViewDataBinding helpers, which
 * create the concrete subclass that fills every field.
 */
package com.business.goter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.goter.R;

public abstract class ActivityRechargeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView btnSeePlans;

  @NonNull
  public final TextView btnSeeRoffer;

  @NonNull
  public final ImageView choosecontact;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final EditText edtAmount;

  @NonNull
  public final EditText edtCircle;

  @NonNull
  public final EditText edtOperator;

  @NonNull
  public final EditText edtphoneNumber;

  @NonNull
  public final EditText et1;

  @NonNull
  public final EditText et2;

  @NonNull
  public final EditText et3;

  @NonNull
  public final EditText et4;

  @NonNull
  public final RelativeLayout hideCircel;

  @NonNull
  public final LinearLayout hidePlans;

  @NonNull
  public final LinearLayout mpinTV;

  @NonNull
  public final TextView payButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final View viewHide;

  /**
   * Twenty views arrive in the alphabetical order of the field names, and each is stored
   * unchanged. Many share a type (nine EditText, five TextView), so a caller that swaps two
   * arguments of the same type compiles but ties the wrong view to each field. viewHide is typed
   * only as View, so any view type can fill it.
   */
  protected ActivityRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, TextView btnSeePlans, TextView btnSeeRoffer, ImageView choosecontact,
      TextView confirmTv, EditText edtAmount, EditText edtCircle, EditText edtOperator,
      EditText edtphoneNumber, EditText et1, EditText et2, EditText et3, EditText et4,
      RelativeLayout hideCircel, LinearLayout hidePlans, LinearLayout mpinTV, TextView payButton,
      Toolbar toolbar, TextView toolbarTitle, View viewHide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.btnSeePlans = btnSeePlans;
    this.btnSeeRoffer = btnSeeRoffer;
    this.choosecontact = choosecontact;
    this.confirmTv = confirmTv;
    this.edtAmount = edtAmount;
    this.edtCircle = edtCircle;
    this.edtOperator = edtOperator;
    this.edtphoneNumber = edtphoneNumber;
    this.et1 = et1;
    this.et2 = et2;
    this.et3 = et3;
    this.et4 = et4;
    this.hideCircel = hideCircel;
    this.hidePlans = hidePlans;
    this.mpinTV = mpinTV;
    this.payButton = payButton;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.viewHide = viewHide;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout joins root only if attachToRoot is true; with false, root may still shape the
    // layout params.
    return ViewDataBinding.<ActivityRechargeBinding>inflateInternal(inflater, R.layout.activity_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view.
    return ViewDataBinding.<ActivityRechargeBinding>inflateInternal(inflater, R.layout.activity_recharge, null, false, component);
  }

  public static ActivityRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_recharge.
    return (ActivityRechargeBinding)bind(component, view, R.layout.activity_recharge);
  }
}
