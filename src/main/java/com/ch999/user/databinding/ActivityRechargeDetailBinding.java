/*
 * Declares the recharge detail layout's views that have ids, the viewModel slot, and the factory
 * methods that either inflate that layout or attach to an already inflated root. Each factory
 * either passes an explicit component or falls back to DataBindingUtil's default one. The values
 * are written to the views by ActivityRechargeDetailBindingImpl, which implements setViewModel.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.ch999.user.view.recharge.RechargeDetailViewModel;

/**
 * Data-binding base for activity_recharge_detail: the views with ids and the viewModel variable.
 */
public abstract class ActivityRechargeDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRechargeResult;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final CustomToolBar toolbar;

  @NonNull
  public final TextView tvRechargePrice;

  @NonNull
  public final TextView tvRechargeResult;

  /**
   * Read by getViewModel; the subclass setter assigns it and marks the binding dirty in the same
   * call.
   */
  @Bindable
  protected RechargeDetailViewModel mViewModel;

  /**
   * Receives views that the subclass has already cast from the mapped slots; _localFieldCount is
   * the number of observed fields the base class tracks.
   */
  protected ActivityRechargeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivRechargeResult, RecyclerView recyclerView, NestedScrollView scrollContent, CustomToolBar toolbar, TextView tvRechargePrice, TextView tvRechargeResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRechargeResult = ivRechargeResult;
    this.recyclerView = recyclerView;
    this.scrollContent = scrollContent;
    this.toolbar = toolbar;
    this.tvRechargePrice = tvRechargePrice;
    this.tvRechargeResult = tvRechargeResult;
  }

  /**
   * The implementation stores the model and sets its dirty bit, so the detail rows are redrawn on
   * the next pass.
   */
  public abstract void setViewModel(@Nullable RechargeDetailViewModel viewModel);

  @Nullable
  public RechargeDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRechargeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRechargeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_recharge_detail and returns its binding; attachToRoot decides whether the
    // new view is added to root.
    return ViewDataBinding.<ActivityRechargeDetailBinding>inflateInternal(inflater, R.layout.activity_recharge_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRechargeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRechargeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the view anywhere.
    return ViewDataBinding.<ActivityRechargeDetailBinding>inflateInternal(inflater, R.layout.activity_recharge_detail, null, false, component);
  }

  public static ActivityRechargeDetailBinding bind(@NonNull View view) {
    // The single-argument bind also falls back to the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRechargeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a activity_recharge_detail layout.
    return (ActivityRechargeDetailBinding)bind(component, view, R.layout.activity_recharge_detail);
  }
}
