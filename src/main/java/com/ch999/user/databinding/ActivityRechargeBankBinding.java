/*
 * Abstract data-binding base for the activity_recharge_bank layout. It holds final references to
 * the layout's views and two bindable variables, an event handler and a RechargeBankViewModel. The
 * setters for these variables are abstract, so a subclass stores each value and triggers
 * rebinding. The static inflate and bind methods pass the layout ID and a binding component to
 * ViewDataBinding, either one supplied by the caller or DataBindingUtil's default, and cast the
 * result to this type.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.commonUI.toolbar.CustomToolBar;
import com.ch999.user.R;
import com.ch999.user.view.recharge.RechargeBankViewModel;
import com.deadline.statebutton.StateButton;

abstract public class ActivityRechargeBankBinding extends ViewDataBinding {
  @NonNull
  public final StateButton buttonRecharge;

  @NonNull
  public final LinearLayout llBankContent;

  @NonNull
  public final LinearLayout llChoosePay;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomToolBar toolbar;

  @NonNull
  public final TextView tvBankCard;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBankTip;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvPayName;

  @NonNull
  public final TextView tvPayTip;

  /**
   * Written by the subclass's setEvent and returned unchanged by getEvent. It is null until a
   * handler has been set.
   */
  @Bindable
  protected RechargeBankViewModel.EventHandler mEvent;

  /**
   * Written by the subclass's setViewModel and read by getViewModel. It is null until a model has
   * been set.
   */
  @Bindable
  protected RechargeBankViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable-field slots to reserve for this
   * binding.
   */
  protected ActivityRechargeBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StateButton buttonRecharge, LinearLayout llBankContent, LinearLayout llChoosePay,
      RecyclerView recyclerView, NestedScrollView scrollView, CustomToolBar toolbar,
      TextView tvBankCard, TextView tvBankName, TextView tvBankTip, TextView tvCard,
      TextView tvPayName, TextView tvPayTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRecharge = buttonRecharge;
    this.llBankContent = llBankContent;
    this.llChoosePay = llChoosePay;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvBankCard = tvBankCard;
    this.tvBankName = tvBankName;
    this.tvBankTip = tvBankTip;
    this.tvCard = tvCard;
    this.tvPayName = tvPayName;
    this.tvPayTip = tvPayTip;
  }

  /**
   * The implementation must store the handler in mEvent for getEvent to return it.
   */
  public abstract void setEvent(@Nullable RechargeBankViewModel.EventHandler event);

  @Nullable
  public RechargeBankViewModel.EventHandler getEvent() {
    return mEvent;
  }

  public abstract void setViewModel(@Nullable RechargeBankViewModel viewModel);

  @Nullable
  public RechargeBankViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot true, root should be non-null to
   * receive the inflated view.
   */
  @NonNull
  public static ActivityRechargeBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument overload, but with an explicit binding component instead of the
   * default one.
   */
  @Deprecated
  @NonNull
  public static ActivityRechargeBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRechargeBankBinding>inflateInternal(inflater, R.layout.activity_recharge_bank, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, using the default component.
   */
  @NonNull
  public static ActivityRechargeBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRechargeBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRechargeBankBinding>inflateInternal(inflater, R.layout.activity_recharge_bank, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_recharge_bank layout for the lookup and cast
   * to succeed.
   */
  public static ActivityRechargeBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRechargeBankBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks ViewDataBinding to bind the view for this layout ID, then casts the result to this
    // class.
    return (ActivityRechargeBankBinding)bind(component, view, R.layout.activity_recharge_bank);
  }
}
