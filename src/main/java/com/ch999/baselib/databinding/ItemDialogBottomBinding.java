/*
 * Binds the item_dialog_bottom layout, whose root is a single RadioButton with no children. The
 * root is exposed both through getRoot and through rbPartTimePopupRadio. No ids are looked up, so
 * bind can fail only on a null root or a root that is not a RadioButton.
 */
package com.ch999.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.baselib.R;

public final class ItemDialogBottomBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  @NonNull
  public final RadioButton rbPartTimePopupRadio;

  private ItemDialogBottomBinding(@NonNull RadioButton rootView,
      @NonNull RadioButton rbPartTimePopupRadio) {
    this.rootView = rootView;
    this.rbPartTimePopupRadio = rbPartTimePopupRadio;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dialog_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogBottomBinding bind(@NonNull View rootView) {
    // This is the only failure this bind reports by itself. With no child lookups, there is no
    // missing-id path.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root is the radio button, so no search happens and both fields hold the same
    // view. Any other root type throws ClassCastException.
    RadioButton rbPartTimePopupRadio = (RadioButton) rootView;

    return new ItemDialogBottomBinding((RadioButton) rootView, rbPartTimePopupRadio);
  }
}
