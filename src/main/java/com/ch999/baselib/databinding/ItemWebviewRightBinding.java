/*
 * Binds the item_webview_right layout: a LinearLayout root with a TextView for the area and an
 * ImageView. The root also fills the llChosearea field, so only two ids are looked up. Inflation
 * goes through bind as in the other bindings, and bind either returns a complete binding or throws
 * naming the missing id.
 */
package com.ch999.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.baselib.R;

public final class ItemWebviewRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llChosearea;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final ImageView updown;

  private ItemWebviewRightBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llChosearea, @NonNull TextView tvArea, @NonNull ImageView updown) {
    this.rootView = rootView;
    this.llChosearea = llChosearea;
    this.tvArea = tvArea;
    this.updown = updown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWebviewRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWebviewRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_webview_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWebviewRightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup. A root that is not a LinearLayout therefore throws
      // ClassCastException before any missing-id check. No id is searched for llChosearea; it is
      // the root itself.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_area;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.updown;
      ImageView updown = rootView.findViewById(id);
      if (updown == null) {
        break missingId;
      }

      // root is passed twice, as the root view and as llChosearea, so getRoot() and llChosearea
      // are the same object.
      return new ItemWebviewRightBinding(root, root, tvArea, updown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
