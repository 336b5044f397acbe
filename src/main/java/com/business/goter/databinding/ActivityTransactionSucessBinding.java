/*
 * Exposes four views of the activity_transaction_sucess layout, two ImageViews and two TextViews,
 * as non-null final fields, and provides static factories that inflate or bind that layout. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads. Those supply R.layout.activity_transaction_sucess to the base class and cast the
 * result back to this type.
 */
package com.business.goter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.goter.R;

/**
 * Binding for activity_transaction_sucess. Every view with an id is exposed as a final field, so callers need no
 * findViewById.
 */
public abstract class ActivityTransactionSucessBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDashboard;

  @NonNull
  public final ImageView failureIv;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final ImageView successIv;

  /**
   * ActivityTransactionSucessBindingImpl supplies the views in this order, btnDashboard first, so
   * this order and the casts there must change together.
   */
  protected ActivityTransactionSucessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDashboard, ImageView failureIv, TextView messageTv, ImageView successIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDashboard = btnDashboard;
    this.failureIv = failureIv;
    this.messageTv = messageTv;
    this.successIv = successIv;
  }

  @NonNull
  public static ActivityTransactionSucessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTransactionSucessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; in that case nothing is attached and attachToRoot has no effect.
    return ViewDataBinding.<ActivityTransactionSucessBinding>inflateInternal(inflater, R.layout.activity_transaction_sucess, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTransactionSucessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTransactionSucessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned binding's root view has no parent until the
    // caller adds it.
    return ViewDataBinding.<ActivityTransactionSucessBinding>inflateInternal(inflater, R.layout.activity_transaction_sucess, null, false, component);
  }

  public static ActivityTransactionSucessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransactionSucessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only fits a view inflated from activity_transaction_sucess, because the base bind
    // chooses the binding class by that layout id.
    return (ActivityTransactionSucessBinding)bind(component, view, R.layout.activity_transaction_sucess);
  }
}
