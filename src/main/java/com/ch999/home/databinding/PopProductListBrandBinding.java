/*
 * Binds pop_product_list_brand, a LinearLayout root holding a RecyclerView, a plain View called
 * space, and two TextViews. inflate builds the views and passes the root to bind. bind looks up
 * the four children in declaration order and throws a NullPointerException naming the first one
 * not found. On success it returns a binding whose fields are final.
 */
package com.ch999.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ch999.home.R;

public final class PopProductListBrandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from the id recyclerView. The same id name is looked up by PopProductListSortBinding, in
   * its own layout.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Held as plain View, so the lookup accepts any view class under the id space.
   */
  @NonNull
  public final View space;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvRestore;

  private PopProductListBrandBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull View space, @NonNull TextView tvConfirm,
      @NonNull TextView tvRestore) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.space = space;
    this.tvConfirm = tvConfirm;
    this.tvRestore = tvRestore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopProductListBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving placement and layout params to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopProductListBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. addView attaches separately when asked, so
    // attachToParent true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.pop_product_list_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopProductListBrandBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run as recyclerView, space, tv_confirm, tv_restore. The id of whichever fails
    // first is what the exception reports, because each step sets id before searching.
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

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_restore;
      TextView tvRestore = rootView.findViewById(id);
      if (tvRestore == null) {
        break missingId;
      }

      // Reached only when all four views were found. The root must be a LinearLayout or the cast
      // throws.
      return new PopProductListBrandBinding((LinearLayout) rootView, recyclerView, space,
          tvConfirm, tvRestore);
    }
    // Turns the stored id into its resource name, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
