/*
 * Binds the order header info layout, whose root is a RoundableLayout, to typed fields for its
 * text, edit, image and divider views. Inflation always ends in bind, which looks up each required
 * child by id. It throws a NullPointerException naming the first child it cannot find. infoLayout
 * is not looked up: it is the root itself, so infoLayout and getRoot() return the same object.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ch999.product.R;
import com.tistory.zladnrms.roundablelayout.RoundableLayout;

public final class ItemOrderHeaderInfoBinding implements ViewBinding {
  @NonNull
  private final RoundableLayout rootView;

  @NonNull
  public final AppCompatEditText infoContentText;

  @NonNull
  public final RoundableLayout infoLayout;

  @NonNull
  public final AppCompatImageView infoNextImg;

  @NonNull
  public final AppCompatTextView infoText;

  @NonNull
  public final AppCompatTextView infoTitleText;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatImageView loctionImg;

  /**
   * Private, so instances exist only after bind has found every child.
   */
  private ItemOrderHeaderInfoBinding(@NonNull RoundableLayout rootView,
      @NonNull AppCompatEditText infoContentText, @NonNull RoundableLayout infoLayout,
      @NonNull AppCompatImageView infoNextImg, @NonNull AppCompatTextView infoText,
      @NonNull AppCompatTextView infoTitleText, @NonNull View line,
      @NonNull AppCompatImageView loctionImg) {
    this.rootView = rootView;
    this.infoContentText = infoContentText;
    this.infoLayout = infoLayout;
    this.infoNextImg = infoNextImg;
    this.infoText = infoText;
    this.infoTitleText = infoTitleText;
    this.line = line;
    this.loctionImg = loctionImg;
  }

  @Override
  @NonNull
  public RoundableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderHeaderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderHeaderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so bind always gets the inflated root rather than
    // the parent. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_order_header_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderHeaderInfoBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor and reaches the error path with id
    // still set to the failing lookup.
    missingId: {
      id = R.id.infoContentText;
      AppCompatEditText infoContentText = rootView.findViewById(id);
      if (infoContentText == null) {
        break missingId;
      }

      // Taken straight from the root with a cast rather than findViewById, so it cannot be
      // missing. A root of another type throws ClassCastException here, before the remaining
      // lookups run.
      RoundableLayout infoLayout = (RoundableLayout) rootView;

      id = R.id.infoNextImg;
      AppCompatImageView infoNextImg = rootView.findViewById(id);
      if (infoNextImg == null) {
        break missingId;
      }

      // The field infoText is filled from the id info_text, so the id name differs from the field
      // name.
      id = R.id.info_text;
      AppCompatTextView infoText = rootView.findViewById(id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.infoTitleText;
      AppCompatTextView infoTitleText = rootView.findViewById(id);
      if (infoTitleText == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.loctionImg;
      AppCompatImageView loctionImg = rootView.findViewById(id);
      if (loctionImg == null) {
        break missingId;
      }

      return new ItemOrderHeaderInfoBinding((RoundableLayout) rootView, infoContentText,
          infoLayout, infoNextImg, infoText, infoTitleText, line, loctionImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
