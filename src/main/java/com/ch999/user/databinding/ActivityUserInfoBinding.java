/*
 * Gives typed access to the views of the user-info screen layout, plus the UserInfoViewModel bound
 * to it. Static factories either inflate R.layout.activity_user_info or attach to a view that is
 * already inflated. Every public view field is final and assigned once in the constructor, so a
 * binding's view references never change. Only mViewModel changes, through the abstract
 * setViewModel that a concrete subclass implements. The inflate and bind overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the overloads that take one, and those
 * call ViewDataBinding's inflateInternal or bind with the layout id.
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

import com.ch999.commonUI.toolbar.CustomToolBar;
import com.ch999.user.R;
import com.ch999.user.view.user.accountsettings.UserInfoViewModel;
import com.kyleduo.switchbutton.SwitchButton;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract so that the subclass supplies setViewModel and the binding logic, while callers only
 * ever see these view fields and factories.
 */
public abstract class ActivityUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomButton;

  @NonNull
  public final CircleImageView civFace;

  @NonNull
  public final ImageView ivBirthdayGo;

  @NonNull
  public final ImageView ivEmailGo;

  @NonNull
  public final ImageView ivFaceGo;

  @NonNull
  public final ImageView ivNicknameGo;

  @NonNull
  public final ImageView ivPhoneGo;

  @NonNull
  public final ImageView ivRealGo;

  @NonNull
  public final ImageView ivSexGo;

  @NonNull
  public final ImageView ivStudentGo;

  @NonNull
  public final ImageView ivStudentStatus;

  @NonNull
  public final ImageView ivUserNameGo;

  @NonNull
  public final RelativeLayout keyLayout;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final RelativeLayout llSwitchAddCode;

  @NonNull
  public final RelativeLayout rlAddCodeLayout;

  @NonNull
  public final RelativeLayout rlBirthdayLayout;

  @NonNull
  public final RelativeLayout rlEmailLayout;

  @NonNull
  public final RelativeLayout rlFaceLayout;

  @NonNull
  public final RelativeLayout rlNicknameLayout;

  @NonNull
  public final RelativeLayout rlPhoneLayout;

  @NonNull
  public final RelativeLayout rlRealNameLayout;

  @NonNull
  public final RelativeLayout rlSexLayout;

  @NonNull
  public final RelativeLayout rlStudentLayout;

  @NonNull
  public final RelativeLayout rlUserNameLayout;

  @NonNull
  public final SwitchButton switchAddCode;

  @NonNull
  public final CustomToolBar toolbar;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvCancelBtn;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvFinishBtn;

  /**
   * Declared as EditText rather than TextView because the user can edit this field; the subclass
   * writes its edits back into the view model's nickname.
   */
  @NonNull
  public final EditText tvNickname;

  @NonNull
  public final TextView tvPhone;

  /**
   * Also editable; the subclass copies its edits into the view model's realName.
   */
  @NonNull
  public final EditText tvRealName;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvStudentStatus;

  @NonNull
  public final TextView tvUserName;

  @Bindable
  protected UserInfoViewModel mViewModel;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observed fields. Each view argument lands in
   * the public field of the same name, and no field is reassigned afterwards.
   */
  protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomButton, CircleImageView civFace, ImageView ivBirthdayGo,
      ImageView ivEmailGo, ImageView ivFaceGo, ImageView ivNicknameGo, ImageView ivPhoneGo,
      ImageView ivRealGo, ImageView ivSexGo, ImageView ivStudentGo, ImageView ivStudentStatus,
      ImageView ivUserNameGo, RelativeLayout keyLayout, LinearLayout layoutRight,
      RelativeLayout llSwitchAddCode, RelativeLayout rlAddCodeLayout,
      RelativeLayout rlBirthdayLayout, RelativeLayout rlEmailLayout, RelativeLayout rlFaceLayout,
      RelativeLayout rlNicknameLayout, RelativeLayout rlPhoneLayout,
      RelativeLayout rlRealNameLayout, RelativeLayout rlSexLayout, RelativeLayout rlStudentLayout,
      RelativeLayout rlUserNameLayout, SwitchButton switchAddCode, CustomToolBar toolbar,
      TextView tvBirthday, TextView tvCancelBtn, TextView tvEmail, TextView tvFinishBtn,
      EditText tvNickname, TextView tvPhone, EditText tvRealName, TextView tvSex,
      TextView tvStudentStatus, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButton = bottomButton;
    this.civFace = civFace;
    this.ivBirthdayGo = ivBirthdayGo;
    this.ivEmailGo = ivEmailGo;
    this.ivFaceGo = ivFaceGo;
    this.ivNicknameGo = ivNicknameGo;
    this.ivPhoneGo = ivPhoneGo;
    this.ivRealGo = ivRealGo;
    this.ivSexGo = ivSexGo;
    this.ivStudentGo = ivStudentGo;
    this.ivStudentStatus = ivStudentStatus;
    this.ivUserNameGo = ivUserNameGo;
    this.keyLayout = keyLayout;
    this.layoutRight = layoutRight;
    this.llSwitchAddCode = llSwitchAddCode;
    this.rlAddCodeLayout = rlAddCodeLayout;
    this.rlBirthdayLayout = rlBirthdayLayout;
    this.rlEmailLayout = rlEmailLayout;
    this.rlFaceLayout = rlFaceLayout;
    this.rlNicknameLayout = rlNicknameLayout;
    this.rlPhoneLayout = rlPhoneLayout;
    this.rlRealNameLayout = rlRealNameLayout;
    this.rlSexLayout = rlSexLayout;
    this.rlStudentLayout = rlStudentLayout;
    this.rlUserNameLayout = rlUserNameLayout;
    this.switchAddCode = switchAddCode;
    this.toolbar = toolbar;
    this.tvBirthday = tvBirthday;
    this.tvCancelBtn = tvCancelBtn;
    this.tvEmail = tvEmail;
    this.tvFinishBtn = tvFinishBtn;
    this.tvNickname = tvNickname;
    this.tvPhone = tvPhone;
    this.tvRealName = tvRealName;
    this.tvSex = tvSex;
    this.tvStudentStatus = tvStudentStatus;
    this.tvUserName = tvUserName;
  }

  /**
   * Implementations must store the model in mViewModel and schedule a rebind, so the views reflect
   * the new model's data.
   */
  public abstract void setViewModel(@Nullable UserInfoViewModel viewModel);

  @Nullable
  public UserInfoViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null if it has not been called yet.
    return mViewModel;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes the process-wide default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with root as parent, attaching it only when attachToRoot
    // is true. It then returns the binding typed as this class.
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is detached and the caller must add it to
    // a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means LayoutInflater has no parent from which to derive
    // layout params for the root view.
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, null, false, component);
  }

  public static ActivityUserInfoBinding bind(@NonNull View view) {
    // For a view already inflated from activity_user_info; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind looks up or creates the binding for this layout id; the cast assumes the
    // view came from R.layout.activity_user_info.
    return (ActivityUserInfoBinding)bind(component, view, R.layout.activity_user_info);
  }
}
