/*
 * Abstract data-binding class for the activity_order_detail layout. It holds final references to
 * the toolbar, the detail RecyclerView, a bottom background and three StateButtons, plus a
 * bindable OrderDetailViewModel. The static inflate and bind methods delegate to ViewDataBinding
 * with this layout id, and the constructor only stores the views the concrete subclass passes in.
 * getViewModel returns whatever the subclass's setViewModel last stored, or null.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.commonUI.toolbar.CustomToolBar;
import com.ch999.product.R;
import com.ch999.product.view.order.detail.OrderDetailViewModel;
import com.deadline.statebutton.StateButton;

public abstract class ActivityOrderDetailBinding extends ViewDataBinding {

    public final View bottomBg;
    /**
     * Fields are in alphabetical order, so btnThree comes before btnTwo, and the constructor
     * parameters follow the same order.
     */
    public final StateButton btnOne;
    public final StateButton btnThree;
    public final StateButton btnTwo;
    public final CustomToolBar customToolbar;
    public final RecyclerView orderDetailRecycler;
    @Bindable
    protected OrderDetailViewModel mViewModel;

    /**
     * _localFieldCount is the number of observed slots the subclass tracks; the views arrive
     * already cast from its slot array.
     */
    protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, View bottomBg, StateButton btnOne, StateButton btnThree, StateButton btnTwo, CustomToolBar customToolbar, RecyclerView orderDetailRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBg = bottomBg;
        this.btnOne = btnOne;
        this.btnThree = btnThree;
        this.btnTwo = btnTwo;
        this.customToolbar = customToolbar;
        this.orderDetailRecycler = orderDetailRecycler;
    }

    /**
     * Left to the subclass, which decides whether storing a model triggers a rebind.
     */
    public abstract void setViewModel(@Nullable OrderDetailViewModel viewModel);

    @Nullable
    public OrderDetailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, so any custom component has to be installed before
        // inflating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params for the inflated view.
        return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached with no parent, so the root gets no parent layout params.
        return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
    }

    public static ActivityOrderDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is fixed, so the view must be the root of an activity_order_detail
        // inflation.
        return (ActivityOrderDetailBinding)bind(component, view, R.layout.activity_order_detail);
    }
}
