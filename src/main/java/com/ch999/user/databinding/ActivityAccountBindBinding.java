/*
 * Declares the view references and the view model slot for the activity_account_bind layout, with
 * static factories that either inflate that layout or bind a view already inflated from it. The
 * constructor receives the views already located and stores them in final fields. A subclass
 * implements setViewModel and fills mViewModel, which getViewModel returns as is.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ch999.commonUI.toolbar.CustomToolBar;
import com.ch999.user.R;
import com.ch999.user.view.user.accountsettings.AccountBindViewModel;

public abstract class ActivityAccountBindBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout bdQq;

    @NonNull
    public final LinearLayout bdWeixin;

    @NonNull
    public final CustomToolBar customToolbar;

    @NonNull
    public final ImageView imgPhone;

    @NonNull
    public final ImageView imgQq;

    @NonNull
    public final ImageView imgWeixin;

    @NonNull
    public final LinearLayout llPhone;

    @NonNull
    public final LinearLayout llQQ;

    @NonNull
    public final LinearLayout llWeixin;

    @NonNull
    public final TextView tvPhoneBd;

    @NonNull
    public final TextView tvPhoneCount;

    @NonNull
    public final TextView tvQqBd;

    @NonNull
    public final TextView tvQqCount;

    @NonNull
    public final TextView tvWeixinBd;

    @NonNull
    public final TextView tvWeixinCount;

    /**
     * Null until a subclass's setViewModel assigns it; getViewModel returns this field directly.
     */
    @Bindable
    protected AccountBindViewModel mViewModel;

    /**
     * _localFieldCount goes to the base class along with the component and root. The views must
     * arrive in exactly this parameter order, because each one is stored in the field of the same
     * name.
     */
    protected ActivityAccountBindBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout bdQq, LinearLayout bdWeixin, CustomToolBar customToolbar, ImageView imgPhone,
        ImageView imgQq, ImageView imgWeixin, LinearLayout llPhone, LinearLayout llQQ,
        LinearLayout llWeixin, TextView tvPhoneBd, TextView tvPhoneCount, TextView tvQqBd,
        TextView tvQqCount, TextView tvWeixinBd, TextView tvWeixinCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bdQq = bdQq;
        this.bdWeixin = bdWeixin;
        this.customToolbar = customToolbar;
        this.imgPhone = imgPhone;
        this.imgQq = imgQq;
        this.imgWeixin = imgWeixin;
        this.llPhone = llPhone;
        this.llQQ = llQQ;
        this.llWeixin = llWeixin;
        this.tvPhoneBd = tvPhoneBd;
        this.tvPhoneCount = tvPhoneCount;
        this.tvQqBd = tvQqBd;
        this.tvQqCount = tvQqCount;
        this.tvWeixinBd = tvWeixinBd;
        this.tvWeixinCount = tvWeixinCount;
    }

    /**
     * Left to the subclass, which stores the view model and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable AccountBindViewModel viewModel);

    @Nullable
    public AccountBindViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityAccountBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAccountBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies the parent for the inflated layout, and attachToRoot decides whether the
        // new view is added to it.
        return ViewDataBinding.<ActivityAccountBindBinding>inflateInternal(inflater, R.layout.activity_account_bind, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAccountBindBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller must add the returned root
        // view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAccountBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAccountBindBinding>inflateInternal(inflater, R.layout.activity_account_bind, null, false, component);
    }
    public static ActivityAccountBindBinding bind(@NonNull View view) {
        // For a view already inflated from activity_account_bind; uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAccountBindBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAccountBindBinding)bind(component, view, R.layout.activity_account_bind);
    }
}
