/*
 * Binds the item_cart_num layout: a LinearLayout root with add and subtract TextViews and an
 * EditText for the count. The inflate methods inflate the layout without attaching it, add it to
 * the parent on request, and then hand the root to bind. bind looks up the three children in order
 * and stops at the first one that is missing. The root is exposed both through getRoot and through
 * the public root field.
 */
package com.ch999.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.baselib.R;

public final class ItemCartNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonAdd;

  @NonNull
  public final TextView buttonSub;

  @NonNull
  public final EditText middleCount;

  @NonNull
  public final LinearLayout root;

  private ItemCartNumBinding(@NonNull LinearLayout rootView, @NonNull TextView buttonAdd,
      @NonNull TextView buttonSub, @NonNull EditText middleCount, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.buttonAdd = buttonAdd;
    this.buttonSub = buttonSub;
    this.middleCount = middleCount;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by hand just below, so bind
    // gets the inflated LinearLayout itself and not the parent.
    View root = inflater.inflate(R.layout.item_cart_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartNumBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_add;
      TextView buttonAdd = rootView.findViewById(id);
      if (buttonAdd == null) {
        break missingId;
      }

      id = R.id.button_sub;
      TextView buttonSub = rootView.findViewById(id);
      if (buttonSub == null) {
        break missingId;
      }

      id = R.id.middle_count;
      EditText middleCount = rootView.findViewById(id);
      if (middleCount == null) {
        break missingId;
      }

      // No lookup is done for root: it is the same object as rootView, cast to LinearLayout. If
      // the root has another type, this cast throws ClassCastException before the constructor
      // runs.
      LinearLayout root = (LinearLayout) rootView;

      return new ItemCartNumBinding((LinearLayout) rootView, buttonAdd, buttonSub, middleCount,
          root);
    }
    // Reaching this line means the labeled block was left by a break. id then names the child that
    // was not found. If button_sub is absent, for example, middle_count is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
