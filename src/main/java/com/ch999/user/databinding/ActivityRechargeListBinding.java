package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ch999.commonUI.toolbar.CustomToolBar;
import com.ch999.user.view.recharge.RechargeListViewModel;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding base for the recharge list screen; the four view fields are resolved once at
 * construction and stay fixed for the life of the binding.
 */
public abstract class ActivityRechargeListBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout contentLinear;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final CustomToolBar toolbar;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Read through getViewModel and written only by the subclass's setViewModel.
     */
    @Bindable
    protected RechargeListViewModel mViewModel;

    /**
     * The local field count tells the base class how many observable slots to allocate for this
     * layout.
     */
    protected ActivityRechargeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          LinearLayout contentLinear, TabLayout tabLayout, CustomToolBar toolbar, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLinear = contentLinear;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    /**
     * Implemented by the generated subclass, which decides whether setting the model schedules a
     * rebind.
     */
    public abstract void setViewModel(@Nullable RechargeListViewModel viewModel);

    @Nullable
    public RechargeListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityRechargeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the process-wide default component, so callers need no component of their
        // own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing runtime errors if app does not use Data Binding
     * Library. If app uses Data Binding then it will get DataBindingComponent as a class
     * that implements DataBindingComponent, from the main APK, like BR, other generated
     * Data Binding classes & latest DataBinderMapper.
     */
    @Deprecated
    @NonNull
    public static ActivityRechargeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the fixed recharge list layout; with attachToRoot false the root only supplies
        // layout params.
        return ViewDataBinding.<ActivityRechargeListBinding>inflateInternal(inflater, com.ch999.user.R.layout.activity_recharge_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRechargeListBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing runtime errors if app does not use Data Binding
     * Library. If app uses Data Binding then it will get DataBindingComponent as a class
     * that implements DataBindingComponent, from the main APK, like BR, other generated
     * Data Binding classes & latest DataBinderMapper.
     */
    @Deprecated
    @NonNull
    public static ActivityRechargeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the returned root has no layout params from a container.
        return ViewDataBinding.<ActivityRechargeListBinding>inflateInternal(inflater, com.ch999.user.R.layout.activity_recharge_list, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout rather than inflating a new one.
     */
    public static ActivityRechargeListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing runtime errors if app does not use Data Binding
     * Library. If app uses Data Binding then it will get DataBindingComponent as a class
     * that implements DataBindingComponent, from the main APK, like BR, other generated
     * Data Binding classes & latest DataBinderMapper.
     */
    @Deprecated
    public static ActivityRechargeListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view really came from the recharge list layout.
        return (ActivityRechargeListBinding)bind(component, view, com.ch999.user.R.layout.activity_recharge_list);
    }
}
