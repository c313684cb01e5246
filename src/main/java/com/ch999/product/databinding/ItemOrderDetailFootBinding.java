/*
 * Binds the item_order_detail_foot layout to its root LinearLayoutCompat and two AppCompatTextView
 * children, a title and a remark text. Both inflate overloads pass the new view to bind, which
 * looks up remarkInfor_tv and then title_tv. It builds the binding only when both are present, and
 * otherwise throws a NullPointerException carrying the missing view's resource name.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.ch999.product.R;

public final class ItemOrderDetailFootBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView remarkInforTv;

  @NonNull
  public final AppCompatTextView titleTv;

  private ItemOrderDetailFootBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView remarkInforTv, @NonNull AppCompatTextView titleTv) {
    this.rootView = rootView;
    this.remarkInforTv = remarkInforTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params for the root even though attachment happens separately
    // below; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_order_detail_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailFootBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.remarkInfor_tv;
      AppCompatTextView remarkInforTv = rootView.findViewById(id);
      if (remarkInforTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      AppCompatTextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point; the cast requires the root itself to be a
      // LinearLayoutCompat.
      return new ItemOrderDetailFootBinding((LinearLayoutCompat) rootView, remarkInforTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
