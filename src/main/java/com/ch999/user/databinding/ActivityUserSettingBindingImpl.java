/*
 * Wires the user-settings layout to its view model through clicks only: llPersonInfo calls
 * goUserInfo and btnBack calls clickOutLogin. Nothing is observed, so onFieldChange always returns
 * false and executeBindings only installs the two click listeners on a full bind. The listeners
 * are built in the constructor with source ids 1 and 2, which _internalCallbackOnClick switches
 * on. That method reads mViewModel at click time and skips the call when it is null.
 */
package com.ch999.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ch999.user.BR;
import com.ch999.user.R;

public class ActivityUserSettingBindingImpl extends ActivityUserSettingBinding implements com.ch999.user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 16 hold views found by id. Slots 0 to 2 (the root, llPersonInfo and btnBack)
        // are located by binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.custom_toolbar, 3);
        sViewsWithIds.put(R.id.iv_user_face, 4);
        sViewsWithIds.put(R.id.tv_nick_name, 5);
        sViewsWithIds.put(R.id.tv_register_btn, 6);
        sViewsWithIds.put(R.id.iv_arrow, 7);
        sViewsWithIds.put(R.id.tv_user_name, 8);
        sViewsWithIds.put(R.id.ll_user_class, 9);
        sViewsWithIds.put(R.id.iv_class, 10);
        sViewsWithIds.put(R.id.tv_class_name, 11);
        sViewsWithIds.put(R.id.ll_weiChat, 12);
        sViewsWithIds.put(R.id.iv_weiChat, 13);
        sViewsWithIds.put(R.id.tv_weiChat, 14);
        sViewsWithIds.put(R.id.rv_top, 15);
        sViewsWithIds.put(R.id.rv_common, 16);
    }
    /**
     * Bit 0 (0x1) marks a view-model change and bit 1 (0x2) a full rebind. The field starts at -1
     * until the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback7;
    /**
     * mCallback6 goes to llPersonInfo with source id 1, and mCallback7 goes to btnBack with id 2.
     */
    private final android.view.View.OnClickListener mCallback6;

    public ActivityUserSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root and the two tag-located views at 0 to 2, and fourteen id-mapped views
        // at 3 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityUserSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero LiveData slots, which is why onFieldChange has nothing to handle. Index 2 is
        // btnBack and index 1 is llPersonInfo.
        super(bindingComponent, root, 0
            , (com.deadline.statebutton.StateButton) bindings[2]
            , (com.ch999.commonUI.toolbar.CustomToolBar) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            );
        this.btnBack.setTag(null);
        this.llPersonInfo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.ch999.user.generated.callback.OnClickListener(this, 2);
        mCallback6 = new com.ch999.user.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so this is what attaches the
                // listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.ch999.user.view.user.accountsettings.UserSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ch999.user.view.user.accountsettings.UserSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 matches no check in executeBindings, so the rebind scheduled here changes no
            // view. The new model is picked up when a click reads mViewModel.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData is registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ch999.user.view.user.accountsettings.UserSettingViewModel viewModel = mViewModel;
        // Listeners are set only on a full bind, because they never change and they look up the
        // view model only when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnBack.setOnClickListener(mCallback7);
            this.llPersonInfo.setOnClickListener(mCallback6);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId 1 matches mCallback6 (llPersonInfo) and 2 matches mCallback7 (btnBack). Any
        // other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                // Reading the field once into a local keeps the null check and the call on the
                // same reference, even if setViewModel runs in between.
                com.ch999.user.view.user.accountsettings.UserSettingViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.goUserInfo();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                // Same single read and null check as case 1, before calling clickOutLogin.
                com.ch999.user.view.user.accountsettings.UserSettingViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clickOutLogin();
                }
                break;
            }
        }
    }
}
