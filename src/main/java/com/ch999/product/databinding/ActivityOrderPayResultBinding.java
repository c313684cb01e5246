/*
 * Ties the order-pay-result screen's layout, activity_order_pay_result, to typed view references
 * and an OrderPayResultViewModel slot. The static inflate and bind factories all send a
 * LayoutInflater or an existing root View to ViewDataBinding together with that layout id. The
 * concrete subclass then passes the found views into the constructor and implements setViewModel.
 * Callers inflate or bind first, then set the view model, and read views through the public final
 * fields.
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

import com.ch999.commonUI.toolbar.CustomToolBar;
import com.ch999.product.R;
import com.ch999.product.view.order.result.OrderPayResultViewModel;
import com.deadline.statebutton.StateButton;
import com.shehuan.niv.NiceImageView;
import com.tistory.zladnrms.roundablelayout.RoundableLayout;

public abstract class ActivityOrderPayResultBinding extends ViewDataBinding {
  @NonNull
  public final StateButton backHomeBt;

  @NonNull
  public final CustomToolBar customToolbar;

  @NonNull
  public final AppCompatTextView deliveryPromptText;

  @NonNull
  public final StateButton orderDetialBt;

  @NonNull
  public final AppCompatTextView payPriceText;

  @NonNull
  public final RoundableLayout payResultLayout;

  @NonNull
  public final NiceImageView payStatusImg;

  @NonNull
  public final AppCompatTextView payStatusText;

  /**
   * Holds the view model that the subclass setter stores; getViewModel returns null until a model
   * has been set.
   */
  @Bindable
  protected OrderPayResultViewModel mViewModel;

  /**
   * The view arguments arrive in this fixed order from the subclass's bindings array, and each is
   * stored once; _localFieldCount is the number of observed fields, which goes to the super class.
   */
  protected ActivityOrderPayResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StateButton backHomeBt, CustomToolBar customToolbar, AppCompatTextView deliveryPromptText,
      StateButton orderDetialBt, AppCompatTextView payPriceText, RoundableLayout payResultLayout,
      NiceImageView payStatusImg, AppCompatTextView payStatusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backHomeBt = backHomeBt;
    this.customToolbar = customToolbar;
    this.deliveryPromptText = deliveryPromptText;
    this.orderDetialBt = orderDetialBt;
    this.payPriceText = payPriceText;
    this.payResultLayout = payResultLayout;
    this.payStatusImg = payStatusImg;
    this.payStatusText = payStatusText;
  }

  /**
   * Implementations must store the model in mViewModel and schedule a rebind, so that click
   * callbacks reach the new model.
   */
  public abstract void setViewModel(@Nullable OrderPayResultViewModel viewModel);

  @Nullable
  public OrderPayResultViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityOrderPayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default component so that callers do not need one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderPayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<ActivityOrderPayResultBinding>inflateInternal(inflater, R.layout.activity_order_pay_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ActivityOrderPayResultBinding>inflateInternal(inflater, R.layout.activity_order_pay_result, null, false, component);
  }

  public static ActivityOrderPayResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderPayResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view's tag maps to this layout; a view from another layout would
    // give a binding of another type.
    return (ActivityOrderPayResultBinding)bind(component, view, R.layout.activity_order_pay_result);
  }
}
