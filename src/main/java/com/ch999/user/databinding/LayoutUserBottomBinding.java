/*
 * Inflates layout_user_bottom and holds its LinearLayout root and five child views: four
 * LinearLayouts and one plain View. bind finds the children by id in a fixed order and stops at
 * the first one that is missing, throwing a NullPointerException with that view's resource name.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.user.R;

public final class LayoutUserBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout accountSettingL;

  @NonNull
  public final View lineOne;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llThree;

  private LayoutUserBottomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout accountSettingL, @NonNull View lineOne,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llOne,
      @NonNull LinearLayout llThree) {
    this.rootView = rootView;
    this.accountSettingL = accountSettingL;
    this.lineOne = lineOne;
    this.llAddress = llAddress;
    this.llOne = llOne;
    this.llThree = llThree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching happens through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_user_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserBottomBinding bind(@NonNull View rootView) {
    // id keeps the id of the first view that could not be found
    int id;
    // The lookups run in order accountSettingL, line_one, ll_address, ll_one, ll_three. A break
    // leaves id on the first missing view, so only that one is reported.
    missingId: {
      id = R.id.accountSettingL;
      LinearLayout accountSettingL = (LinearLayout) rootView.findViewById(id);
      if (accountSettingL == null) {
        break missingId;
      }

      id = R.id.line_one;
      // No cast here, because this child is held as a plain View.
      View lineOne = rootView.findViewById(id);
      if (lineOne == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = (LinearLayout) rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = (LinearLayout) rootView.findViewById(id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_three;
      LinearLayout llThree = (LinearLayout) rootView.findViewById(id);
      if (llThree == null) {
        break missingId;
      }

      // Assumes the root is a LinearLayout; a different root type throws a ClassCastException.
      return new LayoutUserBottomBinding((LinearLayout) rootView, accountSettingL, lineOne, llAddress,
          llOne, llThree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
