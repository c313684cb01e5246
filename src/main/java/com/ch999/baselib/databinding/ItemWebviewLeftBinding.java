/*
 * Binds the item_webview_left layout: a LinearLayout root with a LinearLayout stored as
 * customertoolbarBack and a TextView stored as tvClose. Callers inflate through one of the inflate
 * methods, which end in bind, or call bind on an existing view. bind looks up customertoolbar_back
 * and then tv_close. It returns a binding only if both are found and otherwise throws naming the
 * first missing id.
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

public final class ItemWebviewLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout customertoolbarBack;

  @NonNull
  public final TextView tvClose;

  private ItemWebviewLeftBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout customertoolbarBack, @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.customertoolbarBack = customertoolbarBack;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWebviewLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWebviewLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot returns the inflated row, not the parent. Attaching is then
    // done by addView only when it is requested.
    View root = inflater.inflate(R.layout.item_webview_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWebviewLeftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.customertoolbar_back;
      // This nested layout is looked up by id, unlike the root. It has to exist as a descendant
      // under customertoolbar_back or bind fails here.
      LinearLayout customertoolbarBack = rootView.findViewById(id);
      if (customertoolbarBack == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      return new ItemWebviewLeftBinding((LinearLayout) rootView, customertoolbarBack, tvClose);
    }
    // Only customertoolbar_back and tv_close can reach this line. If both are absent, the first
    // one is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
