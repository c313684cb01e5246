/*
 * Abstract data-binding class for the activity_edit_order layout. It holds final references to the
 * toolbar, the order RecyclerView, the balance prompt stub, the bottom background, and the commit
 * button and its text, plus a bindable OrderEditViewModel. The static inflate and bind factories
 * all hand this layout id to ViewDataBinding, which returns the concrete subclass, while the
 * constructor only stores the views it is given. Callers obtain an instance first, then call
 * setViewModel so the subclass can bind the model to the views.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.commonUI.toolbar.CustomToolBar;
import com.ch999.product.R;
import com.ch999.product.view.order.edit.OrderEditViewModel;
import com.deadline.statebutton.StateButton;

/**
 * 编辑订单
 */
public abstract class ActivityEditOrderBinding extends ViewDataBinding {

    /**
     * Wraps a ViewStub, so the prompt layout is only inflated on demand, and getBinding() stays
     * null until that happens.
     */
    public final ViewStubProxy balancePromptSv;
    public final View bottomBg;
    public final StateButton commitOrderBt;
    public final AppCompatTextView commitOrderInfoText;
    public final CustomToolBar customToolbar;
    public final RecyclerView orderEditRecyler;
    @Bindable
    protected OrderEditViewModel mViewModel;

    /**
     * The view arguments arrive in alphabetical field order from the subclass; _localFieldCount is
     * how many observable slots the subclass tracks.
     */
    protected ActivityEditOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewStubProxy balancePromptSv, View bottomBg, StateButton commitOrderBt, AppCompatTextView commitOrderInfoText, CustomToolBar customToolbar, RecyclerView orderEditRecyler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.balancePromptSv = balancePromptSv;
        this.bottomBg = bottomBg;
        this.commitOrderBt = commitOrderBt;
        this.commitOrderInfoText = commitOrderInfoText;
        this.customToolbar = customToolbar;
        this.orderEditRecyler = orderEditRecyler;
    }

    /**
     * The subclass stores the model, marks it dirty and schedules a rebind; null is accepted and
     * leaves the commit button disabled.
     */
    public abstract void setViewModel(@Nullable OrderEditViewModel viewModel);

    @Nullable
    public OrderEditViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityEditOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, so any custom component has to be installed before
        // this is called.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEditOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the root argument still supplies layout params for the inflated
        // view.
        return ViewDataBinding.<ActivityEditOrderBinding>inflateInternal(inflater, R.layout.activity_edit_order, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityEditOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEditOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the view is detached and gets no parent layout params.
        return ViewDataBinding.<ActivityEditOrderBinding>inflateInternal(inflater, R.layout.activity_edit_order, null, false, component);
    }

    public static ActivityEditOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEditOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is fixed here, so the view must be the root of an activity_edit_order
        // inflation.
        return (ActivityEditOrderBinding)bind(component, view, R.layout.activity_edit_order);
    }
}
