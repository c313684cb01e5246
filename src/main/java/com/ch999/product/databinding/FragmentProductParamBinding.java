/*
 * Binds the fragment_product_param layout, whose root must be a ScrollView and which must contain
 * a LinearLayoutCompat with id contentL. Both inflate overloads create the tree detached, add it
 * to a parent only on request, and pass the root to bind. bind resolves contentL and returns the
 * holder, or throws when it is missing.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.ch999.product.R;

public final class FragmentProductParamBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayoutCompat contentL;

  /**
   * Private, so the only path to an instance is bind, after contentL has been found.
   */
  private FragmentProductParamBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayoutCompat contentL) {
    this.rootView = rootView;
    this.contentL = contentL;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductParamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductParamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the ScrollView root, not parent, so bind's root
    // cast holds. A true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_product_param, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductParamBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentL;
      // This is the single lookup, so contentL is the only id the error can name. The found view
      // must be a LinearLayoutCompat or a subclass, or the cast throws.
      LinearLayoutCompat contentL = (LinearLayoutCompat) rootView.findViewById(id);
      if (contentL == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's top element is not a
      // ScrollView.
      return new FragmentProductParamBinding((ScrollView) rootView, contentL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
