/*
 * Gives typed access to the five id-bearing views of the fragment_account layout, and creates it
 * either by inflating the layout or by binding a view tree that was already inflated from it.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_account,
 * and both bind overloads end in ViewDataBinding.bind with that same id, so the library picks the
 * concrete subclass. Overloads without a component argument fill it in with
 * DataBindingUtil.getDefaultComponent().
 */
package com.business.goter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.goter.R;

/**
 * Binding for fragment_account. Every view with an id is exposed as a final field, so callers need no
 * findViewById.
 */
public abstract class FragmentAccountBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llComplaintHistory;

  @NonNull
  public final LinearLayout llProfile;

  @NonNull
  public final LinearLayout llTerms;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * The subclass passes each view already found and cast. The arguments follow field-name order,
   * not the slot order of its id table, so it must line them up itself. _localFieldCount is the
   * number of observed fields the library tracks for change events.
   */
  protected FragmentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llComplaintHistory, LinearLayout llProfile, LinearLayout llTerms,
      Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llComplaintHistory = llComplaintHistory;
    this.llProfile = llProfile;
    this.llTerms = llTerms;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root lets the inflated tree take layout params from it; the tree is added to root
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view is detached and gets no
    // parent layout params.
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, null, false, component);
  }

  public static FragmentAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_account, because the library looks up
    // the binding by this layout id.
    return (FragmentAccountBinding)bind(component, view, R.layout.fragment_account);
  }
}
