/*
 * Binds one cart item row: bind looks up nine views under a FrameLayout root by id, stops at the
 * first one it cannot find, and keeps the rest in final fields for the code that fills the row.
 * The inflate overloads create the tree from item_fragment_cart and pass it to bind, so every path
 * ends in the same lookups and the same failure rule.
 */
package com.ch999.cart.databinding;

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
import androidx.viewbinding.ViewBinding;

import com.ch999.baselib.widget.NumberPickerView;
import com.ch999.cart.R;

public final class ItemFragmentCartBinding implements ViewBinding {
    /**
     * The binding root.
     */
    @NonNull
    private final FrameLayout rootView;
    /**
     * The view with ID iv_check.
     * The binding field.
     */
    @NonNull
    public final ImageView ivCheck;
    /**
     * The view with ID iv_pic.
     * The binding field.
     */
    @NonNull
    public final ImageView ivPic;
    /**
     * The view with ID ll_tag.
     * The binding field.
     */
    @NonNull
    public final LinearLayout llTag;
    /**
     * The view with ID numberPickerView.
     * The binding field.
     */
    @NonNull
    public final NumberPickerView numberPickerView;
    /**
     * The view with ID product_numberBg.
     * The binding field.
     */
    @NonNull
    public final View productNumberBg;
    /**
     * The view with ID relative_price.
     * The binding field.
     */
    @NonNull
    public final RelativeLayout relativePrice;
    /**
     * The view with ID tv_price.
     * The binding field.
     */
    @NonNull
    public final TextView tvPrice;
    /**
     * The view with ID tv_tag.
     * The binding field.
     */
    @NonNull
    public final TextView tvTag;
    /**
     * The view with ID tv_title.
     * The binding field.
     */
    @NonNull
    public final TextView tvTitle;
    /**
     * Private, so instances come only from bind, after every view was found non-null.
     */
    private ItemFragmentCartBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCheck,
            @NonNull ImageView ivPic, @NonNull LinearLayout llTag, @NonNull NumberPickerView numberPickerView,
            @NonNull View productNumberBg, @NonNull RelativeLayout relativePrice, @NonNull TextView tvPrice,
            @NonNull TextView tvTag, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivCheck = ivCheck;
        this.ivPic = ivPic;
        this.llTag = llTag;
        this.numberPickerView = numberPickerView;
        this.productNumberBg = productNumberBg;
        this.relativePrice = relativePrice;
        this.tvPrice = tvPrice;
        this.tvTag = tvTag;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemFragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes from the XML are not turned into layout
        // params during inflation.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFragmentCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is never told to attach; the root is added to parent afterwards only when
        // attachToParent is true, which needs a non-null parent, and otherwise a non-null parent
        // only supplies layout params.
        View root = inflater.inflate(R.layout.item_fragment_cart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFragmentCartBinding bind(@NonNull View rootView) {
                // id is assigned on every path that leaves the block early, so it is always set
                // when the resource name is looked up below.
                int id;
                // Lookups run in field order; a layout lacking both tv_tag and tv_title reports
                // tv_tag, the first one tried.
                missingId: {
                    ImageView ivCheck;
                    // The result is assigned to ImageView, so a view of another type under this id
                    // fails with ClassCastException.
                    ivCheck = rootView.findViewById(R.id.iv_check);
                    if (ivCheck == null) {
                        id = R.id.iv_check;
                        break missingId;
                    }
                    ImageView ivPic;
                    ivPic = rootView.findViewById(R.id.iv_pic);
                    if (ivPic == null) {
                        id = R.id.iv_pic;
                        break missingId;
                    }
                    LinearLayout llTag;
                    llTag = rootView.findViewById(R.id.ll_tag);
                    if (llTag == null) {
                        id = R.id.ll_tag;
                        break missingId;
                    }
                    NumberPickerView numberPickerView;
                    // NumberPickerView is a project widget; the view under this id must be of that
                    // class or a subclass.
                    numberPickerView = rootView.findViewById(R.id.numberPickerView);
                    if (numberPickerView == null) {
                        id = R.id.numberPickerView;
                        break missingId;
                    }
                    View productNumberBg;
                    // productNumberBg is kept as a plain View, so any view type passes here.
                    productNumberBg = rootView.findViewById(R.id.product_numberBg);
                    if (productNumberBg == null) {
                        id = R.id.product_numberBg;
                        break missingId;
                    }
                    RelativeLayout relativePrice;
                    relativePrice = rootView.findViewById(R.id.relative_price);
                    if (relativePrice == null) {
                        id = R.id.relative_price;
                        break missingId;
                    }
                    TextView tvPrice;
                    tvPrice = rootView.findViewById(R.id.tv_price);
                    if (tvPrice == null) {
                        id = R.id.tv_price;
                        break missingId;
                    }
                    TextView tvTag;
                    tvTag = rootView.findViewById(R.id.tv_tag);
                    if (tvTag == null) {
                        id = R.id.tv_tag;
                        break missingId;
                    }
                    TextView tvTitle;
                    tvTitle = rootView.findViewById(R.id.tv_title);
                    if (tvTitle == null) {
                        id = R.id.tv_title;
                        break missingId;
                    }
                    // The root must be a FrameLayout, or the cast fails even when all nine views
                    // exist.
                    return new ItemFragmentCartBinding((FrameLayout) rootView, ivCheck, ivPic, llTag, numberPickerView,
                            productNumberBg, relativePrice, tvPrice, tvTag, tvTitle);
                }
                // getResourceName turns the numeric id into its package:type/name form for the
                // message.
                String missingId = rootView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
