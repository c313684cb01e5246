/*
 * Binds the second apply-shop step layout: inflate creates the LinearLayout-rooted view
 * unattached, adds it to the parent only on request, and hands it to bind. bind resolves six views
 * by id in a fixed order. One of them, layoutStep, is an included layout, so bind wraps it in its
 * own ItemApplyShopStepFirstBinding and the holder exposes that nested binding instead of a plain
 * view. A missing id stops the lookup and raises a NullPointerException that names it.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.user.R;
import com.deadline.statebutton.StateButton;

public final class ActivityApplyShopStepTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StateButton btnRegisterCommit;

  /**
   * This is the nested binding for the included step layout; reach its child views through this
   * field rather than by searching the root.
   */
  @NonNull
  public final ItemApplyShopStepFirstBinding layoutStep;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  private ActivityApplyShopStepTwoBinding(@NonNull LinearLayout rootView,
      @NonNull StateButton btnRegisterCommit, @NonNull ItemApplyShopStepFirstBinding layoutStep,
      @NonNull LinearLayout ll1, @NonNull LinearLayout ll2, @NonNull TextView tv1,
      @NonNull TextView tv2) {
    this.rootView = rootView;
    this.btnRegisterCommit = btnRegisterCommit;
    this.layoutStep = layoutStep;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyShopStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyShopStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens below; when
    // attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_apply_shop_step_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyShopStepTwoBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so the exit path can report the first view that was not
    // found.
    missingId: {
      id = R.id.btnRegisterCommit;
      StateButton btnRegisterCommit = rootView.findViewById(id);
      if (btnRegisterCommit == null) {
        break missingId;
      }

      id = R.id.layoutStep;
      // This is fetched as a plain View and only checked for presence; its typed wrapping is left
      // to the nested binding.
      View layoutStep = rootView.findViewById(id);
      if (layoutStep == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so it happens even if a later view
      // turns out to be missing.
      ItemApplyShopStepFirstBinding binding_layoutStep = ItemApplyShopStepFirstBinding.bind(layoutStep);

      id = R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException
      // here.
      return new ActivityApplyShopStepTwoBinding((LinearLayout) rootView, btnRegisterCommit,
          binding_layoutStep, ll1, ll2, tv1, tv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
