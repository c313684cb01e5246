/*
 * Declares the data-binding holder for the shop-verification layout: public fields for twelve
 * views plus a bindable ApplyShopVerifyViewModel. A concrete subclass supplies setViewModel and
 * the binding logic, while this class only stores the views handed up from it. All inflate and
 * bind overloads go through ViewDataBinding with the layout id activity_apply_shop_verify. The
 * overloads without a component argument fill in DataBindingUtil's default component, and the
 * deprecated ones let callers pass a component explicitly.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.ch999.user.view.applyshop.ApplyShopVerifyViewModel;
import com.deadline.statebutton.StateButton;

public abstract class ActivityApplyShopVerifyBinding extends ViewDataBinding {
  @NonNull
  public final StateButton btnCommit;

  @NonNull
  public final CustomToolBar customToolbar;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etAgainAccount;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView ivCancle;

  @NonNull
  public final LinearLayout llFindpasswordNewOne;

  @NonNull
  public final LinearLayout llFindpwdUpdate;

  @NonNull
  public final TextView tvFindfromemail;

  @NonNull
  public final TextView tvFindfrommobile;

  @NonNull
  public final TextView tvGetcode;

  @NonNull
  public final TextView tvServiceAgreement;

  /**
   * This is the current view model, written by the subclass's setViewModel and returned by
   * getViewModel; it is null until one is set.
   */
  @Bindable
  protected ApplyShopVerifyViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable values the subclass tracks. The view arguments
   * arrive already cast from the subclass's lookup array.
   */
  protected ActivityApplyShopVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StateButton btnCommit, CustomToolBar customToolbar, EditText etAccount,
      EditText etAgainAccount, EditText etCode, ImageView ivCancle,
      LinearLayout llFindpasswordNewOne, LinearLayout llFindpwdUpdate, TextView tvFindfromemail,
      TextView tvFindfrommobile, TextView tvGetcode, TextView tvServiceAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.customToolbar = customToolbar;
    this.etAccount = etAccount;
    this.etAgainAccount = etAgainAccount;
    this.etCode = etCode;
    this.ivCancle = ivCancle;
    this.llFindpasswordNewOne = llFindpasswordNewOne;
    this.llFindpwdUpdate = llFindpwdUpdate;
    this.tvFindfromemail = tvFindfromemail;
    this.tvFindfrommobile = tvFindfrommobile;
    this.tvGetcode = tvGetcode;
    this.tvServiceAgreement = tvServiceAgreement;
  }

  /**
   * Implementations must store the model and schedule a rebind so the views pick up its values.
   */
  public abstract void setViewModel(@Nullable ApplyShopVerifyViewModel viewModel);

  @Nullable
  public ApplyShopVerifyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityApplyShopVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyShopVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and creates the matching binding, attaching to root
    // only when attachToRoot is true.
    return ViewDataBinding.<ActivityApplyShopVerifyBinding>inflateInternal(inflater, R.layout.activity_apply_shop_verify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplyShopVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyShopVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyShopVerifyBinding>inflateInternal(inflater, R.layout.activity_apply_shop_verify, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityApplyShopVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyShopVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout id and returns the general type, hence
    // the cast.
    return (ActivityApplyShopVerifyBinding)bind(component, view, R.layout.activity_apply_shop_verify);
  }
}
