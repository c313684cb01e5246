/*
 * Gives typed access to a StateButton and a RecyclerView under a LinearLayout root. Both inflate
 * overloads inflate the layout, optionally add it to the parent, and defer to bind, which throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ch999.product.R;
import com.deadline.statebutton.StateButton;

public final class DialogProductDetailUseraddrBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final StateButton btnSetAddr;
    @NonNull
    public final RecyclerView recyclerView;

    private DialogProductDetailUseraddrBinding(@NonNull LinearLayout rootView,
                                               @NonNull StateButton btnSetAddr,
                                               @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.btnSetAddr = btnSetAddr;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogProductDetailUseraddrBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogProductDetailUseraddrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the inflated root, not the parent, because attachToRoot is false; parent must be
        // non-null if attachToParent is true, since addView is called on it.
        View root = inflater.inflate(R.layout.dialog_product_detail_useraddr, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogProductDetailUseraddrBinding bind(@NonNull View rootView) {
        int id;
        // Lookups stop at the first null, so a missing btn_set_addr is reported even when
        // recycler_view is also absent.
        missingId: {
            id = R.id.btn_set_addr;
            // A view of a different class under btn_set_addr fails the implicit cast from
            // findViewById with a ClassCastException.
            StateButton btnSetAddr = rootView.findViewById(id);
            if (btnSetAddr == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // A root that is not a LinearLayout makes this cast throw ClassCastException.
            return new DialogProductDetailUseraddrBinding((LinearLayout) rootView, btnSetAddr,
                    recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
