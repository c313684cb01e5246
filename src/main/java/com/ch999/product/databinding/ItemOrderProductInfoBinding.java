/*
 * Binds the order product info layout to typed fields for its image, name, count, price and
 * delivery time views, plus a divider. bind looks the children up by id in a fixed order and
 * throws a NullPointerException naming the first missing id. productInfoLayout is the
 * RoundableLayout root itself, so it is cast, not searched for. The holder is filled once and its
 * fields are final.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ch999.product.R;
import com.shehuan.niv.NiceImageView;
import com.tistory.zladnrms.roundablelayout.RoundableLayout;

public final class ItemOrderProductInfoBinding implements ViewBinding {
  @NonNull
  private final RoundableLayout rootView;

  @NonNull
  public final AppCompatTextView deliveryTimeText;

  @NonNull
  public final View line;

  @NonNull
  public final NiceImageView productImg;

  @NonNull
  public final RoundableLayout productInfoLayout;

  @NonNull
  public final AppCompatTextView productNameText;

  @NonNull
  public final AppCompatTextView productNumberText;

  @NonNull
  public final AppCompatTextView productPriceText;

  /**
   * Private. Its only caller is bind, which passes the root twice: once as rootView and once as
   * productInfoLayout.
   */
  private ItemOrderProductInfoBinding(@NonNull RoundableLayout rootView,
      @NonNull AppCompatTextView deliveryTimeText, @NonNull View line,
      @NonNull NiceImageView productImg, @NonNull RoundableLayout productInfoLayout,
      @NonNull AppCompatTextView productNameText, @NonNull AppCompatTextView productNumberText,
      @NonNull AppCompatTextView productPriceText) {
    this.rootView = rootView;
    this.deliveryTimeText = deliveryTimeText;
    this.line = line;
    this.productImg = productImg;
    this.productInfoLayout = productInfoLayout;
    this.productNameText = productNameText;
    this.productNumberText = productNumberText;
    this.productPriceText = productPriceText;
  }

  @Override
  @NonNull
  public RoundableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so bind always gets the inflated layout root.
    // Requesting attachment with a null parent throws from addView.
    View root = inflater.inflate(R.layout.item_order_product_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderProductInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.deliveryTimeText;
      AppCompatTextView deliveryTimeText = rootView.findViewById(id);
      if (deliveryTimeText == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.productImg;
      NiceImageView productImg = rootView.findViewById(id);
      if (productImg == null) {
        break missingId;
      }

      // This cast sits between the productImg and productNameText lookups. If the root is not a
      // RoundableLayout, a ClassCastException comes after the first three lookups pass but before
      // the rest are checked.
      RoundableLayout productInfoLayout = (RoundableLayout) rootView;

      id = R.id.productNameText;
      AppCompatTextView productNameText = rootView.findViewById(id);
      if (productNameText == null) {
        break missingId;
      }

      id = R.id.productNumberText;
      AppCompatTextView productNumberText = rootView.findViewById(id);
      if (productNumberText == null) {
        break missingId;
      }

      id = R.id.productPriceText;
      AppCompatTextView productPriceText = rootView.findViewById(id);
      if (productPriceText == null) {
        break missingId;
      }

      return new ItemOrderProductInfoBinding((RoundableLayout) rootView, deliveryTimeText, line,
          productImg, productInfoLayout, productNameText, productNumberText, productPriceText);
    }
    // For example, if productPriceText alone is absent, id is R.id.productPriceText here and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
