/*
 * Inflates item_order_status_product_img, whose root is itself a NiceImageView, and wraps it; bind
 * does no id lookups, so rootView and orderImg refer to the same view.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.product.R;
import com.shehuan.niv.NiceImageView;

public final class ItemOrderStatusProductImgBinding implements ViewBinding {
  @NonNull
  private final NiceImageView rootView;

  @NonNull
  public final NiceImageView orderImg;

  private ItemOrderStatusProductImgBinding(@NonNull NiceImageView rootView,
      @NonNull NiceImageView orderImg) {
    this.rootView = rootView;
    this.orderImg = orderImg;
  }

  @Override
  @NonNull
  public NiceImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderStatusProductImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderStatusProductImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_status_product_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderStatusProductImgBinding bind(@NonNull View rootView) {
    // Checked explicitly because, with no findViewById call, nothing else would dereference a null
    // root before the casts.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a NiceImageView; the same object is then stored
    // in both fields.
    NiceImageView orderImg = (NiceImageView) rootView;

    return new ItemOrderStatusProductImgBinding((NiceImageView) rootView, orderImg);
  }
}
