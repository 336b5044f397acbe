/*
 * Gives typed access to the activity_home layout: a frame container plus four groups (home,
 * wallet, history, more). Each group has a LinearLayout, an ImageView and a TextView that share
 * its prefix. The inflate overloads create the tree from the layout, and the bind overloads wrap a
 * tree that already exists. Both return the concrete subclass through ViewDataBinding. That
 * subclass finds the thirteen views once and passes them to the constructor, which stores them in
 * final fields.
 */
package com.business.goter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.goter.R;

/**
 * Binding for activity_home. Every view with an id is exposed as a final field, so callers need no
 * findViewById.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView historyIv;

  @NonNull
  public final LinearLayout historyLl;

  @NonNull
  public final TextView historyTv;

  @NonNull
  public final ImageView homeIv;

  @NonNull
  public final LinearLayout homeLl;

  @NonNull
  public final TextView homeTv;

  @NonNull
  public final ImageView moreIv;

  @NonNull
  public final LinearLayout moreLl;

  @NonNull
  public final TextView moreTv;

  @NonNull
  public final ImageView walletIv;

  @NonNull
  public final LinearLayout walletLl;

  @NonNull
  public final TextView walletTv;

  /**
   * The views arrive in alphabetical field order, not layout order. The subclass must pass them in
   * exactly this sequence. Several neighbours share a type, such as historyIv and homeIv, so a
   * swap would still compile and quietly bind the wrong view.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer, ImageView historyIv, LinearLayout historyLl, TextView historyTv,
      ImageView homeIv, LinearLayout homeLl, TextView homeTv, ImageView moreIv,
      LinearLayout moreLl, TextView moreTv, ImageView walletIv, LinearLayout walletLl,
      TextView walletTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.historyIv = historyIv;
    this.historyLl = historyLl;
    this.historyTv = historyTv;
    this.homeIv = homeIv;
    this.homeLl = homeLl;
    this.homeTv = homeTv;
    this.moreIv = moreIv;
    this.moreLl = moreLl;
    this.moreTv = moreTv;
    this.walletIv = walletIv;
    this.walletLl = walletLl;
    this.walletTv = walletTv;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless one has been set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_home under root, and attaches the result only when attachToRoot
    // is true.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  public static ActivityHomeBinding bind(@NonNull View view) {
    // The view is expected to be the root of a tree inflated from activity_home.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
