/*
 * Binding for the dialog_pay_bottom layout, using the same three child ids and types as
 * DialogCommonBottomBinding: a close ImageView, a RecyclerView and a title TextView under a
 * LinearLayout root. The lookups happen once in bind, so later field reads do no searching and
 * never return null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ch999.baselib.R;

public final class DialogPayBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPartPopupClose;

  @NonNull
  public final RecyclerView rlvPartPopupRecycler;

  @NonNull
  public final TextView tvPartPopupTitle;

  private DialogPayBottomBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPartPopupClose, @NonNull RecyclerView rlvPartPopupRecycler,
      @NonNull TextView tvPartPopupTitle) {
    this.rootView = rootView;
    this.ivPartPopupClose = ivPartPopupClose;
    this.rlvPartPopupRecycler = rlvPartPopupRecycler;
    this.tvPartPopupTitle = tvPartPopupTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only here; attaching is the separate addView step and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_pay_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayBottomBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup a single exit, carrying the failing id out in
    // id.
    missingId: {
      id = R.id.iv_part_popup_close;
      ImageView ivPartPopupClose = rootView.findViewById(id);
      if (ivPartPopupClose == null) {
        break missingId;
      }

      id = R.id.rlv_part_popup_recycler;
      RecyclerView rlvPartPopupRecycler = rootView.findViewById(id);
      if (rlvPartPopupRecycler == null) {
        break missingId;
      }

      id = R.id.tv_part_popup_title;
      TextView tvPartPopupTitle = rootView.findViewById(id);
      if (tvPartPopupTitle == null) {
        break missingId;
      }

      // Reached after all three lookups succeed; the root cast expects a LinearLayout and throws
      // ClassCastException for any other class.
      return new DialogPayBottomBinding((LinearLayout) rootView, ivPartPopupClose,
          rlvPartPopupRecycler, tvPartPopupTitle);
    }
    // For instance, a missing tv_part_popup_title lets the two earlier lookups pass, and then the
    // message reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
