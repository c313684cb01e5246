/*
 * Connects the account settings layout to an AccountSettingViewModel through the Android data
 * binding library. The constructor collects the inflated views into an array and passes them to
 * ActivityAccountSettingBinding. It also creates two click listeners with source ids 1 and 2.
 * invalidateAll marks the listener wiring dirty, and the next executeBindings pass attaches the
 * listeners to addressBg and btOutLogin. A click comes back through _internalCallbackOnClick,
 * which calls the view model method for that id. mDirtyFlags carries pending work between these
 * steps, and every access to it synchronizes on this.
 */
package com.ch999.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ch999.user.BR;
import com.ch999.user.R;
import com.ch999.user.generated.callback.OnClickListener;

public class ActivityAccountSettingBindingImpl extends ActivityAccountSettingBinding implements com.ch999.user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts exist in this layout, so there is nothing to map.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Gives each id-only view its slot in the bindings array. Slots 0 to 2 (the root,
        // addressBg and btOutLogin) are not listed because mapBindings finds them by their binding
        // tags.
        sViewsWithIds.put(R.id.custom_toolbar, 3);
        sViewsWithIds.put(R.id.etAddress, 4);
        sViewsWithIds.put(R.id.editAddressNext, 5);
        sViewsWithIds.put(R.id.avatorBg, 6);
        sViewsWithIds.put(R.id.textAvatorTitle, 7);
        sViewsWithIds.put(R.id.avatorImg, 8);
        sViewsWithIds.put(R.id.avatorNext, 9);
        sViewsWithIds.put(R.id.avatorGroup, 10);
        sViewsWithIds.put(R.id.nickNameGroup, 11);
        sViewsWithIds.put(R.id.editGroup, 12);
        sViewsWithIds.put(R.id.addressGroup, 13);
        sViewsWithIds.put(R.id.nickBg, 14);
        sViewsWithIds.put(R.id.nickNameTitleText, 15);
        sViewsWithIds.put(R.id.textNickName, 16);
        sViewsWithIds.put(R.id.nickNameNext, 17);
        sViewsWithIds.put(R.id.editBg, 18);
        sViewsWithIds.put(R.id.editLoginTextTitle, 19);
        sViewsWithIds.put(R.id.editNext, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback5;
    /**
     * mCallback4 (source id 1) is attached to addressBg and leads to goAddress. mCallback5 (id 2)
     * is attached to btOutLogin and leads to clickOutLogin.
     */
    private final View.OnClickListener mCallback4;

    public ActivityAccountSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 array slots, because the highest index used is 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityAccountSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order. The 0 local field count means
        // no observable field can trigger onFieldChange.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (com.shehuan.niv.NiceImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.deadline.statebutton.StateButton) bindings[2]
            , (com.ch999.commonUI.toolbar.CustomToolBar) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.view.View) bindings[18]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            );
        // These tags only marked the views for mapBindings, so they are cleared once the fields
        // hold the views.
        this.addressBg.setTag(null);
        this.btOutLogin.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can be looked up from there later.
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 2);
        mCallback4 = new OnClickListener(this, 1);
        // Called after the listeners are assigned, so the rebind it schedules never wires a null
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with 0x2, the only bit that causes work in executeBindings.
                // This also overrides the all-ones start value.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for a later pass instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is handled. Other ids report false, and a value of the wrong type
        // fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.ch999.user.view.user.accountsettings.AccountSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ch999.user.view.user.accountsettings.AccountSettingViewModel ViewModel) {
        // Only bit 0x1 is set, which causes no view updates. Clicks work because each handler
        // reads mViewModel when it fires.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and reset together under the lock, so a flag raised during this pass
            // schedules another pass rather than vanishing.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ch999.user.view.user.accountsettings.AccountSettingViewModel viewModel = mViewModel;
        // Listeners are attached only when bit 0x2 is set. For example, dirtyFlags 0x1 from
        // setViewModel skips this block, while 0x2 from invalidateAll wires both views.
        if ((dirtyFlags & 0x2L) != 0) {

            this.addressBg.setOnClickListener(mCallback4);
            this.btOutLogin.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 2 calls clickOutLogin and id 1 calls goAddress. Each branch reads mViewModel once and
        // does nothing while it is null.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.ch999.user.view.user.accountsettings.AccountSettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.clickOutLogin();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.ch999.user.view.user.accountsettings.AccountSettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.goAddress();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
