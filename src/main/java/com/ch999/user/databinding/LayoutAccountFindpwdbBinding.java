/*
 * Declares the data-binding holder for layout_account_findpwdb: six widgets, among them a
 * StateButton, an EditText and three TextViews, plus a bindable PayPwdSettingViewModel. The class
 * is abstract, so a subclass supplies setViewModel. The static inflate and bind methods create
 * instances through ViewDataBinding, using DataBindingUtil's default component unless one is
 * passed. getViewModel returns whatever mViewModel currently holds, which is null until assigned.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ch999.user.R;
import com.ch999.user.view.user.paypwdsetting.PayPwdSettingViewModel;
import com.deadline.statebutton.StateButton;

public abstract class LayoutAccountFindpwdbBinding extends ViewDataBinding {
  @NonNull
  public final StateButton btFpbNext;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvSend;

  @Bindable
  protected PayPwdSettingViewModel mViewModel;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding. The six widgets
   * are only stored.
   */
  protected LayoutAccountFindpwdbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StateButton btFpbNext, EditText etCode, ImageView ivCancel, TextView tvHint,
      TextView tvPhoneNum, TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btFpbNext = btFpbNext;
    this.etCode = etCode;
    this.ivCancel = ivCancel;
    this.tvHint = tvHint;
    this.tvPhoneNum = tvPhoneNum;
    this.tvSend = tvSend;
  }

  /**
   * Abstract, so each concrete subclass decides how the view model is stored and applied to the
   * views.
   */
  public abstract void setViewModel(@Nullable PayPwdSettingViewModel viewModel);

  @Nullable
  public PayPwdSettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutAccountFindpwdbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated entry point: fills in the default component and defers to the deprecated
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAccountFindpwdbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAccountFindpwdbBinding>inflateInternal(inflater, R.layout.layout_account_findpwdb, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAccountFindpwdbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAccountFindpwdbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument path with no parent and no attaching, so the caller must add the
    // root view itself.
    return ViewDataBinding.<LayoutAccountFindpwdbBinding>inflateInternal(inflater, R.layout.layout_account_findpwdb, null, false, component);
  }

  @NonNull
  public static LayoutAccountFindpwdbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAccountFindpwdbBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type for this layout ID, and the cast narrows it.
    return (LayoutAccountFindpwdbBinding)bind(component, view, R.layout.layout_account_findpwdb);
  }
}
