/*
 * Typed view binding for the activity_jiuji_upgrade layout, whose root must be a FrameLayout. The
 * inflate overloads build the view tree and hand it to bind. bind looks up each required child by
 * id in a fixed order, then either returns a binding that holds all of them or throws an error
 * naming the first id it could not find.
 */
package com.ch999.upgrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.upgrade.R;
import com.deadline.statebutton.StateButton;

public final class ActivityJiujiUpgradeBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout actionContent;

  @NonNull
  public final TextView betaBtnCancel;

  @NonNull
  public final StateButton betaConfirmButton;

  @NonNull
  public final ImageView betaUpgradeBanner;

  @NonNull
  public final TextView betaUpgradeFeature;

  @NonNull
  public final ImageView bgBottom;

  @NonNull
  public final ScrollView descContent;

  @NonNull
  public final FrameLayout upVersion;

  @NonNull
  public final TextView versionName;

  /**
   * Private so that instances come only from bind, after every view has been found, which keeps
   * each public field non-null.
   */
  private ActivityJiujiUpgradeBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout actionContent, @NonNull TextView betaBtnCancel,
      @NonNull StateButton betaConfirmButton, @NonNull ImageView betaUpgradeBanner,
      @NonNull TextView betaUpgradeFeature, @NonNull ImageView bgBottom,
      @NonNull ScrollView descContent, @NonNull FrameLayout upVersion,
      @NonNull TextView versionName) {
    this.rootView = rootView;
    this.actionContent = actionContent;
    this.betaBtnCancel = betaBtnCancel;
    this.betaConfirmButton = betaConfirmButton;
    this.betaUpgradeBanner = betaUpgradeBanner;
    this.betaUpgradeFeature = betaUpgradeFeature;
    this.bgBottom = bgBottom;
    this.descContent = descContent;
    this.upVersion = upVersion;
    this.versionName = versionName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJiujiUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJiujiUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent but attaching afterwards lets the root take the parent's layout
    // params while bind still receives the layout root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_jiuji_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJiujiUpgradeBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Success returns from inside the block; any break skips to the throw below.
    missingId: {
      id = R.id.action_content;
      // findViewById searches rootView and all its descendants, so how deeply a view is nested in
      // the layout does not matter.
      LinearLayout actionContent = rootView.findViewById(id);
      if (actionContent == null) {
        break missingId;
      }

      id = R.id.beta_btn_cancel;
      TextView betaBtnCancel = rootView.findViewById(id);
      if (betaBtnCancel == null) {
        break missingId;
      }

      id = R.id.beta_confirm_button;
      StateButton betaConfirmButton = rootView.findViewById(id);
      if (betaConfirmButton == null) {
        break missingId;
      }

      id = R.id.beta_upgrade_banner;
      ImageView betaUpgradeBanner = rootView.findViewById(id);
      if (betaUpgradeBanner == null) {
        break missingId;
      }

      id = R.id.beta_upgrade_feature;
      TextView betaUpgradeFeature = rootView.findViewById(id);
      if (betaUpgradeFeature == null) {
        break missingId;
      }

      id = R.id.bg_bottom;
      ImageView bgBottom = rootView.findViewById(id);
      if (bgBottom == null) {
        break missingId;
      }

      id = R.id.desc_content;
      ScrollView descContent = rootView.findViewById(id);
      if (descContent == null) {
        break missingId;
      }

      id = R.id.up_version;
      FrameLayout upVersion = rootView.findViewById(id);
      if (upVersion == null) {
        break missingId;
      }

      id = R.id.version_name;
      TextView versionName = rootView.findViewById(id);
      if (versionName == null) {
        break missingId;
      }

      // The cast needs the layout root to be a FrameLayout; otherwise it throws
      // ClassCastException.
      return new ActivityJiujiUpgradeBinding((FrameLayout) rootView, actionContent, betaBtnCancel,
          betaConfirmButton, betaUpgradeBanner, betaUpgradeFeature, bgBottom, descContent,
          upVersion, versionName);
    }
    // getResourceName turns the numeric id into a readable "package:type/entry" name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
