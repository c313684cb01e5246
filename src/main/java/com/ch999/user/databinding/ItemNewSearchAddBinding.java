/*
 * Gives typed access to the item_new_search_add layout: a LinearLayout root with two TextViews and
 * two ImageViews, all required. Both inflate overloads end in bind. bind looks up addr, iv_check,
 * map_loc and shap in that order, throws for the first one missing, and otherwise returns a holder
 * of final references.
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

public final class ItemNewSearchAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addr;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView mapLoc;

  @NonNull
  public final TextView shap;

  /**
   * Private; instances exist only through bind, so every field is non-null.
   */
  private ItemNewSearchAddBinding(@NonNull LinearLayout rootView, @NonNull TextView addr,
      @NonNull ImageView ivCheck, @NonNull ImageView mapLoc, @NonNull TextView shap) {
    this.rootView = rootView;
    this.addr = addr;
    this.ivCheck = ivCheck;
    this.mapLoc = mapLoc;
    this.shap = shap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewSearchAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewSearchAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new root, not the parent. The parent, if any,
    // only provides layout params.
    View root = inflater.inflate(R.layout.item_new_search_add, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewSearchAddBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the exception below when its view is missing.
    int id;
    // For example, if addr and iv_check are found but map_loc is not, the break leaves id equal to
    // R.id.map_loc, and shap is never looked up.
    missingId: {
      id = R.id.addr;
      TextView addr = rootView.findViewById(id);
      if (addr == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.map_loc;
      ImageView mapLoc = rootView.findViewById(id);
      if (mapLoc == null) {
        break missingId;
      }

      id = R.id.shap;
      TextView shap = rootView.findViewById(id);
      if (shap == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemNewSearchAddBinding((LinearLayout) rootView, addr, ivCheck, mapLoc, shap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
