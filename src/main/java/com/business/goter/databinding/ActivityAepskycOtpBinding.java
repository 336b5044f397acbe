/*
 * Gives typed, non-null access to the thirteen views of the activity_aepskyc_otp layout. These are
 * six EditTexts et1 to et6, a clickable text view and a resend text view, a time text view with a
 * LinearLayout named timeHide, and a toolbar with back image and title. Callers get an instance
 * only through inflate or bind, which pass this layout's id to ViewDataBinding. The concrete
 * binding chosen for that id hands the located views to the protected constructor, and the fields
 * stay fixed for the binding's life.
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

public abstract class ActivityAepskycOtpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView btnVerify;

  @NonNull
  public final EditText et1;

  @NonNull
  public final EditText et2;

  @NonNull
  public final EditText et3;

  @NonNull
  public final EditText et4;

  @NonNull
  public final EditText et5;

  @NonNull
  public final EditText et6;

  @NonNull
  public final TextView resendBtn;

  @NonNull
  public final LinearLayout timeHide;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Parameters follow field names in ASCII order, such as et1 through et6 then resendBtn. Since
   * et1 to et6 share one type, a subclass that passes them out of slot would compile and leave the
   * fields crossed.
   */
  protected ActivityAepskycOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, TextView btnVerify, EditText et1, EditText et2, EditText et3, EditText et4,
      EditText et5, EditText et6, TextView resendBtn, LinearLayout timeHide, TextView timeTv,
      Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.btnVerify = btnVerify;
    this.et1 = et1;
    this.et2 = et2;
    this.et3 = et3;
    this.et4 = et4;
    this.et5 = et5;
    this.et6 = et6;
    this.resendBtn = resendBtn;
    this.timeHide = timeHide;
    this.timeTv = timeTv;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ActivityAepskycOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default component from DataBindingUtil, which may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAepskycOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.activity_aepskyc_otp and, when attachToParent is true, adds it to parent
    // as LayoutInflater does.
    return ViewDataBinding.<ActivityAepskycOtpBinding>inflateInternal(inflater, R.layout.activity_aepskyc_otp, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityAepskycOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload with a parent, but with no parent given.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAepskycOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout_ attributes are dropped by LayoutInflater. The
    // caller must set layout params when it adds the root.
    return ViewDataBinding.<ActivityAepskycOtpBinding>inflateInternal(inflater, R.layout.activity_aepskyc_otp, null, false, component);
  }

  /**
   * Used for an already inflated tree from this layout to get its binding without inflating again.
   */
  public static ActivityAepskycOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAepskycOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding class by layout id and returns the base type,
    // which the cast narrows.
    return (ActivityAepskycOtpBinding)bind(component, view, R.layout.activity_aepskyc_otp);
  }
}
