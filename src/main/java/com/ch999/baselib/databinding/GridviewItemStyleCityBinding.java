/*
 * Holds typed references to the views of the gridview_item_style_city layout: a RelativeLayout
 * root with a TextView and an ImageView inside it. A caller either uses one of the inflate
 * methods, which inflates the layout and passes its root to bind, or calls bind on a view tree it
 * already has. bind looks up each child by id in a fixed order and returns a binding only if it
 * finds both of them. Otherwise it throws and names the first id it could not find.
 */
package com.ch999.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.baselib.R;

public final class GridviewItemStyleCityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cityTitle;

  @NonNull
  public final ImageView shop;

  private GridviewItemStyleCityBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cityTitle, @NonNull ImageView shop) {
    this.rootView = rootView;
    this.cityTitle = cityTitle;
    this.shop = shop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridviewItemStyleCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridviewItemStyleCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root, not the parent, so bind
    // always gets the RelativeLayout. The parent is still used to build its layout params. When
    // attachToParent is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.gridview_item_style_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridviewItemStyleCityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.city_title;
      TextView cityTitle = rootView.findViewById(id);
      if (cityTitle == null) {
        break missingId;
      }

      id = R.id.shop;
      ImageView shop = rootView.findViewById(id);
      if (shop == null) {
        break missingId;
      }

      return new GridviewItemStyleCityBinding((RelativeLayout) rootView, cityTitle, shop);
    }
    // id still holds the last id that was looked up, so the message names the view that failed.
    // For example, if city_title exists but shop does not, the message names shop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
