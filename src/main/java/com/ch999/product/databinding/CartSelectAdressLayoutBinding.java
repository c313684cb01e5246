/*
 * Gives typed access to the close icon and title text of a layout whose root is a LinearLayout.
 * The views are looked up by id in bind, and both inflate overloads inflate the layout and then
 * defer to bind.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.product.R;

public final class CartSelectAdressLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView tvDialogTitle;

    private CartSelectAdressLayoutBinding(@NonNull LinearLayout rootView,
                                          @NonNull ImageView ivClose,
                                          @NonNull TextView tvDialogTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvDialogTitle = tvDialogTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CartSelectAdressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CartSelectAdressLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cart_select_adress_layout, parent, false);
        if (attachToParent) {
            // Inflation itself never attaches, so adding by hand here keeps one path into bind; a
            // null parent with attachToParent set fails here with a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CartSelectAdressLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in order and stop at the first null, after which id names that view; so a
        // missing iv_close is reported before tv_dialog_title is even looked for.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tv_dialog_title;
            TextView tvDialogTitle = rootView.findViewById(id);
            if (tvDialogTitle == null) {
                break missingId;
            }

            // Casting requires the root to be a LinearLayout, or a ClassCastException is thrown.
            return new CartSelectAdressLayoutBinding((LinearLayout) rootView, ivClose,
                    tvDialogTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
