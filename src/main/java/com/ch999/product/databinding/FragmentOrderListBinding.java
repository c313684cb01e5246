/*
 * Declares the data-binding type for the fragment_order_list layout, exposing its RecyclerView and
 * SmartRefreshLayout plus a bindable OrderStatusListViewModel variable. Every inflate and bind
 * factory routes into ViewDataBinding with this layout's id and a binding component, either given
 * explicitly or taken from DataBindingUtil's default. setViewModel is left abstract and is
 * implemented by FragmentOrderListBindingImpl, which assigns mViewModel.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.product.R;
import com.ch999.product.view.order.manangement.OrderStatusListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentOrderListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView orderItemRecycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Read through getViewModel. Only the subclass's setViewModel assigns it, so it stays null until
   * that is called.
   */
  @Bindable
  protected OrderStatusListViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the base class tracks. The two views
   * arrive already resolved by the subclass constructor.
   */
  protected FragmentOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView orderItemRecycler, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderItemRecycler = orderItemRecycler;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable OrderStatusListViewModel viewModel);

  @Nullable
  public OrderStatusListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component fetch DataBindingUtil's default component, which is null
    // unless one was registered, and forward it to the deprecated overload that does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderListBinding>inflateInternal(inflater, R.layout.fragment_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is created detached and gets no layout
    // params from a parent.
    return ViewDataBinding.<FragmentOrderListBinding>inflateInternal(inflater, R.layout.fragment_order_list, null, false, component);
  }

  public static FragmentOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout id and casts the result to this
    // type.
    return (FragmentOrderListBinding)bind(component, view, R.layout.fragment_order_list);
  }
}
