/*
 * Keeps a phone-entry and code-verification screen in step with a BindingAccountViewModel. Seven
 * LiveData values from the view model set which buttons are enabled, whether the clear icon shows,
 * which of two layouts is visible, and three texts. Text typed into the phone field flows back
 * into the view model's phone LiveData. Pending work is tracked as bits in mDirtyFlags:
 * setViewModel, invalidateAll and the per-LiveData change handlers set bits under a lock and ask
 * for a rebind, then executeBindings takes and clears the bits, re-reads only the values whose
 * mask matches and pushes them into the views. Clicks on three views go through small cached
 * listener objects that forward to view model methods.
 */
package com.ch999.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ch999.user.BR;
import com.ch999.user.R;
import com.ch999.user.view.bindinaccount.BindingAccountViewModel;

public class ActivityAccountBangdingBindingImpl extends ActivityAccountBangdingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached only by id, with no bound expression, get fixed slots 8 to 12 in the
        // bindings array; the constructor clears tags only on the views in slots 0 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.custom_toolbar, 8);
        sViewsWithIds.put(R.id.tv_bind_hint, 9);
        sViewsWithIds.put(R.id.tv_hint_phone, 10);
        sViewsWithIds.put(R.id.tv_verify_hint, 11);
        sViewsWithIds.put(R.id.pinview, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private OnClickListenerImpl mViewModelOnclickCheckAndroidViewViewOnClickListener;
    /**
     * This listener and the one below it are created on the first pass that has a non-null view
     * model and are then kept and re-pointed, so view model swaps do not allocate new listeners.
     */
    private OnClickListenerImpl1 mViewModelOnClickGetMsgCodeAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelOnClickClearNumberAndroidViewViewOnClickListener;
    /**
     * Fires when the phone edit text changes and copies its text into viewModel.getPhone(). If
     * there is no view model, or its phone LiveData is null, the typed text is silently not
     * stored. Because it reads mViewModel at call time, it follows later setViewModel calls
     * without being re-attached.
     */
    private androidx.databinding.InverseBindingListener inputPhoneNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getPhone()
            //         is viewModel.getPhone().setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputPhoneNumber);
            // viewModel
            BindingAccountViewModel viewModel = mViewModel;
            // viewModel.getPhone()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPhone = viewModel.getPhone();

                boolean viewModelPhoneJavaLangObjectNull = false;
                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    // This change sets flag 0x8 through onChangeViewModelPhone, so the next pass
                    // hands the same text back to inputPhoneNumber.
                    viewModelPhone.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityAccountBangdingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, covering the slots 0 to 12 that the constructor
        // below reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAccountBangdingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed LiveData slots; it matches the ids 0 to 6 used by
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.deadline.statebutton.StateButton) bindings[4]
            , (com.ch999.commonUI.toolbar.CustomToolBar) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (com.tuo.customview.VerificationCodeView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Tags on bound views are cleared once the views have been located; setRootTag below then
        // tags the root with this binding.
        this.btGetMsg.setTag(null);
        this.btnSendCode.setTag(null);
        this.inputPhoneNumber.setTag(null);
        this.ivClearInput.setTag(null);
        this.layoutSendCode.setTag(null);
        this.layoutVerify.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAgreement.setTag(null);
        setRootTag(root);
        // This replaces the all-ones starting value of mDirtyFlags with 0x100 and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 8 alone is enough to refresh everything, because every mask in
                // executeBindings includes 0x100. It is also the only bit that attaches the phone
                // text watcher. The assignment overwrites any bits already set, and those bits are
                // covered by the full refresh anyway.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true if any bit is set, including bits set by onFieldChange or setViewModel
            // that have not yet been handled by a pass.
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
            setViewModel((BindingAccountViewModel) variable);
        }
        else {
            // Any other variable id is reported as not belonging to this layout, and nothing
            // changes.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BindingAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every mask in executeBindings includes 0x80, so a new view model, or null, makes the
            // next pass re-read all seven LiveData values, re-register their observers and
            // re-point the click listeners.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and slot n sets bit 1<<n.
        // For example, slot 3 (phone) sets 0x8. An unknown slot returns false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSendBt((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSendMsgCode((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCountDownText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSendPrompt((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 5 :
                return onChangeViewModelIsMsgCode((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelIsClearIcon((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSendBt(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSendBt, int fieldId) {
        // Only a change reported with BR._all marks the value dirty. Any other fieldId returns
        // false and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSendMsgCode(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSendMsgCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountDownText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCountDownText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSendPrompt(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelSendPrompt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMsgCode(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsMsgCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets 0x40, which feeds only the 0x1c0 mask, so the next pass touches only the clear
     * icon's visibility.
     */
    private boolean onChangeViewModelIsClearIcon(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsClearIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared together under the lock, so a change that arrives during
        // this pass sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSendBt = null;
        boolean viewModelIsSendBtGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCountDownText = null;
        android.view.View.OnClickListener viewModelOnClickGetMsgCodeAndroidViewViewOnClickListener = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSendMsgCode = null;
        java.lang.Boolean viewModelIsMsgCodeGetValue = null;
        java.lang.CharSequence viewModelSendPromptGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
        java.lang.String viewModelPhoneGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelSendPrompt = null;
        android.view.View.OnClickListener viewModelOnClickClearNumberAndroidViewViewOnClickListener = null;
        java.lang.Boolean viewModelIsSendMsgCodeGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsSendMsgCodeGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsMsgCode = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsClearIcon = null;
        java.lang.Boolean viewModelIsClearIconGetValue = null;
        java.lang.String viewModelCountDownTextGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsClearIconGetValue = false;
        android.view.View.OnClickListener viewModelOnclickCheckAndroidViewViewOnClickListener = null;
        BindingAccountViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsMsgCodeGetValue = false;
        int viewModelIsSendMsgCodeViewVISIBLEViewGONE = 0;
        int viewModelIsSendMsgCodeViewGONEViewVISIBLE = 0;
        int ivClearInputAndroidVisibilityViewGONEViewVISIBLE = 0;

        // 0x1ff covers flags 0 to 8. If none of them is set, nothing is read, and every apply
        // check below also fails, because each apply mask is a subset of these bits.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is isSendBt (0x1) plus the view model (0x80) plus a full refresh (0x100).
            // Example: when only isSendBt changed, dirty is 0x1, so 0x1 & 0x181 runs this block,
            // while 0x1 & 0x182 is 0 and the isSendMsgCode block is skipped.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSendBt()
                        viewModelIsSendBt = viewModel.isSendBt();
                    }
                    // Slot 0 is re-registered on each read, so if the view model now returns a
                    // different LiveData, or null, observation follows it.
                    updateLiveDataRegistration(0, viewModelIsSendBt);


                    // safeUnbox turns a null Boolean into false, so a null LiveData or a null
                    // value leaves btnSendCode disabled.
                    if (viewModelIsSendBt != null) {
                        // read viewModel.isSendBt().getValue()
                        viewModelIsSendBtGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSendBt.getValue());
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSendMsgCode()
                        viewModelIsSendMsgCode = viewModel.isSendMsgCode();
                    }
                    updateLiveDataRegistration(1, viewModelIsSendMsgCode);


                    if (viewModelIsSendMsgCode != null) {
                        // read viewModel.isSendMsgCode().getValue()
                        viewModelIsSendMsgCodeGetValue = viewModelIsSendMsgCode.getValue();
                    }


                    // A null value becomes false, which shows layoutSendCode and hides
                    // layoutVerify.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsSendMsgCodeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSendMsgCodeGetValue);
                if((dirtyFlags & 0x182L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsSendMsgCodeGetValue) {
                            dirtyFlags |= 0x400L | 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L | 0x800L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSendMsgCode().getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsSendMsgCodeViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsSendMsgCodeGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSendMsgCode().getValue()) ? View.GONE : View.VISIBLE
                    viewModelIsSendMsgCodeViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsSendMsgCodeGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCountDownText()
                        viewModelCountDownText = viewModel.getCountDownText();
                    }
                    updateLiveDataRegistration(2, viewModelCountDownText);


                    if (viewModelCountDownText != null) {
                        // read viewModel.getCountDownText().getValue()
                        viewModelCountDownTextGetValue = viewModelCountDownText.getValue();
                    }
            }
            // The listeners depend only on the view model, so only flags 7 and 8 refresh them.
            // With a null view model the three locals stay null, and the views are given null
            // click listeners.
            if ((dirtyFlags & 0x180L) != 0) {



                // The cached listener is created once and re-pointed through setValue, which
                // returns itself for a non-null view model.
                if (viewModel != null) {
                    // read viewModel::onclickCheck
                    viewModelOnclickCheckAndroidViewViewOnClickListener = (((mViewModelOnclickCheckAndroidViewViewOnClickListener == null) ? (mViewModelOnclickCheckAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnclickCheckAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onClickGetMsgCode
                    viewModelOnClickGetMsgCodeAndroidViewViewOnClickListener = (((mViewModelOnClickGetMsgCodeAndroidViewViewOnClickListener == null) ? (mViewModelOnClickGetMsgCodeAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnClickGetMsgCodeAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onClickClearNumber
                    viewModelOnClickClearNumberAndroidViewViewOnClickListener = (((mViewModelOnClickClearNumberAndroidViewViewOnClickListener == null) ? (mViewModelOnClickClearNumberAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelOnClickClearNumberAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPhone()
                        viewModelPhone = viewModel.getPhone();
                    }
                    updateLiveDataRegistration(3, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.getPhone().getValue()
                        viewModelPhoneGetValue = viewModelPhone.getValue();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSendPrompt()
                        viewModelSendPrompt = viewModel.getSendPrompt();
                    }
                    updateLiveDataRegistration(4, viewModelSendPrompt);


                    if (viewModelSendPrompt != null) {
                        // read viewModel.getSendPrompt().getValue()
                        viewModelSendPromptGetValue = viewModelSendPrompt.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMsgCode()
                        viewModelIsMsgCode = viewModel.isMsgCode();
                    }
                    updateLiveDataRegistration(5, viewModelIsMsgCode);


                    if (viewModelIsMsgCode != null) {
                        // read viewModel.isMsgCode().getValue()
                        viewModelIsMsgCodeGetValue = viewModelIsMsgCode.getValue();
                    }


                    // A null isMsgCode value unboxes to false, so btGetMsg is disabled.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsMsgCodeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMsgCodeGetValue);
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isClearIcon()
                        viewModelIsClearIcon = viewModel.isClearIcon();
                    }
                    updateLiveDataRegistration(6, viewModelIsClearIcon);


                    if (viewModelIsClearIcon != null) {
                        // read viewModel.isClearIcon().getValue()
                        viewModelIsClearIconGetValue = viewModelIsClearIcon.getValue();
                    }


                    // A null value becomes false, so ivClearInput is set to GONE.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsClearIconGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsClearIconGetValue);
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsClearIconGetValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isClearIcon().getValue()) ? View.VISIBLE : View.GONE
                    ivClearInputAndroidVisibilityViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsClearIconGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1a0L) != 0) {

            // Each view update is guarded by the same mask that guarded its read, so it only uses
            // values computed in this pass. btGetMsg's enabled state comes from isMsgCode, while
            // its text comes from countDownText.
            this.btGetMsg.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelIsMsgCodeGetValue);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            this.btGetMsg.setOnClickListener(viewModelOnClickGetMsgCodeAndroidViewViewOnClickListener);
            // Unlike the other two views, btnSendCode's click is attached through the singleClick
            // helper rather than setOnClickListener.
            com.ch999.baselib.utils.JiujiTools.singleClick(this.btnSendCode, viewModelOnclickCheckAndroidViewViewOnClickListener);
            this.ivClearInput.setOnClickListener(viewModelOnClickClearNumberAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btGetMsg, viewModelCountDownTextGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.btnSendCode.setEnabled(viewModelIsSendBtGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputPhoneNumber, viewModelPhoneGetValue);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // The watcher is attached only on a full refresh (0x100), not on setViewModel, because
            // the inverse listener already reads the current view model when it fires.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputPhoneNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputPhoneNumberandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.ivClearInput.setVisibility(ivClearInputAndroidVisibilityViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The two layouts always take opposite states. If isSendMsgCode is true, layoutVerify
            // is VISIBLE and layoutSendCode is GONE; if it is false or null, the reverse.
            this.layoutSendCode.setVisibility(viewModelIsSendMsgCodeViewGONEViewVISIBLE);
            this.layoutVerify.setVisibility(viewModelIsSendMsgCodeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAgreement, viewModelSendPromptGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private BindingAccountViewModel value;
        /**
         * Returns null for a null view model, so the binding assigns no listener. onClick relies
         * on value being non-null whenever this listener is attached.
         */
        public OnClickListenerImpl setValue(BindingAccountViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model's onclickCheck.
            value.onclickCheck(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private BindingAccountViewModel value;
        /**
         * Same contract as above; the view model is stored and this listener is returned only when
         * it is non-null.
         */
        public OnClickListenerImpl1 setValue(BindingAccountViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards clicks on btGetMsg to the view model's onClickGetMsgCode.
            value.onClickGetMsgCode(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private BindingAccountViewModel value;
        public OnClickListenerImpl2 setValue(BindingAccountViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards clicks on ivClearInput to the view model's onClickClearNumber.
            value.onClickClearNumber(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isSendBt()
        flag 1 (0x2L): viewModel.isSendMsgCode()
        flag 2 (0x4L): viewModel.countDownText
        flag 3 (0x8L): viewModel.phone
        flag 4 (0x10L): viewModel.sendPrompt
        flag 5 (0x20L): viewModel.isMsgCode()
        flag 6 (0x40L): viewModel.isClearIcon()
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSendMsgCode().getValue()) ? View.VISIBLE : View.GONE
        flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSendMsgCode().getValue()) ? View.VISIBLE : View.GONE
        flag 11 (0x800L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSendMsgCode().getValue()) ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSendMsgCode().getValue()) ? View.GONE : View.VISIBLE
        flag 13 (0x2000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isClearIcon().getValue()) ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isClearIcon().getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
