/*
 * Gives typed access to the item_apply_shop_step_first layout: a ConstraintLayout root with ten
 * required descendants, made up of four ImageViews, three RelativeLayouts and three TextViews.
 * inflate builds the tree and hands it to bind. bind resolves each id in a fixed order, throws on
 * the first view it cannot find, and otherwise builds an object of final view references whose top
 * view getRoot returns.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ch999.user.R;

public final class ItemApplyShopStepFirstBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStepOne;

  @NonNull
  public final ImageView ivStepOneLine;

  @NonNull
  public final ImageView ivStepThree;

  @NonNull
  public final ImageView ivStepTwo;

  @NonNull
  public final RelativeLayout rlOne;

  @NonNull
  public final RelativeLayout rlThree;

  @NonNull
  public final RelativeLayout rlTwo;

  @NonNull
  public final TextView tvApplySuccess;

  @NonNull
  public final TextView tvBaseInfo;

  @NonNull
  public final TextView tvCertInfo;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private ItemApplyShopStepFirstBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivStepOne, @NonNull ImageView ivStepOneLine, @NonNull ImageView ivStepThree,
      @NonNull ImageView ivStepTwo, @NonNull RelativeLayout rlOne, @NonNull RelativeLayout rlThree,
      @NonNull RelativeLayout rlTwo, @NonNull TextView tvApplySuccess, @NonNull TextView tvBaseInfo,
      @NonNull TextView tvCertInfo) {
    this.rootView = rootView;
    this.ivStepOne = ivStepOne;
    this.ivStepOneLine = ivStepOneLine;
    this.ivStepThree = ivStepThree;
    this.ivStepTwo = ivStepTwo;
    this.rlOne = rlOne;
    this.rlThree = rlThree;
    this.rlTwo = rlTwo;
    this.tvApplySuccess = tvApplySuccess;
    this.tvBaseInfo = tvBaseInfo;
    this.tvCertInfo = tvCertInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplyShopStepFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not turned into layout params and the
    // root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplyShopStepFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the call returns the new root itself. The optional
    // parent serves only to give that root correct layout params.
    View root = inflater.inflate(R.layout.item_apply_shop_step_first, parent, false);
    // A null parent together with attachToParent set to true fails with a NullPointerException
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplyShopStepFirstBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the exception below when its view is missing.
    int id;
    // Lookups run ivStepOne, ivStepOneLine, ivStepThree and then ivStepTwo, so when several views
    // are absent only the first in this order is reported. For example, if ivStepTwo and
    // ivStepThree are both missing, the message names ivStepThree.
    missingId: {
      id = R.id.ivStepOne;
      ImageView ivStepOne = rootView.findViewById(id);
      if (ivStepOne == null) {
        break missingId;
      }

      id = R.id.ivStepOneLine;
      ImageView ivStepOneLine = rootView.findViewById(id);
      if (ivStepOneLine == null) {
        break missingId;
      }

      id = R.id.ivStepThree;
      ImageView ivStepThree = rootView.findViewById(id);
      if (ivStepThree == null) {
        break missingId;
      }

      id = R.id.ivStepTwo;
      ImageView ivStepTwo = rootView.findViewById(id);
      if (ivStepTwo == null) {
        break missingId;
      }

      id = R.id.rl_one;
      RelativeLayout rlOne = rootView.findViewById(id);
      if (rlOne == null) {
        break missingId;
      }

      id = R.id.rl_three;
      RelativeLayout rlThree = rootView.findViewById(id);
      if (rlThree == null) {
        break missingId;
      }

      id = R.id.rl_two;
      RelativeLayout rlTwo = rootView.findViewById(id);
      if (rlTwo == null) {
        break missingId;
      }

      id = R.id.tvApplySuccess;
      TextView tvApplySuccess = rootView.findViewById(id);
      if (tvApplySuccess == null) {
        break missingId;
      }

      id = R.id.tvBaseInfo;
      TextView tvBaseInfo = rootView.findViewById(id);
      if (tvBaseInfo == null) {
        break missingId;
      }

      id = R.id.tvCertInfo;
      TextView tvCertInfo = rootView.findViewById(id);
      if (tvCertInfo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a ConstraintLayout.
      return new ItemApplyShopStepFirstBinding((ConstraintLayout) rootView, ivStepOne, ivStepOneLine,
          ivStepThree, ivStepTwo, rlOne, rlThree, rlTwo, tvApplySuccess, tvBaseInfo, tvCertInfo);
    }
    // id still holds the failed lookup's value, and getResourceName turns it into a
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
