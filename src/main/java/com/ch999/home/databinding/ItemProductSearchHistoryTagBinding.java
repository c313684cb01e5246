/*
 * Binds item_product_search_history_tag, whose LinearLayout root holds one required TextView
 * stored in llTag. inflate passes the new root to bind, which returns the binding or throws a
 * NullPointerException naming ll_tag when it is absent.
 */
package com.ch999.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.home.R;

public final class ItemProductSearchHistoryTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView by the lookup in bind, so a view of another type under ll_tag fails with
   * ClassCastException at that assignment.
   */
  @NonNull
  public final TextView llTag;

  private ItemProductSearchHistoryTagBinding(@NonNull LinearLayout rootView,
      @NonNull TextView llTag) {
    this.rootView = rootView;
    this.llTag = llTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductSearchHistoryTagBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root carries no container-derived layout params until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductSearchHistoryTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView below rather than through the inflater. The parent must
    // therefore be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_product_search_history_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductSearchHistoryTagBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, ll_tag is the only id the failure message can ever report.
    missingId: {
      id = R.id.ll_tag;
      TextView llTag = rootView.findViewById(id);
      if (llTag == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or the cast throws before any binding is returned.
      return new ItemProductSearchHistoryTagBinding((LinearLayout) rootView, llTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
