/*
 * Holds typed references to the views of the custom dialog layout so callers can reach them
 * without repeated lookups. Either inflate method loads layout_new_custom_dialog through a
 * LayoutInflater, optionally adds the result to a parent, and passes the root to bind. bind
 * resolves eleven child views by ID and only then calls the private constructor, so an instance
 * exists only when every view was found. The fields are final and set once, and getRoot returns
 * the same LinearLayout that bind received.
 */
package com.ch999.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.View.MaxHeightScrollView;
import com.ch999.baselib.R;

/**
 * A view binding class for the layout {@code layout_new_custom_dialog.xml}.
 */
@SuppressWarnings("all")

public final class LayoutNewCustomDialogBinding implements ViewBinding {
  /**
   * Top of the inflated hierarchy. bind casts the view it receives to LinearLayout before storing
   * it here, so a root of another class fails with a ClassCastException and never reaches this
   * field.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with ID {@code iv_custom_dialog_close}.
   */
  @NonNull
  public final ImageView ivCustomDialogClose;

  /**
   * The view with ID {@code ll_custom_dialog_confirm}.
   */
  @NonNull
  public final LinearLayout llCustomDialogConfirm;

  /**
   * The view with ID {@code rl_custom_dialog_title}.
   */
  @NonNull
  public final RelativeLayout rlCustomDialogTitle;

  /**
   * The view with ID {@code scrollView}.
   */
  @NonNull
  public final MaxHeightScrollView scrollView;

  /**
   * The view with ID {@code tv_custom_dialog_cancel}.
   */
  @NonNull
  public final TextView tvCustomDialogCancel;

  /**
   * The view with ID {@code tv_custom_dialog_confirm}.
   */
  @NonNull
  public final TextView tvCustomDialogConfirm;

  /**
   * The view with ID {@code tv_custom_dialog_content}.
   */
  @NonNull
  public final TextView tvCustomDialogContent;

  /**
   * The view with ID {@code tv_custom_dialog_title}.
   */
  @NonNull
  public final TextView tvCustomDialogTitle;

  /**
   * The view with ID {@code v_custom_dialog_bottom_line}.
   */
  @NonNull
  public final View vCustomDialogBottomLine;

  /**
   * The view with ID {@code v_custom_dialog_divider}.
   */
  @NonNull
  public final View vCustomDialogDivider;

  /**
   * The view with ID {@code v_custom_dialog_top_line}.
   */
  @NonNull
  public final View vCustomDialogTopLine;

  /**
   * Private, so bind is the only way to build an instance. It stores each reference as given
   * without checks and relies on bind having already rejected nulls.
   */
  private LayoutNewCustomDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCustomDialogClose, @NonNull LinearLayout llCustomDialogConfirm,
      @NonNull RelativeLayout rlCustomDialogTitle, @NonNull MaxHeightScrollView scrollView,
      @NonNull TextView tvCustomDialogCancel, @NonNull TextView tvCustomDialogConfirm,
      @NonNull TextView tvCustomDialogContent, @NonNull TextView tvCustomDialogTitle,
      @NonNull View vCustomDialogBottomLine, @NonNull View vCustomDialogDivider,
      @NonNull View vCustomDialogTopLine) {
    this.rootView = rootView;
    this.ivCustomDialogClose = ivCustomDialogClose;
    this.llCustomDialogConfirm = llCustomDialogConfirm;
    this.rlCustomDialogTitle = rlCustomDialogTitle;
    this.scrollView = scrollView;
    this.tvCustomDialogCancel = tvCustomDialogCancel;
    this.tvCustomDialogConfirm = tvCustomDialogConfirm;
    this.tvCustomDialogContent = tvCustomDialogContent;
    this.tvCustomDialogTitle = tvCustomDialogTitle;
    this.vCustomDialogBottomLine = vCustomDialogBottomLine;
    this.vCustomDialogDivider = vCustomDialogDivider;
    this.vCustomDialogTopLine = vCustomDialogTopLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that was given to bind. Attaching or detaching it moves the whole dialog
    // hierarchy, including every view held in the public fields.
    return rootView;
  }

  @NonNull
  public static LayoutNewCustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent. The root gets no layout params from a container and is not
    // attached, so the caller must add it to a window or view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params
    // that suit that parent without adding the view. It also makes the call return the inflated
    // root rather than the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.layout_new_custom_dialog, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because addView is called on it
      // directly. The view is added only after its params were set during inflation.
      parent.addView(root);
    }
    // If the layout lacks any required ID, bind throws here, possibly after the root was already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutNewCustomDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block serves as an early exit. Each failed lookup breaks out to the error path
    // below, while full success returns from inside the block, so the code after it runs only on a
    // miss.
    missingId: {
      // id is reassigned before each lookup so that, after a break, it still names the view that
      // was not found. For example, if the close image is absent, id stays
      // R.id.iv_custom_dialog_close.
      id = R.id.iv_custom_dialog_close;
      // findViewById searches rootView and its descendants, and the target type comes from the
      // assignment. A view with this ID but an incompatible class therefore fails with a
      // ClassCastException instead of returning null.
      ImageView ivCustomDialogClose = rootView.findViewById(id);
      if (ivCustomDialogClose == null) {
        break missingId;
      }

      id = R.id.ll_custom_dialog_confirm;
      LinearLayout llCustomDialogConfirm = rootView.findViewById(id);
      if (llCustomDialogConfirm == null) {
        break missingId;
      }

      id = R.id.rl_custom_dialog_title;
      RelativeLayout rlCustomDialogTitle = rootView.findViewById(id);
      if (rlCustomDialogTitle == null) {
        break missingId;
      }

      id = R.id.scrollView;
      MaxHeightScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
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

      id = R.id.tv_custom_dialog_content;
      TextView tvCustomDialogContent = rootView.findViewById(id);
      if (tvCustomDialogContent == null) {
        break missingId;
      }

      id = R.id.tv_custom_dialog_title;
      TextView tvCustomDialogTitle = rootView.findViewById(id);
      if (tvCustomDialogTitle == null) {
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

      id = R.id.v_custom_dialog_top_line;
      View vCustomDialogTopLine = rootView.findViewById(id);
      if (vCustomDialogTopLine == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeeded. The cast requires the layout's root
      // element to be a LinearLayout.
      return new LayoutNewCustomDialogBinding((LinearLayout) rootView, ivCustomDialogClose,
          llCustomDialogConfirm, rlCustomDialogTitle, scrollView, tvCustomDialogCancel,
          tvCustomDialogConfirm, tvCustomDialogContent, tvCustomDialogTitle, vCustomDialogBottomLine,
          vCustomDialogDivider, vCustomDialogTopLine);
    }
    // getResourceName returns the full package:type/entry name of the last ID tried, so the
    // message identifies the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers never receive a binding with an
    // unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
