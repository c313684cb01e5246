/*
 * Binds the row layout item_fragment_cart_unable, a ConstraintLayout with ten views: add and
 * subtract text buttons, a count, a rounded container, and check, picture, tag, price and title
 * views. bind finds each by id in a fixed order and fails on the first one missing. The inflate
 * overloads only create the tree and defer to bind, so the field types here are the contract the
 * XML must meet.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ch999.cart.R;
import com.tistory.zladnrms.roundablelayout.RoundableLayout;

public final class ItemFragmentCartUnableBinding implements ViewBinding {
    /**
     * The binding root.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * The view with ID button_add.
     * The binding field.
     */
    @NonNull
    public final TextView buttonAdd;
    /**
     * The view with ID button_sub.
     * The binding field.
     */
    @NonNull
    public final TextView buttonSub;
    /**
     * The view with ID iv_check.
     * The binding field.
     */
    @NonNull
    public final TextView ivCheck;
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
     * The view with ID middle_count.
     * The binding field.
     */
    @NonNull
    public final TextView middleCount;
    /**
     * The view with ID rl_cart_item.
     * The binding field.
     */
    @NonNull
    public final RoundableLayout rlCartItem;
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
     * Only bind calls this, after every view has been found non-null.
     */
    private ItemFragmentCartUnableBinding(@NonNull ConstraintLayout rootView, @NonNull TextView buttonAdd,
            @NonNull TextView buttonSub, @NonNull TextView ivCheck, @NonNull ImageView ivPic,
            @NonNull LinearLayout llTag, @NonNull TextView middleCount, @NonNull RoundableLayout rlCartItem,
            @NonNull TextView tvPrice, @NonNull TextView tvTag, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.buttonAdd = buttonAdd;
        this.buttonSub = buttonSub;
        this.ivCheck = ivCheck;
        this.ivPic = ivPic;
        this.llTag = llTag;
        this.middleCount = middleCount;
        this.rlCartItem = rlCartItem;
        this.tvPrice = tvPrice;
        this.tvTag = tvTag;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemFragmentCartUnableBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes from the XML are not turned into layout
        // params during inflation.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFragmentCartUnableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is never told to attach; the root is added afterwards only when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_fragment_cart_unable, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFragmentCartUnableBinding bind(@NonNull View rootView) {
                int id;
                // Each failed lookup stores its id and breaks out of this labelled block; a full
                // run returns from inside it, so the code after it runs only on a missing view.
                missingId: {
                    TextView buttonAdd;
                    buttonAdd = rootView.findViewById(R.id.button_add);
                    if (buttonAdd == null) {
                        id = R.id.button_add;
                        break missingId;
                    }
                    TextView buttonSub;
                    buttonSub = rootView.findViewById(R.id.button_sub);
                    if (buttonSub == null) {
                        id = R.id.button_sub;
                        break missingId;
                    }
                    // Here iv_check is read as a TextView, unlike the ImageView with the same id
                    // in item_fragment_cart; the declared type must match the view in this layout,
                    // or the assignment throws ClassCastException.
                    TextView ivCheck;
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
                    TextView middleCount;
                    // middle_count, button_add and button_sub are all plain TextViews, so the
                    // count and its two controls are text views in this layout.
                    middleCount = rootView.findViewById(R.id.middle_count);
                    if (middleCount == null) {
                        id = R.id.middle_count;
                        break missingId;
                    }
                    RoundableLayout rlCartItem;
                    // RoundableLayout comes from an external library; rl_cart_item must be that
                    // class or a subclass.
                    rlCartItem = rootView.findViewById(R.id.rl_cart_item);
                    if (rlCartItem == null) {
                        id = R.id.rl_cart_item;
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
                    // The root cast needs a ConstraintLayout; any other root fails here even when
                    // all ten views exist.
                    return new ItemFragmentCartUnableBinding((ConstraintLayout) rootView, buttonAdd, buttonSub, ivCheck,
                            ivPic, llTag, middleCount, rlCartItem, tvPrice, tvTag, tvTitle);
                }
                // Reached only after a failed lookup; the message names the first missing id, for
                // example button_add when it and later views are absent, since it is tried first.
                String missingId = rootView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
