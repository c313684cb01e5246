/*
 * Declares the data-binding class for the order remarks layout. It holds the remarks edit field,
 * the title text and a bindable OrderEditViewModel that the subclass reads when it refreshes the
 * views. Every inflate and bind factory routes to ViewDataBinding with the item_order_remarks_info
 * layout, using the default DataBindingComponent when none is given. Writing the view model goes
 * through the abstract setViewModel, while getViewModel only returns the stored field.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ch999.product.R;
import com.ch999.product.view.order.edit.OrderEditViewModel;

public abstract class ItemOrderRemarksInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText remarksEdit;

  @NonNull
  public final AppCompatTextView remarksTitleText;

  /**
   * Protected so the subclass can assign it in setViewModel and read it while binding. It stays
   * null until set.
   */
  @Bindable
  protected OrderEditViewModel mViewModel;

  protected ItemOrderRemarksInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText remarksEdit, AppCompatTextView remarksTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.remarksEdit = remarksEdit;
    this.remarksTitleText = remarksTitleText;
  }

  /**
   * The implementation also marks the binding dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable OrderEditViewModel viewModel);

  @Nullable
  public OrderEditViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemOrderRemarksInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderRemarksInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding, and attachToRoot is passed
    // straight through to it.
    return ViewDataBinding.<ItemOrderRemarksInfoBinding>inflateInternal(inflater, R.layout.item_order_remarks_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderRemarksInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderRemarksInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOrderRemarksInfoBinding>inflateInternal(inflater, R.layout.item_order_remarks_info, null, false, component);
  }

  public static ItemOrderRemarksInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderRemarksInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind in ViewDataBinding returns a general binding for the given layout id, hence
    // the cast.
    return (ItemOrderRemarksInfoBinding)bind(component, view, R.layout.item_order_remarks_info);
  }
}
