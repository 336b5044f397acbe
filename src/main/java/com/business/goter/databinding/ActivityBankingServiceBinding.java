/*
 * Abstract binding for activity_banking_service, exposing the back icon, the toolbar with its
 * title, and four LinearLayout sections as final fields. Its static inflate methods create the
 * layout from scratch, and its bind methods wrap a view that was already inflated. Both routes go
 * through ViewDataBinding helpers keyed on R.layout.activity_banking_service, so the instance
 * returned is the concrete class the library registers for that layout, such as
 * ActivityBankingServiceBindingImpl.
 */
package com.business.goter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Binding for activity_banking_service. Every view with an id is exposed as a final field, so callers need no
 * findViewById.
 */
public abstract class ActivityBankingServiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final LinearLayout llaeps1;

  @NonNull
  public final LinearLayout llaeps2;

  @NonNull
  public final LinearLayout llqr;

  @NonNull
  public final LinearLayout llupiBank;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * The seven views are expected in alphabetical order of field name: backIv, llaeps1, llaeps2,
   * llqr, llupiBank, toolbar, toolbarTitle. Each is stored once. _localFieldCount goes straight to
   * the base class, which uses it to size its observed-field tracking.
   */
  protected ActivityBankingServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, LinearLayout llaeps1, LinearLayout llaeps2, LinearLayout llqr,
      LinearLayout llupiBank, Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.llaeps1 = llaeps1;
    this.llaeps2 = llaeps2;
    this.llqr = llqr;
    this.llupiBank = llupiBank;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ActivityBankingServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil, which is null unless one has been
    // set for the app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBankingServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout params for the inflated tree; when attachToRoot is true, the tree is
    // also added to root as a child.
    return ViewDataBinding.<ActivityBankingServiceBinding>inflateInternal(inflater, R.layout.activity_banking_service, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBankingServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // The short form inflates with no parent, so the tree comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBankingServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller is responsible for placing
    // getRoot() on screen.
    return ViewDataBinding.<ActivityBankingServiceBinding>inflateInternal(inflater, R.layout.activity_banking_service, null, false, component);
  }

  public static ActivityBankingServiceBinding bind(@NonNull View view) {
    // Wraps a view tree that was inflated elsewhere, filling the view fields without inflating a
    // new layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBankingServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of activity_banking_service, because the layout id decides which
    // binding class is built, and this cast assumes the result is ActivityBankingServiceBinding.
    return (ActivityBankingServiceBinding)bind(component, view, R.layout.activity_banking_service);
  }
}
