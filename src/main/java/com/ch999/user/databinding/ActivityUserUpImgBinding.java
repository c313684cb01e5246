/*
 * Binds the activity_user_up_img layout: a LinearLayout root holding two buttons, a circular image
 * view and an MDToolbar, each exposed as a final field. inflate creates the view tree and hands it
 * to bind. bind looks up every child by id and builds the binding only when all are found, so an
 * instance never holds a null view.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.View.MDToolbar;
import com.ch999.user.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityUserUpImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnUpimg;

  @NonNull
  public final Button btnWXimg;

  @NonNull
  public final CircleImageView civUserface;

  @NonNull
  public final MDToolbar toolbar;

  private ActivityUserUpImgBinding(@NonNull LinearLayout rootView, @NonNull Button btnUpimg,
      @NonNull Button btnWXimg, @NonNull CircleImageView civUserface, @NonNull MDToolbar toolbar) {
    this.rootView = rootView;
    this.btnUpimg = btnUpimg;
    this.btnWXimg = btnWXimg;
    this.civUserface = civUserface;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserUpImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserUpImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to size layout params; the single-argument overload passes null, which
    // gives a detached root with default params.
    View root = inflater.inflate(R.layout.activity_user_up_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserUpImgBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is reassigned before each lookup, so after a break it still names the view that failed;
    // e.g. if btn_WXimg is absent, btn_upimg was already found and the error names btn_WXimg.
    missingId: {
      id = R.id.btn_upimg;
      Button btnUpimg = rootView.findViewById(id);
      if (btnUpimg == null) {
        break missingId;
      }

      id = R.id.btn_WXimg;
      Button btnWXimg = rootView.findViewById(id);
      if (btnWXimg == null) {
        break missingId;
      }

      id = R.id.civ_userface;
      CircleImageView civUserface = rootView.findViewById(id);
      if (civUserface == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MDToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityUserUpImgBinding((LinearLayout) rootView, btnUpimg, btnWXimg,
          civUserface, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
