/*
 * Typed access to the activity_webview layout: a LinearLayout root holding a toolbar, an
 * X5WebView, a ProgressBar and a SmartRefreshLayout. inflate builds the layout and hands the root
 * to bind, which looks up each child by id and constructs the binding only after all are found, so
 * every public field is non-null once an instance exists. A missing child stops binding with an
 * exception that names that id.
 */
package com.ch999.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.baselib.R;
import com.ch999.baselib.widget.X5WebView;
import com.ch999.commonUI.toolbar.CustomToolBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomToolBar customToolbar;

  @NonNull
  public final X5WebView customWebview;

  @NonNull
  public final ProgressBar progressWebview;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private ActivityWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull CustomToolBar customToolbar, @NonNull X5WebView customWebview,
      @NonNull ProgressBar progressWebview, @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
    this.customWebview = customWebview;
    this.progressWebview = progressWebview;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attaching happens in the next step, and with
    // attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the first child that was not
    // found.
    int id;
    missingId: {
      id = R.id.custom_toolbar;
      CustomToolBar customToolbar = rootView.findViewById(id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.custom_webview;
      X5WebView customWebview = rootView.findViewById(id);
      if (customWebview == null) {
        break missingId;
      }

      id = R.id.progress_webview;
      ProgressBar progressWebview = rootView.findViewById(id);
      if (progressWebview == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must itself be a LinearLayout or
      // the cast throws.
      return new ActivityWebviewBinding((LinearLayout) rootView, customToolbar, customWebview,
          progressWebview, smartRefresh);
    }
    // For example, a layout lacking progress_webview breaks at that step, so the message names
    // that resource and smart_refresh is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
