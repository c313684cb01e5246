/*
 * Connects the account-info update layout to its view model: three EditTexts are two-way bound to
 * the view model's title, pwd and code LiveData, and the submit button's enabled state follows
 * btnEnable. LiveData changes arrive through onFieldChange, which sets a bit in mDirtyFlags and
 * lets the base class request a rebind. executeBindings later takes and clears those bits under
 * the lock and refreshes only the views they cover. Typing flows the other way through the three
 * InverseBindingListener fields, which the first full bind attaches as text watchers. Both
 * directions read the same view-model reference, which may be null.
 */
package com.ch999.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ch999.user.BR;
import com.ch999.user.R;

public class ActivityUserInfoUpdateBindingImpl extends ActivityUserInfoUpdateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the array that mapBindings fills. Slots 5 to 13 hold views
        // found by id, while slots 0 to 4 (the root and the four data-bound views) are located by
        // the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.tv_project, 6);
        sViewsWithIds.put(R.id.ll_user_password, 7);
        sViewsWithIds.put(R.id.tv_password, 8);
        sViewsWithIds.put(R.id.line_user_password, 9);
        sViewsWithIds.put(R.id.ll_verification_code, 10);
        sViewsWithIds.put(R.id.tv_getcode, 11);
        sViewsWithIds.put(R.id.line_verification_code, 12);
        sViewsWithIds.put(R.id.tv_forget_pwd, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etContentandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change in etContent once the watcher is installed and copies the text
        // into viewModel.title. The resulting LiveData change comes back through onFieldChange and
        // sets the same text again, which TextViewBindingAdapter.setText skips when the content is
        // unchanged, so the loop stops.
        @Override
        public void onChange() {
            // Inverse of viewModel.title.value
            //         is viewModel.title.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etContent);
            // localize variables for thread safety
            // viewModel.title
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
            // If either the view model or its title LiveData is null, the typed text is dropped,
            // not stored.
            boolean viewModelTitleJavaLangObjectNull = false;
            com.ch999.user.view.user.accountsettings.UserInfoUpdateViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelTitleJavaLangObjectNull = (viewModel) != (null);
            if (viewModelTitleJavaLangObjectNull) {
                viewModelTitle = viewModel.getTitle();
                // viewModel.title != null
                viewModelTitleJavaLangObjectNull = (viewModelTitle) != (null);
                if (viewModelTitleJavaLangObjectNull) {
                    // setValue must be called on the main thread, and text watchers fire there.
                    viewModelTitle.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern as the title listener, writing etPassword's text into viewModel.pwd and
        // skipping when the view model or its pwd LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.pwd.value
            //         is viewModel.pwd.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            // viewModel
            com.ch999.user.view.user.accountsettings.UserInfoUpdateViewModel viewModel = mViewModel;
            // viewModel.pwd
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPwd = null;
            boolean viewModelPwdJavaLangObjectNull = false;
            // viewModel != null
            viewModelPwdJavaLangObjectNull = (viewModel) != (null);
            if (viewModelPwdJavaLangObjectNull) {
                viewModelPwd = viewModel.getPwd();
                // viewModel.pwd != null
                viewModelPwdJavaLangObjectNull = (viewModelPwd) != (null);
                if (viewModelPwdJavaLangObjectNull) {
                    viewModelPwd.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private InverseBindingListener etVerificationCodeandroidTextAttrChanged = new InverseBindingListener() {
        // Writes etVerificationCode's text into viewModel.code, skipping when the view model or
        // its code LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.code.value
            //         is viewModel.code.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etVerificationCode);
            // localize variables for thread safety
            // viewModel
            com.ch999.user.view.user.accountsettings.UserInfoUpdateViewModel viewModel = mViewModel;
            // viewModel.code
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCode = null;
            boolean viewModelCodeJavaLangObjectNull = false;
            // viewModel != null
            viewModelCodeJavaLangObjectNull = (viewModel) != (null);
            if (viewModelCodeJavaLangObjectNull) {
                viewModelCode = viewModel.getCode();
                // viewModel.code != null
                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {
                    viewModelCode.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Pending-work bits, guarded by synchronized(this). Bits 0 to 3 mark one LiveData each (code,
     * pwd, title, btnEnable), bit 4 (0x10) the view-model reference and bit 5 (0x20) a full
     * rebind. The field starts at -1 with every bit set, until the constructor's invalidateAll
     * narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;

    public ActivityUserInfoUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root at 0, the four bound views at 1 to 4 and the nine id-mapped views at
        // 5 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityUserInfoUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData slots, matching ids 0 to 3 in onFieldChange and
        // updateLiveDataRegistration. Index 4 is the submit button and 1 to 3 are the three
        // EditTexts.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (com.ch999.commonUI.toolbar.CustomToolBar) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // The tags used to find these views during mapping are cleared once the views are held in
        // fields. setRootTag then ties this binding to the root view.
        this.btSubmitUpdateInfo.setTag(null);
        this.etContent.setTag(null);
        this.etPassword.setTag(null);
        this.etVerificationCode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind, which reads all four LiveData and installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough, because every mask tested in executeBindings contains
                // 0x20, so every view is refreshed and the watchers are reinstalled.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including a view-model change that is not yet
            // applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted and any other id returns false. A value of
        // the wrong type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.ch999.user.view.user.accountsettings.UserInfoUpdateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ch999.user.view.user.accountsettings.UserInfoUpdateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in the code, pwd, title and btnEnable masks, so the next pass re-reads all
            // four LiveData from the new model and moves the observer registrations. The text
            // watchers, which depend on 0x20 only, stay in place.
            mDirtyFlags |= 0x10L;
        }
        // Lets observers of this binding see the new view model before executeBindings is
        // scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateLiveDataRegistration: 0
        // for code, 1 for pwd, 2 for title and 3 for btnEnable. Other ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPwd((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelBtnEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCode, int fieldId) {
        // Only BR._all marks the code bit 0x1. Returning true lets the base class schedule a
        // rebind, and false schedules none.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPwd(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPwd, int fieldId) {
        // Same BR._all rule, marking the pwd bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // Same BR._all rule, marking the title bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtnEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelBtnEnable, int fieldId) {
        // Same BR._all rule, marking the btnEnable bit 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a change that lands while
            // views are being updated sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start as null or false, so with no view model the fields get empty text and
        // the button gets disabled.
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelTitleValue = null;
        java.lang.String viewModelPwdValue = null;
        java.lang.String viewModelCodeValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelBtnEnableValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitleValue = null;
        com.ch999.user.view.user.accountsettings.UserInfoUpdateViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelBtnEnable = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPwd = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCode = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelBtnEnableInt0ViewModelBtnEnableValue = null;

        // 0x3f covers every bit, and each inner mask joins one LiveData bit with 0x10 and 0x20.
        // For example, if only the title changed, the bits are 0x4: 0x34 matches while 0x31, 0x32
        // and 0x38 do not, so only etContent is set again.
        if ((dirtyFlags & 0x3fL) != 0) {
                if ((dirtyFlags & 0x31L) != 0) {
                    // read viewModel.code
                    if (viewModel != null) {
                        viewModelCode = viewModel.getCode();
                    }
                    // Runs even when viewModelCode is null. In that case slot 0 stops observing
                    // any earlier LiveData; otherwise it observes the current one, so later
                    // changes reach onFieldChange.
                    updateLiveDataRegistration(0, viewModelCode);

                    if (viewModelCode != null) {
                        // read viewModel.code.value
                        viewModelCodeValue = viewModelCode.getValue();
                    }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                        // read viewModel.pwd
                        if (viewModel != null) {
                            viewModelPwd = viewModel.getPwd();
                        }
                        // Same registration step for slot 1 (pwd).
                        updateLiveDataRegistration(1, viewModelPwd);

                        if (viewModelPwd != null) {
                            // read viewModel.pwd.value
                            viewModelPwdValue = viewModelPwd.getValue();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                        // read viewModel.title
                        if (viewModel != null) {
                            viewModelTitleValue = viewModel.getTitle();
                        }
                        // Same registration step for slot 2 (title).
                        updateLiveDataRegistration(2, viewModelTitleValue);

                        if (viewModelTitleValue != null) {
                            // read viewModel.title.value
                            androidxDatabindingViewDataBindingSafeUnboxViewModelTitleValue = viewModelTitleValue.getValue();
                        }
                }
                if ((dirtyFlags & 0x38L) != 0) {
                        // read viewModel.btnEnable
                        if (viewModel != null) {
                            viewModelBtnEnable = viewModel.getBtnEnable();
                        }
                        // Same registration step for slot 3 (btnEnable).
                        updateLiveDataRegistration(3, viewModelBtnEnable);

                        // safeUnbox below turns a null Boolean into false, whether the LiveData or
                        // its value is missing. The button then stays disabled rather than failing
                        // on unboxing.
                        if (viewModelBtnEnable != null) {
                            // read viewModel.btnEnable.value
                            androidxDatabindingViewDataBindingSafeUnboxViewModelBtnEnableInt0ViewModelBtnEnableValue = viewModelBtnEnable.getValue();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.btnEnable.value)
                        androidxDatabindingViewDataBindingSafeUnboxViewModelBtnEnableValue = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelBtnEnableInt0ViewModelBtnEnableValue);
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.btSubmitUpdateInfo.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelBtnEnableValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // TextViewBindingAdapter.setText leaves the field untouched when the text is
            // unchanged, which keeps the cursor where it is while the user types.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContent, androidxDatabindingViewDataBindingSafeUnboxViewModelTitleValue);
        }
        // Watchers are added only on a full bind (0x20), since the listener fields never change
        // after construction.
        if ((dirtyFlags & 0x20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etContentandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etVerificationCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etVerificationCodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Refreshed on the pwd bit, the view-model bit or a full bind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModelPwdValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Refreshed on the code bit, the view-model bit or a full bind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etVerificationCode, viewModelCodeValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.code
        flag 1 (0x2L): viewModel.pwd
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.btnEnable
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
