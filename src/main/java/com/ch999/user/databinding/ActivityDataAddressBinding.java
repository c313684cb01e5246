/*
 * Exposes the views of the activity_data_address layout as final fields and holds the
 * AddressEditViewModel bound to that layout. Callers get an instance from one of the inflate
 * overloads, which inflate the layout, or from bind, which wraps a view that is already inflated.
 * Every path ends in ViewDataBinding's own inflation or binding with
 * R.layout.activity_data_address. setViewModel is abstract, so a subclass must supply it, while
 * getViewModel only reads mViewModel as it was last stored.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

import com.ch999.commonUI.toolbar.CustomToolBar;
import com.ch999.user.R;
import com.ch999.user.view.addrmanage.edit.AddressEditViewModel;
import com.deadline.statebutton.StateButton;
import com.kyleduo.switchbutton.SwitchButton;

public abstract class ActivityDataAddressBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activityNewAddressArea;

  @NonNull
  public final TextView btnClipboardClear;

  @NonNull
  public final StateButton btnClipboardCommit;

  @NonNull
  public final CustomToolBar customToolbar;

  @NonNull
  public final StateButton deliveryAddressSave;

  @NonNull
  public final SwitchButton deliveryAdressEditDefaultSwitch;

  @NonNull
  public final EditText etAddrClipboard;

  @NonNull
  public final ImageView ivAddrClipboardArrow;

  @NonNull
  public final ImageView ivCancleAddr;

  @NonNull
  public final ImageView ivCancleName;

  @NonNull
  public final ImageView ivCanclePhone;

  @NonNull
  public final LinearLayout llAddrLocation;

  @NonNull
  public final LinearLayout llOpenAddrClipboard;

  @NonNull
  public final LinearLayout person;

  @NonNull
  public final RelativeLayout relateCheck;

  @NonNull
  public final RelativeLayout rlAddrClipboardInput;

  @NonNull
  public final LinearLayout streetArea;

  @NonNull
  public final RecyclerView streetContent;

  @NonNull
  public final TextView te1;

  @NonNull
  public final TextView te2;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final EditText tvDoorNumber;

  @NonNull
  public final EditText userName;

  @NonNull
  public final EditText userPhone;

  @Bindable
  protected AddressEditViewModel mViewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding, where it sizes the table of observed fields.
   * The constructor only stores the view arguments, so each one must already be resolved from the
   * inflated root before it is passed in.
   */
  protected ActivityDataAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activityNewAddressArea, TextView btnClipboardClear, StateButton btnClipboardCommit,
      CustomToolBar customToolbar, StateButton deliveryAddressSave,
      SwitchButton deliveryAdressEditDefaultSwitch, EditText etAddrClipboard,
      ImageView ivAddrClipboardArrow, ImageView ivCancleAddr, ImageView ivCancleName,
      ImageView ivCanclePhone, LinearLayout llAddrLocation, LinearLayout llOpenAddrClipboard,
      LinearLayout person, RelativeLayout relateCheck, RelativeLayout rlAddrClipboardInput,
      LinearLayout streetArea, RecyclerView streetContent, TextView te1, TextView te2,
      TextView tvAddress, EditText tvDoorNumber, EditText userName, EditText userPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityNewAddressArea = activityNewAddressArea;
    this.btnClipboardClear = btnClipboardClear;
    this.btnClipboardCommit = btnClipboardCommit;
    this.customToolbar = customToolbar;
    this.deliveryAddressSave = deliveryAddressSave;
    this.deliveryAdressEditDefaultSwitch = deliveryAdressEditDefaultSwitch;
    this.etAddrClipboard = etAddrClipboard;
    this.ivAddrClipboardArrow = ivAddrClipboardArrow;
    this.ivCancleAddr = ivCancleAddr;
    this.ivCancleName = ivCancleName;
    this.ivCanclePhone = ivCanclePhone;
    this.llAddrLocation = llAddrLocation;
    this.llOpenAddrClipboard = llOpenAddrClipboard;
    this.person = person;
    this.relateCheck = relateCheck;
    this.rlAddrClipboardInput = rlAddrClipboardInput;
    this.streetArea = streetArea;
    this.streetContent = streetContent;
    this.te1 = te1;
    this.te2 = te2;
    this.tvAddress = tvAddress;
    this.tvDoorNumber = tvDoorNumber;
    this.userName = userName;
    this.userPhone = userPhone;
  }

  public abstract void setViewModel(@Nullable AddressEditViewModel viewModel);

  @Nullable
  public AddressEditViewModel getViewModel() {
    // Returns null when no view model has been set yet, so callers must check the result before
    // using it.
    return mViewModel;
  }

  @NonNull
  public static ActivityDataAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent from DataBindingUtil, which is null when
    // none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDataAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the returned binding's
    // root view is not yet added to it.
    return ViewDataBinding.<ActivityDataAddressBinding>inflateInternal(inflater, R.layout.activity_data_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDataAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDataAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent container, so the root view gets no layout parameters from one, and
    // the caller must add it to a view hierarchy.
    return ViewDataBinding.<ActivityDataAddressBinding>inflateInternal(inflater, R.layout.activity_data_address, null, false, component);
  }

  public static ActivityDataAddressBinding bind(@NonNull View view) {
    // Binds with the default DataBindingComponent, the same one the inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDataAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is a binding of this type only when view is the root of an inflated
    // activity_data_address layout.
    return (ActivityDataAddressBinding)bind(component, view, R.layout.activity_data_address);
  }
}
