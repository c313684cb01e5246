/*
 * Binds the item_cart_confirm_select_store_layout layout, whose root is a RelativeLayout, to ten
 * typed child references. These are text views, an image, a divider, two LinearLayout containers
 * and a DrawableTextView from a custom widget library. Both inflate overloads lead into bind,
 * which finds each child by ID in a fixed order. It calls the private constructor only after every
 * lookup has succeeded, and the resulting binding is immutable and holds the views of one inflated
 * tree.
 */
package com.ch999.product.databinding;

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

import com.ch999.product.R;
import com.js.custom.widget.DrawableTextView;

public final class ItemCartConfirmSelectStoreLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final View lineDivider;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llOpenTime;

  @NonNull
  public final TextView storetype;

  @NonNull
  public final TextView tvCityDetails;

  @NonNull
  public final DrawableTextView tvDistance;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpenTime;

  @NonNull
  public final TextView tvStatus;

  private ItemCartConfirmSelectStoreLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgSelect, @NonNull View lineDivider, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llOpenTime, @NonNull TextView storetype,
      @NonNull TextView tvCityDetails, @NonNull DrawableTextView tvDistance,
      @NonNull TextView tvName, @NonNull TextView tvOpenTime, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.imgSelect = imgSelect;
    this.lineDivider = lineDivider;
    this.llContent = llContent;
    this.llOpenTime = llOpenTime;
    this.storetype = storetype;
    this.tvCityDetails = tvCityDetails;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
    this.tvOpenTime = tvOpenTime;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartConfirmSelectStoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and gets no layout params from a container
    // until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartConfirmSelectStoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that bind always receives the inflated root itself; had the
    // inflater attached, it would return the parent, and the lookups and cast below would act on
    // the wrong view.
    View root = inflater.inflate(R.layout.item_cart_confirm_select_store_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; the view is appended after the parent's
      // existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartConfirmSelectStoreLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // The labelled block stands in for nested ifs: a failed lookup jumps past the return with id
    // still holding the failed ID. For example, if tv_distance is absent, the first six lookups
    // succeed, id is left at R.id.tv_distance, and the message names that resource.
    missingId: {
      id = R.id.img_select;
      ImageView imgSelect = rootView.findViewById(id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.line_divider;
      View lineDivider = rootView.findViewById(id);
      if (lineDivider == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_open_time;
      LinearLayout llOpenTime = rootView.findViewById(id);
      if (llOpenTime == null) {
        break missingId;
      }

      id = R.id.storetype;
      TextView storetype = rootView.findViewById(id);
      if (storetype == null) {
        break missingId;
      }

      id = R.id.tv_city_details;
      TextView tvCityDetails = rootView.findViewById(id);
      if (tvCityDetails == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      // findViewById returns the type of the assignment target, so a view with this ID that is not
      // a DrawableTextView throws ClassCastException here rather than reaching the missing-ID
      // path.
      DrawableTextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_open_time;
      TextView tvOpenTime = rootView.findViewById(id);
      if (tvOpenTime == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ItemCartConfirmSelectStoreLayoutBinding((RelativeLayout) rootView, imgSelect,
          lineDivider, llContent, llOpenTime, storetype, tvCityDetails, tvDistance, tvName,
          tvOpenTime, tvStatus);
    }
    // getResourceName gives the full package:id/entry form of the failed ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
