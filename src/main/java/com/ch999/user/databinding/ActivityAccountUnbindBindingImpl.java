/*
 * Binds an AccountUnBindViewModel to the account-unbind screen. The view model's pwd LiveData
 * fills the password EditText, and its btnEnable LiveData sets whether the unbind button is
 * enabled. Text the user types into the password field is written back to pwd. Each pending change
 * is a bit in mDirtyFlags, set under the instance lock: pwd 0x1, btnEnable 0x2, the view model
 * itself 0x4 and a full refresh 0x8. setViewModel, onFieldChange and invalidateAll set bits and
 * request a rebind, and executeBindings takes and clears the bits, then updates only the views
 * whose bits are set.
 */
package com.ch999.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.ch999.commonUI.toolbar.CustomToolBar;
import com.ch999.user.BR;
import com.ch999.user.R;
import com.ch999.user.view.user.accountsettings.AccountUnBindViewModel;
import com.deadline.statebutton.StateButton;

public class ActivityAccountUnbindBindingImpl extends ActivityAccountUnbindBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression get slots 4 to 7 in the array that
        // mapBindings fills. Slots 0 to 3 hold the root and the expression-bound views, matching
        // the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.custom_toolbar, 4);
        sViewsWithIds.put(R.id.tv_account, 5);
        sViewsWithIds.put(R.id.et_account, 6);
        sViewsWithIds.put(R.id.tv_password, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private androidx.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.pwd.getValue()
            //         is viewModel.pwd.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            // viewModel.pwd != null
            boolean viewModelPwdJavaLangObjectNull = false;
            // viewModel.pwd
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPwd = null;
            // viewModel
            com.ch999.user.view.user.accountsettings.AccountUnBindViewModel viewModel = mViewModel;



            // One boolean serves both null checks, first for the view model and then for its pwd
            // LiveData.
            viewModelPwdJavaLangObjectNull = (viewModel) != (null);
            if (viewModelPwdJavaLangObjectNull) {




                viewModelPwd = viewModel.getPwd();

                viewModelPwdJavaLangObjectNull = (viewModelPwd) != (null);
                if (viewModelPwdJavaLangObjectNull) {




                    // Setting pwd notifies its observer, which sets flag 0x1 and rebinds the same
                    // text back into etPassword. TextViewBindingAdapter.setText skips text that is
                    // unchanged, so this does not loop.
                    viewModelPwd.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with every bit set so the binding reports pending work until the constructor's
     * invalidateAll narrows the flags to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityAccountUnbindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the view array: root, etPassword's container, etPassword and btnUnbind
        // by tag, plus the four id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAccountUnbindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: index 0 is pwd and index 1 is btnEnable. These
        // indexes match the onFieldChange cases and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 2
            , (com.deadline.statebutton.StateButton) bindings[3]
            , (com.ch999.commonUI.toolbar.CustomToolBar) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that mapBindings used to find these views.
        this.btnUnbind.setTag(null);
        this.etPassword.setTag(null);
        this.layoutContent.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll schedules the first
        // full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings (0xf, 0xd, 0xe, 0x8) includes 0x8, so a
                // full pass refreshes the text and the enabled state and also installs the text
                // watcher.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment any change is recorded until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false so the caller knows this
        // layout has no such variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.ch999.user.view.user.accountsettings.AccountUnBindViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ch999.user.view.user.accountsettings.AccountUnBindViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is part of both the 0xd and 0xe masks, so a new view model re-reads pwd and
            // btnEnable and moves both LiveData registrations onto its objects.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration; true means a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPwd((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBtnEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPwd(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPwd, int fieldId) {
        // Only BR._all, which a LiveData value change reports, marks pwd dirty; other ids return
        // false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtnEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelBtnEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so a change arriving during binding sets new
        // bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPwdGetValue = null;
        com.ch999.user.view.user.accountsettings.AccountUnBindViewModel viewModel = mViewModel;
        boolean viewModelBtnEnableBoolean1 = false;
        java.lang.Boolean viewModelBtnEnableJavaLangBooleanFalse = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPwd = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelBtnEnable = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // 0xd is pwd, view model or full refresh. Example: if only btnEnable changed, the
                // flags are 0x2; 0x2 & 0xd is 0, so the password text is left alone, while 0x2 &
                // 0xe is 2 and updates the button.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.pwd
                            viewModelPwd = viewModel.getPwd();
                        }
                        // Points slot 0 at the current pwd LiveData, or at null when there is no
                        // view model, so later changes arrive through onFieldChange case 0.
                        updateLiveDataRegistration(0, viewModelPwd);


                        if (viewModelPwd != null) {
                            // read viewModel.pwd.getValue()
                            viewModelPwdGetValue = viewModelPwd.getValue();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.btnEnable
                            viewModelBtnEnable = viewModel.getBtnEnable();
                        }
                        updateLiveDataRegistration(1, viewModelBtnEnable);


                        if (viewModelBtnEnable != null) {
                            // read viewModel.btnEnable.getValue()
                            viewModelBtnEnableJavaLangBooleanFalse = viewModelBtnEnable.getValue();
                        }


                        // read safeUnbox(viewModel.btnEnable.getValue())
                        viewModelBtnEnableBoolean1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBtnEnableJavaLangBooleanFalse);
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                this.btnUnbind.setEnabled(viewModelBtnEnableBoolean1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModelPwdGetValue);
        }
        // The watcher is installed only on the full pass. setViewModel does not set 0x8, but the
        // listener reads mViewModel each time it fires, so it follows later view models.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.pwd
        flag 1 (0x2L): viewModel.btnEnable
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
