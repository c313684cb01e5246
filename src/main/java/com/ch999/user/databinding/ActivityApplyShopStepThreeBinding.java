/*
 * Holds typed references to the views of the third apply-shop step layout, whose root is a
 * LinearLayout. Both inflate overloads inflate the layout unattached, add it to the parent only on
 * request, and pass the root to bind. bind looks up six views by id and either builds the holder
 * or throws, naming the first id it could not find.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.user.R;
import com.deadline.statebutton.StateButton;

public final class ActivityApplyShopStepThreeBinding implements ViewBinding {
  /**
   * This is the root given to bind and returned by getRoot; bind casts it, so a root of any other
   * type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StateButton btnRegisterResult;

  @NonNull
  public final ImageView ivApplyResult;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvApplyIng;

  @NonNull
  public final TextView tvBottomTip;

  @NonNull
  public final TextView tvReason;

  private ActivityApplyShopStepThreeBinding(@NonNull LinearLayout rootView,
      @NonNull StateButton btnRegisterResult, @NonNull ImageView ivApplyResult,
      @NonNull LinearLayout llContent, @NonNull TextView tvApplyIng, @NonNull TextView tvBottomTip,
      @NonNull TextView tvReason) {
    this.rootView = rootView;
    this.btnRegisterResult = btnRegisterResult;
    this.ivApplyResult = ivApplyResult;
    this.llContent = llContent;
    this.tvApplyIng = tvApplyIng;
    this.tvBottomTip = tvBottomTip;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyShopStepThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there are no container layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyShopStepThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false, so the inflated root itself is what gets
    // bound. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_apply_shop_step_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyShopStepThreeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so breaking out of this labeled block leaves the id
    // of the missing view for the message below. Lookups run in a fixed order, so only the first
    // absence is reported.
    missingId: {
      id = R.id.btnRegisterResult;
      StateButton btnRegisterResult = rootView.findViewById(id);
      if (btnRegisterResult == null) {
        break missingId;
      }

      id = R.id.ivApplyResult;
      ImageView ivApplyResult = rootView.findViewById(id);
      if (ivApplyResult == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tvApplyIng;
      TextView tvApplyIng = rootView.findViewById(id);
      if (tvApplyIng == null) {
        break missingId;
      }

      id = R.id.tvBottomTip;
      TextView tvBottomTip = rootView.findViewById(id);
      if (tvBottomTip == null) {
        break missingId;
      }

      // This view's resource id is tv_reason, unlike the camelCase ids used above.
      id = R.id.tv_reason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      return new ActivityApplyShopStepThreeBinding((LinearLayout) rootView, btnRegisterResult,
          ivApplyResult, llContent, tvApplyIng, tvBottomTip, tvReason);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception text is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
