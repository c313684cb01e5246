/*
 * Binds the cart title item layout, a LinearLayout root holding a clear text and a title text, by
 * looking both views up by id once and keeping them in final fields; inflate builds the view tree
 * and hands it to bind.
 */
package com.ch999.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.cart.R;

public final class ItemCartTitleBinding implements ViewBinding {
    /**
     * The binding root.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * The view with ID tv_clear.
     * The binding field.
     */
    @NonNull
    public final TextView tvClear;
    /**
     * The view with ID tv_unable_title.
     * The binding field.
     */
    @NonNull
    public final TextView tvUnableTitle;
    private ItemCartTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView tvClear, @NonNull TextView tvUnableTitle) {
        this.rootView = rootView;
        this.tvClear = tvClear;
        this.tvUnableTitle = tvUnableTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemCartTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCartTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach; the root is added afterwards only when
        // attachToParent is true, which needs a non-null parent, and otherwise a parent only
        // supplies layout params.
        View root = inflater.inflate(R.layout.item_cart_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCartTitleBinding bind(@NonNull View rootView) {
                int id;
                // Each failed lookup records its id and breaks out of the labelled block, so the
                // code after it runs only when a view is missing and reports the first missing id.
                missingId: {
                    TextView tvClear;
                    tvClear = rootView.findViewById(R.id.tv_clear);
                    if (tvClear == null) {
                        id = R.id.tv_clear;
                        break missingId;
                    }
                    TextView tvUnableTitle;
                    tvUnableTitle = rootView.findViewById(R.id.tv_unable_title);
                    if (tvUnableTitle == null) {
                        id = R.id.tv_unable_title;
                        break missingId;
                    }
                    // The root is cast to LinearLayout, so any other root type fails with
                    // ClassCastException.
                    return new ItemCartTitleBinding((LinearLayout) rootView, tvClear, tvUnableTitle);
                }
                String missingId = rootView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
