/*
 * Holds typed references to the views of the activity_new_map_search layout. The references are
 * obtained by inflating the layout, or by taking an already inflated root, and looking up each
 * child by resource ID. The inflate overloads always inflate without attaching, then add the root
 * to the parent themselves when asked, and pass the result to bind. bind either returns a binding
 * in which every field is non-null or throws.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ch999.View.MDToolbar;
import com.ch999.lib.map.widget.JiujiMapView;
import com.ch999.user.R;
import com.deadline.statebutton.StateButton;

public final class ActivityNewMapSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityMapSearch;

  @NonNull
  public final AppCompatTextView areaTitle;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ConstraintLayout clSearchLayout;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final ImageView imageLoad;

  @NonNull
  public final ImageView ivClearInput;

  @NonNull
  public final ImageView ivLocal;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RecyclerView listSesrch;

  @NonNull
  public final RecyclerView listSuggestions;

  @NonNull
  public final LinearLayout llMapView;

  @NonNull
  public final JiujiMapView mapView;

  @NonNull
  public final MDToolbar toolbar;

  @NonNull
  public final StateButton tvConfirm;

  @NonNull
  public final EditText tvSearch;

  @NonNull
  public final View viewHook;

  /**
   * Reached only from bind, after every lookup has succeeded, so all fields are non-null.
   */
  private ActivityNewMapSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityMapSearch, @NonNull AppCompatTextView areaTitle,
      @NonNull TextView btnCancel, @NonNull ConstraintLayout clSearchLayout,
      @NonNull EditText edSearch, @NonNull ImageView imageLoad, @NonNull ImageView ivClearInput,
      @NonNull ImageView ivLocal, @NonNull LinearLayout layoutBottom,
      @NonNull RecyclerView listSesrch, @NonNull RecyclerView listSuggestions,
      @NonNull LinearLayout llMapView, @NonNull JiujiMapView mapView, @NonNull MDToolbar toolbar,
      @NonNull StateButton tvConfirm, @NonNull EditText tvSearch, @NonNull View viewHook) {
    this.rootView = rootView;
    this.activityMapSearch = activityMapSearch;
    this.areaTitle = areaTitle;
    this.btnCancel = btnCancel;
    this.clSearchLayout = clSearchLayout;
    this.edSearch = edSearch;
    this.imageLoad = imageLoad;
    this.ivClearInput = ivClearInput;
    this.ivLocal = ivLocal;
    this.layoutBottom = layoutBottom;
    this.listSesrch = listSesrch;
    this.listSuggestions = listSuggestions;
    this.llMapView = llMapView;
    this.mapView = mapView;
    this.toolbar = toolbar;
    this.tvConfirm = tvConfirm;
    this.tvSearch = tvSearch;
    this.viewHook = viewHook;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is not attached to anything, and any layout parameters it declares
   * are not resolved against a parent.
   */
  @NonNull
  public static ActivityNewMapSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to inflate only so it can supply layout parameters, and attaching is done
   * afterwards with addView. When attachToParent is true, parent must be non-null or addView
   * throws NullPointerException.
   */
  @NonNull
  public static ActivityNewMapSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_map_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, or the cast fails with ClassCastException.
   */
  @NonNull
  public static ActivityNewMapSearchBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the lookup.
    int id;
    // A labeled block: each failed lookup breaks out past the return statement, and id still holds
    // the ID that was not found.
    missingId: {
      RelativeLayout activityMapSearch = (RelativeLayout) rootView;

      id = R.id.area_title;
      AppCompatTextView areaTitle = rootView.findViewById(id);
      if (areaTitle == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.cl_search_layout;
      ConstraintLayout clSearchLayout = rootView.findViewById(id);
      if (clSearchLayout == null) {
        break missingId;
      }

      id = R.id.ed_search;
      EditText edSearch = rootView.findViewById(id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.image_load;
      ImageView imageLoad = rootView.findViewById(id);
      if (imageLoad == null) {
        break missingId;
      }

      id = R.id.iv_clear_input;
      ImageView ivClearInput = rootView.findViewById(id);
      if (ivClearInput == null) {
        break missingId;
      }

      id = R.id.iv_local;
      ImageView ivLocal = rootView.findViewById(id);
      if (ivLocal == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.list_sesrch;
      RecyclerView listSesrch = rootView.findViewById(id);
      if (listSesrch == null) {
        break missingId;
      }

      id = R.id.list_suggestions;
      RecyclerView listSuggestions = rootView.findViewById(id);
      if (listSuggestions == null) {
        break missingId;
      }

      id = R.id.ll_map_view;
      LinearLayout llMapView = rootView.findViewById(id);
      if (llMapView == null) {
        break missingId;
      }

      id = R.id.mapView;
      JiujiMapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MDToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      StateButton tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_search;
      EditText tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.view_hook;
      View viewHook = rootView.findViewById(id);
      if (viewHook == null) {
        break missingId;
      }

      return new ActivityNewMapSearchBinding((RelativeLayout) rootView, activityMapSearch,
          areaTitle, btnCancel, clSearchLayout, edSearch, imageLoad, ivClearInput, ivLocal,
          layoutBottom, listSesrch, listSuggestions, llMapView, mapView, toolbar, tvConfirm,
          tvSearch, viewHook);
    }
    // Turns the numeric ID into its resource name in the form package:type/name, so the error
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
