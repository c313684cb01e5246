/*
 * Declares the typed binding for the update-password layout: public final references to its
 * sixteen views and a bindable UpdatePwdViewModel slot. A concrete subclass implements
 * setViewModel and the binding logic. The static inflate and bind methods create or attach an
 * instance through ViewDataBinding against R.layout.activity_update_pwd, passing DataBindingUtil's
 * default component when none is supplied.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ch999.commonUI.toolbar.CustomToolBar;
import com.ch999.user.R;
import com.ch999.user.view.user.updatePwd.UpdatePwdViewModel;
import com.deadline.statebutton.StateButton;

public abstract class ActivityUpdatePwdBinding extends ViewDataBinding {

    @NonNull
    public final StateButton btnSave;

    @NonNull
    public final CustomToolBar customToolbar;

    @NonNull
    public final EditText etNewPwd;

    @NonNull
    public final EditText etOldPwd;

    @NonNull
    public final EditText etVerifyPwd;

    @NonNull
    public final ImageView ivFindpwdVisibilityConfirmpwd;

    @NonNull
    public final ImageView ivFindpwdVisibilityNewpwd;

    @NonNull
    public final ImageView ivFindpwdVisibilityOldpwd;

    @NonNull
    public final ImageView ivNewpwdCancle;

    @NonNull
    public final ImageView ivOldpwdCancle;

    @NonNull
    public final ImageView ivVerpwdCancle;

    @NonNull
    public final RelativeLayout rlUpdateOldpwd;

    @NonNull
    public final TextView tvForgetPwd;

    @NonNull
    public final TextView tvNewpwd;

    @NonNull
    public final TextView tvOldpwd;

    @NonNull
    public final TextView tvVerpwd;

    /**
     * Returned by getViewModel and written by the subclass's setViewModel; null until a model is
     * set.
     */
    @Bindable
    protected UpdatePwdViewModel mViewModel;

    /**
     * Stores each view as given; _localFieldCount tells the superclass how many observable fields
     * the subclass may register.
     */
    protected ActivityUpdatePwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
        StateButton btnSave, CustomToolBar customToolbar, EditText etNewPwd, EditText etOldPwd,
        EditText etVerifyPwd, ImageView ivFindpwdVisibilityConfirmpwd,
        ImageView ivFindpwdVisibilityNewpwd, ImageView ivFindpwdVisibilityOldpwd,
        ImageView ivNewpwdCancle, ImageView ivOldpwdCancle, ImageView ivVerpwdCancle,
        RelativeLayout rlUpdateOldpwd, TextView tvForgetPwd, TextView tvNewpwd, TextView tvOldpwd,
        TextView tvVerpwd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.customToolbar = customToolbar;
        this.etNewPwd = etNewPwd;
        this.etOldPwd = etOldPwd;
        this.etVerifyPwd = etVerifyPwd;
        this.ivFindpwdVisibilityConfirmpwd = ivFindpwdVisibilityConfirmpwd;
        this.ivFindpwdVisibilityNewpwd = ivFindpwdVisibilityNewpwd;
        this.ivFindpwdVisibilityOldpwd = ivFindpwdVisibilityOldpwd;
        this.ivNewpwdCancle = ivNewpwdCancle;
        this.ivOldpwdCancle = ivOldpwdCancle;
        this.ivVerpwdCancle = ivVerpwdCancle;
        this.rlUpdateOldpwd = rlUpdateOldpwd;
        this.tvForgetPwd = tvForgetPwd;
        this.tvNewpwd = tvNewpwd;
        this.tvOldpwd = tvOldpwd;
        this.tvVerpwd = tvVerpwd;
    }

    /**
     * Implemented by the concrete binding for this layout; null is accepted.
     */
    public abstract void setViewModel(@Nullable UpdatePwdViewModel viewModel);

    @Nullable
    public UpdatePwdViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates the layout with root as parent and attaches it only when attachToRoot is true,
     * using the default binding component.
     */
    @NonNull
    public static ActivityUpdatePwdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUpdatePwdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_update_pwd and returns the binding created
        // for that layout.
        return ViewDataBinding.<ActivityUpdatePwdBinding>inflateInternal(inflater, R.layout.activity_update_pwd, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the view is not attached and no layout params from a parent are
     * applied.
     */
    @NonNull
    public static ActivityUpdatePwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUpdatePwdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityUpdatePwdBinding>inflateInternal(inflater, R.layout.activity_update_pwd, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    public static ActivityUpdatePwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUpdatePwdBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of the library bind call is cast to this layout's binding type.
        return (ActivityUpdatePwdBinding)bind(component, view, R.layout.activity_update_pwd);
    }
}
