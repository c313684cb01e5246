/*
 * Binds the order price layout to typed fields: a RoundableLayout root holding a title, a total
 * price text and a divider. bind finds the three children by id in the order line,
 * priceInfoTitleText, productPriceAllText. It throws a NullPointerException naming the first one
 * missing. roundLayout is the root itself, cast rather than looked up.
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
import com.tistory.zladnrms.roundablelayout.RoundableLayout;

public final class ItemOrderPriceBinding implements ViewBinding {
  @NonNull
  private final RoundableLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView priceInfoTitleText;

  @NonNull
  public final AppCompatTextView productPriceAllText;

  @NonNull
  public final RoundableLayout roundLayout;

  private ItemOrderPriceBinding(@NonNull RoundableLayout rootView, @NonNull View line,
      @NonNull AppCompatTextView priceInfoTitleText,
      @NonNull AppCompatTextView productPriceAllText, @NonNull RoundableLayout roundLayout) {
    this.rootView = rootView;
    this.line = line;
    this.priceInfoTitleText = priceInfoTitleText;
    this.productPriceAllText = productPriceAllText;
    this.roundLayout = roundLayout;
  }

  @Override
  @NonNull
  public RoundableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root for that parent while still
    // returning the root itself. The addView below then attaches it on request, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_order_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderPriceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.priceInfoTitleText;
      AppCompatTextView priceInfoTitleText = rootView.findViewById(id);
      if (priceInfoTitleText == null) {
        break missingId;
      }

      id = R.id.productPriceAllText;
      AppCompatTextView productPriceAllText = rootView.findViewById(id);
      if (productPriceAllText == null) {
        break missingId;
      }

      // The cast comes after all lookups succeed, so a missing child is reported before any
      // ClassCastException from a root of another type. roundLayout and getRoot() refer to the
      // same view.
      RoundableLayout roundLayout = (RoundableLayout) rootView;

      return new ItemOrderPriceBinding((RoundableLayout) rootView, line, priceInfoTitleText,
          productPriceAllText, roundLayout);
    }
    // Reached only through a break, with id holding the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
