/*
 * Gives typed access to the eighteen child views of the city selection layout. The inflate methods
 * load layout_select_city, optionally add the root to a parent, and hand it to bind. bind looks up
 * each view in a fixed order and builds the binding only if all are present; otherwise it throws,
 * naming the first missing ID. Every field is final and non-null once construction succeeds, and
 * getRoot exposes the LinearLayout root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ch999.baselib.R;

/**
 * A view binding class for the layout {@code layout_select_city.xml}.
 */
@SuppressWarnings("all")

public final class LayoutSelectCityBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after a cast, so it always holds that same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with ID {@code current_city}.
   */
  @NonNull
  public final TextView currentCity;

  /**
   * The view with ID {@code iv1}.
   */
  @NonNull
  public final TextView iv1;

  /**
   * The view with ID {@code iv2}.
   */
  @NonNull
  public final TextView iv2;

  /**
   * The view with ID {@code iv3}.
   */
  @NonNull
  public final TextView iv3;

  /**
   * The view with ID {@code iv_close}.
   */
  @NonNull
  public final ImageView ivClose;

  /**
   * The view with ID {@code ll1}.
   */
  @NonNull
  public final LinearLayout ll1;

  /**
   * The view with ID {@code ll2}.
   */
  @NonNull
  public final LinearLayout ll2;

  /**
   * The view with ID {@code ll3}.
   */
  @NonNull
  public final LinearLayout ll3;

  /**
   * The view with ID {@code ll_cur_location}.
   */
  @NonNull
  public final RelativeLayout llCurLocation;

  /**
   * The view with ID {@code ll_cur_location_info}.
   */
  @NonNull
  public final LinearLayout llCurLocationInfo;

  /**
   * The view with ID {@code rv}.
   */
  @NonNull
  public final RecyclerView rv;

  /**
   * The view with ID {@code toolbar_title}.
   */
  @NonNull
  public final RelativeLayout toolbarTitle;

  /**
   * The view with ID {@code tv1}.
   */
  @NonNull
  public final TextView tv1;

  /**
   * The view with ID {@code tv2}.
   */
  @NonNull
  public final TextView tv2;

  /**
   * The view with ID {@code tv3}.
   */
  @NonNull
  public final TextView tv3;

  /**
   * The view with ID {@code tv_dialog_title}.
   */
  @NonNull
  public final TextView tvDialogTitle;

  /**
   * The view with ID {@code tv_location_hint}.
   */
  @NonNull
  public final TextView tvLocationHint;

  /**
   * The view with ID {@code tv_select_title}.
   */
  @NonNull
  public final TextView tvSelectTitle;

  /**
   * Arguments are positional, and many share the type TextView or LinearLayout. The argument order
   * in bind must therefore match this list exactly: swapping two arguments of the same type still
   * compiles but assigns views to the wrong fields.
   */
  private LayoutSelectCityBinding(@NonNull LinearLayout rootView, @NonNull TextView currentCity,
      @NonNull TextView iv1, @NonNull TextView iv2, @NonNull TextView iv3,
      @NonNull ImageView ivClose, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull LinearLayout ll3, @NonNull RelativeLayout llCurLocation,
      @NonNull LinearLayout llCurLocationInfo, @NonNull RecyclerView rv,
      @NonNull RelativeLayout toolbarTitle, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tvDialogTitle, @NonNull TextView tvLocationHint,
      @NonNull TextView tvSelectTitle) {
    this.rootView = rootView;
    this.currentCity = currentCity;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivClose = ivClose;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.llCurLocation = llCurLocation;
    this.llCurLocationInfo = llCurLocationInfo;
    this.rv = rv;
    this.toolbarTitle = toolbarTitle;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvDialogTitle = tvDialogTitle;
    this.tvLocationHint = tvLocationHint;
    this.tvSelectTitle = tvSelectTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root, so detaching or re-adding it affects every view referenced by the
    // public fields.
    return rootView;
  }

  @NonNull
  public static LayoutSelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-specific layout params and is left unattached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the inflater returns the layout's own root, which bind
    // needs, while parent, if given, still shapes the layout params.
    View root = inflater.inflate(R.layout.layout_select_city, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    // If any of the eighteen IDs is absent, bind throws here, possibly after the root was already
    // attached to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutSelectCityBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path. Full success returns
    // from inside it, so the lines after the block run only on a miss.
    missingId: {
      // Setting id before each lookup keeps it pointing at the view being sought. After a break,
      // it identifies exactly which one was absent.
      id = R.id.current_city;
      TextView currentCity = rootView.findViewById(id);
      if (currentCity == null) {
        break missingId;
      }

      // The result is assigned to a TextView, so the view with this ID must be a TextView or a
      // subclass; any other class fails with a ClassCastException rather than a null.
      id = R.id.iv1;
      TextView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      TextView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      TextView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      // Lookups after a failure never run. If, say, iv_close and rv are both absent, only iv_close
      // is reported.
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = rootView.findViewById(id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll_cur_location;
      RelativeLayout llCurLocation = rootView.findViewById(id);
      if (llCurLocation == null) {
        break missingId;
      }

      id = R.id.ll_cur_location_info;
      LinearLayout llCurLocationInfo = rootView.findViewById(id);
      if (llCurLocationInfo == null) {
        break missingId;
      }

      // Assigned to a RecyclerView, so this ID must belong to a RecyclerView or a subclass within
      // rootView's hierarchy.
      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      RelativeLayout toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_location_hint;
      TextView tvLocationHint = rootView.findViewById(id);
      if (tvLocationHint == null) {
        break missingId;
      }

      // Last lookup. Passing it means all eighteen references are non-null for the constructor
      // call below.
      id = R.id.tv_select_title;
      TextView tvSelectTitle = rootView.findViewById(id);
      if (tvSelectTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout, and the argument order
      // follows the constructor's parameter list.
      return new LayoutSelectCityBinding((LinearLayout) rootView, currentCity, iv1, iv2, iv3,
          ivClose, ll1, ll2, ll3, llCurLocation, llCurLocationInfo, rv, toolbarTitle, tv1, tv2, tv3,
          tvDialogTitle, tvLocationHint, tvSelectTitle);
    }
    // Resolves the numeric id to its full package:type/entry resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never see a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
