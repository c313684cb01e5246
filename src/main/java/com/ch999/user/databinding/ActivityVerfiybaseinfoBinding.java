/*
 * Declares the data-binding base for activity_verfiybaseinfo: a CustomToolBar and two
 * ViewStubProxy fields for stubs that stay uninflated until used. The data-binding library picks
 * the concrete subclass in inflateInternal and bind, keyed on the layout id. The overloads without
 * a component fill in DataBindingUtil's default component.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.ch999.commonUI.toolbar.CustomToolBar;
import com.ch999.user.R;

public abstract class ActivityVerfiybaseinfoBinding extends ViewDataBinding {
  @NonNull
  public final CustomToolBar customToolbar;

  @NonNull
  public final ViewStubProxy payPwdVs;

  @NonNull
  public final ViewStubProxy phoneCheckVs;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the three view fields
   * are set once here and never reassigned.
   */
  protected ActivityVerfiybaseinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomToolBar customToolbar, ViewStubProxy payPwdVs, ViewStubProxy phoneCheckVs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customToolbar = customToolbar;
    this.payPwdVs = payPwdVs;
    this.phoneCheckVs = phoneCheckVs;
  }

  @NonNull
  public static ActivityVerfiybaseinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerfiybaseinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot straight through to the library's inflation of
    // activity_verfiybaseinfo, unlike the view-binding classes, which attach by hand.
    return ViewDataBinding.<ActivityVerfiybaseinfoBinding>inflateInternal(inflater, R.layout.activity_verfiybaseinfo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerfiybaseinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerfiybaseinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVerfiybaseinfoBinding>inflateInternal(inflater, R.layout.activity_verfiybaseinfo, null, false, component);
  }

  public static ActivityVerfiybaseinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerfiybaseinfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from activity_verfiybaseinfo, since the library
    // chooses the binding class from that layout id.
    return (ActivityVerfiybaseinfoBinding)bind(component, view, R.layout.activity_verfiybaseinfo);
  }
}
