/*
 * Typed access to the map layout. inflate always inflates without attaching and adds the root to
 * parent only when attachToParent is true, then hands the root to bind. bind checks the root for
 * null and uses the root itself as the map view, so rootView and idViewJiujiMap refer to the same
 * view.
 */
package com.ch999.lib.map.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.lib.map.core.R;

public final class LayoutJiujiSdkMapViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View idViewJiujiMap;

  private LayoutJiujiSdkMapViewBinding(@NonNull View rootView, @NonNull View idViewJiujiMap) {
    this.rootView = rootView;
    this.idViewJiujiMap = idViewJiujiMap;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJiujiSdkMapViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJiujiSdkMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here, then calling addView, means the root is attached at most once, and only
    // on request.
    View root = inflater.inflate(R.layout.layout_jiuji_sdk_map_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJiujiSdkMapViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The map view is the layout root itself, not a child found by id.
    View idViewJiujiMap = rootView;

    return new LayoutJiujiSdkMapViewBinding(rootView, idViewJiujiMap);
  }
}
