/*
 * Binds layout_fragment_user_bottom, a LinearLayout root holding three LinearLayout sections and a
 * plain View, lineOne. inflate builds the tree and passes its root to bind. bind checks the four
 * children in a fixed order and throws a NullPointerException naming the first one it cannot find.
 * A successful bind yields fields that stay fixed for the binding's life.
 */
package com.ch999.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.home.R;

public final class LayoutFragmentUserBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class under line_one satisfies the lookup without a cast
   * failure.
   */
  @NonNull
  public final View lineOne;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llThree;

  @NonNull
  public final LinearLayout llTwo;

  private LayoutFragmentUserBottomBinding(@NonNull LinearLayout rootView, @NonNull View lineOne,
      @NonNull LinearLayout llOne, @NonNull LinearLayout llThree, @NonNull LinearLayout llTwo) {
    this.rootView = rootView;
    this.lineOne = lineOne;
    this.llOne = llOne;
    this.llThree = llThree;
    this.llTwo = llTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentUserBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root lacks parent layout params until the caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentUserBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create matching layout params, while the attach flag
    // stays false. The explicit addView then attaches only on request, and it needs a non-null
    // parent to do so.
    View root = inflater.inflate(R.layout.layout_fragment_user_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentUserBottomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order is line_one, ll_one, ll_three, ll_two. When several views are missing, the
    // one reported is the earliest in this order. Example: if ll_three and ll_two are both absent,
    // the message names ll_three.
    missingId: {
      id = R.id.line_one;
      View lineOne = rootView.findViewById(id);
      if (lineOne == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = rootView.findViewById(id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_three;
      LinearLayout llThree = rootView.findViewById(id);
      if (llThree == null) {
        break missingId;
      }

      id = R.id.ll_two;
      LinearLayout llTwo = rootView.findViewById(id);
      if (llTwo == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new LayoutFragmentUserBottomBinding((LinearLayout) rootView, lineOne, llOne, llThree,
          llTwo);
    }
    // Resolves the id left by the failed step into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
