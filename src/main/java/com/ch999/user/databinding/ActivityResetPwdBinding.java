/*
 * Declares the view fields and view-model slot for the reset-password layout, which holds two
 * EditTexts, two AppCompatImageViews, a CustomToolBar and a StateButton, plus static entry points
 * that inflate the layout or bind an existing view to it. A concrete subclass fills the fields
 * from the parsed layout and implements setViewModel.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ch999.commonUI.toolbar.CustomToolBar;
import com.ch999.user.R;
import com.ch999.user.view.resetpassword.ResetPwdViewModel;
import com.deadline.statebutton.StateButton;

public abstract class ActivityResetPwdBinding extends ViewDataBinding {
  public final AppCompatImageView btClear;

  public final AppCompatImageView btClearTwo;

  public final CustomToolBar customToolbar;

  public final EditText etNewPwd;

  public final EditText etPwdAgain;

  public final StateButton tvReset;

  /**
   * Bindable field returned by getViewModel; setViewModel implementations write it.
   */
  @Bindable
  protected ResetPwdViewModel mViewModel;

  /**
   * The subclass passes the captured views in this order, after the number of observable slots it
   * uses.
   */
  protected ActivityResetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btClear, AppCompatImageView btClearTwo, CustomToolBar customToolbar,
      EditText etNewPwd, EditText etPwdAgain, StateButton tvReset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btClear = btClear;
    this.btClearTwo = btClearTwo;
    this.customToolbar = customToolbar;
    this.etNewPwd = etNewPwd;
    this.etPwdAgain = etPwdAgain;
    this.tvReset = tvReset;
  }

  /**
   * Implementations store the model and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable ResetPwdViewModel viewModel);

  @Nullable
  public ResetPwdViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent; attachToRoot decides whether the new view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_reset_pwd and returns the binding created for that view tree.
    return ViewDataBinding.<ActivityResetPwdBinding>inflateInternal(inflater, R.layout.activity_reset_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // For inflating with no parent, so the new view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityResetPwdBinding>inflateInternal(inflater, R.layout.activity_reset_pwd, null, false, component);
  }

  public static ActivityResetPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResetPwdBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from activity_reset_pwd for the result to be of this binding type.
    return (ActivityResetPwdBinding)bind(component, view, R.layout.activity_reset_pwd);
  }
}
