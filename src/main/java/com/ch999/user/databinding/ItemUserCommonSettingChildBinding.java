/*
 * Binds the item_user_common_setting_child layout into a holder of final fields: a
 * ConstraintLayout root with two ImageViews, two TextViews and a plain View. inflate creates the
 * tree detached, adds it to the parent only on request and hands the root to bind. bind checks the
 * five IDs in declaration order, iv_phone first and v_user_setting_child_bottom_line last. It
 * stops at the first missing one, so a layout lacking several views reports only the earliest.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ch999.user.R;

public final class ItemUserCommonSettingChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivUserSettingChildRightIcon;

  @NonNull
  public final TextView tvUserSettingChildName;

  @NonNull
  public final TextView tvUserSettingChildRemark;

  /**
   * Typed as plain View, so any widget under this ID satisfies bind.
   */
  @NonNull
  public final View vUserSettingChildBottomLine;

  private ItemUserCommonSettingChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPhone, @NonNull ImageView ivUserSettingChildRightIcon,
      @NonNull TextView tvUserSettingChildName, @NonNull TextView tvUserSettingChildRemark,
      @NonNull View vUserSettingChildBottomLine) {
    this.rootView = rootView;
    this.ivPhone = ivPhone;
    this.ivUserSettingChildRightIcon = ivUserSettingChildRightIcon;
    this.tvUserSettingChildName = tvUserSettingChildName;
    this.tvUserSettingChildRemark = tvUserSettingChildRemark;
    this.vUserSettingChildBottomLine = vUserSettingChildBottomLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserCommonSettingChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserCommonSettingChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_common_setting_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserCommonSettingChildBinding bind(@NonNull View rootView) {
    // Holds the ID currently being resolved. The labeled block exits with it unchanged, which is
    // how the message knows which view failed.
    int id;
    missingId: {
      id = R.id.iv_phone;
      ImageView ivPhone = rootView.findViewById(id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.iv_user_setting_child_right_icon;
      ImageView ivUserSettingChildRightIcon = rootView.findViewById(id);
      if (ivUserSettingChildRightIcon == null) {
        break missingId;
      }

      id = R.id.tv_user_setting_child_name;
      TextView tvUserSettingChildName = rootView.findViewById(id);
      if (tvUserSettingChildName == null) {
        break missingId;
      }

      id = R.id.tv_user_setting_child_remark;
      TextView tvUserSettingChildRemark = rootView.findViewById(id);
      if (tvUserSettingChildRemark == null) {
        break missingId;
      }

      // This is the last check. When it fails, all four earlier views were found, and the message
      // names only v_user_setting_child_bottom_line.
      id = R.id.v_user_setting_child_bottom_line;
      View vUserSettingChildBottomLine = rootView.findViewById(id);
      if (vUserSettingChildBottomLine == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Other root types raise ClassCastException
      // rather than the missing-ID error.
      return new ItemUserCommonSettingChildBinding((ConstraintLayout) rootView, ivPhone,
          ivUserSettingChildRightIcon, tvUserSettingChildName, tvUserSettingChildRemark,
          vUserSettingChildBottomLine);
    }
    // getResourceName turns the integer ID into its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
