/*
 * Exposes the views of the account-binding screen layout along with a bindable
 * BindingAccountViewModel. The views are a phone input with a clear icon, send-code and
 * get-message buttons, a verification code view, hint and agreement texts, and a toolbar. The
 * constructor only stores the views it receives, and a subclass implements setViewModel. Static
 * inflate and bind overloads create or wrap the binding for the same layout, and the shorter
 * overloads pass the default binding component.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ch999.commonUI.toolbar.CustomToolBar;
import com.ch999.user.R;
import com.ch999.user.view.bindinaccount.BindingAccountViewModel;
import com.deadline.statebutton.StateButton;
import com.tuo.customview.VerificationCodeView;

@SuppressWarnings("Unused")
public abstract class ActivityAccountBangdingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btGetMsg;

  @NonNull
  public final StateButton btnSendCode;

  @NonNull
  public final CustomToolBar customToolbar;

  @NonNull
  public final AppCompatEditText inputPhoneNumber;

  @NonNull
  public final ImageView ivClearInput;

  @NonNull
  public final RelativeLayout layoutSendCode;

  @NonNull
  public final LinearLayout layoutVerify;

  @NonNull
  public final VerificationCodeView pinview;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvBindHint;

  @NonNull
  public final TextView tvHintPhone;

  @NonNull
  public final TextView tvVerifyHint;

  /**
   * Marked bindable so the layout's expressions can read it; it stays null until setViewModel
   * runs.
   */
  @Bindable
  protected BindingAccountViewModel mViewModel;

  /**
   * The view arguments must arrive in the same order as the fields they fill, and the base class
   * receives the count of local fields it will observe.
   */
  protected ActivityAccountBangdingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btGetMsg, StateButton btnSendCode,
      CustomToolBar customToolbar, AppCompatEditText inputPhoneNumber, ImageView ivClearInput,
      RelativeLayout layoutSendCode, LinearLayout layoutVerify, VerificationCodeView pinview,
      TextView tvAgreement, TextView tvBindHint, TextView tvHintPhone, TextView tvVerifyHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btGetMsg = btGetMsg;
    this.btnSendCode = btnSendCode;
    this.customToolbar = customToolbar;
    this.inputPhoneNumber = inputPhoneNumber;
    this.ivClearInput = ivClearInput;
    this.layoutSendCode = layoutSendCode;
    this.layoutVerify = layoutVerify;
    this.pinview = pinview;
    this.tvAgreement = tvAgreement;
    this.tvBindHint = tvBindHint;
    this.tvHintPhone = tvHintPhone;
    this.tvVerifyHint = tvVerifyHint;
  }

  /**
   * Left to the concrete binding, which decides how the model reaches the views; the annotation
   * allows a null model.
   */
  public abstract void setViewModel(@Nullable BindingAccountViewModel viewModel);

  /**
   * Returns null until a model has been set.
   */
  @Nullable
  public BindingAccountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAccountBangdingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountBangdingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the account-binding layout into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ActivityAccountBangdingBinding>inflateInternal(inflater, R.layout.activity_account_bangding, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountBangdingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountBangdingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view is returned unattached and gets no layout
    // parameters from a container.
    return ViewDataBinding.<ActivityAccountBangdingBinding>inflateInternal(inflater, R.layout.activity_account_bangding, null, false, component);
  }

  public static ActivityAccountBangdingBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountBangdingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for views inflated from the account-binding layout resource.
    return (ActivityAccountBangdingBinding)bind(component, view, R.layout.activity_account_bangding);
  }
}
