/*
 * Binds the item_choose_pay_view layout: a LinearLayout root holding two ImageViews and two
 * TextViews. Both inflate methods end in bind, which is also the entry point for an already
 * inflated row. bind resolves ivCheck, ivPay, tvName and tvTip in that order. It returns a binding
 * holding all four views, or throws for the first one it cannot find, so a caller never receives a
 * binding with a null field.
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

public final class ItemChoosePayViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivPay;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTip;

  private ItemChoosePayViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
      @NonNull ImageView ivPay, @NonNull TextView tvName, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivPay = ivPay;
    this.tvName = tvName;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoosePayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoosePayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so the return value is the layout
    // root. The explicit addView attaches it only when asked, and calling with attachToParent true
    // and a null parent throws.
    View root = inflater.inflate(R.layout.item_choose_pay_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoosePayViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, and a failed search breaks out of this block. The
    // code after the block therefore knows which id failed without tracking it separately.
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_pay;
      ImageView ivPay = rootView.findViewById(id);
      if (ivPay == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      return new ItemChoosePayViewBinding((LinearLayout) rootView, ivCheck, ivPay, tvName, tvTip);
    }
    // getResourceName turns the numeric id into its resource name for the message. The exception
    // is a NullPointerException even though no null value was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
