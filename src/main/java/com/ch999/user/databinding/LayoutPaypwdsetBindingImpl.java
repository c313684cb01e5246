/*
 * Binds a pay-password setting form to a PayPwdSettingViewModel. Two EditTexts are two-way bound
 * to the payPwd and confirmPayPwd LiveData. The submit button's enabled state follows
 * enableCompleteBt, and two ImageViews are shown or hidden by visiPayPwd and visiConfirmPayPwd.
 * Any change to the view model or one of its LiveData sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then updates only the views whose bits are set. Text typed by the user
 * flows back through the two InverseBindingListeners, and clicks are routed by source id to
 * view-model methods.
 */
package com.ch999.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ch999.user.BR;
import com.ch999.user.R;

public class LayoutPaypwdsetBindingImpl extends LayoutPaypwdsetBinding implements com.ch999.user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are placed at fixed slots 7 to 9 of the
        // bindings array, so mapBindings can find them; slots 0 to 6 are the tagged, bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_ppsPwd_clear, 7);
        sViewsWithIds.put(R.id.iv_ppsRePwd_clear, 8);
        sViewsWithIds.put(R.id.tv_pay_psw_tip, 9);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Only kept so its tag can be cleared in the constructor; no expression writes to it.
     */
    private final android.widget.LinearLayout mboundView1;
    // click callbacks
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    /**
     * The number given to each listener in the constructor is the sourceId that
     * _internalCallbackOnClick switches on.
     */
    private final android.view.View.OnClickListener mCallback1;
    // writes the edited text back into viewModel.getPayPwd()
    private androidx.databinding.InverseBindingListener etPpsPwdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on every text change in etPpsPwd and reads the current text as a String.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPpsPwd);
            // viewModel
            com.ch999.user.view.user.paypwdsetting.PayPwdSettingViewModel viewModel = mViewModel;
            // viewModel.getPayPwd()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPayPwd = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getPayPwd() != null
            boolean viewModelPayPwdJavaLangObjectNull = false;



            // If the view model or its payPwd LiveData is null, the typed text is dropped and
            // nothing is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPayPwd = viewModel.getPayPwd();

                viewModelPayPwdJavaLangObjectNull = (viewModelPayPwd) != (null);
                if (viewModelPayPwdJavaLangObjectNull) {




                    // Setting the value makes the LiveData notify this binding (local id 0), which
                    // sets bit 0x1 and rebinds etPpsPwd with the same text.
                    viewModelPayPwd.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // writes the edited text back into viewModel.getConfirmPayPwd()
    private androidx.databinding.InverseBindingListener etPpsRePwdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Mirror of the payPwd listener for the confirm field, writing into confirmPayPwd
            // (local id 2, bit 0x4).
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPpsRePwd);
            // viewModel
            com.ch999.user.view.user.paypwdsetting.PayPwdSettingViewModel viewModel = mViewModel;
            // viewModel.getConfirmPayPwd()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfirmPayPwd = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getConfirmPayPwd() != null
            boolean viewModelConfirmPayPwdJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelConfirmPayPwd = viewModel.getConfirmPayPwd();

                viewModelConfirmPayPwdJavaLangObjectNull = (viewModelConfirmPayPwd) != (null);
                if (viewModelConfirmPayPwdJavaLangObjectNull) {




                    // As with payPwd, the edit is lost when the view model or confirmPayPwd is
                    // null.
                    viewModelConfirmPayPwd.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public LayoutPaypwdsetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, covering slots 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutPaypwdsetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed LiveData fields; their local ids 0 to 4 are the cases in
        // onFieldChange and the first argument of updateLiveDataRegistration. The array slots here
        // must match the tags and the ids mapped in sViewsWithIds.
        super(bindingComponent, root, 5
            , (com.deadline.statebutton.StateButton) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        // Clearing the tags that mapBindings used to locate these views leaves them free for other
        // uses.
        this.btPpsSubmit.setTag(null);
        this.etPpsPwd.setTag(null);
        this.etPpsRePwd.setTag(null);
        this.ivPpsPwdVisibility.setTag(null);
        this.ivPpsRePwdVisibility.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.ch999.user.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.ch999.user.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.ch999.user.generated.callback.OnClickListener(this, 1);
        // Makes the first executeBindings pass set up listeners and fill every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so it replaces the all-ones start value. Bit 0x40 is
                // part of every mask in executeBindings, so it alone refreshes everything: 0x40 &
                // 0x61 = 0x40, and so on.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a LiveData change, a new view model or a full
            // invalidation, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false and leaves this binding
        // unchanged.
        boolean variableSet = true;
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
            // Bit 0x20 is included in every LiveData mask, so a new view model makes the next pass
            // re-read and re-register all five LiveData.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration; returning true tells the
        // base class the change needs a rebind, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPayPwd((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEnableCompleteBt((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelConfirmPayPwd((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelVisiConfirmPayPwd((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelVisiPayPwd((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPayPwd(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPayPwd, int fieldId) {
        // Only a whole-object change (BR._all), which is how LiveData updates arrive, marks the
        // field dirty; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableCompleteBt(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEnableCompleteBt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmPayPwd(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelConfirmPayPwd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisiConfirmPayPwd(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelVisiConfirmPayPwd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisiPayPwd(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelVisiPayPwd, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change arriving during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String payPwd = null;
        java.lang.String confirmPayPwd = null;
        boolean viewModelVisiPayPwdGetValue = false;
        boolean viewModelEnableCompleteBtGetValue = false;
        com.ch999.user.view.user.paypwdsetting.PayPwdSettingViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelVisiPayPwd = null;
        boolean viewModelVisiConfirmPayPwdGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPayPwd = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEnableCompleteBt = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelVisiConfirmPayPwd = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfirmPayPwd = null;
        int viewDataBindingJavaLangIntegerVisibleViewModelVisiConfirmPayPwdGetValueViewVISIBLEViewGONE = 0;
        int viewDataBindingJavaLangIntegerVisibleViewModelVisiPayPwdGetValueViewVISIBLEViewGONE = 0;

        // 0x7f covers the five LiveData bits plus 0x20 and 0x40; with none of them set, no
        // view-model data is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Each mask joins one LiveData bit with 0x20 and 0x40. For example, a payPwd change
            // gives 0x1: 0x1 & 0x61 is non-zero, but 0x1 & 0x62 is zero, so the button is left
            // alone.
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getPayPwd()
                    viewModelPayPwd = viewModel.getPayPwd();
                }
                // Moves the observer in slot 0 to the current payPwd LiveData, or drops it when
                // that is null, so later changes come back through onFieldChange.
                updateLiveDataRegistration(0, viewModelPayPwd);

                if (viewModelPayPwd != null) {
                    // read viewModel.getPayPwd().getValue()
                    payPwd = viewModelPayPwd.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getEnableCompleteBt()
                    viewModelEnableCompleteBt = viewModel.getEnableCompleteBt();
                }
                updateLiveDataRegistration(1, viewModelEnableCompleteBt);

                if (viewModelEnableCompleteBt != null) {
                    // read viewModel.getEnableCompleteBt().getValue()
                    viewModelEnableCompleteBtGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableCompleteBt.getValue());
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getConfirmPayPwd()
                    viewModelConfirmPayPwd = viewModel.getConfirmPayPwd();
                }
                updateLiveDataRegistration(2, viewModelConfirmPayPwd);

                if (viewModelConfirmPayPwd != null) {
                    // read viewModel.getConfirmPayPwd().getValue()
                    confirmPayPwd = viewModelConfirmPayPwd.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getVisiConfirmPayPwd()
                    viewModelVisiConfirmPayPwd = viewModel.getVisiConfirmPayPwd();
                }
                updateLiveDataRegistration(3, viewModelVisiConfirmPayPwd);

                if (viewModelVisiConfirmPayPwd != null) {
                    // read viewModel.getVisiConfirmPayPwd().getValue()
                    viewModelVisiConfirmPayPwdGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisiConfirmPayPwd.getValue());
                }
            if((dirtyFlags & 0x68L) != 0) {
                if(viewModelVisiConfirmPayPwdGetValue) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                    // read viewModel.getVisiConfirmPayPwd().getValue() ? View.VISIBLE : View.GONE
                    viewDataBindingJavaLangIntegerVisibleViewModelVisiConfirmPayPwdGetValueViewVISIBLEViewGONE = ((viewModelVisiConfirmPayPwdGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getVisiPayPwd()
                    viewModelVisiPayPwd = viewModel.getVisiPayPwd();
                }
                updateLiveDataRegistration(4, viewModelVisiPayPwd);

                if (viewModelVisiPayPwd != null) {
                    // read viewModel.getVisiPayPwd().getValue()
                    viewModelVisiPayPwdGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisiPayPwd.getValue());
                }
            if((dirtyFlags & 0x70L) != 0) {
                if(viewModelVisiPayPwdGetValue) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                    // read viewModel.getVisiPayPwd().getValue() ? View.VISIBLE : View.GONE
                    viewDataBindingJavaLangIntegerVisibleViewModelVisiPayPwdGetValueViewVISIBLEViewGONE = ((viewModelVisiPayPwdGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Runs on an enableCompleteBt change, a new view model or a full invalidation.
        if ((dirtyFlags & 0x62L) != 0) {

            this.btPpsSubmit.setEnabled(viewModelEnableCompleteBtGetValue);
        }
        // Listeners and text watchers are attached only on a full invalidation. A new view model
        // does not need them reattached, because the callbacks read mViewModel when they fire.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btPpsSubmit.setOnClickListener(mCallback3);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPpsPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPpsPwdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPpsRePwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPpsRePwdandroidTextAttrChanged);
            this.ivPpsPwdVisibility.setOnClickListener(mCallback1);
            this.ivPpsRePwdVisibility.setOnClickListener(mCallback2);
        }
        // Writes the LiveData text into the field; this also runs after the inverse listener has
        // set the value.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPpsPwd, payPwd);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPpsRePwd, confirmPayPwd);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.ivPpsPwdVisibility.setVisibility(viewDataBindingJavaLangIntegerVisibleViewModelVisiPayPwdGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.ivPpsRePwdVisibility.setVisibility(viewDataBindingJavaLangIntegerVisibleViewModelVisiConfirmPayPwdGetValueViewVISIBLEViewGONE);
        }
    }
    // click callbacks: 1 = pay password visibility, 2 = confirm password visibility, 3 = submit
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.ch999.user.view.user.paypwdsetting.PayPwdSettingViewModel viewModel = mViewModel;



        switch(sourceId) {
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onConfirmPwdVisiStatue();
                }
                break;
            }
            case 3: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onCompleteClick();
                }
                break;
            }
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onPayPwdVisiStatue();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.payPwd
        flag 1 (0x2L): viewModel.enableCompleteBt
        flag 2 (0x4L): viewModel.confirmPayPwd
        flag 3 (0x8L): viewModel.visiConfirmPayPwd
        flag 4 (0x10L): viewModel.visiPayPwd
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModelVisiConfirmPayPwdInvisible
        flag 8 (0x100L): viewModelVisiConfirmPayPwdVisible
        flag 9 (0x200L): viewModelVisiPayPwdInvisible
        flag 10 (0x400L): viewModelVisiPayPwdVisible
    flag mapping end*/
}
