/*
 * Binds the item_deliver_location layout to its root LinearLayout and one circular image view from
 * the hdodenhof CircleImageView library. The inflate overloads inflate the resource and hand the
 * root to bind. bind looks up the image by ID and creates the binding only once the image is
 * found; otherwise it throws a NullPointerException that names the ID.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.product.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemDeliverLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView littleHeadImg;

  private ItemDeliverLocationBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView littleHeadImg) {
    this.rootView = rootView;
    this.littleHeadImg = littleHeadImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliverLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliverLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_deliver_location, parent, false);
    // A true attachToParent requires a non-null parent; the view is appended only after inflation,
    // so bind still receives the inflated root rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliverLocationBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, it is reported by its ID.
    int id;
    missingId: {
      id = R.id.little_head_img;
      CircleImageView littleHeadImg = rootView.findViewById(id);
      if (littleHeadImg == null) {
        break missingId;
      }

      // Reached only when the lookup found a view; the cast requires the layout's root to be a
      // LinearLayout.
      return new ItemDeliverLocationBinding((LinearLayout) rootView, littleHeadImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
