/*
 * Gives typed access to the close button, the confirm text and the number picker of the
 * purchase-count dialog layout. inflate builds the view tree and hands it to bind, which looks
 * each view up by id. The binding is built only if all three are found; otherwise bind throws,
 * naming the first one missing.
 */
package com.ch999.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.baselib.widget.NumberPickerView;
import com.ch999.cart.R;

/**
 * Binding for dialog_number_of_purchases. The root is a LinearLayout, and all three views are
 * required before a binding is built.
 */
public final class DialogNumberOfPurchasesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeDialogBt;

  @NonNull
  public final TextView cofirmDialogPurchases;

  @NonNull
  public final NumberPickerView numberPickerView;

  private DialogNumberOfPurchasesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeDialogBt, @NonNull TextView cofirmDialogPurchases,
      @NonNull NumberPickerView numberPickerView) {
    this.rootView = rootView;
    this.closeDialogBt = closeDialogBt;
    this.cofirmDialogPurchases = cofirmDialogPurchases;
    this.numberPickerView = numberPickerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNumberOfPurchasesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNumberOfPurchasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand afterwards, so bind always gets the layout's own root;
    // with attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.dialog_number_of_purchases, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNumberOfPurchasesBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the exception names the first view that is missing.
    int id;
    missingId: {
      id = R.id.closeDialogBt;
      ImageView closeDialogBt = rootView.findViewById(id);
      if (closeDialogBt == null) {
        break missingId;
      }

      id = R.id.cofirmDialogPurchases;
      TextView cofirmDialogPurchases = rootView.findViewById(id);
      if (cofirmDialogPurchases == null) {
        break missingId;
      }

      id = R.id.numberPickerView;
      NumberPickerView numberPickerView = rootView.findViewById(id);
      if (numberPickerView == null) {
        break missingId;
      }

      // The cast assumes the view is this layout's root; a root of another type throws
      // ClassCastException.
      return new DialogNumberOfPurchasesBinding((LinearLayout) rootView, closeDialogBt,
          cofirmDialogPurchases, numberPickerView);
    }
    // E.g. a layout without numberPickerView fails with the full resource name of that id in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
