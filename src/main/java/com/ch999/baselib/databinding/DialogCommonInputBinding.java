/*
 * Gives typed, non-null access to the views of the dialog_common_input layout: a DeleteEditText, a
 * LinearLayout container, cancel and confirm TextViews and two plain View lines. inflate creates
 * the layout and delegates to bind. bind checks six ids in turn and either builds the binding from
 * all of them or throws, naming the first one that is absent.
 */
package com.ch999.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.baselib.R;
import com.js.custom.widget.DeleteEditText;

public final class DialogCommonInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DeleteEditText etContent;

  /**
   * Typed as LinearLayout, so if the layout gives this id to a view of another class, the lookup
   * in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llCustomDialogConfirm;

  @NonNull
  public final TextView tvCustomDialogCancel;

  @NonNull
  public final TextView tvCustomDialogConfirm;

  /**
   * A plain View, like vCustomDialogDivider below; only View methods are available without a cast.
   */
  @NonNull
  public final View vCustomDialogBottomLine;

  @NonNull
  public final View vCustomDialogDivider;

  private DialogCommonInputBinding(@NonNull LinearLayout rootView,
      @NonNull DeleteEditText etContent, @NonNull LinearLayout llCustomDialogConfirm,
      @NonNull TextView tvCustomDialogCancel, @NonNull TextView tvCustomDialogConfirm,
      @NonNull View vCustomDialogBottomLine, @NonNull View vCustomDialogDivider) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.llCustomDialogConfirm = llCustomDialogConfirm;
    this.tvCustomDialogCancel = tvCustomDialogCancel;
    this.tvCustomDialogConfirm = tvCustomDialogConfirm;
    this.vCustomDialogBottomLine = vCustomDialogBottomLine;
    this.vCustomDialogDivider = vCustomDialogDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument leaves attaching to the addView step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_common_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonInputBinding bind(@NonNull View rootView) {
    // Starts unset; each step assigns its id before the lookup, so the failure path can report it.
    int id;
    missingId: {
      id = R.id.et_content;
      DeleteEditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ll_custom_dialog_confirm;
      LinearLayout llCustomDialogConfirm = rootView.findViewById(id);
      if (llCustomDialogConfirm == null) {
        break missingId;
      }

      id = R.id.tv_custom_dialog_cancel;
      TextView tvCustomDialogCancel = rootView.findViewById(id);
      if (tvCustomDialogCancel == null) {
        break missingId;
      }

      id = R.id.tv_custom_dialog_confirm;
      TextView tvCustomDialogConfirm = rootView.findViewById(id);
      if (tvCustomDialogConfirm == null) {
        break missingId;
      }

      id = R.id.v_custom_dialog_bottom_line;
      View vCustomDialogBottomLine = rootView.findViewById(id);
      if (vCustomDialogBottomLine == null) {
        break missingId;
      }

      id = R.id.v_custom_dialog_divider;
      View vCustomDialogDivider = rootView.findViewById(id);
      if (vCustomDialogDivider == null) {
        break missingId;
      }

      // Reached with all six views found; the root must be a LinearLayout for the cast to succeed.
      return new DialogCommonInputBinding((LinearLayout) rootView, etContent,
          llCustomDialogConfirm, tvCustomDialogCancel, tvCustomDialogConfirm,
          vCustomDialogBottomLine, vCustomDialogDivider);
    }
    // For example, if only v_custom_dialog_divider is absent, the first five checks pass and the
    // message names that last id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
