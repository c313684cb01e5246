/*
 * Wraps the inflated activity_user_up_img2 layout, whose root must be a ConstraintLayout, and
 * exposes only that root because no child views are bound. Both inflate overloads end in bind,
 * which rejects a null view and casts it, so a root of any other type fails with
 * ClassCastException.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ch999.user.R;

import java.util.Objects;

public final class ActivityUserUpImg2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityUserUpImg2Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserUpImg2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserUpImg2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent only supplies layout params and this method
    // controls attachment; when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_user_up_img2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserUpImg2Binding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    return new ActivityUserUpImg2Binding((ConstraintLayout) rootView);
  }
}
