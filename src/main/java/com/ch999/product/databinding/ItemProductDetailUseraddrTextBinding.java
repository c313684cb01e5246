/*
 * Inflates item_product_detail_useraddr_text and binds an ImageView, a plain View and a TextView
 * under a RelativeLayout root. bind resolves iv_loc, line_divider and tv_tile in that order and
 * throws on the first one absent, so a returned binding has all three set.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.product.R;

public final class ItemProductDetailUseraddrTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLoc;

  /**
   * Held as a plain View, so any view class under line_divider binds without a cast.
   */
  @NonNull
  public final View lineDivider;

  @NonNull
  public final TextView tvTile;

  private ItemProductDetailUseraddrTextBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLoc, @NonNull View lineDivider, @NonNull TextView tvTile) {
    this.rootView = rootView;
    this.ivLoc = ivLoc;
    this.lineDivider = lineDivider;
    this.tvTile = tvTile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailUseraddrTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the view stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailUseraddrTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added manually; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_product_detail_useraddr_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailUseraddrTextBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its id is reported.
    int id;
    missingId: {
      id = R.id.iv_loc;
      ImageView ivLoc = (ImageView) rootView.findViewById(id);
      if (ivLoc == null) {
        break missingId;
      }

      id = R.id.line_divider;
      // No cast here, unlike the neighbouring lookups, so only absence can fail this step.
      View lineDivider = rootView.findViewById(id);
      if (lineDivider == null) {
        break missingId;
      }

      id = R.id.tv_tile;
      TextView tvTile = (TextView) rootView.findViewById(id);
      if (tvTile == null) {
        break missingId;
      }

      // Runs only after all three children were found; a root that is not a RelativeLayout still
      // throws ClassCastException at this cast.
      return new ItemProductDetailUseraddrTextBinding((RelativeLayout) rootView, ivLoc, lineDivider,
          tvTile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
