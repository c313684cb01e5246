/*
 * Typed holder for the views of the fragment_cart layout and its one bindable variable, a
 * CartViewModel. The inflate methods inflate the layout and the bind methods wrap a root that is
 * already inflated. Both go through ViewDataBinding, which asks the registered mappers for the
 * concrete binding of R.layout.fragment_cart; that binding fills the final view fields through the
 * protected constructor. Subclasses supply setViewModel, while getViewModel only reads mViewModel.
 */
package com.ch999.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.cart.R;
import com.ch999.cart.view.cart.CartViewModel;
import com.ch999.commonUI.toolbar.CustomToolBar;
import com.deadline.statebutton.StateButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Data-binding base for fragment_cart: the views with ids and the viewModel variable.
 */
public abstract class FragmentCartBinding extends ViewDataBinding {
  /**
   * Each view field is final and set only by the constructor, so it refers to the same view object
   * for the whole life of the binding.
   */
  @NonNull
  public final StateButton btnCart;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final CustomToolBar customToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @Bindable
  protected CartViewModel mViewModel;

  /**
   * The binding component and local field count go straight to ViewDataBinding. The other
   * arguments are views already found in the inflated tree, in the order the fields are declared.
   */
  protected FragmentCartBinding(Object _bindingComponent, View _root, int _localFieldCount, StateButton btnCart, CheckBox checkbox, CustomToolBar customToolbar, RecyclerView recyclerView, RelativeLayout rlBottom, SmartRefreshLayout smartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCart = btnCart;
    this.checkbox = checkbox;
    this.customToolbar = customToolbar;
    this.recyclerView = recyclerView;
    this.rlBottom = rlBottom;
    this.smartRefresh = smartRefresh;
  }

  public abstract void setViewModel(@Nullable CartViewModel viewModel);

  @Nullable
  public CartViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent, which is null unless one was set through
   * DataBindingUtil.
   */
  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. Root also supplies the layout
    // params even when the view is not attached.
    return ViewDataBinding.<FragmentCartBinding>inflateInternal(inflater, R.layout.fragment_cart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout params of the XML root are not applied until the view is added to
    // one.
    return ViewDataBinding.<FragmentCartBinding>inflateInternal(inflater, R.layout.fragment_cart, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_cart instead of inflating a new one.
   */
  public static FragmentCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_cart layout.
    return (FragmentCartBinding)bind(component, view, R.layout.fragment_cart);
  }
}
