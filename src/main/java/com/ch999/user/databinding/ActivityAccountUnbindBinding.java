/*
 * Declares the typed view fields and the bindable view model slot for the activity_account_unbind
 * layout. setViewModel is left to a subclass. The static inflate and bind methods pass the
 * layout's resource id to ViewDataBinding, and the forms without a component use DataBindingUtil's
 * default component. The view fields are final and assigned once in the constructor.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ch999.commonUI.toolbar.CustomToolBar;
import com.ch999.user.R;
import com.ch999.user.view.user.accountsettings.AccountUnBindViewModel;
import com.deadline.statebutton.StateButton;

public abstract class ActivityAccountUnbindBinding extends ViewDataBinding {
  @NonNull
  public final StateButton btnUnbind;

  @NonNull
  public final CustomToolBar customToolbar;

  @NonNull
  public final TextView etAccount;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvPassword;

  @Bindable
  protected AccountUnBindViewModel mViewModel;

  /**
   * Arguments must match this order exactly. Four are TextView-typed (etAccount, tvAccount,
   * tvPassword and etPassword as an EditText), so a swap could still compile and bind the wrong
   * field.
   */
  protected ActivityAccountUnbindBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StateButton btnUnbind, CustomToolBar customToolbar, TextView etAccount,
      EditText etPassword, LinearLayout layoutContent, TextView tvAccount, TextView tvPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUnbind = btnUnbind;
    this.customToolbar = customToolbar;
    this.etAccount = etAccount;
    this.etPassword = etPassword;
    this.layoutContent = layoutContent;
    this.tvAccount = tvAccount;
    this.tvPassword = tvPassword;
  }

  /**
   * An implementation stores the model here and requests a rebind.
   */
  public abstract void setViewModel(@Nullable AccountUnBindViewModel viewModel);

  @Nullable
  public AccountUnBindViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAccountUnbindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument inflate, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountUnbindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding, adding the view to root only
    // when attachToRoot is true.
    return ViewDataBinding.<ActivityAccountUnbindBinding>inflateInternal(inflater, R.layout.activity_account_unbind, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountUnbindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountUnbindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<ActivityAccountUnbindBinding>inflateInternal(inflater, R.layout.activity_account_unbind, null, false, component);
  }

  @NonNull
  public static ActivityAccountUnbindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountUnbindBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout without inflating it again.
    return (ActivityAccountUnbindBinding)bind(component, view, R.layout.activity_account_unbind);
  }
}
