/*
 * Inflates item_params_outer01, a LinearLayout root holding a LinearLayoutCompat under
 * ll_arguments and a TextView under tv_title, and exposes both as final fields. bind checks
 * ll_arguments before tv_title, and that order decides which id an error reports.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.ch999.product.R;

public final class ItemParamsOuter01Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed LinearLayoutCompat while the root is a plain LinearLayout; if the layout declares
   * another class under ll_arguments, bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat llArguments;

  @NonNull
  public final TextView tvTitle;

  private ItemParamsOuter01Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat llArguments, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llArguments = llArguments;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParamsOuter01Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root keeps no container-specific layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParamsOuter01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent used only for layout params; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_params_outer01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParamsOuter01Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its id is reported.
    int id;
    missingId: {
      id = R.id.ll_arguments;
      LinearLayoutCompat llArguments = (LinearLayoutCompat) rootView.findViewById(id);
      if (llArguments == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemParamsOuter01Binding((LinearLayout) rootView, llArguments, tvTitle);
    }
    // For example, with ll_arguments present but tv_title missing, id holds R.id.tv_title and the
    // message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
