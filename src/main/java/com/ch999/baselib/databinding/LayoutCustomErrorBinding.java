/*
 * Binds the layout_custom_error layout: a ConstraintLayout root holding a CustomToolBar, a
 * StateButton and an AppCompatTextView. The inflate methods inflate the layout unattached, attach
 * it on request, and pass the root to bind. bind resolves the toolbar, then the button, then the
 * prompt text. It builds the binding only when all three exist and otherwise throws naming the
 * first id it did not find. The fields give callers direct access to these three views.
 */
package com.ch999.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ch999.baselib.R;
import com.ch999.commonUI.toolbar.CustomToolBar;
import com.deadline.statebutton.StateButton;

public final class LayoutCustomErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomToolBar emptyCustomToolbar;

  @NonNull
  public final StateButton errorActionBt;

  @NonNull
  public final AppCompatTextView errorPromptText;

  private LayoutCustomErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomToolBar emptyCustomToolbar, @NonNull StateButton errorActionBt,
      @NonNull AppCompatTextView errorPromptText) {
    this.rootView = rootView;
    this.emptyCustomToolbar = emptyCustomToolbar;
    this.errorActionBt = errorActionBt;
    this.errorPromptText = errorPromptText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached means root is the ConstraintLayout that bind casts. If true were passed
    // to the inflater, it would return the parent instead.
    View root = inflater.inflate(R.layout.layout_custom_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_custom_toolbar;
      CustomToolBar emptyCustomToolbar = rootView.findViewById(id);
      if (emptyCustomToolbar == null) {
        break missingId;
      }

      // Lookup order sets which id is reported. If both error_action_bt and error_prompt_text are
      // missing, only error_action_bt is named, because the search stops at the first miss.
      id = R.id.error_action_bt;
      StateButton errorActionBt = rootView.findViewById(id);
      if (errorActionBt == null) {
        break missingId;
      }

      id = R.id.error_prompt_text;
      AppCompatTextView errorPromptText = rootView.findViewById(id);
      if (errorPromptText == null) {
        break missingId;
      }

      return new LayoutCustomErrorBinding((ConstraintLayout) rootView, emptyCustomToolbar,
          errorActionBt, errorPromptText);
    }
    // Any view found under one of these ids but of the wrong class fails earlier, with
    // ClassCastException, and never gets here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
