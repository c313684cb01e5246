/*
 * Gives typed access to two check boxes and a RecyclerView under a LinearLayout root. The inflate
 * overloads inflate the layout without attaching, optionally add it to the parent, and pass the
 * root to bind. bind looks the three views up by id in order and constructs the holder only if all
 * exist, otherwise throwing a NullPointerException that names the first missing id.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ch999.product.R;

public final class DialogProductDetailNearbyStoreBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final CheckBox cbStoreAvailable;
    @NonNull
    public final CheckBox cbStoreRealMachine;
    @NonNull
    public final RecyclerView list;

    private DialogProductDetailNearbyStoreBinding(@NonNull LinearLayout rootView,
                                                  @NonNull CheckBox cbStoreAvailable,
                                                  @NonNull CheckBox cbStoreRealMachine,
                                                  @NonNull RecyclerView list) {
        this.rootView = rootView;
        this.cbStoreAvailable = cbStoreAvailable;
        this.cbStoreRealMachine = cbStoreRealMachine;
        this.list = list;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogProductDetailNearbyStoreBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated without container layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogProductDetailNearbyStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so inflate returns the new root itself; attaching is done by
        // addView, which needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_product_detail_nearby_store, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogProductDetailNearbyStoreBinding bind(@NonNull View rootView) {
        int id;
        // On failure id names the missing view: if cb_store_real_machine is absent,
        // cb_store_available was found, list is never looked up, and cb_store_real_machine's
        // resource name goes into the message.
        missingId: {
            id = R.id.cb_store_available;
            CheckBox cbStoreAvailable = rootView.findViewById(id);
            if (cbStoreAvailable == null) {
                break missingId;
            }

            id = R.id.cb_store_real_machine;
            CheckBox cbStoreRealMachine = rootView.findViewById(id);
            if (cbStoreRealMachine == null) {
                break missingId;
            }

            id = R.id.list;
            RecyclerView list = rootView.findViewById(id);
            if (list == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout.
            return new DialogProductDetailNearbyStoreBinding((LinearLayout) rootView,
                    cbStoreAvailable, cbStoreRealMachine, list);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
