/*
 * Binds layout_jiejian, a LinearLayout root holding a RelativeLayout and two TextViews. inflate
 * produces the tree and hands its root to bind. bind resolves rl_result, tv_result and tv_tag in
 * that order, and throws a NullPointerException naming the first one missing.
 */
package com.ch999.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.home.R;

public final class LayoutJiejianBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RelativeLayout by the lookup, so a view of another class under rl_result fails with
   * ClassCastException while bind runs.
   */
  @NonNull
  public final RelativeLayout rlResult;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTag;

  private LayoutJiejianBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlResult, @NonNull TextView tvResult, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.rlResult = rlResult;
    this.tvResult = tvResult;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJiejianBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is unattached and has no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJiejianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. addView attaches the root afterwards when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_jiejian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJiejianBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break carries the failing id out to the
    // message below. Example: with rl_result present and tv_result absent, the exception names
    // tv_result.
    missingId: {
      id = R.id.rl_result;
      RelativeLayout rlResult = rootView.findViewById(id);
      if (rlResult == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new LayoutJiejianBinding((LinearLayout) rootView, rlResult, tvResult, tvTag);
    }
    // Maps the failed id to its package:type/entry name so the error identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
