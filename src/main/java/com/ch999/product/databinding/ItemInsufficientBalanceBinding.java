/*
 * Declares the data-binding class for the item_insufficient_balance layout: a text view for the
 * balance message, a StateButton for recharging, and a bindable OrderEditViewModel variable. The
 * class is abstract, and ItemInsufficientBalanceBindingImpl in the same package implements
 * setViewModel. The inflate and bind methods go through ViewDataBinding with the layout ID,
 * leaving the data binding library to produce the concrete instance. The non-deprecated overloads
 * pass the default binding component, and the deprecated ones take one from the caller.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ch999.product.R;
import com.ch999.product.view.order.edit.OrderEditViewModel;
import com.deadline.statebutton.StateButton;

public abstract class ItemInsufficientBalanceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView balanceText;

  @NonNull
  public final StateButton rechargeNowBt;

  @Bindable
  protected OrderEditViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the subclass passes 1, for
   * its one LiveData.
   */
  protected ItemInsufficientBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView balanceText, StateButton rechargeNowBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceText = balanceText;
    this.rechargeNowBt = rechargeNowBt;
  }

  public abstract void setViewModel(@Nullable OrderEditViewModel viewModel);

  @Nullable
  public OrderEditViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemInsufficientBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInsufficientBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInsufficientBalanceBinding>inflateInternal(inflater, R.layout.item_insufficient_balance, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInsufficientBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInsufficientBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInsufficientBalanceBinding>inflateInternal(inflater, R.layout.item_insufficient_balance, null, false, component);
  }

  @NonNull
  public static ItemInsufficientBalanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInsufficientBalanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the cast relies on that view having been inflated from
    // item_insufficient_balance.
    return (ItemInsufficientBalanceBinding)bind(component, view, R.layout.item_insufficient_balance);
  }
}
