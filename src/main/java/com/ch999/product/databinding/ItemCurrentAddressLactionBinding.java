/*
 * Wraps the item_current_address_laction layout, whose root is a FrameLayout with no child views
 * exposed, so the binding only gives typed access to that root. The inflate overloads create the
 * view and pass it to bind, which checks it for null and casts it.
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

public final class ItemCurrentAddressLactionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemCurrentAddressLactionBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurrentAddressLactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurrentAddressLactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_current_address_laction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurrentAddressLactionBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-ID path, so a null view is the only failure
    // reported here; a root that is not a FrameLayout fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemCurrentAddressLactionBinding((FrameLayout) rootView);
  }
}
