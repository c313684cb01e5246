/*
 * Wraps the item_location_marker layout, whose root is a single ImageView with no child views to
 * look up. inflate creates that view and bind wraps it; getRoot returns it typed as ImageView.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.user.R;

public final class ItemLocationMarkerBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ItemLocationMarkerBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the ImageView is created without layout params derived from its XML
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_location_marker, parent, false);
    // A null parent with attachToParent set to true throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationMarkerBinding bind(@NonNull View rootView) {
    // With no descendants to find, the only check is for a null argument, which fails with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view passed in is not an ImageView.
    return new ItemLocationMarkerBinding((ImageView) rootView);
  }
}
