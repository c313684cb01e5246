/*
 * Declares the view fields and view-model slot for the recharge-result layout, along with the
 * static entry points that inflate that layout or bind an existing view to it. A concrete subclass
 * fills the fields from the parsed layout and implements setViewModel.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ch999.commonUI.toolbar.CustomToolBar;
import com.ch999.user.R;
import com.ch999.user.view.recharge.RechargeResultViewModel;
import com.deadline.statebutton.StateButton;

public abstract class ActivityRechargeResultBinding extends ViewDataBinding {
  public final StateButton buttonRecharge;

  public final ImageView image;

  public final LinearLayout llResult;

  public final LinearLayout llSuccess;

  public final CustomToolBar toolbar;

  public final TextView tvDetail;

  public final TextView tvFailReason;

  public final TextView tvTitle;

  /**
   * Bindable field returned by getViewModel; setViewModel implementations write it.
   */
  @Bindable
  protected RechargeResultViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass uses and goes straight to
   * ViewDataBinding; the views arrive in the order of the fields above.
   */
  protected ActivityRechargeResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StateButton buttonRecharge, ImageView image, LinearLayout llResult, LinearLayout llSuccess,
      CustomToolBar toolbar, TextView tvDetail, TextView tvFailReason, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRecharge = buttonRecharge;
    this.image = image;
    this.llResult = llResult;
    this.llSuccess = llSuccess;
    this.toolbar = toolbar;
    this.tvDetail = tvDetail;
    this.tvFailReason = tvFailReason;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the model and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable RechargeResultViewModel viewModel);

  @Nullable
  public RechargeResultViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRechargeResultBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent; with attachToRoot false, root only supplies
    // layout parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeResultBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_recharge_result and returns the binding created for that view
    // tree.
    return ViewDataBinding.<ActivityRechargeResultBinding>inflateInternal(inflater, R.layout.activity_recharge_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRechargeResultBinding inflate(@NonNull LayoutInflater inflater) {
    // For inflating with no parent, so the new view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRechargeResultBinding>inflateInternal(inflater, R.layout.activity_recharge_result, null, false, component);
  }

  public static ActivityRechargeResultBinding bind(@NonNull View view) {
    // Binds a view that already exists, using the default DataBindingComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRechargeResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from activity_recharge_result for the result to be of this binding type.
    return (ActivityRechargeResultBinding)bind(component, view, R.layout.activity_recharge_result);
  }
}
