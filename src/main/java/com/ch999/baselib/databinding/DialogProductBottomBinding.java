/*
 * Typed view holder for dialog_product_bottom, whose root is a RelativeLayout rather than the
 * LinearLayout used by the other dialog bindings here. It exposes twelve children, including a
 * StateButton, a NumberPickerView, a TabLayout and a ViewPager, and each is resolved once by id in
 * bind. bind walks the ids in field order and stops at the first missing one, so a returned
 * binding always holds all twelve, while a broken layout produces an exception that names only the
 * first gap.
 */
package com.ch999.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.ch999.baselib.R;
import com.ch999.baselib.widget.NumberPickerView;
import com.deadline.statebutton.StateButton;
import com.google.android.material.tabs.TabLayout;

public final class DialogProductBottomBinding implements ViewBinding {
  /**
   * A RelativeLayout, so the cast in bind fails for any other root type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StateButton btnCart;

  @NonNull
  public final ImageView ivPartPopupClose;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llConfig;

  /**
   * Typed as RelativeLayout; the layout's view with id ll_num must be one, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout llNum;

  @NonNull
  public final NumberPickerView numberPickerView;

  /**
   * Typed as ImageView; bind assigns whatever view carries rl_pic to this type, so that view must
   * be an ImageView.
   */
  @NonNull
  public final ImageView rlPic;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvConfig;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  private DialogProductBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull StateButton btnCart, @NonNull ImageView ivPartPopupClose,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llConfig, @NonNull RelativeLayout llNum,
      @NonNull NumberPickerView numberPickerView, @NonNull ImageView rlPic,
      @NonNull TabLayout tabLayout, @NonNull TextView tvConfig, @NonNull TextView tvPrice,
      @NonNull TextView tvTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnCart = btnCart;
    this.ivPartPopupClose = ivPartPopupClose;
    this.llBottom = llBottom;
    this.llConfig = llConfig;
    this.llNum = llNum;
    this.numberPickerView = numberPickerView;
    this.rlPic = rlPic;
    this.tabLayout = tabLayout;
    this.tvConfig = tvConfig;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProductBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProductBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; parent, if given, only shapes the layout params, and the addView
    // below requires it to be non-null.
    View root = inflater.inflate(R.layout.dialog_product_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProductBottomBinding bind(@NonNull View rootView) {
    int id;
    // Twelve checks in sequence; each one overwrites id before its lookup, so the failure path
    // knows which one broke.
    missingId: {
      id = R.id.btnCart;
      StateButton btnCart = rootView.findViewById(id);
      if (btnCart == null) {
        break missingId;
      }

      id = R.id.iv_part_popup_close;
      ImageView ivPartPopupClose = rootView.findViewById(id);
      if (ivPartPopupClose == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_config;
      LinearLayout llConfig = rootView.findViewById(id);
      if (llConfig == null) {
        break missingId;
      }

      id = R.id.ll_num;
      RelativeLayout llNum = rootView.findViewById(id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.numberPickerView;
      NumberPickerView numberPickerView = rootView.findViewById(id);
      if (numberPickerView == null) {
        break missingId;
      }

      id = R.id.rl_pic;
      ImageView rlPic = rootView.findViewById(id);
      if (rlPic == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_config;
      TextView tvConfig = rootView.findViewById(id);
      if (tvConfig == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reachable only after all twelve lookups return non-null views; the root must also be a
      // RelativeLayout.
      return new DialogProductBottomBinding((RelativeLayout) rootView, btnCart, ivPartPopupClose,
          llBottom, llConfig, llNum, numberPickerView, rlPic, tabLayout, tvConfig, tvPrice, tvTitle,
          viewPager);
    }
    // Example: a layout with no tabLayout passes the first seven checks and breaks at the eighth,
    // so the message names tabLayout and tv_config onward is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
