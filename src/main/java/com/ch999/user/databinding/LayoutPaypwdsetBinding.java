/*
 * Declares the typed references to the views of layout_paypwdset and the view model slot, and
 * provides static factories that inflate or bind that layout as this type. Overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads that take one.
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

public abstract class LayoutPaypwdsetBinding extends ViewDataBinding {
  @NonNull
  public final StateButton btPpsSubmit;

  @NonNull
  public final EditText etPpsPwd;

  @NonNull
  public final EditText etPpsRePwd;

  @NonNull
  public final ImageView ivPpsPwdClear;

  @NonNull
  public final ImageView ivPpsPwdVisibility;

  @NonNull
  public final ImageView ivPpsRePwdClear;

  @NonNull
  public final ImageView ivPpsRePwdVisibility;

  @NonNull
  public final TextView tvPayPswTip;

  @Bindable
  protected PayPwdSettingViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed fields the concrete binding tracks, and it is
   * passed straight to ViewDataBinding.
   */
  protected LayoutPaypwdsetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StateButton btPpsSubmit, EditText etPpsPwd, EditText etPpsRePwd, ImageView ivPpsPwdClear,
      ImageView ivPpsPwdVisibility, ImageView ivPpsRePwdClear, ImageView ivPpsRePwdVisibility,
      TextView tvPayPswTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btPpsSubmit = btPpsSubmit;
    this.etPpsPwd = etPpsPwd;
    this.etPpsRePwd = etPpsRePwd;
    this.ivPpsPwdClear = ivPpsPwdClear;
    this.ivPpsPwdVisibility = ivPpsPwdVisibility;
    this.ivPpsRePwdClear = ivPpsRePwdClear;
    this.ivPpsRePwdVisibility = ivPpsRePwdVisibility;
    this.tvPayPswTip = tvPayPswTip;
  }

  public abstract void setViewModel(@Nullable PayPwdSettingViewModel viewModel);

  @Nullable
  public PayPwdSettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutPaypwdsetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPaypwdsetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the inflated layout is not added to root, and root only supplies
    // layout parameters.
    return ViewDataBinding.<LayoutPaypwdsetBinding>inflateInternal(inflater, R.layout.layout_paypwdset, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPaypwdsetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPaypwdsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return ViewDataBinding.<LayoutPaypwdsetBinding>inflateInternal(inflater, R.layout.layout_paypwdset, null, false, component);
  }

  public static LayoutPaypwdsetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPaypwdsetBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from layout_paypwdset, and casts the binding found for it to this
    // type.
    return (LayoutPaypwdsetBinding)bind(component, view, R.layout.layout_paypwdset);
  }
}
