/*
 * Binds the password-change screen's views to an UpdatePwdViewModel. Three EditTexts mirror the
 * originalPwd, newPwdOne and confirmationPwd LiveData in both directions, and each field's clear
 * icon shows only while its text is non-empty. The old-password row follows isHavePwd, and the
 * save button's enabled state follows isEnable. Changes come in through onFieldChange or
 * setViewModel, which set bits in mDirtyFlags and request a rebind; executeBindings later takes
 * and clears those bits and updates only the views whose bits are set. Text edits flow back
 * through three InverseBindingListeners, and clicks reach view-model methods through
 * _internalCallbackOnClick and the two OnClickListenerImpl classes.
 */
package com.ch999.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ch999.user.BR;
import com.ch999.user.R;

/**
 * Besides binding views, the class is the listener for the two numbered click callbacks built in
 * the constructor; _internalCallbackOnClick maps their ids to view-model actions.
 */
public class ActivityUpdatePwdBindingImpl extends ActivityUpdatePwdBinding implements com.ch999.user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped. The four views listed are found by id rather than by
        // binding tag, and each gets a fixed slot from 13 to 16 in the bindings array that the
        // constructor reads.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.custom_toolbar, 13);
        sViewsWithIds.put(R.id.tv_oldpwd, 14);
        sViewsWithIds.put(R.id.tv_newpwd, 15);
        sViewsWithIds.put(R.id.tv_verpwd, 16);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    /**
     * These cached click adapters are created at most once each by executeBindings; after that
     * they are only retargeted with setValue when the view model changes, so rebinding does not
     * allocate new listeners.
     */
    private com.ch999.user.databinding.ActivityUpdatePwdBindingImpl.OnClickListenerImpl mViewModelClearInputValueAndroidViewViewOnClickListener;
    private com.ch999.user.databinding.ActivityUpdatePwdBindingImpl.OnClickListenerImpl1 mViewModelShowInputValueAndroidViewViewOnClickListener;
    // listeners
    private androidx.databinding.InverseBindingListener etNewPwdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when etNewPwd's text changes and pushes the current text into viewModel.newPwdOne;
        // if the view model or that LiveData is null, the edit is dropped. Setting the value sets
        // bit 0x10 through onFieldChange, and the rebind writes the same text back. The adapter's
        // setText leaves the field alone when the text is unchanged, so this echo does not loop.
        @Override
        public void onChange() {
            // Inverse of viewModel.newPwdOne
            //         is viewModel.newPwdOne.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNewPwd);
            // localize variables for thread safety
            // viewModel
            com.ch999.user.view.user.updatePwd.UpdatePwdViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.newPwdOne
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewPwdOne = null;
            // viewModel.newPwdOne != null
            boolean viewModelNewPwdOneJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNewPwdOne = viewModel.getNewPwdOne();

                viewModelNewPwdOneJavaLangObjectNull = (viewModelNewPwdOne) != (null);
                if (viewModelNewPwdOneJavaLangObjectNull) {

                    viewModelNewPwdOne.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same two-way path for etOldPwd and viewModel.originalPwd; a stored value comes back to this
     * binding as bit 0x1.
     */
    private androidx.databinding.InverseBindingListener etOldPwdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.originalPwd
            //         is viewModel.originalPwd.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etOldPwd);
            // localize variables for thread safety
            // viewModel
            com.ch999.user.view.user.updatePwd.UpdatePwdViewModel viewModel = mViewModel;
            // viewModel.originalPwd
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOriginalPwd = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.originalPwd != null
            boolean viewModelOriginalPwdJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelOriginalPwd = viewModel.getOriginalPwd();

                viewModelOriginalPwdJavaLangObjectNull = (viewModelOriginalPwd) != (null);
                if (viewModelOriginalPwdJavaLangObjectNull) {

                    viewModelOriginalPwd.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same two-way path for etVerifyPwd and viewModel.confirmationPwd; a stored value comes back
     * to this binding as bit 0x4.
     */
    private androidx.databinding.InverseBindingListener etVerifyPwdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmationPwd
            //         is viewModel.confirmationPwd.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etVerifyPwd);
            // localize variables for thread safety
            // viewModel.confirmationPwd
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfirmationPwd = null;
            // viewModel
            com.ch999.user.view.user.updatePwd.UpdatePwdViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.confirmationPwd != null
            boolean viewModelConfirmationPwdJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelConfirmationPwd = viewModel.getConfirmationPwd();

                viewModelConfirmationPwdJavaLangObjectNull = (viewModelConfirmationPwd) != (null);
                if (viewModelConfirmationPwdJavaLangObjectNull) {

                    viewModelConfirmationPwd.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated root and fills a 17-slot array. Slots 0 to 12 hold the views
     * whose binding tags the constructor clears below, and slots 13 to 16 come from sViewsWithIds.
     */
    public ActivityUpdatePwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityUpdatePwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed LiveData slots, 0 to 4. These are the same ids used by
        // updateLiveDataRegistration in executeBindings and switched on in onFieldChange.
        super(bindingComponent, root, 5
            , (com.deadline.statebutton.StateButton) bindings[11]
            , (com.ch999.commonUI.toolbar.CustomToolBar) bindings[13]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            );
        // mapBindings has already used these tags to locate the views, so they are reset to null
        // here.
        this.btnSave.setTag(null);
        this.etNewPwd.setTag(null);
        this.etOldPwd.setTag(null);
        this.etVerifyPwd.setTag(null);
        this.ivFindpwdVisibilityConfirmpwd.setTag(null);
        this.ivFindpwdVisibilityNewpwd.setTag(null);
        this.ivFindpwdVisibilityOldpwd.setTag(null);
        this.ivNewpwdCancle.setTag(null);
        this.ivOldpwdCancle.setTag(null);
        this.ivVerpwdCancle.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.rlUpdateOldpwd.setTag(null);
        this.tvForgetPwd.setTag(null);
        // Links the root view to this binding so the binding can be looked up again from the view.
        setRootTag(root);
        // listeners
        mCallback15 = new com.ch999.user.generated.callback.OnClickListener(this, 1);
        // Ids 1 and 2 are the sourceId values that _internalCallbackOnClick switches on: 1
        // (mCallback15) is wired to btnSave and 2 (mCallback16) to tvForgetPwd in executeBindings.
        mCallback16 = new com.ch999.user.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones start value with just the 0x40 bit. Every mask tested in
        // executeBindings includes 0x40, so the first pass reads every value and also attaches the
        // one-time listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit; it is set only here and is the only bit that
                // reattaches the text watchers and the save and forget-password click handlers.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any change until executeBindings swaps the flags to zero.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known; any other id returns false and leaves the binding
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.ch999.user.view.user.updatePwd.UpdatePwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ch999.user.view.user.updatePwd.UpdatePwdViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of every model-dependent mask in executeBindings (0x61, 0x62, 0x60,
            // 0x64, 0x68, 0x70). The next pass therefore re-reads every LiveData from the new
            // model and moves each observation to it.
            mDirtyFlags |= 0x20L;
        }
        // Lets observers of this binding's own properties see that the variable changed, before
        // the rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 originalPwd, 1
        // isHavePwd, 2 confirmationPwd, 3 isEnable, 4 newPwdOne. An unknown slot returns false, so
        // no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOriginalPwd((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsHavePwd((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelConfirmationPwd((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelNewPwdOne((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOriginalPwd(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOriginalPwd, int fieldId) {
        // LiveData changes are reported with fieldId BR._all. Returning true makes the base class
        // request a rebind, and bit 0x1 later selects the etOldPwd text and ivOldpwdCancle
        // visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives only rlUpdateOldpwd's visibility.
     */
    private boolean onChangeViewModelIsHavePwd(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsHavePwd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives etVerifyPwd's text and ivVerpwdCancle's visibility.
     */
    private boolean onChangeViewModelConfirmationPwd(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelConfirmationPwd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives only btnSave's enabled state.
     */
    private boolean onChangeViewModelIsEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives etNewPwd's text and ivNewpwdCancle's visibility.
     */
    private boolean onChangeViewModelNewPwdOne(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNewPwdOne, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and zeroed together under the lock, so a change that arrives during
        // this pass sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelOriginalPwdGetValue = null;
        java.lang.String viewModelConfirmationPwdGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOriginalPwd = null;
        java.lang.String viewModelNewPwdOneGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfirmationPwd = null;
        com.ch999.user.view.user.updatePwd.UpdatePwdViewModel viewModel = mViewModel;
        int viewModelNewPwdOneGetValueJavaLangStringLength = 0;
        int viewModelOriginalPwdGetValueJavaLangStringLengthInt0ViewVISIBLEViewGONE = 0;
        int viewModelIsHavePwdGetValueViewVISIBLEViewGONE = 0;
        int viewModelConfirmationPwdGetValueJavaLangStringLengthInt0ViewVISIBLEViewGONE = 0;
        int viewModelNewPwdOneGetValueJavaLangStringLengthInt0ViewVISIBLEViewGONE = 0;
        int viewModelOriginalPwdGetValueJavaLangStringLength = 0;
        int viewModelConfirmationPwdGetValueJavaLangStringLength = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsHavePwd = null;
        boolean viewModelIsHavePwdGetValue = false;
        boolean viewModelIsEnableGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsEnable = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewPwdOne = null;
        com.ch999.user.databinding.ActivityUpdatePwdBindingImpl.OnClickListenerImpl viewModelClearInputValueAndroidViewViewOnClickListener = null;
        com.ch999.user.databinding.ActivityUpdatePwdBindingImpl.OnClickListenerImpl1 viewModelShowInputValueAndroidViewViewOnClickListener = null;

        // 0x7f covers bits 0x1 through 0x40, so this block runs when any value or the model itself
        // needs reading. Each inner mask pairs one LiveData bit with 0x20 and 0x40. For example, a
        // change to confirmationPwd alone gives 0x4, which passes only the 0x64 test, so the other
        // views keep their current state.
        if ((dirtyFlags & 0x7fL) != 0) {


            // updateLiveDataRegistration(0, …) observes whatever LiveData is current for slot 0
            // and stops observing an earlier one; with a null model it receives null and slot 0 is
            // left unobserved.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.originalPwd
                        viewModelOriginalPwd = viewModel.getOriginalPwd();
                    }
                    updateLiveDataRegistration(0, viewModelOriginalPwd);


                    if (viewModelOriginalPwd != null) {
                        // read viewModel.originalPwd.getValue()
                        viewModelOriginalPwdGetValue = viewModelOriginalPwd.getValue();
                    }


                    // read viewModel.originalPwd.getValue().length()
                    viewModelOriginalPwdGetValueJavaLangStringLength = ((viewModelOriginalPwdGetValue) != null) ? (viewModelOriginalPwdGetValue.length()) : 0;


                    // read viewModel.originalPwd.getValue().length() > 0
                    boolean viewModelOriginalPwdGetValueJavaLangStringLengthInt0 = (viewModelOriginalPwdGetValueJavaLangStringLength) > (0);
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelOriginalPwdGetValueJavaLangStringLengthInt0) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.originalPwd.getValue().length() > 0 ? View.VISIBLE : View.GONE
                    viewModelOriginalPwdGetValueJavaLangStringLengthInt0ViewVISIBLEViewGONE = ((viewModelOriginalPwdGetValueJavaLangStringLengthInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // safeUnbox turns a null Boolean into false, so rlUpdateOldpwd stays GONE until the
            // model holds true.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isHavePwd
                        viewModelIsHavePwd = viewModel.isHavePwd();
                    }
                    updateLiveDataRegistration(1, viewModelIsHavePwd);


                    if (viewModelIsHavePwd != null) {
                        // read viewModel.isHavePwd.getValue()
                        viewModelIsHavePwdGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsHavePwd.getValue());
                    }
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelIsHavePwdGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.isHavePwd.getValue() ? View.VISIBLE : View.GONE
                    viewModelIsHavePwdGetValueViewVISIBLEViewGONE = ((viewModelIsHavePwdGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The click adapters depend only on the model, not on a LiveData value. With a model
            // present, each cached adapter is created once and pointed at it. With a null model,
            // the locals stay null, and the setOnClickListener calls further down remove the six
            // icons' listeners.
            if ((dirtyFlags & 0x60L) != 0) {



                    if (viewModel != null) {
                        // read viewModel::clearInputValue
                        viewModelClearInputValueAndroidViewViewOnClickListener = (((mViewModelClearInputValueAndroidViewViewOnClickListener == null) ? (mViewModelClearInputValueAndroidViewViewOnClickListener = new com.ch999.user.databinding.ActivityUpdatePwdBindingImpl.OnClickListenerImpl()) : mViewModelClearInputValueAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::showInputValue
                        viewModelShowInputValueAndroidViewViewOnClickListener = (((mViewModelShowInputValueAndroidViewViewOnClickListener == null) ? (mViewModelShowInputValueAndroidViewViewOnClickListener = new com.ch999.user.databinding.ActivityUpdatePwdBindingImpl.OnClickListenerImpl1()) : mViewModelShowInputValueAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            // Slot 2; same null-to-length-0 rule, so the confirm field's clear icon is VISIBLE
            // only for a non-empty value.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmationPwd
                        viewModelConfirmationPwd = viewModel.getConfirmationPwd();
                    }
                    updateLiveDataRegistration(2, viewModelConfirmationPwd);


                    if (viewModelConfirmationPwd != null) {
                        // read viewModel.confirmationPwd.getValue()
                        viewModelConfirmationPwdGetValue = viewModelConfirmationPwd.getValue();
                    }


                    // read viewModel.confirmationPwd.getValue().length()
                    viewModelConfirmationPwdGetValueJavaLangStringLength = ((viewModelConfirmationPwdGetValue) != null) ? (viewModelConfirmationPwdGetValue.length()) : 0;


                    // read viewModel.confirmationPwd.getValue().length() > 0
                    boolean viewModelConfirmationPwdGetValueJavaLangStringLengthInt0 = (viewModelConfirmationPwdGetValueJavaLangStringLength) > (0);
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelConfirmationPwdGetValueJavaLangStringLengthInt0) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read viewModel.confirmationPwd.getValue().length() > 0 ? View.VISIBLE : View.GONE
                    viewModelConfirmationPwdGetValueJavaLangStringLengthInt0ViewVISIBLEViewGONE = ((viewModelConfirmationPwdGetValueJavaLangStringLengthInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Slot 3; a null model, LiveData or value leaves viewModelIsEnableGetValue false,
            // which disables btnSave below.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEnable
                        viewModelIsEnable = viewModel.isEnable();
                    }
                    updateLiveDataRegistration(3, viewModelIsEnable);


                    if (viewModelIsEnable != null) {
                        // read viewModel.isEnable.getValue()
                        viewModelIsEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEnable.getValue());
                    }
            }
            // Slot 4; for example, a newPwdOne of "12" has length 2 and shows ivNewpwdCancle,
            // while an empty string hides it.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newPwdOne
                        viewModelNewPwdOne = viewModel.getNewPwdOne();
                    }
                    updateLiveDataRegistration(4, viewModelNewPwdOne);


                    if (viewModelNewPwdOne != null) {
                        // read viewModel.newPwdOne.getValue()
                        viewModelNewPwdOneGetValue = viewModelNewPwdOne.getValue();
                    }


                    // read viewModel.newPwdOne.getValue().length()
                    viewModelNewPwdOneGetValueJavaLangStringLength = ((viewModelNewPwdOneGetValue) != null) ? (viewModelNewPwdOneGetValue.length()) : 0;


                    // read viewModel.newPwdOne.getValue().length() > 0
                    boolean viewModelNewPwdOneGetValueJavaLangStringLengthInt0 = (viewModelNewPwdOneGetValueJavaLangStringLength) > (0);
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelNewPwdOneGetValueJavaLangStringLengthInt0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.newPwdOne.getValue().length() > 0 ? View.VISIBLE : View.GONE
                    viewModelNewPwdOneGetValueJavaLangStringLengthInt0ViewVISIBLEViewGONE = ((viewModelNewPwdOneGetValueJavaLangStringLengthInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // Only a full refresh reaches this block, so the text watchers that feed the three
            // inverse listeners and the two numbered click callbacks are attached once, not on
            // each value change. btnSave is wired through the singleClick helper, while
            // tvForgetPwd gets a plain click listener.
            com.ch999.baselib.utils.JiujiTools.singleClick(this.btnSave, mCallback15);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNewPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNewPwdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOldPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etOldPwdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etVerifyPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etVerifyPwdandroidTextAttrChanged);
            this.tvForgetPwd.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Runs when isEnable or the model changes; false covers the null cases above.
            this.btnSave.setEnabled(viewModelIsEnableGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Writing the value here and reading it back in etNewPwdandroidTextAttrChanged forms
            // the two-way loop for newPwdOne. The clear icon's visibility comes from the same
            // value, so it tracks what the field shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNewPwd, viewModelNewPwdOneGetValue);
            this.ivNewpwdCancle.setVisibility(viewModelNewPwdOneGetValueJavaLangStringLengthInt0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Same pairing for the old-password field: text from originalPwd and the clear icon
            // visible only while that text is non-empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOldPwd, viewModelOriginalPwdGetValue);
            this.ivOldpwdCancle.setVisibility(viewModelOriginalPwdGetValueJavaLangStringLengthInt0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Same pairing for the confirmation field, driven by confirmationPwd.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etVerifyPwd, viewModelConfirmationPwdGetValue);
            this.ivVerpwdCancle.setVisibility(viewModelConfirmationPwdGetValueJavaLangStringLengthInt0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The three eye icons share one adapter that calls showInputValue, and the three clear
            // icons share one that calls clearInputValue. Each call receives the clicked view, and
            // null adapters from a null model detach the listeners.
            this.ivFindpwdVisibilityConfirmpwd.setOnClickListener(viewModelShowInputValueAndroidViewViewOnClickListener);
            this.ivFindpwdVisibilityNewpwd.setOnClickListener(viewModelShowInputValueAndroidViewViewOnClickListener);
            this.ivFindpwdVisibilityOldpwd.setOnClickListener(viewModelShowInputValueAndroidViewViewOnClickListener);
            this.ivNewpwdCancle.setOnClickListener(viewModelClearInputValueAndroidViewViewOnClickListener);
            this.ivOldpwdCancle.setOnClickListener(viewModelClearInputValueAndroidViewViewOnClickListener);
            this.ivVerpwdCancle.setOnClickListener(viewModelClearInputValueAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Needs bit 0x2 or a model change; the value is VISIBLE only when isHavePwd holds
            // true.
            this.rlUpdateOldpwd.setVisibility(viewModelIsHavePwdGetValueViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 comes from mCallback15 on btnSave and calls commitSettingPwd; 2 comes from
        // mCallback16 on tvForgetPwd and calls openResetPwd. The model is read once into a local,
        // and a null model turns the click into a no-op.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.ch999.user.view.user.updatePwd.UpdatePwdViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.commitSettingPwd();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.ch999.user.view.user.updatePwd.UpdatePwdViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openResetPwd();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ch999.user.view.user.updatePwd.UpdatePwdViewModel value;
        /**
         * Returns null when given null, so a caller would set no listener rather than one holding
         * a null model. executeBindings only calls this with a non-null model.
         */
        public OnClickListenerImpl setValue(com.ch999.user.view.user.updatePwd.UpdatePwdViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the click, with the clicked view, to clearInputValue on the model last
            // passed to setValue.
            this.value.clearInputValue(arg0);
        }
    }
    /**
     * Same adapter shape as OnClickListenerImpl, but it forwards clicks to showInputValue; one
     * cached instance serves all three eye icons.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.ch999.user.view.user.updatePwd.UpdatePwdViewModel value;
        public OnClickListenerImpl1 setValue(com.ch999.user.view.user.updatePwd.UpdatePwdViewModel value) {
            this.value = value;
            // Returns null for a null model, matching OnClickListenerImpl.setValue, so
            // executeBindings can hand the result straight to setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the click, with the clicked view, to showInputValue on the model last
            // passed to setValue.
            this.value.showInputValue(arg0);
        }
    }
}
