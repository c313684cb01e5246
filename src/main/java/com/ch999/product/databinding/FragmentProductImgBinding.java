/*
 * Binds the fragment_product_img layout, whose root must be a ScrollView and which must contain a
 * CustomWebView with id contentWb. inflate builds the tree detached, optionally adds it to a
 * parent, then defers to bind. bind finds the web view and builds the holder, or throws naming
 * contentWb when it is absent.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.product.R;
import com.ch999.product.view.detail.CustomWebView;

public final class FragmentProductImgBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CustomWebView contentWb;

  private FragmentProductImgBinding(@NonNull ScrollView rootView, @NonNull CustomWebView contentWb) {
    this.rootView = rootView;
    this.contentWb = contentWb;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the ScrollView itself rather than parent, which
    // the root cast in bind needs. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_product_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductImgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentWb;
      // This is the only lookup, so a failure here always reports contentWb. The cast also
      // requires the found view to be a CustomWebView or a subclass.
      CustomWebView contentWb = (CustomWebView) rootView.findViewById(id);
      if (contentWb == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ScrollView; any other type throws
      // ClassCastException.
      return new FragmentProductImgBinding((ScrollView) rootView, contentWb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name of contentWb, in package:id/contentWb form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
