/*
 * Holds typed references to a title, two text views and two WheelView instances inside a
 * LinearLayout-rooted layout. Inflating goes through bind, which resolves the five ids in a fixed
 * order. It either returns a fully populated holder or throws a NullPointerException naming the
 * first id it could not find.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.product.R;
import com.contrarywind.view.WheelView;

public final class CartSelectTimeLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvCancle;
    @NonNull
    public final TextView tvOk;
    @NonNull
    public final WheelView wheelviewLeft;
    @NonNull
    public final WheelView wheelviewRight;

    private CartSelectTimeLayoutBinding(@NonNull LinearLayout rootView,
                                        @NonNull TextView title,
                                        @NonNull TextView tvCancle,
                                        @NonNull TextView tvOk,
                                        @NonNull WheelView wheelviewLeft,
                                        @NonNull WheelView wheelviewRight) {
        this.rootView = rootView;
        this.title = title;
        this.tvCancle = tvCancle;
        this.tvOk = tvOk;
        this.wheelviewLeft = wheelviewLeft;
        this.wheelviewRight = wheelviewRight;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CartSelectTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, leaving the caller to add the root to a container
        // later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CartSelectTimeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the call returns the inflated root, not the parent; the parent
        // still supplies layout params, and attaching is done by addView afterwards, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.cart_select_time_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CartSelectTimeLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block is one shared failure path: any null lookup breaks out with id set to
        // that lookup, e.g. a missing wheelview_left skips wheelview_right and reports
        // wheelview_left.
        missingId: {
            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_cancle;
            TextView tvCancle = rootView.findViewById(id);
            if (tvCancle == null) {
                break missingId;
            }

            id = R.id.tv_ok;
            TextView tvOk = rootView.findViewById(id);
            if (tvOk == null) {
                break missingId;
            }

            id = R.id.wheelview_left;
            WheelView wheelviewLeft = rootView.findViewById(id);
            if (wheelviewLeft == null) {
                break missingId;
            }

            id = R.id.wheelview_right;
            WheelView wheelviewRight = rootView.findViewById(id);
            if (wheelviewRight == null) {
                break missingId;
            }

            // The root cast assumes the layout's top element is a LinearLayout.
            return new CartSelectTimeLayoutBinding((LinearLayout) rootView, title, tvCancle, tvOk,
                    wheelviewLeft, wheelviewRight);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
