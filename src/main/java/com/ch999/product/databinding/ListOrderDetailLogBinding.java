/*
 * Binds the list_order_detail_log layout, holding its divider text, ll_viewWuliu container,
 * log_content AutoLinkTextView and time text, each looked up once from the root. inflate inflates
 * without attaching, adds the root to parent only on request, then hands it to bind. bind checks
 * the four ids in order, stops at the first absent one and throws a NullPointerException carrying
 * its resource name. The root must be a LinearLayout.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.commonUI.autolinktextview.AutoLinkTextView;
import com.ch999.product.R;

public final class ListOrderDetailLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Here divider is a TextView, unlike the plain View named divider in ListOrderDetailLinkBinding.
   */
  @NonNull
  public final TextView divider;

  @NonNull
  public final LinearLayout llViewWuliu;

  @NonNull
  public final AutoLinkTextView logContent;

  @NonNull
  public final TextView time;

  private ListOrderDetailLogBinding(@NonNull LinearLayout rootView, @NonNull TextView divider,
      @NonNull LinearLayout llViewWuliu, @NonNull AutoLinkTextView logContent,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.divider = divider;
    this.llViewWuliu = llViewWuliu;
    this.logContent = logContent;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListOrderDetailLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListOrderDetailLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the parent only lends layout params until addView runs.
    View root = inflater.inflate(R.layout.list_order_detail_log, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListOrderDetailLogBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds the id that was not found.
    int id;
    missingId: {
      id = R.id.divider;
      TextView divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ll_viewWuliu;
      LinearLayout llViewWuliu = rootView.findViewById(id);
      if (llViewWuliu == null) {
        break missingId;
      }

      id = R.id.log_content;
      AutoLinkTextView logContent = rootView.findViewById(id);
      if (logContent == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // Only reached when all four lookups succeeded; the cast to LinearLayout throws if the
      // layout root is another type.
      return new ListOrderDetailLogBinding((LinearLayout) rootView, divider, llViewWuliu,
          logContent, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
