/*
 * Binds a login screen layout to a LoginViewModel and keeps its fifteen observed LiveData values,
 * click handlers and two editable fields in step with the views. Each observed LiveData owns one
 * bit of mDirtyFlags. A change marks that bit through onFieldChange; executeBindings then takes
 * and clears the bits under a lock, re-reads only the matching properties and pushes them into the
 * views. Bits 0x8000 (new view model) and 0x10000 (invalidateAll) are part of every property mask,
 * so either one refreshes all views. Clicks reach the view model through holder classes or
 * numbered callbacks, and typed text flows back through two inverse listeners.
 */
package com.ch999.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ch999.baselib.utils.JiujiTools;
import com.ch999.user.BR;
import com.ch999.user.R;

/**
 * Implements the callback Listener so the two OnClickListener objects built in the constructor
 * with ids 1 and 2 call back into _internalCallbackOnClick on this instance.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.ch999.user.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are used, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that carry an id but no binding expression; each is mapped to a slot in the
     * bindings array after the expression-bearing views at slots 0 to 14.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 15 to 20 hold the toolbar and the title, subtitle and prompt texts; the
        // constructor casts bindings[15] to bindings[20] to those view types, so a change here
        // must match those casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.custom_toolbar, 15);
        sViewsWithIds.put(R.id.textLoginTitle, 16);
        sViewsWithIds.put(R.id.textLoginSubtitle, 17);
        sViewsWithIds.put(R.id.textAccountPrompt, 18);
        sViewsWithIds.put(R.id.textPwdPrompt, 19);
        sViewsWithIds.put(R.id.textOtherLogin, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Fires callback id 1, which calls onIsShowPwd on whatever view model is current at click
     * time; it is attached to showPwdImg in the one-time setup block of executeBindings.
     */
    @NonNull
    private final android.view.View.OnClickListener showPwdClickListener;
    /**
     * Fires callback id 2, which calls onLoginClick; it is handed to JiujiTools.singleClick for
     * btLogin rather than set on the button directly.
     */
    @NonNull
    private final android.view.View.OnClickListener loginClickListener;
    // listeners
    private OnClickListenerImpl1 mViewModelOnClickQQLoginAndroidViewViewOnClickListener;
    /**
     * Each holder field is created on the first bind that has a non-null view model and is reused
     * afterwards; later binds only swap the model inside it through setValue.
     */
    private OnClickListenerImpl2 mViewModelOnClickBecomeaMerchantAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelOnClickAgreementAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewModelOnClickWechatLoginAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mViewModelOnClickGetMsgCodeAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mViewModelOnClickClearAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mViewModelOnClickLoginTypeAndroidViewViewOnClickListener;
    /**
     * Holder for onFindPwd, attached to textForgotPwd; it follows the same create-once-and-reuse
     * pattern as the fields above.
     */
    private OnClickListenerImpl mViewModelOnFindPwdAndroidViewViewOnClickListener;

    /**
     * 21 is the total slot count, indices 0 to 20: mapBindings walks the root hierarchy and fills
     * slots 0 to 14 from the layout's binding tags and slots 15 to 20 from sViewsWithIds.
     */
    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 15 passed to the parent is the number of observed fields, matching local field ids 0
        // to 14 used by updateLiveDataRegistration and onFieldChange. Each cast must match the
        // view type at that slot, or inflation fails with ClassCastException.
        super(bindingComponent, root, 15
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.deadline.statebutton.StateButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (com.ch999.commonUI.toolbar.CustomToolBar) bindings[15]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (com.js.custom.widget.DrawableTextView) bindings[14]
            );
        // Clears the tag markers that mapBindings used to find the expression-bearing views, so
        // those markers do not stay on the views.
        this.btAcountLogin.setTag(null);
        this.btClear.setTag(null);
        this.btClearPhone.setTag(null);
        this.btGetMsg.setTag(null);
        this.btLogin.setTag(null);
        this.btMsgLogin.setTag(null);
        this.btQQLogin.setTag(null);
        this.btWechatLogin.setTag(null);
        this.editInputPhone.setTag(null);
        this.editInputPwd.setTag(null);
        // The root ConstraintLayout in slot 0 is not passed to the parent constructor, so this
        // class stores it itself.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.showPwdImg.setTag(null);
        this.textApplicationStore.setTag(null);
        this.textForgotPwd.setTag(null);
        this.textUserAgreement.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // listeners
        showPwdClickListener = new com.ch999.user.generated.callback.OnClickListener(this, 1);
        loginClickListener = new com.ch999.user.generated.callback.OnClickListener(this, 2);
        // Marks bit 0x10000 and requests a rebind. The first executeBindings pass therefore reads
        // every property and also runs the one-time block that installs the text watchers and the
        // login and password-toggle listeners.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x10000 rather than ORing into them. No pending change is lost,
     * because that bit is part of every mask in executeBindings. When called from the constructor
     * it also overwrites the all-ones start value of mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        // Schedules a binding pass rather than running executeBindings at once.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still waiting for executeBindings; the flags are read
     * under the same lock that the setters and change handlers use.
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
     * Accepts only BR.viewModel and returns false for any other id, so the caller knows the
     * variable does not belong to this layout. A value of another type fails the cast with
     * ClassCastException, while null is passed on to setViewModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.ch999.user.view.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets bit 0x8000, which is part of every property mask. The next pass
     * therefore re-fetches each LiveData from the new model, moves each observation to it and
     * re-points every click holder. With a null model, all views get the default values (null
     * text, 0, false) and the holder-based click listeners are removed.
     */
    @Override
    public void setViewModel(@Nullable com.ch999.user.view.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        // Tells observers of this binding that the viewModel property changed; the rebind request
        // follows as a separate step.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration in executeBindings, running
     * from slot 0 (accountEditHint) through slot 14 (msgSelectFontS); the casts rely on that
     * pairing. A true result tells the base class that a rebind is needed, and unknown slots
     * return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAccountEditHint((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelClearPhone((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelInputType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelIsShowPwdBt((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelNumberInput((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelPwdEditHint((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelAccountSelectFont((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelIsMsgCode((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelIsMsgLogin((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelAccount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelIsClearBt((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelCountDownText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelPwd((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelIsEnableLoginBt((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelMsgSelectFontS((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 (slot 0) only for BR._all, the field id used when a LiveData reports a change;
     * that bit drives the hint of editInputPhone. Any other id leaves the flags alone and returns
     * false.
     */
    private boolean onChangeViewModelAccountEditHint(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAccountEditHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets bit 0x2, which drives the visibility of btClearPhone.
     */
    private boolean onChangeViewModelClearPhone(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelClearPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets bit 0x4, which drives the input type of editInputPwd.
     */
    private boolean onChangeViewModelInputType(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelInputType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets bit 0x8, which drives the visibility of showPwdImg.
     */
    private boolean onChangeViewModelIsShowPwdBt(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelIsShowPwdBt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets bit 0x10, which drives the input type of editInputPhone.
     */
    private boolean onChangeViewModelNumberInput(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelNumberInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets bit 0x20, which drives the hint of editInputPwd.
     */
    private boolean onChangeViewModelPwdEditHint(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPwdEditHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets bit 0x40, which drives the text size of btAcountLogin.
     */
    private boolean onChangeViewModelAccountSelectFont(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelAccountSelectFont, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets bit 0x80, which drives whether btGetMsg is enabled; its source is a read-only
     * LiveData.
     */
    private boolean onChangeViewModelIsMsgCode(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsMsgCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets bit 0x100, which shows btGetMsg as VISIBLE or GONE.
     */
    private boolean onChangeViewModelIsMsgLogin(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsMsgLogin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 sets bit 0x200, which drives the text of editInputPhone; it is also set after the
     * inverse listener writes typed text back into account.
     */
    private boolean onChangeViewModelAccount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAccount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 sets bit 0x400, which shows btClear as VISIBLE or GONE; its source is a read-only
     * LiveData.
     */
    private boolean onChangeViewModelIsClearBt(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsClearBt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 sets bit 0x800, which drives the label of btGetMsg.
     */
    private boolean onChangeViewModelCountDownText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCountDownText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 sets bit 0x1000, which drives the text of editInputPwd; it is also set after typing,
     * through the password inverse listener.
     */
    private boolean onChangeViewModelPwd(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPwd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 sets bit 0x2000, which drives whether btLogin is enabled.
     */
    private boolean onChangeViewModelIsEnableLoginBt(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEnableLoginBt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 sets bit 0x4000, which drives the text size of btMsgLogin.
     */
    private boolean onChangeViewModelMsgSelectFontS(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMsgSelectFontS, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First, for each property whose own bit, the view-model bit 0x8000 or
     * the full-refresh bit 0x10000 is set, it fetches the LiveData, registers it and reads and
     * unboxes its value. Then it writes each value into its view under the same mask. Example: a
     * change to pwd leaves only 0x1000, which matches mask 0x19000 alone, so only the text of
     * editInputPwd is set again.
     */
    @Override
    protected void executeBindings() {
        // Snapshotting and zeroing mDirtyFlags inside the lock means a change that arrives during
        // this pass sets fresh bits and triggers another rebind, instead of being cleared unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mViewModel once into a local, so every property in this pass comes from the same
        // model even if setViewModel runs meanwhile.
        com.ch999.user.view.login.LoginViewModel viewModel = mViewModel;
        // These defaults are what the views receive whenever the model or a LiveData is null: null
        // strings, 0 for ints, false for booleans and null listeners.
        java.lang.String viewModelAccountEditHintValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAccountEditHint = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelClearPhone = null;
        java.lang.Integer viewModelClearPhoneValue = null;
        int viewModelClearPhoneValueInt0 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelInputType = null;
        java.lang.Integer viewModelInputTypeValue = null;
        int viewModelInputTypeValueInt0 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelIsShowPwdBt = null;
        java.lang.Integer viewModelIsShowPwdBt1 = null;
        int viewModelIsShowPwdBtValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelNumberInput = null;
        java.lang.Integer viewModelNumberInputValue = null;
        int viewModelNumberInputValueInt = 0;
        java.lang.String viewModelPwdEditHintValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPwdEditHint = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelAccountSelectFont = null;
        java.lang.Integer viewModelAccountSelectFontValue = null;
        int viewModelAccountSelectFontValueInt = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsMsgCode = null;
        java.lang.Boolean viewModelIsMsgCodeValue = null;
        boolean safeUnboxViewModelIsMsgCodeValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsMsgLogin = null;
        java.lang.Boolean viewModelIsMsgLoginValue = null;
        boolean safeUnboxViewModelIsMsgLoginValue = false;
        int viewModelIsMsgLoginValueViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAccount = null;
        java.lang.String viewModelAccountValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsClearBt = null;
        java.lang.Boolean viewModelIsClearBtValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsClearBtValue = false;
        int viewModelIsClearBtValueViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCountDownText = null;
        java.lang.String viewModelCountDownTextValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPwd = null;
        java.lang.String viewModelPwdValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsEnableLoginBt = null;
        java.lang.Boolean viewModelIsEnableLoginBtValue = null;
        boolean safeUnboxViewModelIsEnableLoginBtValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelMsgSelectFontS = null;
        java.lang.Integer viewModelMsgSelectFontSValue = null;
        int viewModelMsgSelectFontSValueInt = 0;
        android.view.View.OnClickListener viewModelOnFindPwdAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnClickQQLoginAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnClickBecomeaMerchantAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnClickAgreementAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnClickWechatLoginAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnClickGetMsgCodeAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnClickClearAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnClickLoginTypeAndroidViewViewOnClickListener = null;

        // 0x1ffff covers bits 0 to 16, which are every property bit plus the view-model and
        // full-refresh bits; with none of them set, all reads are skipped and no view is touched.
        if ((dirtyFlags & 0x1ffffL) != 0) {


            // 0x18001 is bit 0 plus 0x8000 and 0x10000; the same pattern of one property bit plus
            // those two repeats for every property below.
            if ((dirtyFlags & 0x18001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accountEditHint
                        viewModelAccountEditHint = viewModel.getAccountEditHint();
                    }
                    // Registration runs even with a null LiveData, so an observation left over
                    // from an earlier model is dropped; later changes to the new LiveData arrive
                    // in onFieldChange as slot 0.
                    updateLiveDataRegistration(0, viewModelAccountEditHint);


                    if (viewModelAccountEditHint != null) {
                        // read viewModel.accountEditHint.getValue()
                        viewModelAccountEditHintValue = viewModelAccountEditHint.getValue();
                    }
            }
            // Click listeners depend only on the view model itself, so they are refreshed just for
            // bits 0x8000 or 0x10000 and never for a property change.
            if ((dirtyFlags & 0x18000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::onFindPwd
                        viewModelOnFindPwdAndroidViewViewOnClickListener = (((mViewModelOnFindPwdAndroidViewViewOnClickListener == null) ? (mViewModelOnFindPwdAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnFindPwdAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onClickQQLogin
                        viewModelOnClickQQLoginAndroidViewViewOnClickListener = (((mViewModelOnClickQQLoginAndroidViewViewOnClickListener == null) ? (mViewModelOnClickQQLoginAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnClickQQLoginAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onClickBecomeaMerchant
                        viewModelOnClickBecomeaMerchantAndroidViewViewOnClickListener = (((mViewModelOnClickBecomeaMerchantAndroidViewViewOnClickListener == null) ? (mViewModelOnClickBecomeaMerchantAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelOnClickBecomeaMerchantAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onClickAgreement
                        viewModelOnClickAgreementAndroidViewViewOnClickListener = (((mViewModelOnClickAgreementAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAgreementAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelOnClickAgreementAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onClickWechatLogin
                        viewModelOnClickWechatLoginAndroidViewViewOnClickListener = (((mViewModelOnClickWechatLoginAndroidViewViewOnClickListener == null) ? (mViewModelOnClickWechatLoginAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewModelOnClickWechatLoginAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onClickGetMsgCode
                        viewModelOnClickGetMsgCodeAndroidViewViewOnClickListener = (((mViewModelOnClickGetMsgCodeAndroidViewViewOnClickListener == null) ? (mViewModelOnClickGetMsgCodeAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mViewModelOnClickGetMsgCodeAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onClickClear
                        viewModelOnClickClearAndroidViewViewOnClickListener = (((mViewModelOnClickClearAndroidViewViewOnClickListener == null) ? (mViewModelOnClickClearAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mViewModelOnClickClearAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onClickLoginType
                        viewModelOnClickLoginTypeAndroidViewViewOnClickListener = (((mViewModelOnClickLoginTypeAndroidViewViewOnClickListener == null) ? (mViewModelOnClickLoginTypeAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mViewModelOnClickLoginTypeAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            // clearPhone is an Integer applied directly as a visibility value, not mapped through
            // VISIBLE and GONE the way isClearBt is.
            if ((dirtyFlags & 0x18002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clearPhone
                        viewModelClearPhone = viewModel.getClearPhone();
                    }
                    updateLiveDataRegistration(1, viewModelClearPhone);


                    if (viewModelClearPhone != null) {
                        // read viewModel.clearPhone.getValue()
                        viewModelClearPhoneValue = viewModelClearPhone.getValue();
                    }


                    // read safeUnbox(viewModel.clearPhone.getValue())
                    viewModelClearPhoneValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelClearPhoneValue);
            }
            if ((dirtyFlags & 0x18004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inputType
                        viewModelInputType = viewModel.getInputType();
                    }
                    updateLiveDataRegistration(2, viewModelInputType);


                    if (viewModelInputType != null) {
                        // read viewModel.inputType.getValue()
                        viewModelInputTypeValue = viewModelInputType.getValue();
                    }


                    // read safeUnbox(viewModel.inputType.getValue())
                    viewModelInputTypeValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInputTypeValue);
            }
            if ((dirtyFlags & 0x18008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowPwdBt
                        viewModelIsShowPwdBt = viewModel.isShowPwdBt();
                    }
                    updateLiveDataRegistration(3, viewModelIsShowPwdBt);


                    if (viewModelIsShowPwdBt != null) {
                        // read viewModel.isShowPwdBt.getValue()
                        viewModelIsShowPwdBt1 = viewModelIsShowPwdBt.getValue();
                    }


                    // read safeUnbox(viewModel.isShowPwdBt.getValue())
                    viewModelIsShowPwdBtValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowPwdBt1);
            }
            if ((dirtyFlags & 0x18010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.numberInput
                        viewModelNumberInput = viewModel.getNumberInput();
                    }
                    updateLiveDataRegistration(4, viewModelNumberInput);


                    if (viewModelNumberInput != null) {
                        // read viewModel.numberInput.getValue()
                        viewModelNumberInputValue = viewModelNumberInput.getValue();
                    }


                    // read safeUnbox(viewModel.numberInput.getValue())
                    viewModelNumberInputValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNumberInputValue);
            }
            if ((dirtyFlags & 0x18020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pwdEditHint
                        viewModelPwdEditHint = viewModel.getPwdEditHint();
                    }
                    updateLiveDataRegistration(5, viewModelPwdEditHint);


                    if (viewModelPwdEditHint != null) {
                        // read viewModel.pwdEditHint.getValue()
                        viewModelPwdEditHintValue = viewModelPwdEditHint.getValue();
                    }
            }
            // A null accountSelectFont becomes a text size of 0 for btAcountLogin.
            if ((dirtyFlags & 0x18040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accountSelectFont
                        viewModelAccountSelectFont = viewModel.getAccountSelectFont();
                    }
                    updateLiveDataRegistration(6, viewModelAccountSelectFont);


                    if (viewModelAccountSelectFont != null) {
                        // read viewModel.accountSelectFont.getValue()
                        viewModelAccountSelectFontValue = viewModelAccountSelectFont.getValue();
                    }


                    // read safeUnbox(viewModel.accountSelectFont.getValue())
                    viewModelAccountSelectFontValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAccountSelectFontValue);
            }
            // isMsgCode is exposed only as a readable LiveData, and this binding never writes it
            // back.
            if ((dirtyFlags & 0x18080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMsgCode
                        viewModelIsMsgCode = viewModel.isMsgCode();
                    }
                    updateLiveDataRegistration(7, viewModelIsMsgCode);


                    if (viewModelIsMsgCode != null) {
                        // read viewModel.isMsgCode.getValue()
                        viewModelIsMsgCodeValue = viewModelIsMsgCode.getValue();
                    }


                    // read safeUnbox(viewModel.isMsgCode.getValue())
                    safeUnboxViewModelIsMsgCodeValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMsgCodeValue);
            }
            // isMsgLogin maps to View.VISIBLE when true and to View.GONE when false or null, and
            // that result is applied to btGetMsg.
            if ((dirtyFlags & 0x18100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMsgLogin
                        viewModelIsMsgLogin = viewModel.isMsgLogin();
                    }
                    updateLiveDataRegistration(8, viewModelIsMsgLogin);


                    if (viewModelIsMsgLogin != null) {
                        // read viewModel.isMsgLogin.getValue()
                        viewModelIsMsgLoginValue = viewModelIsMsgLogin.getValue();
                    }


                    // read safeUnbox(viewModel.isMsgLogin.getValue())
                    safeUnboxViewModelIsMsgLoginValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMsgLoginValue);
                if((dirtyFlags & 0x18100L) != 0) {
                    if(safeUnboxViewModelIsMsgLoginValue) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read safeUnbox(viewModel.isMsgLogin.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsMsgLoginValueViewVISIBLEViewGONE = safeUnboxViewModelIsMsgLoginValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // account is the two-way value of editInputPhone: this pass writes it into the field,
            // and the inverse listener writes typed text back into it.
            if ((dirtyFlags & 0x18200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.account
                        viewModelAccount = viewModel.getAccount();
                    }
                    updateLiveDataRegistration(9, viewModelAccount);


                    if (viewModelAccount != null) {
                        // read viewModel.account.getValue()
                        viewModelAccountValue = viewModelAccount.getValue();
                    }
            }
            // isClearBt shows btClear when true and hides it with GONE when false or missing,
            // unlike clearPhone's raw integer.
            if ((dirtyFlags & 0x18400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isClearBt
                        viewModelIsClearBt = viewModel.isClearBt();
                    }
                    updateLiveDataRegistration(10, viewModelIsClearBt);


                    if (viewModelIsClearBt != null) {
                        // read viewModel.isClearBt.getValue()
                        viewModelIsClearBtValue = viewModelIsClearBt.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isClearBt.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsClearBtValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsClearBtValue);
                if((dirtyFlags & 0x18400L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsClearBtValue) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isClearBt.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsClearBtValueViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxViewModelIsClearBtValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // countDownText becomes the label of btGetMsg; a null value empties the label.
            if ((dirtyFlags & 0x18800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countDownText
                        viewModelCountDownText = viewModel.getCountDownText();
                    }
                    updateLiveDataRegistration(11, viewModelCountDownText);


                    if (viewModelCountDownText != null) {
                        // read viewModel.countDownText.getValue()
                        viewModelCountDownTextValue = viewModelCountDownText.getValue();
                    }
            }
            // Mask 0x19000 is bit 12 plus 0x8000 and 0x10000; pwd is the two-way value of
            // editInputPwd.
            if ((dirtyFlags & 0x19000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pwd
                        viewModelPwd = viewModel.getPwd();
                    }
                    updateLiveDataRegistration(12, viewModelPwd);


                    if (viewModelPwd != null) {
                        // read viewModel.pwd.getValue()
                        viewModelPwdValue = viewModelPwd.getValue();
                    }
            }
            // Mask 0x1a000 is bit 13 plus the same two bits; safeUnbox turns a null value into
            // false, so btLogin stays disabled until isEnableLoginBt holds true.
            if ((dirtyFlags & 0x1a000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEnableLoginBt
                        viewModelIsEnableLoginBt = viewModel.isEnableLoginBt();
                    }
                    updateLiveDataRegistration(13, viewModelIsEnableLoginBt);


                    if (viewModelIsEnableLoginBt != null) {
                        // read viewModel.isEnableLoginBt.getValue()
                        viewModelIsEnableLoginBtValue = viewModelIsEnableLoginBt.getValue();
                    }


                    // read safeUnbox(viewModel.isEnableLoginBt.getValue())
                    safeUnboxViewModelIsEnableLoginBtValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEnableLoginBtValue);
            }
            // Mask 0x1c000 is bit 14 plus the same two bits; a null value gives a text size of 0
            // for btMsgLogin.
            if ((dirtyFlags & 0x1c000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.msgSelectFontS
                        viewModelMsgSelectFontS = viewModel.getMsgSelectFontS();
                    }
                    updateLiveDataRegistration(14, viewModelMsgSelectFontS);


                    if (viewModelMsgSelectFontS != null) {
                        // read viewModel.msgSelectFontS.getValue()
                        viewModelMsgSelectFontSValue = viewModelMsgSelectFontS.getValue();
                    }


                    // read safeUnbox(viewModel.msgSelectFontS.getValue())
                    viewModelMsgSelectFontSValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMsgSelectFontSValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18040L) != 0) {
                // The setTextSize binding adapter applies the number in pixels, so
                // accountSelectFont must hold a pixel size.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.btAcountLogin, viewModelAccountSelectFontValueInt);
        }
        // btClear and btClearPhone share the onClickClear holder, and btAcountLogin and btMsgLogin
        // share the onClickLoginType holder; each handler receives the clicked View.
        if ((dirtyFlags & 0x18000L) != 0) {
            this.btAcountLogin.setOnClickListener(viewModelOnClickLoginTypeAndroidViewViewOnClickListener);
            this.btClear.setOnClickListener(viewModelOnClickClearAndroidViewViewOnClickListener);
            this.btClearPhone.setOnClickListener(viewModelOnClickClearAndroidViewViewOnClickListener);
            this.btGetMsg.setOnClickListener(viewModelOnClickGetMsgCodeAndroidViewViewOnClickListener);
            this.btMsgLogin.setOnClickListener(viewModelOnClickLoginTypeAndroidViewViewOnClickListener);
            this.btQQLogin.setOnClickListener(viewModelOnClickQQLoginAndroidViewViewOnClickListener);
            this.btWechatLogin.setOnClickListener(viewModelOnClickWechatLoginAndroidViewViewOnClickListener);
            this.textApplicationStore.setOnClickListener(viewModelOnClickBecomeaMerchantAndroidViewViewOnClickListener);
            this.textForgotPwd.setOnClickListener(viewModelOnFindPwdAndroidViewViewOnClickListener);
            this.textUserAgreement.setOnClickListener(viewModelOnClickAgreementAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x18400L) != 0) {
            this.btClear.setVisibility(viewModelIsClearBtValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            // The Integer is used as given, so clearPhone must hold a visibility constant such as
            // View.VISIBLE, INVISIBLE or GONE.
            this.btClearPhone.setVisibility(viewModelClearPhoneValueInt0);
        }
        if ((dirtyFlags & 0x18800L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btGetMsg, viewModelCountDownTextValue);
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            // A null isMsgCode was unboxed to false, so btGetMsg stays disabled until the LiveData
            // holds true.
            this.btGetMsg.setEnabled(safeUnboxViewModelIsMsgCodeValue);
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            this.btGetMsg.setVisibility(viewModelIsMsgLoginValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {
            this.btLogin.setEnabled(safeUnboxViewModelIsEnableLoginBtValue);
        }
        // Bit 0x10000 comes from invalidateAll, so this block runs on the first pass and after
        // each invalidation. The listeners it installs do not hold the view model; they read
        // mViewModel when an event fires instead.
        if ((dirtyFlags & 0x10000L) != 0) {
            // The login listener is passed to JiujiTools.singleClick instead of being set with
            // setOnClickListener.
            JiujiTools.singleClick(this.btLogin, this.loginClickListener);
            // Installs a text watcher whose only part is the inverse listener, so each text change
            // in editInputPhone is copied into account.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editInputPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editInputPhoneandroidTextAttrChanged);
            // Same wiring for editInputPwd, copying each text change into pwd.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editInputPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editInputPwdandroidTextAttrChanged);
            this.showPwdImg.setOnClickListener(this.showPwdClickListener);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.btMsgLogin, viewModelMsgSelectFontSValueInt);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            this.editInputPhone.setHint(viewModelAccountEditHintValue);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
                // The setText adapter leaves the field alone when the new text matches what it
                // already shows. This stops typed text from going into account and coming straight
                // back, and it keeps the cursor where it is.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editInputPhone, viewModelAccountValue);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            // The input type is applied only when getBuildSdkInt reports level 3 or higher.
            if (getBuildSdkInt() >= 3) {

                this.editInputPhone.setInputType(viewModelNumberInputValueInt);
            }
        }
        if ((dirtyFlags & 0x18020L) != 0) {
            this.editInputPwd.setHint(viewModelPwdEditHintValue);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            if (getBuildSdkInt() >= 3) {

                this.editInputPwd.setInputType(viewModelInputTypeValueInt0);
            }
        }
        if ((dirtyFlags & 0x19000L) != 0) {
                // The same unchanged-text check used for editInputPhone keeps the password field
                // from being overwritten by the echo of its own input.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editInputPwd, viewModelPwdValue);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            // The raw Integer is applied as a visibility, so a missing value unboxed to 0 shows
            // the image.
            this.showPwdImg.setVisibility(viewModelIsShowPwdBtValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Holds the view model whose onClickQQLogin runs when btQQLogin is clicked.
         */
        private com.ch999.user.view.login.LoginViewModel value;
        public OnClickListenerImpl1 setValue(com.ch999.user.view.login.LoginViewModel value) {
            this.value = value;
            // Returning null for a null model would let a caller clear a view's listener;
            // otherwise the holder itself is returned for use as the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings calls setValue only with a non-null model, so value is set whenever
            // this listener is attached and clicked.
            this.value.onClickQQLogin(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        /**
         * Holds the view model for onClickBecomeaMerchant, attached to textApplicationStore.
         */
        private com.ch999.user.view.login.LoginViewModel value;
        public OnClickListenerImpl2 setValue(com.ch999.user.view.login.LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickBecomeaMerchant(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        /**
         * Holds the view model for onClickAgreement, attached to textUserAgreement.
         */
        private com.ch999.user.view.login.LoginViewModel value;
        public OnClickListenerImpl3 setValue(com.ch999.user.view.login.LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickAgreement(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        /**
         * Holds the view model for onClickWechatLogin, attached to btWechatLogin.
         */
        private com.ch999.user.view.login.LoginViewModel value;
        public OnClickListenerImpl4 setValue(com.ch999.user.view.login.LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickWechatLogin(arg0); 
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        /**
         * Holds the view model for onClickGetMsgCode, attached to btGetMsg, whose enabled state
         * comes from isMsgCode and whose visibility comes from isMsgLogin.
         */
        private com.ch999.user.view.login.LoginViewModel value;
        public OnClickListenerImpl5 setValue(com.ch999.user.view.login.LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickGetMsgCode(arg0); 
        }
    }
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        /**
         * Holds the view model for onClickClear; this single instance serves both btClear and
         * btClearPhone.
         */
        private com.ch999.user.view.login.LoginViewModel value;
        public OnClickListenerImpl6 setValue(com.ch999.user.view.login.LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickClear(arg0); 
        }
    }
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        /**
         * Holds the view model for onClickLoginType; this single instance serves both
         * btAcountLogin and btMsgLogin.
         */
        private com.ch999.user.view.login.LoginViewModel value;
        public OnClickListenerImpl7 setValue(com.ch999.user.view.login.LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickLoginType(arg0); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the view model for onFindPwd, attached to textForgotPwd.
         */
        private com.ch999.user.view.login.LoginViewModel value;
        public OnClickListenerImpl setValue(com.ch999.user.view.login.LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFindPwd(arg0); 
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Unlike the holder classes, these callbacks read mViewModel at click time, so they follow
        // the current model without rewiring and do nothing while it is null.
        switch(sourceId) {
            // Id 1 comes from showPwdClickListener on showPwdImg.
            case 1: {
                // viewModel
                com.ch999.user.view.login.LoginViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onIsShowPwd();
                }
                break;
            }
            // Id 2 comes from loginClickListener, reached through the wrapper that
            // JiujiTools.singleClick set on btLogin.
            case 2: {
                // viewModel
                com.ch999.user.view.login.LoginViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onLoginClick();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editInputPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in editInputPhone, reading the text as a String and storing it
        // in account. Setting that LiveData marks slot 9 and schedules a rebind, whose setText
        // finds the same text and leaves the field alone.
        @Override
        public void onChange() {
            // Inverse of viewModel.account.getValue()
            //         is viewModel.account.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editInputPhone);
            // localize variables for thread safety
            // viewModel.account != null
            boolean viewModelAccountJavaLangObjectNull = false;
            // viewModel.account
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAccount1 = null;
            // viewModel
            com.ch999.user.view.login.LoginViewModel viewModel = mViewModel;



            // viewModel != null
            viewModelAccountJavaLangObjectNull = (viewModel) != (null);
            // Typed text is dropped without error when no model is bound or when the model returns
            // a null account LiveData.
            if (viewModelAccountJavaLangObjectNull) {


                viewModelAccount1 = viewModel.getAccount();
                // viewModel.account != null
                viewModelAccountJavaLangObjectNull = (viewModelAccount1) != (null);
                if (viewModelAccountJavaLangObjectNull) {




                    // MutableLiveData.setValue must run on the main thread, which is where text
                    // change events are delivered.
                    viewModelAccount1.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener editInputPwdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Mirrors the phone field handler for editInputPwd and pwd: it stores the typed password,
        // marks slot 12 and schedules a rebind.
        @Override
        public void onChange() {
            // Inverse of viewModel.pwd.getValue()
            //         is viewModel.pwd.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editInputPwd);
            // localize variables for thread safety
            // viewModel.pwd != null
            boolean viewModelPwdJavaLangObjectNull = false;
            // viewModel
            com.ch999.user.view.login.LoginViewModel viewModel = mViewModel;
            // viewModel.pwd
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPwd1 = null;



            // viewModel != null
            viewModelPwdJavaLangObjectNull = (viewModel) != (null);
            // Same null guards: without a model or a pwd LiveData, the password text is not
            // stored.
            if (viewModelPwdJavaLangObjectNull) {


                viewModelPwd1 = viewModel.getPwd();
                // viewModel.pwd != null
                viewModelPwdJavaLangObjectNull = (viewModelPwd1) != (null);
                if (viewModelPwdJavaLangObjectNull) {




                    viewModelPwd1.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.accountEditHint
        flag 1 (0x2L): viewModel.clearPhone
        flag 2 (0x4L): viewModel.inputType
        flag 3 (0x8L): viewModel.isShowPwdBt
        flag 4 (0x10L): viewModel.numberInput
        flag 5 (0x20L): viewModel.pwdEditHint
        flag 6 (0x40L): viewModel.accountSelectFont
        flag 7 (0x80L): viewModel.isMsgCode
        flag 8 (0x100L): viewModel.isMsgLogin
        flag 9 (0x200L): viewModel.account
        flag 10 (0x400L): viewModel.isClearBt
        flag 11 (0x800L): viewModel.countDownText
        flag 12 (0x1000L): viewModel.pwd
        flag 13 (0x2000L): viewModel.isEnableLoginBt
        flag 14 (0x4000L): viewModel.msgSelectFontS
        flag 15 (0x8000L): viewModel
        flag 16 (0x10000L): null
        flag 17 (0x20000L): viewModel.isClearBt is false
        flag 18 (0x40000L): viewModel.isClearBt is true
        flag 19 (0x80000L): viewModel.isMsgLogin is false
        flag 20 (0x100000L): viewModel.isMsgLogin is true
    flag mapping end*/
    //end
}
