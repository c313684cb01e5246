/*
 * Binds the item_user_fun layout, a FrameLayout root wrapping one RecyclerView found under the ID
 * funLayout. inflate always inflates detached and attaches only when asked. bind either returns
 * the holder or throws a NullPointerException naming the missing ID.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ch999.user.R;

public final class ItemUserFunBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The list view inside the FrameLayout. No adapter is set by this holder.
   */
  @NonNull
  public final RecyclerView funLayout;

  private ItemUserFunBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView funLayout) {
    this.rootView = rootView;
    this.funLayout = funLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserFunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_fun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserFunBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.funLayout;
      RecyclerView funLayout = rootView.findViewById(id);
      if (funLayout == null) {
        break missingId;
      }

      // The FrameLayout cast assumes the layout's top element. A different root type fails here
      // with ClassCastException instead of the missing-ID error.
      return new ItemUserFunBinding((FrameLayout) rootView, funLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
