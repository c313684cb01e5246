/*
 * Keeps the shop-verification views in step with an ApplyShopVerifyViewModel. Six LiveData values
 * of the model each own one bit of mDirtyFlags; a change sets its bit, and executeBindings later
 * clears the flags and updates only the views tied to the set bits. Text typed into etAccount and
 * etCode flows back through inverse listeners into phone and msgCode. Click listeners forward taps
 * on btnCommit, ivCancle and tvServiceAgreement to the model. Setting a model, or invalidating
 * all, sets broader bits that redo every step.
 */
package com.ch999.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ch999.user.BR;
import com.ch999.user.R;

/**
 * Must be built on the inflated root of activity_apply_shop_verify, since the constructor casts
 * views taken from fixed array positions.
 */
public class ActivityApplyShopVerifyBindingImpl extends ActivityApplyShopVerifyBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no expressions to their slot in the bindings array; slots 0
     * to 7 are filled by mapBindings without this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.custom_toolbar, 8);
        sViewsWithIds.put(R.id.ll_findpwd_update, 9);
        sViewsWithIds.put(R.id.et_again_account, 10);
        sViewsWithIds.put(R.id.tv_findfromemail, 11);
        sViewsWithIds.put(R.id.tv_findfrommobile, 12);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayoutCompat;
    // variables
    @Nullable
    private ActivityApplyShopVerifyBindingImpl.OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etAccountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called by the text watcher installed in executeBindings; copies the current etAccount
        // text into viewModel.phone.
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.value
            //         is viewModel.phone.setValue((java.lang.String) value)
            String etAccountAndroidTextValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAccount);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel.phone.setValue((java.lang.String) value)
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
            // viewModel
            com.ch999.user.view.applyshop.ApplyShopVerifyViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPhone = viewModel.getPhone();

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    // Writing through setValue notifies phone's observers; when this binding
                    // rebinds etAccount with the same text, the text adapter leaves the field
                    // untouched, so no loop starts.
                    viewModelPhone.setValue(((java.lang.String) (etAccountAndroidTextValue)));
                }
            }
        }
    };
    /**
     * Does the same for etCode and viewModel.msgCode; with a null model or a null msgCode the
     * typed text is not stored.
     */
    private androidx.databinding.InverseBindingListener etCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.msgCode.value
            //         is viewModel.msgCode.setValue((java.lang.String) value)
            String etCodeAndroidTextValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // localize variables for thread safety
            // viewModel.msgCode != null
            boolean viewModelMsgCodeJavaLangObjectNull = false;
            // viewModel.msgCode.setValue((java.lang.String) value)
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMsgCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.ch999.user.view.applyshop.ApplyShopVerifyViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelMsgCode = viewModel.getMsgCode();

                viewModelMsgCodeJavaLangObjectNull = (viewModelMsgCode) != (null);
                if (viewModelMsgCodeJavaLangObjectNull) {




                    viewModelMsgCode.setValue(((java.lang.String) (etCodeAndroidTextValue)));
                }
            }
        }
    };

    // Local field id: viewModel.countDownText
    private static final int LOG_countDownText = 0;
    // Local field id: viewModel.isClear
    private static final int LOG_isClear = 1;
    // Local field id: viewModel.phone
    private static final int LOG_phone = 2;
    // Local field id: viewModel.isCommitBt
    private static final int LOG_isCommitBt = 3;
    // Local field id: viewModel.isMsgCode
    private static final int LOG_isMsgCode = 4;
    // Local field id: viewModel.msgCode
    private static final int LOG_msgCode = 5;

    /**
     * mapBindings fills a 13-slot array (indices 0 to 12) from the root, using sViewsWithIds for
     * slots 8 to 12.
     */
    public ActivityApplyShopVerifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityApplyShopVerifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed LiveData fields, matching the local ids 0 to 5. Each slot is
        // cast to the view type expected at that position.
        super(bindingComponent, root, 6
            , (com.deadline.statebutton.StateButton) bindings[7]
            , (com.ch999.commonUI.toolbar.CustomToolBar) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.btnCommit.setTag(null);
        this.etAccount.setTag(null);
        this.etCode.setTag(null);
        this.ivCancle.setTag(null);
        this.llFindpasswordNewOne.setTag(null);
        // The root is a LinearLayoutCompat kept only as slot 0; it has no public field.
        this.rootLayoutCompat = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayoutCompat.setTag(null);
        this.tvGetcode.setTag(null);
        this.tvServiceAgreement.setTag(null);
        // setRootTag stores this binding on the root view, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones start value with flag 0x80 alone. Every mask tested
                // in executeBindings contains 0x80 (for example, 0xc1 = 0x80 | 0x40 | 0x1), so one
                // full pass runs, and 0x80 is the only flag that installs the text watchers.
                mDirtyFlags = 0x80L;
        }
        // requestRebind schedules executeBindings rather than running it right away.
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
        // Only BR.viewModel is accepted; any other id returns false, telling the caller this
        // layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.ch999.user.view.applyshop.ApplyShopVerifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ch999.user.view.applyshop.ApplyShopVerifyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x40 is in every block mask except the watcher one, so a new model re-reads all
            // six LiveData, re-registers on the new model's values and refreshes the click
            // listener.
            mDirtyFlags |= 0x40L;
        }
        // Observers of this binding hear that viewModel changed before the rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called with a local field id from 0 to 5 when a registered LiveData changes. The result says
     * whether a rebind is needed, and an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case LOG_countDownText :
                return onChangeViewModelCountDownText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case LOG_isClear :
                return onChangeViewModelIsClear((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case LOG_phone :
                return onChangeViewModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case LOG_isCommitBt :
                return onChangeViewModelIsCommitBt((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case LOG_isMsgCode :
                return onChangeViewModelIsMsgCode((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case LOG_msgCode :
                return onChangeViewModelMsgCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCountDownText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCountDownText, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0x1; any other field id is ignored. The
        // next five handlers follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives ivCancle's visibility.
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
     * Bit 0x4 rebinds etAccount's text.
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
     * Bit 0x8 drives whether btnCommit is enabled.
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
     * Bit 0x10 drives whether tvGetcode is enabled.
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
     * Bit 0x20 rebinds etCode's text.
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
        // Taking and clearing the flags under one lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCountDownTextGetValue = null;
        java.lang.String viewModelPhoneGetValue = null;
        boolean viewModelIsCommitBtGetValue = false;
        boolean viewModelIsMsgCodeGetValue = false;
        java.lang.String viewModelMsgCodeGetValue = null;
        int viewModelIsClearViewGONEViewVISIBLE = 0;
        boolean viewModelIsClearGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCountDownText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsCommitBt = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsMsgCode = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMsgCode = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsClear = null;
        // The model is read once. A null model leaves every LiveData null, so texts become null,
        // both buttons are disabled, ivCancle is GONE and the click listeners are removed.
        com.ch999.user.view.applyshop.ApplyShopVerifyViewModel viewModel = mViewModel;
        java.lang.String viewModelCountDownText1 = null;
        androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged EtAccountandroidTextAttrChanged = null;
        android.view.View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelPhone1 = null;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged EtAccountandroidTextAttrChanged1 = null;
        java.lang.String viewModelMsgCode1 = null;
        androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged EtAccountandroidTextAttrChanged2 = null;

        // 0xff covers flags 0 to 7; when none of them is set, nothing is read.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each block's mask is its own bit plus 0x40 and 0x80. Example: after only phone
            // changes, dirtyFlags is 0x4; 0x4 & 0xc4 is nonzero, so phone is re-read, but 0x4 &
            // 0xc1 is zero, so countDownText is skipped.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countDownText
                        viewModelCountDownText = viewModel.getCountDownText();
                    }
                    // Ties id 0 to the current countDownText LiveData, so its later changes reach
                    // onFieldChange; passing null drops the earlier registration.
                    updateLiveDataRegistration(LOG_countDownText, viewModelCountDownText);


                    if (viewModelCountDownText != null) {
                        // read viewModel.countDownText.value
                        viewModelCountDownText1 = viewModelCountDownText.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isClear
                        viewModelIsClear = viewModel.isClear();
                    }
                    updateLiveDataRegistration(LOG_isClear, viewModelIsClear);


                    // safeUnbox turns a null Boolean into false, so an unset isClear hides
                    // ivCancle; true gives VISIBLE, otherwise GONE.
                    if (viewModelIsClear != null) {
                        // read viewModel.isClear.value
                        viewModelIsClearGetValue = ViewDataBinding.safeUnbox(viewModelIsClear.getValue());
                    }
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelIsClearGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read (viewModel.isClear.value) ? (View.VISIBLE) : (View.GONE)
                    viewModelIsClearViewGONEViewVISIBLE = ((viewModelIsClearGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc0L) != 0) {



                    // One OnClickListenerImpl is created on first need and reused afterwards, with
                    // setValue pointing it at the current model.
                    if (viewModel != null) {
                        // read viewModel::onClick
                        viewModelOnClickAndroidViewViewOnClickListener = (((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new ActivityApplyShopVerifyBindingImpl.OnClickListenerImpl()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.getPhone();
                    }
                    updateLiveDataRegistration(LOG_phone, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.value
                        viewModelPhone1 = viewModelPhone.getValue();
                    }
            }
            // btnCommit's enabled state comes from isCommitBt; a null LiveData or value leaves the
            // button disabled.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCommitBt
                        viewModelIsCommitBt = viewModel.isCommitBt();
                    }
                    updateLiveDataRegistration(LOG_isCommitBt, viewModelIsCommitBt);


                    if (viewModelIsCommitBt != null) {
                        // read viewModel.isCommitBt.value
                        viewModelIsCommitBtGetValue = ViewDataBinding.safeUnbox(viewModelIsCommitBt.getValue());
                    }
            }
            // isMsgCode gates tvGetcode in the same way.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMsgCode
                        viewModelIsMsgCode = viewModel.isMsgCode();
                    }
                    updateLiveDataRegistration(LOG_isMsgCode, viewModelIsMsgCode);


                    if (viewModelIsMsgCode != null) {
                        // read viewModel.isMsgCode.value
                        viewModelIsMsgCodeGetValue = ViewDataBinding.safeUnbox(viewModelIsMsgCode.getValue());
                    }
            }
            // msgCode supplies the text shown in etCode.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.msgCode
                        viewModelMsgCode = viewModel.getMsgCode();
                    }
                    updateLiveDataRegistration(LOG_msgCode, viewModelMsgCode);


                    if (viewModelMsgCode != null) {
                        // read viewModel.msgCode.value
                        viewModelMsgCode1 = viewModelMsgCode.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc8L) != 0) {

            this.btnCommit.setEnabled(viewModelIsCommitBtGetValue);
        }
        // The listeners change only with the model or on a full invalidate, since a field change
        // alone cannot alter them.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.btnCommit.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.ivCancle.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.tvServiceAgreement.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // A null phone value shows as an empty field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAccount, viewModelPhone1);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // The watchers are attached only on a full invalidate: the inverse listeners read
            // mViewModel when they fire, so a new model does not need new watchers. Only the
            // inverse listener is supplied; the before, on and after callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAccount, EtAccountandroidTextAttrChanged, EtAccountandroidTextAttrChanged1, EtAccountandroidTextAttrChanged2, etAccountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, EtAccountandroidTextAttrChanged, EtAccountandroidTextAttrChanged1, EtAccountandroidTextAttrChanged2, etCodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, viewModelMsgCode1);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.ivCancle.setVisibility(viewModelIsClearViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.tvGetcode.setEnabled(viewModelIsMsgCodeGetValue);
        }
        // countDownText sets tvGetcode's label, while isMsgCode controls whether the view is
        // enabled.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGetcode, viewModelCountDownText1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.countDownText
        flag 1 (0x2L): viewModel.isClear
        flag 2 (0x4L): viewModel.phone
        flag 3 (0x8L): viewModel.isCommitBt
        flag 4 (0x10L): viewModel.isMsgCode
        flag 5 (0x20L): viewModel.msgCode
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.isClear ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.isClear ? View.VISIBLE : View.GONE
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * This is the model that receives clicks; setValue replaces it whenever the model changes.
         */
        private com.ch999.user.view.applyshop.ApplyShopVerifyViewModel value;
        /**
         * Returns null for a null model and otherwise returns itself, so the result can be used
         * directly as the listener.
         */
        public OnClickListenerImpl setValue(com.ch999.user.view.applyshop.ApplyShopVerifyViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The tapped view is passed on, since one listener serves btnCommit, ivCancle and
            // tvServiceAgreement.
            this.value.onClick(arg0); 
        }
    }
}
