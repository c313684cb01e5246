/*
 * Binds pop_product_list_sort, a LinearLayout root holding a RecyclerView and a plain View called
 * space. inflate creates the tree and hands its root to bind. bind looks up recyclerView and then
 * space, and returns the binding only if both exist. Otherwise it throws a NullPointerException
 * naming the first one missing.
 */
package com.ch999.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ch999.home.R;

public final class PopProductListSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as plain View, so the lookup accepts any view class registered under the id space.
   */
  @NonNull
  public final View space;

  private PopProductListSortBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull View space) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.space = space;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopProductListSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the caller must attach the root and provide its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopProductListSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params. The root is attached through addView when requested,
    // and that requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_product_list_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopProductListSortBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // recyclerView is checked before space, so if both are absent the message names recyclerView.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.space;
      View space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      // Succeeds only if the root passed to bind is a LinearLayout; otherwise the cast throws
      // ClassCastException.
      return new PopProductListSortBinding((LinearLayout) rootView, recyclerView, space);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
