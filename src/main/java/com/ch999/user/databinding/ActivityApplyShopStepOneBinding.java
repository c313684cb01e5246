/*
 * Abstract data-binding base for the apply-shop step-one layout. It holds final references to the
 * form's text fields, image views, buttons, step containers and the included step layout, along
 * with the bindable ApplyShopStepOneViewModel. A concrete subclass implements setViewModel and
 * passes the views to the constructor. Every static inflate and bind overload routes through
 * ViewDataBinding for this layout; the overloads without a component argument use
 * DataBindingUtil's default component.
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

import com.ch999.user.R;
import com.ch999.user.view.applyshop.ApplyShopStepOneViewModel;
import com.deadline.statebutton.StateButton;

public abstract class ActivityApplyShopStepOneBinding extends ViewDataBinding {
  @NonNull
  public final StateButton btnNext;

  @NonNull
  public final StateButton btnPre;

  @NonNull
  public final StateButton btnRegisterCommit;

  @NonNull
  public final TextView etBusiness;

  @NonNull
  public final TextView etCityName;

  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView etSex;

  @NonNull
  public final EditText etShopAddress;

  @NonNull
  public final EditText etShopName;

  @NonNull
  public final EditText etShopNum;

  @NonNull
  public final ImageView ivCertPic1;

  @NonNull
  public final ImageView ivCertPic2;

  @NonNull
  public final ImageView ivCityMore;

  @NonNull
  public final ImageView ivShopPicOne;

  @NonNull
  public final ImageView ivShopPicTwo;

  /**
   * A binding for an included layout rather than a view; its own views are reached through this
   * object.
   */
  @NonNull
  public final ItemApplyShopStepFirstBinding layoutStep;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final LinearLayout llHasShop;

  @NonNull
  public final LinearLayout llStepOne;

  @NonNull
  public final LinearLayout llStepTwo;

  @NonNull
  public final RelativeLayout rlChooseBusiness;

  @NonNull
  public final RelativeLayout rlChooseCity;

  @NonNull
  public final RelativeLayout rlChooseSex;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvChangePic1;

  @NonNull
  public final TextView tvChangePic2;

  @NonNull
  public final TextView tvChangePic3;

  @NonNull
  public final TextView tvChangePic4;

  @Bindable
  protected ApplyShopStepOneViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. The
   * views must arrive in the order of the parameter list, since each one is stored into the field
   * of the same name.
   */
  protected ActivityApplyShopStepOneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StateButton btnNext, StateButton btnPre, StateButton btnRegisterCommit,
      TextView etBusiness, TextView etCityName, EditText etIdCard, EditText etName,
      EditText etPhone, TextView etSex, EditText etShopAddress, EditText etShopName,
      EditText etShopNum, ImageView ivCertPic1, ImageView ivCertPic2, ImageView ivCityMore,
      ImageView ivShopPicOne, ImageView ivShopPicTwo, ItemApplyShopStepFirstBinding layoutStep,
      LinearLayout ll1, LinearLayout ll2, LinearLayout ll3, LinearLayout ll4,
      LinearLayout llHasShop, LinearLayout llStepOne, LinearLayout llStepTwo,
      RelativeLayout rlChooseBusiness, RelativeLayout rlChooseCity, RelativeLayout rlChooseSex,
      TextView tv1, TextView tv2, TextView tvChangePic1, TextView tvChangePic2,
      TextView tvChangePic3, TextView tvChangePic4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnPre = btnPre;
    this.btnRegisterCommit = btnRegisterCommit;
    this.etBusiness = etBusiness;
    this.etCityName = etCityName;
    this.etIdCard = etIdCard;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etSex = etSex;
    this.etShopAddress = etShopAddress;
    this.etShopName = etShopName;
    this.etShopNum = etShopNum;
    this.ivCertPic1 = ivCertPic1;
    this.ivCertPic2 = ivCertPic2;
    this.ivCityMore = ivCityMore;
    this.ivShopPicOne = ivShopPicOne;
    this.ivShopPicTwo = ivShopPicTwo;
    this.layoutStep = layoutStep;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.llHasShop = llHasShop;
    this.llStepOne = llStepOne;
    this.llStepTwo = llStepTwo;
    this.rlChooseBusiness = rlChooseBusiness;
    this.rlChooseCity = rlChooseCity;
    this.rlChooseSex = rlChooseSex;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvChangePic1 = tvChangePic1;
    this.tvChangePic2 = tvChangePic2;
    this.tvChangePic3 = tvChangePic3;
    this.tvChangePic4 = tvChangePic4;
  }

  /**
   * Abstract: the concrete binding decides how the model is stored and pushed into the views.
   */
  public abstract void setViewModel(@Nullable ApplyShopStepOneViewModel viewModel);

  @Nullable
  public ApplyShopStepOneViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityApplyShopStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityApplyShopStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApplyShopStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_apply_shop_step_one and returns the binding registered for
    // that layout id, cast to this type.
    return ViewDataBinding.<ActivityApplyShopStepOneBinding>inflateInternal(inflater, R.layout.activity_apply_shop_step_one, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityApplyShopStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters are not resolved against any container.
    return ViewDataBinding.<ActivityApplyShopStepOneBinding>inflateInternal(inflater, R.layout.activity_apply_shop_step_one, null, false, component);
  }

  @NonNull
  public static ActivityApplyShopStepOneBinding bind(@NonNull View view) {
    // The view must be the root of an already inflated activity_apply_shop_step_one layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApplyShopStepOneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id over the given view and casts it to this type.
    return (ActivityApplyShopStepOneBinding)bind(component, view, R.layout.activity_apply_shop_step_one);
  }
}
