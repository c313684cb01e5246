/*
 * Binds the item_product_bottom_tag_item layout: a LinearLayout root with one TextView stored as
 * llTag, even though its name suggests a layout. The inflate methods pass the unattached root to
 * bind. bind either finds ll_tag and builds the binding, or throws naming that id.
 */
package com.ch999.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.baselib.R;

public final class ItemProductBottomTagItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView llTag;

  private ItemProductBottomTagItemBinding(@NonNull LinearLayout rootView, @NonNull TextView llTag) {
    this.rootView = rootView;
    this.llTag = llTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductBottomTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductBottomTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the inflater returns the item root itself. That is what bind
    // expects, since it casts this view to LinearLayout.
    View root = inflater.inflate(R.layout.item_product_bottom_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductBottomTagItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_tag;
      TextView llTag = rootView.findViewById(id);
      if (llTag == null) {
        break missingId;
      }

      // The root cast happens only after the child is found. A root of the wrong type is therefore
      // reported as a ClassCastException, not as a missing view.
      return new ItemProductBottomTagItemBinding((LinearLayout) rootView, llTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
