/*
 * Binds a code-entry layout to a PayPwdSettingViewModel: six LiveData values from the view model
 * drive the code field text, the phoneAsterisk text, the send label's text and enabled state, the
 * clear icon's visibility and the next button's enabled state. Each change is recorded as a bit in
 * mDirtyFlags, set by invalidateAll, setViewModel or the LiveData observers through onFieldChange.
 * One executeBindings pass then consumes the bits and updates only the views whose bits are set.
 * Text typed into etCode flows back into msgCode through an inverse listener. Three click
 * listeners send taps to view model actions through _internalCallbackOnClick.
 */
package com.ch999.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ch999.user.BR;
import com.ch999.user.R;

/**
 * Implements the callback Listener so the three shared OnClickListener instances can report taps
 * here with their source id.
 */
public class LayoutAccountFindpwdbBindingImpl extends LayoutAccountFindpwdbBinding implements com.ch999.user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only tv_hint is mapped by id, to slot 6 of the bindings array, so mapBindings places it
        // where the constructor reads bindings[6] even though no expression binds it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_hint, 6);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs whenever etCode's text changes and writes the new text into the view model's
        // msgCode, the reverse half of the two-way binding.
        @Override
        public void onChange() {
            // Inverse of ViewModel.msgCode.getValue()
            //         is ViewModel.msgCode.setValue((java.lang.String) callbackArg_0)
            java.lang.String viewModelMsgCode = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // localize variables for thread safety
            // ViewModel.msgCode
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMsgCode1 = null;
            // ViewModel
            com.ch999.user.view.user.paypwdsetting.PayPwdSettingViewModel viewModel = mViewModel;
            // ViewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // ViewModel.msgCode != null
            boolean viewModelMsgCodeJavaLangObjectNull = false;

            // If either the view model or its msgCode LiveData is null, the typed text is dropped
            // and nothing is written.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelMsgCode1 = viewModel.getMsgCode();

                viewModelMsgCodeJavaLangObjectNull = (viewModelMsgCode1) != (null);
                if (viewModelMsgCodeJavaLangObjectNull) {
                    viewModelMsgCode1.setValue(((java.lang.String) viewModelMsgCode));
                }
            }
        }
    };

    public LayoutAccountFindpwdbBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 7 slots: 0 is the root LinearLayoutCompat, 1 to 5 are the bound views,
        // and 6 is tv_hint.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutAccountFindpwdbBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 6 is the number of LiveData fields observed, matching local field ids 0 to 5
        // in onFieldChange.
        super(bindingComponent, root, 6
            , (com.deadline.statebutton.StateButton) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // The tags were used only to find these views during mapBindings, so each is reset to
        // null.
        this.btFpbNext.setTag(null);
        this.etCode.setTag(null);
        this.ivCancel.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPhoneNum.setTag(null);
        this.tvSend.setTag(null);
        // Stores this binding on the root view so the library can return the binding later for
        // that view.
        setRootTag(root);
        // listeners
        mCallback8 = new com.ch999.user.generated.callback.OnClickListener(this, 1);
        mCallback10 = new com.ch999.user.generated.callback.OnClickListener(this, 3);
        mCallback9 = new com.ch999.user.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind, which also attaches the listeners and the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every section mask in executeBindings includes
                // 0x80. For example, 0x80 & 0xc1 = 0x80, so this single bit refreshes every view
                // and reattaches the listeners.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock that writers use, so a bit set on another thread
        // is seen.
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
        // Only the viewModel variable is handled. Any other id returns false so the caller knows
        // it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.ch999.user.view.user.paypwdsetting.PayPwdSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ch999.user.view.user.paypwdsetting.PayPwdSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is part of every LiveData mask, so the next pass fetches all six LiveData
            // from the new model and moves the observers onto them. With a null model, each
            // registration receives null, which detaches the observers, and the views fall back to
            // disabled, null text and GONE.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        // The rebind is requested after the property notification, so the views update on the next
        // frame rather than immediately.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that executeBindings passed to updateLiveDataRegistration.
        // Returning true tells the base class to schedule a rebind. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnableNext((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelMsgDownText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPhoneAsterisk((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelEnableGetMsgCode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelVisisClear((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelMsgCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEnableNext(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEnableNext, int fieldId) {
        // LiveData changes arrive with fieldId BR._all. Bit 0x1 reruns only the enableNext block
        // and btFpbNext.setEnabled, because 0x1 & 0xc2 and the other masks are 0.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMsgDownText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMsgDownText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneAsterisk(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneAsterisk, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes only tvSend's enabled state.
     */
    private boolean onChangeViewModelEnableGetMsgCode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEnableGetMsgCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 recomputes the clear icon's visibility.
     */
    private boolean onChangeViewModelVisisClear(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelVisisClear, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * This is where the two-way loop closes: a value written by the inverse listener comes back as
     * bit 0x20 and is pushed to etCode again.
     */
    private boolean onChangeViewModelMsgCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMsgCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so any change that arrives during
        // this pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ViewModelVisisClearViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEnableGetMsgCode = null;
        java.lang.String viewModelMsgDownTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMsgCode = null;
        boolean viewModelEnableNextGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneAsterisk = null;
        com.ch999.user.view.user.paypwdsetting.PayPwdSettingViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEnableNext = null;
        java.lang.String viewModelPhoneAsteriskGetValue = null;
        java.lang.String viewModelMsgCodeGetValue = null;
        boolean viewModelEnableGetMsgCodeGetValue = false;
        boolean viewModelVisisClearGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMsgDownText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelVisisClear = null;

        // 0xff covers bits 0 to 7: the six LiveData, the view model and the full-refresh bit.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each mask is the field's own bit plus 0x40 and 0x80 (0xc1 = 0x80 | 0x40 | 0x1), so a
            // field is re-read when it changes, when the model is swapped or on a full refresh.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.enableNext
                        viewModelEnableNext = viewModel.getEnableNext();
                    }
                    // Registration runs even when the LiveData is null, so an observer left on a
                    // previous model's LiveData is detached.
                    updateLiveDataRegistration(0, viewModelEnableNext);


                    // read ViewModel.enableNext.getValue()
                    viewModelEnableNextGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableNext != null ? viewModelEnableNext.getValue() : null);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.msgDownText
                        viewModelMsgDownText = viewModel.getMsgDownText();
                    }
                    updateLiveDataRegistration(1, viewModelMsgDownText);


                    if (viewModelMsgDownText != null) {
                        // read ViewModel.msgDownText.getValue()
                        viewModelMsgDownTextGetValue = viewModelMsgDownText.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.phoneAsterisk
                        viewModelPhoneAsterisk = viewModel.getPhoneAsterisk();
                    }
                    updateLiveDataRegistration(2, viewModelPhoneAsterisk);


                    if (viewModelPhoneAsterisk != null) {
                        // read ViewModel.phoneAsterisk.getValue()
                        viewModelPhoneAsteriskGetValue = viewModelPhoneAsterisk.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.enableGetMsgCode
                        viewModelEnableGetMsgCode = viewModel.getEnableGetMsgCode();
                    }
                    updateLiveDataRegistration(3, viewModelEnableGetMsgCode);


                    // read ViewModel.enableGetMsgCode.getValue()
                    viewModelEnableGetMsgCodeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableGetMsgCode != null ? viewModelEnableGetMsgCode.getValue() : null);
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.visisClear
                        viewModelVisisClear = viewModel.getVisisClear();
                    }
                    updateLiveDataRegistration(4, viewModelVisisClear);


                    // read ViewModel.visisClear.getValue()
                    viewModelVisisClearGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisisClear != null ? viewModelVisisClear.getValue() : null);


                    if ((dirtyFlags & 0xd0L) != 0) {
                        if(viewModelVisisClearGetValue) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                    // read ViewModel.visisClear.getValue() ? View.VISIBLE : View.GONE
                    ViewModelVisisClearViewGONEViewVISIBLE = ((viewModelVisisClearGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.msgCode
                        viewModelMsgCode = viewModel.getMsgCode();
                    }
                    // Registered as local field 5, which routes changes to
                    // onChangeViewModelMsgCode.
                    updateLiveDataRegistration(5, viewModelMsgCode);


                    if (viewModelMsgCode != null) {
                        // read ViewModel.msgCode.getValue()
                        viewModelMsgCodeGetValue = viewModelMsgCode.getValue();
                    }
            }
        }

        // Views are written only after all values have been read, and each write is guarded by the
        // same mask as its read, so an untouched view is never reset to a default.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.btFpbNext.setEnabled(viewModelEnableNextGetValue);
        }
        // Listeners and the text watcher are attached only on full passes. A view model swap does
        // not need them again, because each callback reads mViewModel at event time.
        if ((dirtyFlags & 0x80L) != 0) {

            this.btFpbNext.setOnClickListener(mCallback10);
            // Only the inverse listener is installed. The before, on and after text hooks are left
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            this.ivCancel.setOnClickListener(mCallback8);
            this.tvSend.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // For example, typing "12" sets msgCode to "12", raises bit 0x20, and comes back here
            // with the same text. The adapter's setText leaves the view alone when the content
            // already matches, which ends the loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, viewModelMsgCodeGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.ivCancel.setVisibility(ViewModelVisisClearViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Null phoneAsterisk shows empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhoneNum, viewModelPhoneAsteriskGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSend, viewModelMsgDownTextGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The send label is clickable only while enableGetMsgCode is true.
            this.tvSend.setEnabled(viewModelEnableGetMsgCodeGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // 1 is the clear icon, 2 is the send label and 3 is the next button, matching the ids
        // given to the listeners in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // ViewModel
                com.ch999.user.view.user.paypwdsetting.PayPwdSettingViewModel viewModel = mViewModel;



                // With no view model set, a tap on the clear icon does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClearMsgCode();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // ViewModel
                com.ch999.user.view.user.paypwdsetting.PayPwdSettingViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The send label's tap goes to onGetMsgCode, but only while a view model is
                    // set.
                    viewModel.onGetMsgCode();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // ViewModel
                com.ch999.user.view.user.paypwdsetting.PayPwdSettingViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The next button's tap goes to onCheckMsgCode, and is ignored when no view
                    // model is set.
                    viewModel.onCheckMsgCode();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.enableNext
        flag 1 (0x2L): viewModel.msgDownText
        flag 2 (0x4L): viewModel.phoneAsterisk
        flag 3 (0x8L): viewModel.enableGetMsgCode
        flag 4 (0x10L): viewModel.visisClear
        flag 5 (0x20L): viewModel.msgCode
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.visisClear.getValue() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.visisClear.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
