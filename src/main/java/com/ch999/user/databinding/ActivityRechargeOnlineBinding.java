package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ch999.commonUI.toolbar.CustomToolBar;
import com.ch999.user.view.recharge.RechargeOnlineViewModel;

/**
 * Binding base for the online recharge screen, with two icon and check image pairs, a toolbar and
 * two variables.
 */
public abstract class ActivityRechargeOnlineBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivAliCheck;

    @NonNull
    public final ImageView ivAliPay;

    @NonNull
    public final ImageView ivWxCheck;

    @NonNull
    public final ImageView ivWxPay;

    @NonNull
    public final CustomToolBar toolbar;

    @Bindable
    protected RechargeOnlineViewModel mViewModel;

    /**
     * Event handler variable; its use is decided by the generated subclass.
     */
    @Bindable
    protected RechargeOnlineViewModel.EventHandler mEvent;

    /**
     * Views are handed in by the subclass from the mapped bindings array and never reassigned.
     */
    protected ActivityRechargeOnlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            ImageView ivAliCheck, ImageView ivAliPay, ImageView ivWxCheck, ImageView ivWxPay,
                                            CustomToolBar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAliCheck = ivAliCheck;
        this.ivAliPay = ivAliPay;
        this.ivWxCheck = ivWxCheck;
        this.ivWxPay = ivWxPay;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable RechargeOnlineViewModel viewModel);

    @Nullable
    public RechargeOnlineViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setEvent(@Nullable RechargeOnlineViewModel.EventHandler event);

    @Nullable
    public RechargeOnlineViewModel.EventHandler getEvent() {
        return mEvent;
    }

    @NonNull
    public static ActivityRechargeOnlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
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
    public static ActivityRechargeOnlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the online recharge layout; with attachToRoot false the root only supplies
        // layout params.
        return ViewDataBinding.<ActivityRechargeOnlineBinding>inflateInternal(inflater, com.ch999.user.R.layout.activity_recharge_online, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRechargeOnlineBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ActivityRechargeOnlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the root carries no container layout params.
        return ViewDataBinding.<ActivityRechargeOnlineBinding>inflateInternal(inflater, com.ch999.user.R.layout.activity_recharge_online, null, false, component);
    }

    public static ActivityRechargeOnlineBinding bind(@NonNull View view) {
        // Binds an existing view from this layout.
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
    public static ActivityRechargeOnlineBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view came from the online recharge layout.
        return (ActivityRechargeOnlineBinding)bind(component, view, com.ch999.user.R.layout.activity_recharge_online);
    }
}
