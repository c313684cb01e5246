/*
 * Binds the item_area_address_laction layout to typed references for its root LinearLayout, a
 * TextView and an ImageView. Callers either inflate the layout through one of the two inflate
 * methods or pass an already inflated view to bind. Both paths end in bind, which resolves every
 * child by ID before the private constructor stores them. The fields are final, so a binding stays
 * tied to one view tree for its whole life.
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

public final class ItemAreaAddressLactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView areaName;

  @NonNull
  public final ImageView littleHeadImg;

  private ItemAreaAddressLactionBinding(@NonNull LinearLayout rootView, @NonNull TextView areaName,
      @NonNull ImageView littleHeadImg) {
    this.rootView = rootView;
    this.areaName = areaName;
    this.littleHeadImg = littleHeadImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAreaAddressLactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAreaAddressLactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so the parent still
    // supplies layout params while the view is added by hand below; a true attachToParent
    // therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.item_area_address_laction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAreaAddressLactionBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.area_name;
      TextView areaName = rootView.findViewById(id);
      if (areaName == null) {
        break missingId;
      }

      id = R.id.little_head_img;
      ImageView littleHeadImg = rootView.findViewById(id);
      if (littleHeadImg == null) {
        break missingId;
      }

      // Reached only when both lookups found a view; the cast requires the layout's root to be a
      // LinearLayout.
      return new ItemAreaAddressLactionBinding((LinearLayout) rootView, areaName, littleHeadImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
