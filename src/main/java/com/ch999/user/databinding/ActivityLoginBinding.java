/*
 * Keeps typed references to the views of activity_login and its LoginViewModel variable, and
 * offers the static inflate and bind entry points. Each of the twenty view fields is final and set
 * once in the constructor, so the references stay fixed for the life of the binding. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.activity_login, and the overloads
 * without a component pass DataBindingUtil's default one. setViewModel is abstract here;
 * getViewModel only reads mViewModel.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ch999.commonUI.toolbar.CustomToolBar;
import com.ch999.user.R;
import com.ch999.user.view.login.LoginViewModel;
import com.deadline.statebutton.StateButton;
import com.js.custom.widget.DrawableTextView;

/**
 * Data-binding base for activity_login: the views with ids and the viewModel variable.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btAcountLogin;

  @NonNull
  public final AppCompatImageView btClear;

  @NonNull
  public final AppCompatImageView btClearPhone;

  @NonNull
  public final AppCompatTextView btGetMsg;

  @NonNull
  public final StateButton btLogin;

  @NonNull
  public final AppCompatTextView btMsgLogin;

  @NonNull
  public final AppCompatImageView btQQLogin;

  @NonNull
  public final AppCompatImageView btWechatLogin;

  @NonNull
  public final CustomToolBar customToolbar;

  @NonNull
  public final AppCompatEditText editInputPhone;

  @NonNull
  public final AppCompatEditText editInputPwd;

  @NonNull
  public final AppCompatImageView showPwdImg;

  @NonNull
  public final AppCompatTextView textAccountPrompt;

  @NonNull
  public final AppCompatTextView textApplicationStore;

  @NonNull
  public final AppCompatTextView textForgotPwd;

  @NonNull
  public final AppCompatTextView textLoginSubtitle;

  @NonNull
  public final AppCompatTextView textLoginTitle;

  @NonNull
  public final AppCompatTextView textOtherLogin;

  @NonNull
  public final AppCompatTextView textPwdPrompt;

  /**
   * The only field of type DrawableTextView; the others are AppCompat views, one StateButton and
   * one CustomToolBar.
   */
  @NonNull
  public final DrawableTextView textUserAgreement;

  /**
   * Nothing in this class assigns it, so getViewModel returns whatever a subclass has stored, and
   * null before that.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * Takes the twenty views in alphabetical order of their ids after the three ViewDataBinding
   * arguments; swapping two arguments of the same type, such as btClear and btClearPhone, would
   * still compile but bind the wrong views.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView btAcountLogin, AppCompatImageView btClear, AppCompatImageView btClearPhone, AppCompatTextView btGetMsg, StateButton btLogin, AppCompatTextView btMsgLogin, AppCompatImageView btQQLogin, AppCompatImageView btWechatLogin, CustomToolBar customToolbar, AppCompatEditText editInputPhone, AppCompatEditText editInputPwd, AppCompatImageView showPwdImg, AppCompatTextView textAccountPrompt, AppCompatTextView textApplicationStore, AppCompatTextView textForgotPwd, AppCompatTextView textLoginSubtitle, AppCompatTextView textLoginTitle, AppCompatTextView textOtherLogin, AppCompatTextView textPwdPrompt, DrawableTextView textUserAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAcountLogin = btAcountLogin;
    this.btClear = btClear;
    this.btClearPhone = btClearPhone;
    this.btGetMsg = btGetMsg;
    this.btLogin = btLogin;
    this.btMsgLogin = btMsgLogin;
    this.btQQLogin = btQQLogin;
    this.btWechatLogin = btWechatLogin;
    this.customToolbar = customToolbar;
    this.editInputPhone = editInputPhone;
    this.editInputPwd = editInputPwd;
    this.showPwdImg = showPwdImg;
    this.textAccountPrompt = textAccountPrompt;
    this.textApplicationStore = textApplicationStore;
    this.textForgotPwd = textForgotPwd;
    this.textLoginSubtitle = textLoginSubtitle;
    this.textLoginTitle = textLoginTitle;
    this.textOtherLogin = textOtherLogin;
    this.textPwdPrompt = textPwdPrompt;
    this.textUserAgreement = textUserAgreement;
  }

  /**
   * Has no body here; the concrete binding supplies it.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; with attachToRoot true the inflated
    // layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_login and returns it typed as this binding.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no root and unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot false, so the returned root view has no parent yet.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    // Same default component as the inflate overloads without one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a activity_login layout.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
