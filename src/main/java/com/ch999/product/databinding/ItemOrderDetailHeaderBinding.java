/*
 * Binds the order detail header layout to typed view fields so callers avoid repeated findViewById
 * lookups. Both inflate overloads create the layout and pass its root to bind. bind looks up each
 * required child by id and builds a holder whose fields are final. A missing child ends binding
 * with a NullPointerException naming its id, and a root that is not a FrameLayout fails the cast
 * in bind.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ch999.product.R;
import com.js.custom.widget.DrawableTextView;

public final class ItemOrderDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatImageView loctionImg;

  @NonNull
  public final AppCompatTextView orderBelonging;

  @NonNull
  public final AppCompatTextView orderDeliveryAddressText;

  @NonNull
  public final AppCompatTextView orderPayStatusPromptText;

  @NonNull
  public final AppCompatTextView orderPayStatusText;

  @NonNull
  public final DrawableTextView orderPromptText;

  /**
   * Private, so instances come only from bind, and only after every child was found under the same
   * root.
   */
  private ItemOrderDetailHeaderBinding(@NonNull FrameLayout rootView, @NonNull View line,
      @NonNull AppCompatImageView loctionImg, @NonNull AppCompatTextView orderBelonging,
      @NonNull AppCompatTextView orderDeliveryAddressText,
      @NonNull AppCompatTextView orderPayStatusPromptText,
      @NonNull AppCompatTextView orderPayStatusText, @NonNull DrawableTextView orderPromptText) {
    this.rootView = rootView;
    this.line = line;
    this.loctionImg = loctionImg;
    this.orderBelonging = orderBelonging;
    this.orderDeliveryAddressText = orderDeliveryAddressText;
    this.orderPayStatusPromptText = orderPayStatusPromptText;
    this.orderPayStatusText = orderPayStatusText;
    this.orderPromptText = orderPromptText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params from a parent are generated and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. Passing false
    // makes the call return the inflated root itself, which is what bind needs. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_order_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so on a break the variable holds the first
    // missing id in this order. For example, if line is found but loctionImg is not, the exception
    // names the loctionImg resource.
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.loctionImg;
      AppCompatImageView loctionImg = rootView.findViewById(id);
      if (loctionImg == null) {
        break missingId;
      }

      id = R.id.orderBelonging;
      AppCompatTextView orderBelonging = rootView.findViewById(id);
      if (orderBelonging == null) {
        break missingId;
      }

      id = R.id.orderDeliveryAddressText;
      AppCompatTextView orderDeliveryAddressText = rootView.findViewById(id);
      if (orderDeliveryAddressText == null) {
        break missingId;
      }

      id = R.id.orderPayStatusPromptText;
      AppCompatTextView orderPayStatusPromptText = rootView.findViewById(id);
      if (orderPayStatusPromptText == null) {
        break missingId;
      }

      id = R.id.orderPayStatusText;
      AppCompatTextView orderPayStatusText = rootView.findViewById(id);
      if (orderPayStatusText == null) {
        break missingId;
      }

      id = R.id.orderPromptText;
      DrawableTextView orderPromptText = rootView.findViewById(id);
      if (orderPromptText == null) {
        break missingId;
      }

      return new ItemOrderDetailHeaderBinding((FrameLayout) rootView, line, loctionImg,
          orderBelonging, orderDeliveryAddressText, orderPayStatusPromptText, orderPayStatusText,
          orderPromptText);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
