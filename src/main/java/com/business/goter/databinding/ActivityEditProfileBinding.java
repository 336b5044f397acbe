/*
 * Exposes the views of the activity_edit_profile layout as typed fields and offers static
 * factories that either inflate that layout or attach to an existing view from it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.activity_edit_profile, and bind
 * ends in ViewDataBinding.bind with the same id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The constructor is protected, so instances come from
 * these factories through a subclass.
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
 * Binding for activity_edit_profile. Every view with an id is exposed as a final field, so callers need no
 * findViewById.
 */
public abstract class ActivityEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final EditText addressEt;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView btnupdate;

  @NonNull
  public final EditText cityEt;

  @NonNull
  public final EditText gstEt;

  @NonNull
  public final EditText legalNameEt;

  @NonNull
  public final EditText mobileEt;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final EditText panEt;

  @NonNull
  public final EditText stateEt;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final EditText zipEt;

  protected ActivityEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText addressEt, ImageView backIv, TextView btnupdate, EditText cityEt, EditText gstEt,
      EditText legalNameEt, EditText mobileEt, EditText nameEt, EditText panEt, EditText stateEt,
      Toolbar toolbar, TextView toolbarTitle, EditText zipEt) {
    // The base class receives the component, root and local field count. The views are then stored
    // one per parameter. The parameters are in alphabetical order by name, and a subclass must
    // pass the views in exactly that order.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressEt = addressEt;
    this.backIv = backIv;
    this.btnupdate = btnupdate;
    this.cityEt = cityEt;
    this.gstEt = gstEt;
    this.legalNameEt = legalNameEt;
    this.mobileEt = mobileEt;
    this.nameEt = nameEt;
    this.panEt = panEt;
    this.stateEt = stateEt;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.zipEt = zipEt;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload is marked deprecated. The component is passed straight through, and null is
    // accepted.
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the caller must add getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, null, false, component);
  }

  public static ActivityEditProfileBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses the activity_edit_profile layout id, and the result is cast to this type.
    return (ActivityEditProfileBinding)bind(component, view, R.layout.activity_edit_profile);
  }
}
