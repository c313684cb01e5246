/*
 * Binds dialog_swipe_captcha: a LinearLayout root holding a DragWrapperView, a refresh ImageView,
 * a RelativeLayout with two ImageViews, two TextViews and a plain View. inflate passes the new
 * root to bind, which looks up the eight children in field order and constructs the binding only
 * when every one is present. Otherwise it throws with the resource name of the first missing id.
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

import com.ch999.baselib.R;
import com.ch999.commonUI.DragWrapperView;

public final class DialogSwipeCaptchaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as DragWrapperView, so the btn_drag view in the layout must be of that class for the
   * lookup in bind to succeed.
   */
  @NonNull
  public final DragWrapperView btnDrag;

  @NonNull
  public final ImageView btnRefresh;

  @NonNull
  public final RelativeLayout layoutImgs;

  @NonNull
  public final ImageView normalImg;

  @NonNull
  public final ImageView smallImg;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTips;

  /**
   * A plain View, so the layout may use any view class for view_drag.
   */
  @NonNull
  public final View viewDrag;

  private DialogSwipeCaptchaBinding(@NonNull LinearLayout rootView,
      @NonNull DragWrapperView btnDrag, @NonNull ImageView btnRefresh,
      @NonNull RelativeLayout layoutImgs, @NonNull ImageView normalImg, @NonNull ImageView smallImg,
      @NonNull TextView tvHint, @NonNull TextView tvTips, @NonNull View viewDrag) {
    this.rootView = rootView;
    this.btnDrag = btnDrag;
    this.btnRefresh = btnRefresh;
    this.layoutImgs = layoutImgs;
    this.normalImg = normalImg;
    this.smallImg = smallImg;
    this.tvHint = tvHint;
    this.tvTips = tvTips;
    this.viewDrag = viewDrag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSwipeCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSwipeCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here because attaching, when requested, is the explicit addView just below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_swipe_captcha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSwipeCaptchaBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup jumps past the constructor call straight to the exception, with id naming
    // the step that failed.
    missingId: {
      id = R.id.btn_drag;
      DragWrapperView btnDrag = rootView.findViewById(id);
      if (btnDrag == null) {
        break missingId;
      }

      id = R.id.btn_refresh;
      ImageView btnRefresh = rootView.findViewById(id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.layout_imgs;
      RelativeLayout layoutImgs = rootView.findViewById(id);
      if (layoutImgs == null) {
        break missingId;
      }

      id = R.id.normal_img;
      ImageView normalImg = rootView.findViewById(id);
      if (normalImg == null) {
        break missingId;
      }

      id = R.id.small_img;
      ImageView smallImg = rootView.findViewById(id);
      if (smallImg == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.view_drag;
      View viewDrag = rootView.findViewById(id);
      if (viewDrag == null) {
        break missingId;
      }

      // The root passed in must be a LinearLayout; any other class makes this cast throw.
      return new DialogSwipeCaptchaBinding((LinearLayout) rootView, btnDrag, btnRefresh, layoutImgs,
          normalImg, smallImg, tvHint, tvTips, viewDrag);
    }
    // For example, a layout without small_img fails on the fifth check, so tv_hint, tv_tips and
    // view_drag are not searched and the message names small_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
