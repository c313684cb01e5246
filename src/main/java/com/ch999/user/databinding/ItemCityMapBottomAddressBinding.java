/*
 * Gives typed access to the item_city_map_bottom_address layout: a LinearLayout root with two
 * ImageViews and two TextViews, all required. inflate creates the tree and delegates to bind. bind
 * finds each view by id and either builds the holder or throws an exception naming the first id it
 * could not find.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.user.R;

public final class ItemCityMapBottomAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvtitle;

  /**
   * Private so that only bind, after its null checks, can create an instance.
   */
  private ItemCityMapBottomAddressBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCheck, @NonNull ImageView ivLocation, @NonNull TextView tvAddress,
      @NonNull TextView tvtitle) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivLocation = ivLocation;
    this.tvAddress = tvAddress;
    this.tvtitle = tvtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityMapBottomAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from its XML attributes and is not added
    // to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityMapBottomAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next lines so that the inflater returns the root itself. The parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.item_city_map_bottom_address, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityMapBottomAddressBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the exception below when its view is missing.
    int id;
    // Checks run ivCheck, ivLocation, tvAddress and then tvtitle, and the first one missing
    // decides which id is reported.
    missingId: {
      id = R.id.ivCheck;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvtitle;
      TextView tvtitle = rootView.findViewById(id);
      if (tvtitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ItemCityMapBottomAddressBinding((LinearLayout) rootView, ivCheck, ivLocation,
          tvAddress, tvtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
