/*
 * Gives typed access to the item_apply_shop_step_second layout: a ConstraintLayout root with eight
 * required descendants, four RelativeLayouts and four TextViews. The inflate overloads create the
 * tree and call bind. bind checks each id in turn and builds the object only once all of them are
 * found; otherwise it throws an exception naming the missing id.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ch999.user.R;

public final class ItemApplyShopStepSecondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout rlFour;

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

  @NonNull
  public final TextView tvWaitApply;

  /**
   * Private; bind is the only caller, and it supplies views it has already checked for null.
   */
  private ItemApplyShopStepSecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout rlFour, @NonNull RelativeLayout rlOne, @NonNull RelativeLayout rlThree,
      @NonNull RelativeLayout rlTwo, @NonNull TextView tvApplySuccess, @NonNull TextView tvBaseInfo,
      @NonNull TextView tvCertInfo, @NonNull TextView tvWaitApply) {
    this.rootView = rootView;
    this.rlFour = rlFour;
    this.rlOne = rlOne;
    this.rlThree = rlThree;
    this.rlTwo = rlTwo;
    this.tvApplySuccess = tvApplySuccess;
    this.tvBaseInfo = tvBaseInfo;
    this.tvCertInfo = tvCertInfo;
    this.tvWaitApply = tvWaitApply;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplyShopStepSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root detached and without layout params from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplyShopStepSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns this layout's root rather than the parent.
    // Attaching happens afterwards only when asked.
    View root = inflater.inflate(R.layout.item_apply_shop_step_second, parent, false);
    // attachToParent set to true needs a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplyShopStepSecondBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the exception below when its view is missing.
    int id;
    // Ids shared with other layouts, such as rl_one or tvApplySuccess, are searched only under
    // this root. A match therefore always comes from this layout's tree.
    missingId: {
      id = R.id.rl_four;
      RelativeLayout rlFour = rootView.findViewById(id);
      if (rlFour == null) {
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

      id = R.id.tv_wait_apply;
      TextView tvWaitApply = rootView.findViewById(id);
      if (tvWaitApply == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new ItemApplyShopStepSecondBinding((ConstraintLayout) rootView, rlFour, rlOne, rlThree,
          rlTwo, tvApplySuccess, tvBaseInfo, tvCertInfo, tvWaitApply);
    }
    // Reaching this line means a break ran, so id is the first id, in lookup order, whose view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
