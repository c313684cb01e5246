/*
 * View binding for item_product_category_sub_grid: a LinearLayout root with a name TextView and an
 * RCImageView. inflate creates the views without attaching them, optionally adds them to the
 * parent, and passes them to bind. bind finds both children by id or throws with the name of the
 * first one it could not find.
 */
package com.ch999.classify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.classify.R;
import com.gcssloop.widget.RCImageView;

public final class ItemProductCategorySubGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final RCImageView pic;

  private ItemProductCategorySubGridBinding(@NonNull LinearLayout rootView,
      @NonNull TextView categoryName, @NonNull RCImageView pic) {
    this.rootView = rootView;
    this.categoryName = categoryName;
    this.pic = pic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductCategorySubGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductCategorySubGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; when attachToParent is true it must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.item_product_category_sub_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductCategorySubGridBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id being searched, so a break reports exactly that one; category_name is
    // checked before pic.
    missingId: {
      id = R.id.category_name;
      TextView categoryName = rootView.findViewById(id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.pic;
      RCImageView pic = rootView.findViewById(id);
      if (pic == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemProductCategorySubGridBinding((LinearLayout) rootView, categoryName, pic);
    }
    // Reached only when category_name or pic is absent; the message names whichever was checked
    // last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
