/*
 * Gives typed access to the image and two text views of a row layout whose root is a LinearLayout.
 * Both inflate overloads end in bind, which can also wrap a view the caller inflated elsewhere.
 * bind finds each child by id under the root and builds the object only once all three are
 * present, otherwise it throws.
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

public final class CartItemSelectLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView imgSelect;
    @NonNull
    public final TextView tvDetail;
    @NonNull
    public final TextView tvName;

    private CartItemSelectLayoutBinding(@NonNull LinearLayout rootView,
                                        @NonNull ImageView imgSelect,
                                        @NonNull TextView tvDetail,
                                        @NonNull TextView tvName) {
        this.rootView = rootView;
        this.imgSelect = imgSelect;
        this.tvDetail = tvDetail;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CartItemSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root has no container to take layout params from and
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CartItemSelectLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only so the inflater can turn the root's layout attributes into
        // params; attaching happens separately below, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.cart_item_select_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CartItemSelectLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id keeps the last id looked up, so a break reports the first missing child: if tv_detail
        // is absent, the message carries its resource name and tv_name is never searched.
        missingId: {
            id = R.id.img_select;
            ImageView imgSelect = rootView.findViewById(id);
            if (imgSelect == null) {
                break missingId;
            }

            id = R.id.tv_detail;
            TextView tvDetail = rootView.findViewById(id);
            if (tvDetail == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            return new CartItemSelectLayoutBinding((LinearLayout) rootView, imgSelect, tvDetail,
                    tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
