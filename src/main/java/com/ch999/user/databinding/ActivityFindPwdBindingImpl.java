/*
 * Keeps a password-recovery screen in step with a FindPwdViewModel. Six LiveData values drive the
 * views: phone, msgCode and countDownText set text, isClear sets visibility, and isCommitBt and
 * isMsgCode set enabled state. Two inverse listeners write edited text back into phone and
 * msgCode. The shared state is the mDirtyFlags bitmask, guarded by this. Setters and onFieldChange
 * OR bits into it and request a rebind, and executeBindings takes a snapshot of the mask, clears
 * it and refreshes only the views whose bits are set. Bits 0x40 (view model replaced) and 0x80
 * (invalidate all) appear in every mask test except the text-watcher one, so either of them
 * refreshes every view.
 */
package com.ch999.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.ch999.user.BR;
import com.ch999.user.R;

public class ActivityFindPwdBindingImpl extends ActivityFindPwdBinding {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the toolbar is found by resource ID, and it lands at index 7 of the bindings array.
        // The other bound views fill indexes 0 to 6, which the private constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.custom_toolbar, 7);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    // listeners
    @Nullable
    private com.ch999.user.databinding.ActivityFindPwdBindingImpl.OnClickListenerImpl viewModelOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener etAccountandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on every text change in etAccount and copies the current text into viewModel.phone.
        // If the view model or its phone LiveData is null, the edit is dropped. The setValue call
        // fires the LiveData observer, which sets bit 0x4 and writes the same text back.
        // TextViewBindingAdapter.setText skips text that has not changed, so this round trip does
        // not loop.
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.value
            //         is viewModel.phone.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAccount);
            // localize variables for thread safety
            // viewModel
            com.ch999.user.view.resetpassword.FindPwdViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel.phone
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhone = viewModel.getPhone();

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    viewModelPhone.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etCodeandroidTextAttrChanged = new InverseBindingListener() {
        // Same as the etAccount listener, but for etCode and viewModel.msgCode. A change here sets
        // bit 0x20 through the observer on slot 5.
        @Override
        public void onChange() {
            // Inverse of viewModel.msgCode.value
            //         is viewModel.msgCode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // localize variables for thread safety
            // viewModel.msgCode != null
            boolean viewModelMsgCodeJavaLangObjectNull = false;
            // viewModel.msgCode
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMsgCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.ch999.user.view.resetpassword.FindPwdViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMsgCode = viewModel.getMsgCode();

                viewModelMsgCodeJavaLangObjectNull = (viewModelMsgCode) != (null);
                if (viewModelMsgCodeJavaLangObjectNull) {




                    viewModelMsgCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, so a rebind counts as pending while the object is being built.
     * The constructor's invalidateAll then narrows it to 0x80. The bit meanings are listed in the
     * flag mapping at the end of the class.
     */
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills an array of 8 slots, which are then handed to the
     * private constructor.
     */
    public ActivityFindPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityFindPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of LiveData observer slots (0 to 5) that onFieldChange and
        // updateLiveDataRegistration use. The array indexes passed here must match the order of
        // the parent constructor's view parameters.
        super(bindingComponent, root, 6
            , (com.ch999.commonUI.toolbar.CustomToolBar) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.deadline.statebutton.StateButton) bindings[6]
            );
        // Clears the binding tags the layout placed on these views, once mapBindings has found
        // them.
        this.etAccount.setTag(null);
        this.etCode.setTag(null);
        this.ivCancle.setTag(null);
        this.llFindpasswordNewOne.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.tvGetcode.setTag(null);
        this.tvResetPwd.setTag(null);
        setRootTag(root);
        // Schedules the first full bind. That pass also installs the two text watchers, because it
        // runs with bit 0x80 set.
        invalidateAll();
    }

    /**
     * Replaces the mask instead of ORing into it. This loses nothing, because 0x80 is part of
     * every mask test that reads or writes view state.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Any set bit, including the 0x80 left by the constructor, counts as pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel and returns false for any other id, so the caller can tell the
     * variable was not taken. An argument of the wrong type fails with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.ch999.user.view.resetpassword.FindPwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is assigned before bit 0x40 is set, so the rebind this requests reads the new
     * model. notifyPropertyChanged tells observers of the binding itself that viewModel changed.
     */
    @Override
    public void setViewModel(@Nullable com.ch999.user.view.resetpassword.FindPwdViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration in executeBindings.
     * Returning true tells the base class to schedule a rebind, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCountDownText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsClear((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsCommitBt((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsMsgCode((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelMsgCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change arrives with fieldId BR._all. Only that id sets the bit, and any other id
     * is ignored with false. Bit 0x1 later refreshes tvGetcode's text.
     */
    private boolean onChangeViewModelCountDownText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCountDownText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 later refreshes ivCancle's visibility.
     */
    private boolean onChangeViewModelIsClear(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsClear, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 later refreshes etAccount's text.
     */
    private boolean onChangeViewModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 later refreshes tvResetPwd's enabled state.
     */
    private boolean onChangeViewModelIsCommitBt(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsCommitBt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 later refreshes tvGetcode's enabled state.
     */
    private boolean onChangeViewModelIsMsgCode(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsMsgCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 later refreshes etCode's text.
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

    /**
     * Copies and zeroes the mask under the lock, so a change that arrives during this pass sets
     * fresh bits for the next pass instead of being lost. For example, if only phone changed, the
     * snapshot is 0x4. Of the read blocks, only the 0xc4 test passes, and of the view updates only
     * etAccount's text passes, so nothing else is touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.phone
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
        // viewModel.msgCode.value
        java.lang.String viewModelMsgCodeValue = null;
        // viewModel.countDownText
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCountDownText = null;
        // viewModel.countDownText.value
        java.lang.String viewModelCountDownTextValue = null;
        // viewModel.msgCode
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMsgCode = null;
        // viewModel.isCommitBt
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsCommitBt = null;
        // viewModel.phone.value
        java.lang.String viewModelPhoneValue = null;
        // viewModel.isClear.value
        boolean viewModelIsClearValue = false;
        // viewModel.isMsgCode
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsMsgCode = null;
        // viewModel.isClear
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsClear = null;
        // viewModel
        com.ch999.user.view.resetpassword.FindPwdViewModel viewModel = mViewModel;
        // viewModel.isMsgCode.value
        boolean viewModelIsMsgCodeValue = false;
        // viewModel.isCommitBt.value
        boolean viewModelIsCommitBtValue = false;
        // viewModel.isClear.value ? View.VISIBLE : View.GONE
        int viewModelIsClearValueViewGoneViewVisible = 0;
        // viewModel.onClick(_android_view_View)
        OnClickListenerImpl viewModelOnClickListenerAndroidViewViewOnClickListener = null;

        // True when any of the eight low bits is set. These are the six LiveData bits plus the
        // view-model bit and the invalidate-all bit.
        if ((dirtyFlags & 0xffL) != 0) {


            // Reads countDownText when its own bit, the view-model bit or the invalidate-all bit
            // is set.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countDownText
                        viewModelCountDownText = viewModel.getCountDownText();
                    }
                    // Moves observer slot 0 to the current LiveData, or to none when it is null,
                    // so a replaced view model's old LiveData stops causing rebinds.
                    updateLiveDataRegistration(0, viewModelCountDownText);


                    if (viewModelCountDownText != null) {
                        // read viewModel.countDownText.value
                        viewModelCountDownTextValue = viewModelCountDownText.getValue();
                    }
            }
            // safeUnbox turns a null or missing Boolean into false.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isClear
                        viewModelIsClear = viewModel.isClear();
                    }
                    updateLiveDataRegistration(1, viewModelIsClear);


                    if (viewModelIsClear != null) {
                        // read viewModel.isClear.value
                        viewModelIsClearValue = ViewDataBinding.safeUnbox(viewModelIsClear.getValue());
                    }
                // Records in bit 0x200 or 0x100 of the local snapshot which branch of the
                // visibility choice was taken.
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelIsClearValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModelIsClearValue ? 0 : 8
                    viewModelIsClearValueViewGoneViewVisible = ((viewModelIsClearValue) ? (0) : (8));
            }
            // One OnClickListenerImpl is created lazily and reused, and it is pointed at the
            // current model on each pass. With a null model the listener variable stays null,
            // which clears the click handlers.
            if ((dirtyFlags & 0xc0L) != 0) {



                if (viewModel != null) {
                    // read viewModel.onClick(_android_view_View)
                    viewModelOnClickListenerAndroidViewViewOnClickListener = (((viewModelOnClickListener == null) ? (viewModelOnClickListener = new OnClickListenerImpl()) : viewModelOnClickListener).setValue(viewModel));
                }
            }
            // Phone is read, and slot 2 re-registered, when bit 0x4, 0x40 or 0x80 is set.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.getPhone();
                    }
                    updateLiveDataRegistration(2, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.value
                        viewModelPhoneValue = viewModelPhone.getValue();
                    }
            }
            // A null isCommitBt value unboxes to false, which leaves tvResetPwd disabled.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCommitBt
                        viewModelIsCommitBt = viewModel.isCommitBt();
                    }
                    updateLiveDataRegistration(3, viewModelIsCommitBt);


                    if (viewModelIsCommitBt != null) {
                        // read viewModel.isCommitBt.value
                        viewModelIsCommitBtValue = ViewDataBinding.safeUnbox(viewModelIsCommitBt.getValue());
                    }
            }
            // A null isMsgCode value unboxes to false, which leaves tvGetcode disabled.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMsgCode
                        viewModelIsMsgCode = viewModel.isMsgCode();
                    }
                    updateLiveDataRegistration(4, viewModelIsMsgCode);


                    if (viewModelIsMsgCode != null) {
                        // read viewModel.isMsgCode.value
                        viewModelIsMsgCodeValue = ViewDataBinding.safeUnbox(viewModelIsMsgCode.getValue());
                    }
            }
            // msgCode is read, and slot 5 re-registered, when bit 0x20, 0x40 or 0x80 is set.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.msgCode
                        viewModelMsgCode = viewModel.getMsgCode();
                    }
                    updateLiveDataRegistration(5, viewModelMsgCode);


                    if (viewModelMsgCode != null) {
                        // read viewModel.msgCode.value
                        viewModelMsgCodeValue = viewModelMsgCode.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAccount, viewModelPhoneValue);
        }
        // The watchers are installed only on a full invalidation. They read mViewModel when a
        // change happens, so replacing the model does not require installing them again.
        if ((dirtyFlags & 0x80L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAccountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, viewModelMsgCodeValue);
        }
        // All three clickable views share one listener. Each click forwards the clicked view to
        // the model's onClick.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.ivCancle.setOnClickListener(viewModelOnClickListenerAndroidViewViewOnClickListener);
            this.tvGetcode.setOnClickListener(viewModelOnClickListenerAndroidViewViewOnClickListener);
            this.tvResetPwd.setOnClickListener(viewModelOnClickListenerAndroidViewViewOnClickListener);
        }
        // Example: if isClear holds null, the value unboxes to false, the visibility becomes 8
        // (View.GONE), and ivCancle is hidden.
        if ((dirtyFlags & 0xc2L) != 0) {
            this.ivCancle.setVisibility(viewModelIsClearValueViewGoneViewVisible);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.tvGetcode.setEnabled(viewModelIsMsgCodeValue);
        }
        // tvGetcode takes its text from countDownText, while its enabled state comes separately
        // from isMsgCode.
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGetcode, viewModelCountDownTextValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.tvResetPwd.setEnabled(viewModelIsCommitBtValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ch999.user.view.resetpassword.FindPwdViewModel value;
        public OnClickListenerImpl setValue(com.ch999.user.view.resetpassword.FindPwdViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Uses the model stored by the most recent setValue, as read when the click happens.
            value.onClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.countDownText
        flag 1 (0x2L): viewModel.isClear
        flag 2 (0x4L): viewModel.phone
        flag 3 (0x8L): viewModel.isCommitBt
        flag 4 (0x10L): viewModel.isMsgCode
        flag 5 (0x20L): viewModel.msgCode
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidate all
        flag 8 (0x100L): viewModel.isClear ? 0 : 8
        flag 9 (0x200L): viewModel.isClear ? 0 : 8
    flag mapping end*/
}
