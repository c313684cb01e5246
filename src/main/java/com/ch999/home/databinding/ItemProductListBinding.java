/*
 * Holds typed references to the views of the item_product_list layout, so callers reach them as
 * fields instead of repeating lookups. Both inflate overloads build the layout and pass its root
 * to bind. bind finds each of the ten required children by id and throws a NullPointerException
 * naming the first one that is absent. Otherwise it builds an instance whose fields never change
 * afterward. Callers that already hold an inflated view can call bind directly.
 */
package com.ch999.home.databinding;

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

import com.ch999.home.R;

public final class ItemProductListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which ViewBinding requires; it is typed as
   * LinearLayout because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout llShop;

  @NonNull
  public final RelativeLayout rlPic;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvPic;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRecent;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances only come from bind, after every lookup has succeeded and each argument
   * is known to be non-null.
   */
  private ItemProductListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCart,
      @NonNull ImageView ivPic, @NonNull LinearLayout llShop, @NonNull RelativeLayout rlPic,
      @NonNull TextView tvArea, @NonNull TextView tvPic, @NonNull TextView tvPrice,
      @NonNull TextView tvRecent, @NonNull TextView tvShop, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCart = ivCart;
    this.ivPic = ivPic;
    this.llShop = llShop;
    this.rlPic = rlPic;
    this.tvArea = tvArea;
    this.tvPic = tvPic;
    this.tvPrice = tvPrice;
    this.tvRecent = tvRecent;
    this.tvShop = tvShop;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container, so the caller supplies them
    // when it adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. Attaching
    // stays false here and is done by addView below, so the root is added at most once. When
    // attachToParent is true the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in this fixed order, and each one sets id first, so after a break id still holds
    // the id that failed. Example: if iv_cart is found but iv_pic is not, the block exits with id
    // equal to R.id.iv_pic, and the exception names that entry even if later views are also
    // missing.
    missingId: {
      id = R.id.iv_cart;
      ImageView ivCart = rootView.findViewById(id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ll_shop;
      LinearLayout llShop = rootView.findViewById(id);
      if (llShop == null) {
        break missingId;
      }

      id = R.id.rl_pic;
      RelativeLayout rlPic = rootView.findViewById(id);
      if (rlPic == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_pic;
      TextView tvPic = rootView.findViewById(id);
      if (tvPic == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_recent;
      TextView tvRecent = rootView.findViewById(id);
      if (tvRecent == null) {
        break missingId;
      }

      id = R.id.tv_shop;
      TextView tvShop = rootView.findViewById(id);
      if (tvShop == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view. The cast throws ClassCastException if the
      // view passed to bind is not a LinearLayout.
      return new ItemProductListBinding((LinearLayout) rootView, ivCart, ivPic, llShop, rlPic,
          tvArea, tvPic, tvPrice, tvRecent, tvShop, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
