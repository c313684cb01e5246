/*
 * Binds the item_skeletonb layout: a ConstraintLayout root with a NiceImageView and three
 * SkeletonBlock views named tvTitle1 to tvTitle3. The inflate methods inflate the layout
 * unattached, optionally add it to the given parent, and delegate to bind. bind searches the four
 * ids in a fixed order: the image first, then titles one to three. It stops at the first miss and
 * throws with that id's name, so a binding it returns always holds all four views.
 */
package com.ch999.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ch999.baselib.R;
import com.lorriren.thomas.widget.SkeletonBlock;
import com.shehuan.niv.NiceImageView;

public final class ItemSkeletonbBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NiceImageView occupancyMapImg;

  @NonNull
  public final SkeletonBlock tvTitle1;

  @NonNull
  public final SkeletonBlock tvTitle2;

  @NonNull
  public final SkeletonBlock tvTitle3;

  private ItemSkeletonbBinding(@NonNull ConstraintLayout rootView,
      @NonNull NiceImageView occupancyMapImg, @NonNull SkeletonBlock tvTitle1,
      @NonNull SkeletonBlock tvTitle2, @NonNull SkeletonBlock tvTitle3) {
    this.rootView = rootView;
    this.occupancyMapImg = occupancyMapImg;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkeletonbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkeletonbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, so the inflated ConstraintLayout comes back and
    // is passed to bind. The parent must not be null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_skeletonb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkeletonbBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.occupancy_map_img;
      NiceImageView occupancyMapImg = rootView.findViewById(id);
      if (occupancyMapImg == null) {
        break missingId;
      }

      // The three title lookups differ only in their ids. Each one reuses id, so a miss at
      // tv_title2 reports tv_title2 even though tv_title1 was found.
      id = R.id.tv_title1;
      SkeletonBlock tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      SkeletonBlock tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      SkeletonBlock tvTitle3 = rootView.findViewById(id);
      if (tvTitle3 == null) {
        break missingId;
      }

      return new ItemSkeletonbBinding((ConstraintLayout) rootView, occupancyMapImg, tvTitle1,
          tvTitle2, tvTitle3);
    }
    // id holds whichever of the four ids failed. A view of the wrong class under one of these ids
    // throws ClassCastException at its assignment instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
