/*
 * Binds the item_user_common_setting layout: a LinearLayout root containing a title TextView and a
 * RecyclerView, both required. bind resolves the RecyclerView ID before the title ID, so if both
 * are missing the exception names the RecyclerView. The holder only references views and sets no
 * content on them.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ch999.user.R;

public final class ItemUserCommonSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested list under the title. This holder sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rlvUserSettingParentRecycler;

  @NonNull
  public final TextView tvUserSettingParentTitle;

  private ItemUserCommonSettingBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlvUserSettingParentRecycler,
      @NonNull TextView tvUserSettingParentTitle) {
    this.rootView = rootView;
    this.rlvUserSettingParentRecycler = rlvUserSettingParentRecycler;
    this.tvUserSettingParentTitle = tvUserSettingParentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserCommonSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserCommonSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so addView below is the only place it joins the
    // parent. A null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.item_user_common_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserCommonSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rlv_user_setting_parent_recycler;
      RecyclerView rlvUserSettingParentRecycler = rootView.findViewById(id);
      if (rlvUserSettingParentRecycler == null) {
        break missingId;
      }

      id = R.id.tv_user_setting_parent_title;
      TextView tvUserSettingParentTitle = rootView.findViewById(id);
      if (tvUserSettingParentTitle == null) {
        break missingId;
      }

      // Only reached when both lookups return non-null views.
      return new ItemUserCommonSettingBinding((LinearLayout) rootView, rlvUserSettingParentRecycler,
          tvUserSettingParentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
