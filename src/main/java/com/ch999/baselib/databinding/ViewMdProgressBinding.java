/*
 * Binds the progress view layout, exposing its two ImageView children and its LinearLayout root.
 * The inflate methods load view_md_progress, optionally attach it to a parent, and delegate to
 * bind. bind finds both images by ID and builds the instance, or throws naming the first ID it
 * could not find.
 */
package com.ch999.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.baselib.R;

/**
 * A view binding class for the layout {@code view_md_progress.xml}.
 */
@SuppressWarnings("all")

public final class ViewMdProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with ID {@code gif}.
   */
  @NonNull
  public final ImageView gif;

  /**
   * The view with ID {@code imageview}.
   */
  @NonNull
  public final ImageView imageview;

  private ViewMdProgressBinding(@NonNull LinearLayout rootView, @NonNull ImageView gif,
      @NonNull ImageView imageview) {
    this.rootView = rootView;
    this.gif = gif;
    this.imageview = imageview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMdProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMdProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root is returned, not the parent. Attachment is
    // done by addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_md_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMdProgressBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks to the error path with id still holding the ID that was sought. gif
    // is checked first, so if both images are absent, only gif is reported.
    missingId: {
      id = R.id.gif;
      ImageView gif = rootView.findViewById(id);
      if (gif == null) {
        break missingId;
      }

      id = R.id.imageview;
      // Assigned to an ImageView, so this ID must belong to an ImageView or a subclass, or the
      // assignment throws a ClassCastException.
      ImageView imageview = rootView.findViewById(id);
      if (imageview == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ViewMdProgressBinding((LinearLayout) rootView, gif, imageview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
