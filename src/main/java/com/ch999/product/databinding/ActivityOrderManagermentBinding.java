/*
 * Abstract data-binding class for activity_order_managerment, the order main page. It holds final
 * references to the toolbar, a TabLayout and a ViewPager2, plus a bindable
 * OrderManagementViewModel. The static inflate and bind overloads delegate to ViewDataBinding with
 * this layout id, and the constructor stores the views supplied by the concrete subclass.
 * getViewModel returns the model the subclass last stored, or null.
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
import androidx.viewpager2.widget.ViewPager2;

import com.ch999.commonUI.toolbar.CustomToolBar;
import com.ch999.product.R;
import com.ch999.product.view.order.manangement.OrderManagementViewModel;
import com.google.android.material.tabs.TabLayout;

/**
 * 订单主页面
 */
public abstract class ActivityOrderManagermentBinding extends ViewDataBinding {

    public final CustomToolBar customToolbar;
    public final ViewPager2 orderVPager;
    public final TabLayout tabLayout;
    @Bindable
    protected OrderManagementViewModel mViewModel;

    /**
     * Views arrive in alphabetical field order: toolbar, pager, then tabs.
     */
    protected ActivityOrderManagermentBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomToolBar customToolbar, ViewPager2 orderVPager, TabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customToolbar = customToolbar;
        this.orderVPager = orderVPager;
        this.tabLayout = tabLayout;
    }

    /**
     * Left to the subclass, which decides whether a new model triggers a rebind.
     */
    public abstract void setViewModel(@Nullable OrderManagementViewModel viewModel);

    @Nullable
    public OrderManagementViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityOrderManagermentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which has to be installed before this is called.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOrderManagermentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params.
        return ViewDataBinding.<ActivityOrderManagermentBinding>inflateInternal(inflater, R.layout.activity_order_managerment, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityOrderManagermentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOrderManagermentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached with no parent, so the root gets no parent layout params.
        return ViewDataBinding.<ActivityOrderManagermentBinding>inflateInternal(inflater, R.layout.activity_order_managerment, null, false, component);
    }

    public static ActivityOrderManagermentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOrderManagermentBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is fixed, so the view must be the root of an activity_order_managerment
        // inflation.
        return (ActivityOrderManagermentBinding)bind(component, view, R.layout.activity_order_managerment);
    }
}
