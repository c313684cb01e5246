/*
 * Inflates item_product_detail_store_stock and binds its five required children, one ImageView,
 * one LinearLayout and three TextViews, under a LinearLayout root. All construction goes through
 * bind, which looks the ids up in alphabetical order and stops at the first one absent, so a
 * returned binding has every field non-null. The private constructor keeps that guarantee from
 * being bypassed.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.product.R;

public final class ItemProductDetailStoreStockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStoreTag;

  /**
   * A LinearLayout of its own within the tree; like every field it is found by searching from the
   * root, so bind does not depend on where it sits.
   */
  @NonNull
  public final LinearLayout layoutDistance;

  @NonNull
  public final TextView tvStockStatus;

  @NonNull
  public final TextView tvStoreDistance;

  @NonNull
  public final TextView tvStoreName;

  private ItemProductDetailStoreStockBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivStoreTag, @NonNull LinearLayout layoutDistance,
      @NonNull TextView tvStockStatus, @NonNull TextView tvStoreDistance,
      @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.ivStoreTag = ivStoreTag;
    this.layoutDistance = layoutDistance;
    this.tvStockStatus = tvStockStatus;
    this.tvStoreDistance = tvStoreDistance;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailStoreStockBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the view is left unattached and its XML layout params are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailStoreStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView, so bind sees the same root either way; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_product_detail_store_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailStoreStockBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its id is reported.
    int id;
    // The labeled block gives every check one exit: break skips the return and falls through to
    // the throw, with id naming the failed lookup.
    missingId: {
      id = R.id.iv_store_tag;
      ImageView ivStoreTag = (ImageView) rootView.findViewById(id);
      if (ivStoreTag == null) {
        break missingId;
      }

      id = R.id.layout_distance;
      LinearLayout layoutDistance = (LinearLayout) rootView.findViewById(id);
      if (layoutDistance == null) {
        break missingId;
      }

      id = R.id.tv_stock_status;
      TextView tvStockStatus = (TextView) rootView.findViewById(id);
      if (tvStockStatus == null) {
        break missingId;
      }

      id = R.id.tv_store_distance;
      TextView tvStoreDistance = (TextView) rootView.findViewById(id);
      if (tvStoreDistance == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = (TextView) rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      return new ItemProductDetailStoreStockBinding((LinearLayout) rootView, ivStoreTag,
          layoutDistance, tvStockStatus, tvStoreDistance, tvStoreName);
    }
    // For example, if iv_store_tag and layout_distance are found but tv_stock_status is not, id is
    // R.id.tv_stock_status, and tv_store_distance and tv_store_name are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
