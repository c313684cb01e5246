/*
 * Declares the typed view handle for the user-settings layout: public final fields for its sixteen
 * views, two of them RecyclerViews, plus a bindable UserSettingViewModel slot and static inflate
 * and bind entry points. Each entry point goes through ViewDataBinding with
 * R.layout.activity_user_setting. The concrete subclass supplies the views and wires two click
 * targets to the view model.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.commonUI.toolbar.CustomToolBar;
import com.ch999.user.R;
import com.ch999.user.view.user.accountsettings.UserSettingViewModel;
import com.deadline.statebutton.StateButton;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityUserSettingBinding extends ViewDataBinding {
  @NonNull
  public final StateButton btnBack;

  @NonNull
  public final CustomToolBar customToolbar;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivClass;

  @NonNull
  public final CircleImageView ivUserFace;

  @NonNull
  public final ImageView ivWeiChat;

  @NonNull
  public final LinearLayout llPersonInfo;

  @NonNull
  public final LinearLayout llUserClass;

  @NonNull
  public final LinearLayout llWeiChat;

  @NonNull
  public final RecyclerView rvCommon;

  @NonNull
  public final RecyclerView rvTop;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvRegisterBtn;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWeiChat;

  /**
   * May be null, and the subclass checks for that when a click arrives, so clicks then do nothing.
   */
  @Bindable
  protected UserSettingViewModel mViewModel;

  /**
   * The subclass passes 0 as _localFieldCount because nothing here observes LiveData. Each view is
   * stored as given, already cast from the mapped bindings array.
   */
  protected ActivityUserSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StateButton btnBack, CustomToolBar customToolbar, ImageView ivArrow, ImageView ivClass,
      CircleImageView ivUserFace, ImageView ivWeiChat, LinearLayout llPersonInfo,
      LinearLayout llUserClass, LinearLayout llWeiChat, RecyclerView rvCommon, RecyclerView rvTop,
      TextView tvClassName, TextView tvNickName, TextView tvRegisterBtn, TextView tvUserName,
      TextView tvWeiChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.customToolbar = customToolbar;
    this.ivArrow = ivArrow;
    this.ivClass = ivClass;
    this.ivUserFace = ivUserFace;
    this.ivWeiChat = ivWeiChat;
    this.llPersonInfo = llPersonInfo;
    this.llUserClass = llUserClass;
    this.llWeiChat = llWeiChat;
    this.rvCommon = rvCommon;
    this.rvTop = rvTop;
    this.tvClassName = tvClassName;
    this.tvNickName = tvNickName;
    this.tvRegisterBtn = tvRegisterBtn;
    this.tvUserName = tvUserName;
    this.tvWeiChat = tvWeiChat;
  }

  /**
   * The subclass stores the model and requests a rebind. Click handlers read the field at click
   * time, so a new model takes effect on the next click.
   */
  public abstract void setViewModel(@Nullable UserSettingViewModel viewModel);

  @Nullable
  public UserSettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityUserSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil currently holds, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root, following LayoutInflater
    // rules.
    return ViewDataBinding.<ActivityUserSettingBinding>inflateInternal(inflater, R.layout.activity_user_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied.
    return ViewDataBinding.<ActivityUserSettingBinding>inflateInternal(inflater, R.layout.activity_user_setting, null, false, component);
  }

  public static ActivityUserSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view tree by layout id, so view must be the root of
    // activity_user_setting.
    return (ActivityUserSettingBinding)bind(component, view, R.layout.activity_user_setting);
  }
}
