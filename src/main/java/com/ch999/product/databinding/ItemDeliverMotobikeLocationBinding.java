/*
 * Gives typed access to the root FrameLayout of the item_deliver_motobike_location layout; no
 * child views are bound. Inflation goes through bind, which rejects a null view and casts the
 * root, so the binding holds just that one reference.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.product.R;

public final class ItemDeliverMotobikeLocationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemDeliverMotobikeLocationBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliverMotobikeLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliverMotobikeLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is this layout's own root; attaching
    // would return the parent, which bind would then try to cast.
    View root = inflater.inflate(R.layout.item_deliver_motobike_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliverMotobikeLocationBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemDeliverMotobikeLocationBinding((FrameLayout) rootView);
  }
}
