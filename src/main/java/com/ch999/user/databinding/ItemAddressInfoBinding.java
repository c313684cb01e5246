/*
 * Holds direct references to the views of the address list item layout, looked up once so callers
 * avoid repeated findViewById calls. inflate builds the view tree and passes it to bind, which
 * resolves each required id in turn and throws a NullPointerException naming the first one it
 * cannot find. A successful bind yields a set of final fields that are all set. The root
 * RelativeLayout doubles as llChooseAddress, so that field is never looked up.
 */
package com.ch999.user.databinding;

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

import com.ch999.user.R;
import com.daimajia.swipe.SwipeLayout;

/**
 * Instances come only from bind through the private constructor, so a caller never sees a partly
 * filled binding.
 */
public final class ItemAddressInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomWrapper;

  @NonNull
  public final ImageView cartCheckBox;

  @NonNull
  public final TextView itemAddressTextAddress;

  @NonNull
  public final TextView itemAddressTextMobile;

  @NonNull
  public final TextView itemAddressTextNickContact;

  @NonNull
  public final TextView itemAddressTextTab;

  @NonNull
  public final TextView itemCurrentAddressTextTab;

  @NonNull
  public final ImageView ivEdit;

  /**
   * Same object as rootView; bind assigns it by cast, not by lookup.
   */
  @NonNull
  public final RelativeLayout llChooseAddress;

  @NonNull
  public final LinearLayout llContentInfo;

  @NonNull
  public final RelativeLayout rlcontent;

  @NonNull
  public final SwipeLayout swipelayout;

  @NonNull
  public final TextView tvDelateCart;

  /**
   * Stores the views as given; bind has already checked each one before this runs.
   */
  private ItemAddressInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomWrapper, @NonNull ImageView cartCheckBox,
      @NonNull TextView itemAddressTextAddress, @NonNull TextView itemAddressTextMobile,
      @NonNull TextView itemAddressTextNickContact, @NonNull TextView itemAddressTextTab,
      @NonNull TextView itemCurrentAddressTextTab, @NonNull ImageView ivEdit,
      @NonNull RelativeLayout llChooseAddress, @NonNull LinearLayout llContentInfo,
      @NonNull RelativeLayout rlcontent, @NonNull SwipeLayout swipelayout,
      @NonNull TextView tvDelateCart) {
    this.rootView = rootView;
    this.bottomWrapper = bottomWrapper;
    this.cartCheckBox = cartCheckBox;
    this.itemAddressTextAddress = itemAddressTextAddress;
    this.itemAddressTextMobile = itemAddressTextMobile;
    this.itemAddressTextNickContact = itemAddressTextNickContact;
    this.itemAddressTextTab = itemAddressTextTab;
    this.itemCurrentAddressTextTab = itemCurrentAddressTextTab;
    this.ivEdit = ivEdit;
    this.llChooseAddress = llChooseAddress;
    this.llContentInfo = llContentInfo;
    this.rlcontent = rlcontent;
    this.swipelayout = swipelayout;
    this.tvDelateCart = tvDelateCart;
  }

  /**
   * Returns the item's top RelativeLayout, the same instance as llChooseAddress.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout
    // attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so the root is returned rather than
    // parent, while passing parent still lets the inflater create layout params suited to it.
    View root = inflater.inflate(R.layout.item_address_info, parent, false);
    // parent must not be null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in field order and stops at the first missing one.
   */
  @NonNull
  public static ItemAddressInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.bottom_wrapper;
      LinearLayout bottomWrapper = rootView.findViewById(id);
      if (bottomWrapper == null) {
        break missingId;
      }

      id = R.id.cart_check_box;
      ImageView cartCheckBox = rootView.findViewById(id);
      if (cartCheckBox == null) {
        break missingId;
      }

      id = R.id.item_address_text_address;
      TextView itemAddressTextAddress = rootView.findViewById(id);
      if (itemAddressTextAddress == null) {
        break missingId;
      }

      id = R.id.item_address_text_mobile;
      TextView itemAddressTextMobile = rootView.findViewById(id);
      if (itemAddressTextMobile == null) {
        break missingId;
      }

      id = R.id.item_address_text_nickContact;
      TextView itemAddressTextNickContact = rootView.findViewById(id);
      if (itemAddressTextNickContact == null) {
        break missingId;
      }

      id = R.id.item_address_text_tab;
      TextView itemAddressTextTab = rootView.findViewById(id);
      if (itemAddressTextTab == null) {
        break missingId;
      }

      id = R.id.item_current_address_text_tab;
      TextView itemCurrentAddressTextTab = rootView.findViewById(id);
      if (itemCurrentAddressTextTab == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      // The root itself is used, so this cast throws ClassCastException if the root is not a
      // RelativeLayout, and this view can never be the one reported missing.
      RelativeLayout llChooseAddress = (RelativeLayout) rootView;

      id = R.id.ll_content_info;
      LinearLayout llContentInfo = rootView.findViewById(id);
      if (llContentInfo == null) {
        break missingId;
      }

      id = R.id.rlcontent;
      RelativeLayout rlcontent = rootView.findViewById(id);
      if (rlcontent == null) {
        break missingId;
      }

      id = R.id.swipelayout;
      SwipeLayout swipelayout = rootView.findViewById(id);
      if (swipelayout == null) {
        break missingId;
      }

      id = R.id.tv_delate_cart;
      TextView tvDelateCart = rootView.findViewById(id);
      if (tvDelateCart == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded.
      return new ItemAddressInfoBinding((RelativeLayout) rootView, bottomWrapper, cartCheckBox,
          itemAddressTextAddress, itemAddressTextMobile, itemAddressTextNickContact,
          itemAddressTextTab, itemCurrentAddressTextTab, ivEdit, llChooseAddress, llContentInfo,
          rlcontent, swipelayout, tvDelateCart);
    }
    // Turns the last recorded id into its resource name; for example, if the iv_edit lookup
    // failed, the message names that id's entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
