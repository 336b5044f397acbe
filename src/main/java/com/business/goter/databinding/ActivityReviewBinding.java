/*
 * Exposes the fourteen id-tagged views of the activity_review layout as final fields: eight
 * TextViews, four EditTexts, an ImageView and a Toolbar. It also provides static inflate and bind
 * factories. The short overloads add DataBindingUtil's default component and delegate to the
 * deprecated ones, which inflate or bind R.layout.activity_review through ViewDataBinding.
 */
package com.business.goter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.goter.R;

/**
 * Binding for activity_review. Every view with an id is exposed as a final field, so callers need no
 * findViewById.
 */
public abstract class ActivityReviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountNoTv;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView billAmountTv;

  /**
   * btnsubmit is declared as a TextView, so only TextView methods are available on it without a
   * cast.
   */
  @NonNull
  public final TextView btnsubmit;

  /**
   * et1 to et4 are the layout's four EditText fields, assigned from consecutive slots 10 to 13 by
   * the subclass.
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
  public final TextView feesTv;

  @NonNull
  public final TextView ifscTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Parameters run in alphabetical order of field name. Eight of them share the TextView type, so
   * passing two of them swapped would still compile and bind the wrong view to a field.
   */
  protected ActivityReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountNoTv, TextView amountTv, ImageView backIv, TextView billAmountTv,
      TextView btnsubmit, EditText et1, EditText et2, EditText et3, EditText et4, TextView feesTv,
      TextView ifscTv, TextView nameTv, Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountNoTv = accountNoTv;
    this.amountTv = amountTv;
    this.backIv = backIv;
    this.billAmountTv = billAmountTv;
    this.btnsubmit = btnsubmit;
    this.et1 = et1;
    this.et2 = et2;
    this.et3 = et3;
    this.et4 = et4;
    this.feesTv = feesTv;
    this.ifscTv = ifscTv;
    this.nameTv = nameTv;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ActivityReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout params; when attachToRoot is true the inflated tree is also added under
    // root.
    return ViewDataBinding.<ActivityReviewBinding>inflateInternal(inflater, R.layout.activity_review, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag make this inflate a detached tree that has no parent layout
    // params.
    return ViewDataBinding.<ActivityReviewBinding>inflateInternal(inflater, R.layout.activity_review, null, false, component);
  }

  public static ActivityReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base lookup with the activity_review layout id and casts the result to this
    // type.
    return (ActivityReviewBinding)bind(component, view, R.layout.activity_review);
  }
}
