/*
 * Binds the item_product_search_history layout, exposing an ImageView, a TextView and an
 * XFlowLayout as final fields. inflate creates the view tree and hands its root to bind. bind
 * looks up the three children by id and either returns the binding or throws a
 * NullPointerException naming the first child it could not find.
 */
package com.ch999.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.home.R;
import com.cynorix.xflowlayout.XFlowLayout;

public final class ItemProductSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final XFlowLayout xFlow;

  private ItemProductSearchHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClear,
      @NonNull TextView tvMore, @NonNull XFlowLayout xFlow) {
    this.rootView = rootView;
    this.ivClear = ivClear;
    this.tvMore = tvMore;
    this.xFlow = xFlow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the root and give it layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout params here. Attaching is done by the explicit addView, so a
    // null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_product_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductSearchHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is iv_clear, tv_more, then xFlow. Because id is set before each lookup, a break
    // leaves the failing id in it for the message built after the block.
    missingId: {
      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.xFlow;
      // Assigning to XFlowLayout casts the result, so a view of another type with this id throws
      // ClassCastException instead of being reported as missing.
      XFlowLayout xFlow = rootView.findViewById(id);
      if (xFlow == null) {
        break missingId;
      }

      // Requires the layout's top element to be a LinearLayout; any other root type fails the
      // cast.
      return new ItemProductSearchHistoryBinding((LinearLayout) rootView, ivClear, tvMore, xFlow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
