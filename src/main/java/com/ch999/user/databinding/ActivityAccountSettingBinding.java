/*
 * Declares the typed view fields and the bindable view model slot for the activity_account_setting
 * layout, leaving setViewModel to a subclass. The static inflate and bind methods pass the
 * layout's resource id to ViewDataBinding. The variants without a component argument use
 * DataBindingUtil's default component, and the library creates the concrete subclass,
 * ActivityAccountSettingBindingImpl. Every view field is final and set once in the constructor.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ch999.commonUI.toolbar.CustomToolBar;
import com.ch999.user.R;
import com.ch999.user.view.user.accountsettings.AccountSettingViewModel;
import com.deadline.statebutton.StateButton;
import com.shehuan.niv.NiceImageView;

public abstract class ActivityAccountSettingBinding extends ViewDataBinding {
  @NonNull
  public final View addressBg;

  @NonNull
  public final Group addressGroup;

  @NonNull
  public final View avatorBg;

  @NonNull
  public final Group avatorGroup;

  @NonNull
  public final NiceImageView avatorImg;

  @NonNull
  public final AppCompatImageView avatorNext;

  @NonNull
  public final StateButton btOutLogin;

  @NonNull
  public final CustomToolBar customToolbar;

  @NonNull
  public final AppCompatImageView editAddressNext;

  @NonNull
  public final View editBg;

  @NonNull
  public final Group editGroup;

  @NonNull
  public final AppCompatTextView editLoginTextTitle;

  @NonNull
  public final AppCompatImageView editNext;

  @NonNull
  public final AppCompatTextView etAddress;

  @NonNull
  public final View nickBg;

  @NonNull
  public final Group nickNameGroup;

  @NonNull
  public final AppCompatImageView nickNameNext;

  @NonNull
  public final AppCompatTextView nickNameTitleText;

  @NonNull
  public final AppCompatTextView textAvatorTitle;

  @NonNull
  public final AppCompatTextView textNickName;

  @Bindable
  protected AccountSettingViewModel mViewModel;

  /**
   * The views must arrive in exactly this order. Several parameters share a type (four Groups and
   * three plain Views), so a swapped argument would compile but put the wrong view in a field.
   */
  protected ActivityAccountSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View addressBg, Group addressGroup, View avatorBg, Group avatorGroup,
      NiceImageView avatorImg, AppCompatImageView avatorNext, StateButton btOutLogin,
      CustomToolBar customToolbar, AppCompatImageView editAddressNext, View editBg,
      Group editGroup, AppCompatTextView editLoginTextTitle, AppCompatImageView editNext,
      AppCompatTextView etAddress, View nickBg, Group nickNameGroup, AppCompatImageView nickNameNext,
      AppCompatTextView nickNameTitleText, AppCompatTextView textAvatorTitle,
      AppCompatTextView textNickName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressBg = addressBg;
    this.addressGroup = addressGroup;
    this.avatorBg = avatorBg;
    this.avatorGroup = avatorGroup;
    this.avatorImg = avatorImg;
    this.avatorNext = avatorNext;
    this.btOutLogin = btOutLogin;
    this.customToolbar = customToolbar;
    this.editAddressNext = editAddressNext;
    this.editBg = editBg;
    this.editGroup = editGroup;
    this.editLoginTextTitle = editLoginTextTitle;
    this.editNext = editNext;
    this.etAddress = etAddress;
    this.nickBg = nickBg;
    this.nickNameGroup = nickNameGroup;
    this.nickNameNext = nickNameNext;
    this.nickNameTitleText = nickNameTitleText;
    this.textAvatorTitle = textAvatorTitle;
    this.textNickName = textNickName;
  }

  /**
   * The implementation stores the model and requests a rebind.
   */
  public abstract void setViewModel(@Nullable AccountSettingViewModel viewModel);

  @Nullable
  public AccountSettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding. attachToRoot decides whether the
    // new view is added to root.
    return ViewDataBinding.<ActivityAccountSettingBinding>inflateInternal(inflater, R.layout.activity_account_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attaching, no parent supplies layout params for the inflated root.
    return ViewDataBinding.<ActivityAccountSettingBinding>inflateInternal(inflater, R.layout.activity_account_setting, null, false, component);
  }

  @NonNull
  public static ActivityAccountSettingBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base binding returned for this layout id to this type.
    return (ActivityAccountSettingBinding)bind(component, view, R.layout.activity_account_setting);
  }
}
