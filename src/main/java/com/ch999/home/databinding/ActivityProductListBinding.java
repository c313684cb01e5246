/*
 * Typed holder for the views with ids in activity_product_list and its one bindable variable, an
 * event handler from ProductListActivity. The inflate and bind methods reach the concrete binding
 * for R.layout.activity_product_list through ViewDataBinding. That subclass passes the views it
 * found to the protected constructor. setEvent is left to the subclass, and getEvent only reads
 * mEvent.
 */
package com.ch999.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.home.R;
import com.ch999.home.view.productlist.ProductListActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Data-binding base for activity_product_list: the views with ids and the event variable.
 */
public abstract class ActivityProductListBinding extends ViewDataBinding {
  /**
   * The ten view fields are final and set only in the constructor. Two ImageViews, two
   * RelativeLayouts and three TextViews share a type, so swapping constructor arguments would
   * still compile but bind the wrong view to a field.
   */
  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ImageView ivScrollTop;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * The root view of the layout; the subclass passes it from slot 0 of its bindings array.
   */
  @NonNull
  public final RelativeLayout shellLayout;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSort;

  @Bindable
  protected ProductListActivity.EventHandler mEvent;

  /**
   * _localFieldCount is the number of observable fields the subclass watches.
   * ActivityProductListBindingImpl passes 0.
   */
  protected ActivityProductListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCart, ImageView ivScrollTop, LinearLayout llSort, RecyclerView recyclerView, RelativeLayout rlTop, RelativeLayout shellLayout, SmartRefreshLayout smartRefresh, TextView tvBrand, TextView tvSearch, TextView tvSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCart = ivCart;
    this.ivScrollTop = ivScrollTop;
    this.llSort = llSort;
    this.recyclerView = recyclerView;
    this.rlTop = rlTop;
    this.shellLayout = shellLayout;
    this.smartRefresh = smartRefresh;
    this.tvBrand = tvBrand;
    this.tvSearch = tvSearch;
    this.tvSort = tvSort;
  }

  /**
   * Left abstract so the concrete binding can mark the variable dirty and schedule the rebind that
   * rebuilds its click listeners.
   */
  public abstract void setEvent(@Nullable ProductListActivity.EventHandler event);

  @Nullable
  public ProductListActivity.EventHandler getEvent() {
    return mEvent;
  }

  /**
   * Passes the default DataBindingComponent, which is null unless one was set through
   * DataBindingUtil.
   */
  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and asks the mapper for the binding of the result, so
    // the object returned is the concrete binding for this layout.
    return ViewDataBinding.<ActivityProductListBinding>inflateInternal(inflater, R.layout.activity_product_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the XML root's layout params are not applied until the view is added to one.
    return ViewDataBinding.<ActivityProductListBinding>inflateInternal(inflater, R.layout.activity_product_list, null, false, component);
  }

  /**
   * Wraps a root that is already inflated instead of inflating a new one.
   */
  public static ActivityProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a activity_product_list layout.
    return (ActivityProductListBinding)bind(component, view, R.layout.activity_product_list);
  }
}
