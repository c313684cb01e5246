/*
 * Collects typed references to the views of a LinearLayout-rooted layout: two images, a nested
 * LinearLayout, a FrameLayout, a RelativeLayout, a RecyclerView and a text view. bind searches the
 * root for seven required ids one after another. It constructs the holder only when every one
 * resolves, and otherwise throws a NullPointerException naming the first missing id. The two
 * inflate overloads just inflate the layout and hand the result to bind, so callers get the same
 * checks whichever entry point they use.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ch999.product.R;

public final class CartSelectStoreLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView imgSwitchLocation;
    @NonNull
    public final ImageView ivArrowDown;
    /**
     * llCityName is a LinearLayout while llCityView is a FrameLayout and llContentView a
     * RelativeLayout; these declared types must match the layout, or the implicit cast from
     * findViewById in bind throws ClassCastException.
     */
    @NonNull
    public final LinearLayout llCityName;
    @NonNull
    public final FrameLayout llCityView;
    @NonNull
    public final RelativeLayout llContentView;
    @NonNull
    public final RecyclerView storeRecycler;
    @NonNull
    public final TextView tvCityName;

    private CartSelectStoreLayoutBinding(@NonNull LinearLayout rootView,
                                         @NonNull ImageView imgSwitchLocation,
                                         @NonNull ImageView ivArrowDown,
                                         @NonNull LinearLayout llCityName,
                                         @NonNull FrameLayout llCityView,
                                         @NonNull RelativeLayout llContentView,
                                         @NonNull RecyclerView storeRecycler,
                                         @NonNull TextView tvCityName) {
        this.rootView = rootView;
        this.imgSwitchLocation = imgSwitchLocation;
        this.ivArrowDown = ivArrowDown;
        this.llCityName = llCityName;
        this.llCityView = llCityView;
        this.llContentView = llContentView;
        this.storeRecycler = storeRecycler;
        this.tvCityName = tvCityName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CartSelectStoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach: the root gets no layout params from a container until someone
        // adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CartSelectStoreLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the inflated root itself, which bind needs;
        // passing true would return the parent instead.
        View root = inflater.inflate(R.layout.cart_select_store_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CartSelectStoreLayoutBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so after a break it holds the id that failed; e.g.
        // if storeRecycler is absent, the first five lookups succeed, tv_city_name is never tried,
        // and the message names storeRecycler.
        int id;
        missingId: {
            id = R.id.img_switch_location;
            ImageView imgSwitchLocation = rootView.findViewById(id);
            if (imgSwitchLocation == null) {
                break missingId;
            }

            id = R.id.iv_arrow_down;
            ImageView ivArrowDown = rootView.findViewById(id);
            if (ivArrowDown == null) {
                break missingId;
            }

            id = R.id.ll_city_name;
            LinearLayout llCityName = rootView.findViewById(id);
            if (llCityName == null) {
                break missingId;
            }

            id = R.id.ll_city_view;
            FrameLayout llCityView = rootView.findViewById(id);
            if (llCityView == null) {
                break missingId;
            }

            id = R.id.ll_content_view;
            RelativeLayout llContentView = rootView.findViewById(id);
            if (llContentView == null) {
                break missingId;
            }

            id = R.id.storeRecycler;
            RecyclerView storeRecycler = rootView.findViewById(id);
            if (storeRecycler == null) {
                break missingId;
            }

            id = R.id.tv_city_name;
            TextView tvCityName = rootView.findViewById(id);
            if (tvCityName == null) {
                break missingId;
            }

            return new CartSelectStoreLayoutBinding((LinearLayout) rootView, imgSwitchLocation,
                    ivArrowDown, llCityName, llCityView, llContentView, storeRecycler, tvCityName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
