/*
 * Exposes the views of the activity_find_pwd layout as final fields and holds the FindPwdViewModel
 * bound to that layout. Instances come either from the inflate overloads or from bind on an
 * existing root view. All of them resolve R.layout.activity_find_pwd through ViewDataBinding, and
 * setViewModel is left abstract for a subclass to supply.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ch999.commonUI.toolbar.CustomToolBar;
import com.ch999.user.R;
import com.ch999.user.view.resetpassword.FindPwdViewModel;
import com.deadline.statebutton.StateButton;

public abstract class ActivityFindPwdBinding extends ViewDataBinding {
  @NonNull
  public final CustomToolBar customToolbar;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView ivCancle;

  @NonNull
  public final LinearLayout llFindpasswordNewOne;

  @NonNull
  public final TextView tvGetcode;

  @NonNull
  public final StateButton tvResetPwd;

  @Bindable
  protected FindPwdViewModel mViewModel;

  /**
   * The constructor only stores the views, so each one must already be resolved from the inflated
   * root. _localFieldCount sizes ViewDataBinding's table of observed fields.
   */
  protected ActivityFindPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomToolBar customToolbar, EditText etAccount, EditText etCode, ImageView ivCancle,
      LinearLayout llFindpasswordNewOne, TextView tvGetcode, StateButton tvResetPwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customToolbar = customToolbar;
    this.etAccount = etAccount;
    this.etCode = etCode;
    this.ivCancle = ivCancle;
    this.llFindpasswordNewOne = llFindpasswordNewOne;
    this.tvGetcode = tvGetcode;
    this.tvResetPwd = tvResetPwd;
  }

  public abstract void setViewModel(@Nullable FindPwdViewModel viewModel);

  @Nullable
  public FindPwdViewModel getViewModel() {
    // Returns null before any view model has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivityFindPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFindPwdBinding>inflateInternal(inflater, R.layout.activity_find_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFindPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the root view.
    return ViewDataBinding.<ActivityFindPwdBinding>inflateInternal(inflater, R.layout.activity_find_pwd, null, false, component);
  }

  public static ActivityFindPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFindPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is a binding of this type only when view is the root of an inflated
    // activity_find_pwd layout.
    return (ActivityFindPwdBinding)bind(component, view, R.layout.activity_find_pwd);
  }
}
