/*
 * Declares the abstract data-binding type for the dialog_order_pay layout: final fields for six
 * child views, plus a bindable OrderEditViewModel slot whose setter a subclass must supply. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and bind goes
 * through ViewDataBinding.bind. The concrete instance is therefore produced by the data binding
 * library rather than constructed here. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ch999.product.R;
import com.ch999.product.view.order.edit.OrderEditViewModel;
import com.tuo.customview.VerificationCodeView;

public abstract class DialogOrderPayBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView balancePromptTv;

  @NonNull
  public final AppCompatImageView closePayImg;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView payPaymentAmountTv;

  @NonNull
  public final VerificationCodeView payPwdCodeV;

  @NonNull
  public final AppCompatTextView payTitleTv;

  /**
   * Written by the subclass's setViewModel and read by getViewModel; it stays null until a view
   * model is set.
   */
  @Bindable
  protected OrderEditViewModel mViewModel;

  protected DialogOrderPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView balancePromptTv, AppCompatImageView closePayImg, View line,
      AppCompatTextView payPaymentAmountTv, VerificationCodeView payPwdCodeV,
      AppCompatTextView payTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balancePromptTv = balancePromptTv;
    this.closePayImg = closePayImg;
    this.line = line;
    this.payPaymentAmountTv = payPaymentAmountTv;
    this.payPwdCodeV = payPwdCodeV;
    this.payTitleTv = payTitleTv;
  }

  public abstract void setViewModel(@Nullable OrderEditViewModel viewModel);

  @Nullable
  public OrderEditViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogOrderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null if none was ever set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOrderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded as given, so attaching is left to the library's
    // inflation.
    return ViewDataBinding.<DialogOrderPayBinding>inflateInternal(inflater, R.layout.dialog_order_pay, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOrderPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOrderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root comes back detached.
    return ViewDataBinding.<DialogOrderPayBinding>inflateInternal(inflater, R.layout.dialog_order_pay, null, false, component);
  }

  public static DialogOrderPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOrderPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a dialog_order_pay layout.
    return (DialogOrderPayBinding)bind(component, view, R.layout.dialog_order_pay);
  }
}
