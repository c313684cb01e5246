/*
 * Binds the item_user_setting layout, whose root is a RoundableLayout, into a holder of final
 * fields. bind resolves ivSetting, line, ll_three and settingName by ID and takes roundSettingL
 * directly from the root without a lookup. It throws a NullPointerException naming the first ID
 * that is absent.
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
import com.tistory.zladnrms.roundablelayout.RoundableLayout;

public final class ItemUserSettingBinding implements ViewBinding {
  @NonNull
  private final RoundableLayout rootView;

  @NonNull
  public final ImageView ivSetting;

  /**
   * Declared as plain View, so any view type under the ID line is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llThree;

  /**
   * Same object that getRoot returns, so it can never be missing once the root cast succeeds.
   */
  @NonNull
  public final RoundableLayout roundSettingL;

  @NonNull
  public final TextView settingName;

  private ItemUserSettingBinding(@NonNull RoundableLayout rootView, @NonNull ImageView ivSetting,
      @NonNull View line, @NonNull LinearLayout llThree, @NonNull RoundableLayout roundSettingL,
      @NonNull TextView settingName) {
    this.rootView = rootView;
    this.ivSetting = ivSetting;
    this.line = line;
    this.llThree = llThree;
    this.roundSettingL = roundSettingL;
    this.settingName = settingName;
  }

  @Override
  @NonNull
  public RoundableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivSetting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_three;
      LinearLayout llThree = rootView.findViewById(id);
      if (llThree == null) {
        break missingId;
      }

      // The root layout itself is the roundSettingL view.
      RoundableLayout roundSettingL = (RoundableLayout) rootView;

      // Checked after roundSettingL is taken. id is not changed for roundSettingL, so a failure
      // here still reports settingName's own ID.
      id = R.id.settingName;
      TextView settingName = rootView.findViewById(id);
      if (settingName == null) {
        break missingId;
      }

      // rootView appears as both the root and roundSettingL. If the root is another type, the
      // casts fail with ClassCastException, not the missing-ID error.
      return new ItemUserSettingBinding((RoundableLayout) rootView, ivSetting, line, llThree,
          roundSettingL, settingName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
