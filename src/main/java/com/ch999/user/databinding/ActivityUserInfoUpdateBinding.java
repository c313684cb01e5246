/*
 * Declares the typed view handle for the account-info update layout: public final fields for its
 * thirteen views, a bindable view-model slot, and static entry points that inflate
 * R.layout.activity_user_info_update or bind an existing view through ViewDataBinding. The
 * concrete subclass fills the fields from its constructor, implements setViewModel and drives the
 * two-way text bindings. Callers get an instance from inflate or bind and then hand it a view
 * model.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ch999.commonUI.toolbar.CustomToolBar;
import com.ch999.user.R;
import com.ch999.user.view.user.accountsettings.UserInfoUpdateViewModel;

public abstract class ActivityUserInfoUpdateBinding extends ViewDataBinding {
  @NonNull
  public final TextView btSubmitUpdateInfo;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etVerificationCode;

  @NonNull
  public final TextView lineUserPassword;

  @NonNull
  public final TextView lineVerificationCode;

  @NonNull
  public final LinearLayout llUserPassword;

  @NonNull
  public final LinearLayout llVerificationCode;

  @NonNull
  public final CustomToolBar toolbar;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvGetcode;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvProject;

  /**
   * May be null, and the subclass checks for that: with no view model it binds empty text and a
   * disabled submit button, and it drops typed text instead of storing it.
   */
  @Bindable
  protected UserInfoUpdateViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve, and the subclass
   * passes 4, one per LiveData it watches. Each view argument is stored as given, so the caller
   * must pass views already cast from the mapped bindings array.
   */
  protected ActivityUserInfoUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btSubmitUpdateInfo, EditText etContent, EditText etPassword,
      EditText etVerificationCode, TextView lineUserPassword, TextView lineVerificationCode,
      LinearLayout llUserPassword, LinearLayout llVerificationCode, CustomToolBar toolbar,
      TextView tvForgetPwd, TextView tvGetcode, TextView tvPassword, TextView tvProject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSubmitUpdateInfo = btSubmitUpdateInfo;
    this.etContent = etContent;
    this.etPassword = etPassword;
    this.etVerificationCode = etVerificationCode;
    this.lineUserPassword = lineUserPassword;
    this.lineVerificationCode = lineVerificationCode;
    this.llUserPassword = llUserPassword;
    this.llVerificationCode = llVerificationCode;
    this.toolbar = toolbar;
    this.tvForgetPwd = tvForgetPwd;
    this.tvGetcode = tvGetcode;
    this.tvPassword = tvPassword;
    this.tvProject = tvProject;
  }

  /**
   * The subclass also marks the binding dirty and schedules a rebind, rather than only storing the
   * field.
   */
  public abstract void setViewModel(@Nullable UserInfoUpdateViewModel viewModel);

  @Nullable
  public UserInfoUpdateViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityUserInfoUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil currently holds, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when true, the inflated layout is added to root.
    return ViewDataBinding.<ActivityUserInfoUpdateBinding>inflateInternal(inflater, R.layout.activity_user_info_update, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserInfoUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied.
    return ViewDataBinding.<ActivityUserInfoUpdateBinding>inflateInternal(inflater, R.layout.activity_user_info_update, null, false, component);
  }

  public static ActivityUserInfoUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserInfoUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view tree by layout id, so view must be the root of
    // activity_user_info_update.
    return (ActivityUserInfoUpdateBinding)bind(component, view, R.layout.activity_user_info_update);
  }
}
