package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ch999.commonUI.toolbar.CustomToolBar;
import com.ch999.user.view.recharge.RechargeMainViewModel;

/**
 * Binding base for the recharge main screen, holding the input field, the toolbar and two bindable
 * variables.
 */
public abstract class ActivityRechargeMainBinding extends ViewDataBinding {

    @NonNull
    public final EditText etInput;

    @NonNull
    public final CustomToolBar toolbar;

    @Bindable
    protected RechargeMainViewModel mViewModel;

    /**
     * The handler whose click methods are wired to views by the subclass.
     */
    @Bindable
    protected RechargeMainViewModel.EventHandler mEvent;

    /**
     * The local field count is the number of LiveData slots the subclass observes.
     */
    protected ActivityRechargeMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          EditText etInput, CustomToolBar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInput = etInput;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable RechargeMainViewModel viewModel);

    @Nullable
    public RechargeMainViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implemented by the subclass; a null handler clears the click listeners.
     */
    public abstract void setEvent(@Nullable RechargeMainViewModel.EventHandler event);

    @Nullable
    public RechargeMainViewModel.EventHandler getEvent() {
        return mEvent;
    }

    @NonNull
    public static ActivityRechargeMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, the same as the other non-deprecated overloads.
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
    public static ActivityRechargeMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the fixed recharge main layout; with attachToRoot false the root only supplies
        // layout params.
        return ViewDataBinding.<ActivityRechargeMainBinding>inflateInternal(inflater, com.ch999.user.R.layout.activity_recharge_main, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRechargeMainBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ActivityRechargeMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the inflated root carries no container layout params.
        return ViewDataBinding.<ActivityRechargeMainBinding>inflateInternal(inflater, com.ch999.user.R.layout.activity_recharge_main, null, false, component);
    }

    public static ActivityRechargeMainBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout.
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
    public static ActivityRechargeMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view came from the recharge main layout.
        return (ActivityRechargeMainBinding)bind(component, view, com.ch999.user.R.layout.activity_recharge_main);
    }
}
