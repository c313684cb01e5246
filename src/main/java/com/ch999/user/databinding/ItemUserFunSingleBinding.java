/*
 * Binds the item_user_fun_single layout: a LinearLayout root with a name TextView and an icon
 * ImageView. bind looks up funNameText, then ivFunIconImg, and throws a NullPointerException
 * naming the first one missing. llSingle needs no lookup.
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

public final class ItemUserFunSingleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView funNameText;

  @NonNull
  public final ImageView ivFunIconImg;

  /**
   * Refers to the same object that getRoot returns, so changes through either affect the other.
   */
  @NonNull
  public final LinearLayout llSingle;

  private ItemUserFunSingleBinding(@NonNull LinearLayout rootView, @NonNull TextView funNameText,
      @NonNull ImageView ivFunIconImg, @NonNull LinearLayout llSingle) {
    this.rootView = rootView;
    this.funNameText = funNameText;
    this.ivFunIconImg = ivFunIconImg;
    this.llSingle = llSingle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserFunSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserFunSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_fun_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserFunSingleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If funNameText is missing, the icon is never looked up, so only the first absent ID
      // appears in the message.
      id = R.id.funNameText;
      TextView funNameText = rootView.findViewById(id);
      if (funNameText == null) {
        break missingId;
      }

      id = R.id.ivFunIconImg;
      ImageView ivFunIconImg = rootView.findViewById(id);
      if (ivFunIconImg == null) {
        break missingId;
      }

      // The root layout itself is the llSingle view.
      LinearLayout llSingle = (LinearLayout) rootView;

      // rootView is passed twice, once as the root and once as llSingle. Both casts are the same
      // and fail together if the root is not a LinearLayout.
      return new ItemUserFunSingleBinding((LinearLayout) rootView, funNameText, ivFunIconImg,
          llSingle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
