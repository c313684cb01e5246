/*
 * Binds the item_product_bottom_tag layout: a LinearLayout root with a TagFlowLayout and a title
 * TextView. Inflation always goes through bind. bind looks up the tag container first and then the
 * title, and fails on the first one that is missing. Callers reach the tag list and the heading
 * through the public fields.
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
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ItemProductBottomTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TagFlowLayout tag;

  @NonNull
  public final TextView tvTitle;

  private ItemProductBottomTagBinding(@NonNull LinearLayout rootView, @NonNull TagFlowLayout tag,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tag = tag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductBottomTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductBottomTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_bottom_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductBottomTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tag;
      // findViewById is generic, so this assignment casts the result to TagFlowLayout. A view with
      // this id but a different type throws ClassCastException instead of breaking out to the
      // missing-id message.
      TagFlowLayout tag = rootView.findViewById(id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemProductBottomTagBinding((LinearLayout) rootView, tag, tvTitle);
    }
    // Only tag and tv_title can appear in this message. If both are missing, tag is reported
    // because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
