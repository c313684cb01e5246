/*
 * Gives typed access to the views of the item_address_info_edit layout, whose root is a
 * LinearLayout holding sixteen required descendants, one of them a SwipeLayout. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up each descendant by id,
 * stops at the first one that is absent, and otherwise passes the root and all sixteen views to
 * the private constructor. The object keeps only final references to those views, and getRoot
 * returns the tree's top view for the caller to display.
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
import com.daimajia.swipe.SwipeLayout;

public final class ItemAddressInfoEditBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed from View to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomWrapper;

  @NonNull
  public final ImageView cartCheckBox;

  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final LinearLayout deleteItem;

  @NonNull
  public final LinearLayout itemAddressIconEdit;

  @NonNull
  public final LinearLayout itemAddressIconEditShell;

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
  public final LinearLayout llCheckBox;

  /**
   * The local in bind is typed as SwipeLayout, so a different view type under swipelayout fails
   * there with a ClassCastException rather than with the missing-view message.
   */
  @NonNull
  public final SwipeLayout swipelayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDelate;

  /**
   * Typed as a plain View, so any kind of view under view_line satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private ItemAddressInfoEditBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomWrapper, @NonNull ImageView cartCheckBox,
      @NonNull ImageView checkBox, @NonNull LinearLayout deleteItem,
      @NonNull LinearLayout itemAddressIconEdit, @NonNull LinearLayout itemAddressIconEditShell,
      @NonNull TextView itemAddressTextAddress, @NonNull TextView itemAddressTextMobile,
      @NonNull TextView itemAddressTextNickContact, @NonNull TextView itemAddressTextTab,
      @NonNull TextView itemCurrentAddressTextTab, @NonNull LinearLayout llCheckBox,
      @NonNull SwipeLayout swipelayout, @NonNull TextView tvAddress, @NonNull TextView tvDelate,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.bottomWrapper = bottomWrapper;
    this.cartCheckBox = cartCheckBox;
    this.checkBox = checkBox;
    this.deleteItem = deleteItem;
    this.itemAddressIconEdit = itemAddressIconEdit;
    this.itemAddressIconEditShell = itemAddressIconEditShell;
    this.itemAddressTextAddress = itemAddressTextAddress;
    this.itemAddressTextMobile = itemAddressTextMobile;
    this.itemAddressTextNickContact = itemAddressTextNickContact;
    this.itemAddressTextTab = itemAddressTextTab;
    this.itemCurrentAddressTextTab = itemCurrentAddressTextTab;
    this.llCheckBox = llCheckBox;
    this.swipelayout = swipelayout;
    this.tvAddress = tvAddress;
    this.tvDelate = tvDelate;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build the root's layout params against, so the
   * XML's layout_ attributes on the root are not applied and the root is returned detached.
   */
  @NonNull
  public static ItemAddressInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params, and attaching is always false
    // here. That way the inflater returns the inflated root rather than the parent, and that root
    // is what bind needs.
    View root = inflater.inflate(R.layout.item_address_info_edit, parent, false);
    // Passing true with a null parent throws a NullPointerException, because addView is called on
    // parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressInfoEditBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the exception below when its view is missing.
    int id;
    // The labelled block lets each failed lookup leave with id still set to the id that failed.
    // For example, if bottom_wrapper and cart_check_box are found but check_box is not, id is
    // R.id.check_box when control reaches the exception.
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

      id = R.id.check_box;
      ImageView checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.delete_item;
      LinearLayout deleteItem = rootView.findViewById(id);
      if (deleteItem == null) {
        break missingId;
      }

      id = R.id.item_address_icon_edit;
      LinearLayout itemAddressIconEdit = rootView.findViewById(id);
      if (itemAddressIconEdit == null) {
        break missingId;
      }

      id = R.id.item_address_icon_edit_shell;
      LinearLayout itemAddressIconEditShell = rootView.findViewById(id);
      if (itemAddressIconEditShell == null) {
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

      id = R.id.ll_check_box;
      LinearLayout llCheckBox = rootView.findViewById(id);
      if (llCheckBox == null) {
        break missingId;
      }

      id = R.id.swipelayout;
      SwipeLayout swipelayout = rootView.findViewById(id);
      if (swipelayout == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_delate;
      TextView tvDelate = rootView.findViewById(id);
      if (tvDelate == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout, otherwise a ClassCastException is
      // thrown. The arguments must follow the constructor's parameter order, because several
      // neighbouring parameters share a type and would swap without a compile error.
      return new ItemAddressInfoEditBinding((LinearLayout) rootView, bottomWrapper, cartCheckBox,
          checkBox, deleteItem, itemAddressIconEdit, itemAddressIconEditShell,
          itemAddressTextAddress, itemAddressTextMobile, itemAddressTextNickContact,
          itemAddressTextTab, itemCurrentAddressTextTab, llCheckBox, swipelayout, tvAddress,
          tvDelate, viewLine);
    }
    // getResourceName gives the full package:id/name form, such as one ending in id/check_box. It
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
