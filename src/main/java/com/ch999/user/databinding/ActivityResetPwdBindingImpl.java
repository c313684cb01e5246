/*
 * Keeps the reset-password screen's views in step with a ResetPwdViewModel through a dirty-bit
 * mask. A new model, or a change to any of its five LiveData fields, sets bits in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears that mask under the lock, re-reads only
 * the fields whose bits are set, and pushes text, visibility, enabled state and click listeners
 * onto the views. Text typed into the two password fields flows the other way, through inverse
 * listeners that write it back into the model's MutableLiveData. The constructor calls
 * invalidateAll, which is the one place here that sets bit 0x40, the bit that installs the text
 * watchers.
 */
package com.ch999.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ch999.user.BR;
import com.ch999.user.R;

/**
 * Binds the reset-password layout; its view fields (btClear, btClearTwo, etNewPwd, etPwdAgain,
 * tvReset and the toolbar) are declared in ActivityResetPwdBinding and filled through the super
 * call.
 */
public class ActivityResetPwdBindingImpl extends ActivityResetPwdBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no binding expression, with their slot in the mapped
     * bindings array. Only the toolbar is listed, at slot 7, so mapBindings still collects it and
     * the constructor can cast bindings[7].
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.custom_toolbar, 7);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // variables
    private OnClickListenerImpl mViewModelOnClickResetPwdAndroidViewViewOnClickListener;
    /**
     * Both listener objects are cached across rebinds; a rebind with a model only points the
     * existing instance at that model instead of allocating a new one.
     */
    private OnClickListenerImpl1 mViewModelOnClickShowPwdAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etNewPwdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when etNewPwd's text changes: reads the current text and stores it in
        // viewModel.newPwd. If the model or its LiveData is null the edit is dropped, so the view
        // keeps text the model never receives.
        @Override
        public void onChange() {
            // write the edited text back to viewModel.newPwd
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNewPwd);
            // Copies mViewModel into a local so the null check and the getter call act on the same
            // object.
            com.ch999.user.view.resetpassword.ResetPwdViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewPwd = viewModel.getNewPwd();
                if (viewModelNewPwd != null) {
                    // Setting the value notifies the binding's observer, which marks bit 0x4 and
                    // rebinds; the library's setText adapter then finds the EditText already holds
                    // that text and leaves it unchanged, so the write-back does not loop.
                    viewModelNewPwd.setValue(text);
                }
            }
        }
    };
    /**
     * Same write-back for etPwdAgain, storing into viewModel.checkNewPwd; a null model or null
     * LiveData drops the edit.
     */
    private androidx.databinding.InverseBindingListener etPwdAgainandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to viewModel.checkNewPwd
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPwdAgain);
            com.ch999.user.view.resetpassword.ResetPwdViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCheckNewPwd = viewModel.getCheckNewPwd();
                if (viewModelCheckNewPwd != null) {
                    viewModelCheckNewPwd.setValue(text);
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and collects 8 views into an array indexed 0 to 7, using
     * sViewsWithIds to place the toolbar; sIncludes is null, so no included layouts are mapped.
     */
    public ActivityResetPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityResetPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable fields this binding can register, matching local ids 0
        // to 4 used by updateLiveDataRegistration and onFieldChange. Slots must agree with the
        // layout's numbering: 3 and 5 are the image buttons, 2 and 4 the EditTexts, 6 the reset
        // button, 7 the toolbar.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.ch999.commonUI.toolbar.CustomToolBar) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (com.deadline.statebutton.StateButton) bindings[6]
            );
        // Clears the tags that marked these views for mapping, now that each is held in a field.
        this.btClear.setTag(null);
        this.btClearTwo.setTag(null);
        this.etNewPwd.setTag(null);
        this.etPwdAgain.setTag(null);
        // Slots 0 and 1 are the root LinearLayoutCompat and an inner LinearLayout; they carry no
        // bindings and are kept so their tags can be cleared.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvReset.setTag(null);
        // Attaches this binding to the root view so the library can find it from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x40 alone is enough because every mask tested in
                // executeBindings (0x61, 0x62, 0x64, 0x68, 0x70, 0x60, 0x40) contains it. For
                // example 0x40 & 0x61 = 0x40, which is non-zero, so etPwdAgain's text is set on a
                // full invalidation.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set during a bind that has not run yet;
            // only executeBindings zeroes the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel. Any other id leaves the binding unchanged and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException for a non-null object of another type.
            setViewModel((com.ch999.user.view.resetpassword.ResetPwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ch999.user.view.resetpassword.ResetPwdViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every mask except the text-watcher one (0x40). A new model therefore
            // re-reads all five LiveData fields, re-registers observers on them and re-points the
            // listeners, but leaves the text watchers in place.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when a registered LiveData changes. localFieldId is the id given to
     * updateLiveDataRegistration: 0 checkNewPwd, 1 isNewPwdTwo, 2 newPwd, 3 isNewPwdOne, 4
     * isResetBt. Returning true makes the superclass request a rebind; an unknown id returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCheckNewPwd((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsNewPwdTwo((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelNewPwd((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsNewPwdOne((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsResetBt((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers sets the bit 1 << its local id (0x1 for id 0 through 0x10 for id 4),
     * and does so only for BR._all, the id LiveData changes arrive with; any other fieldId leaves
     * the mask alone and returns false.
     */
    private boolean onChangeViewModelCheckNewPwd(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCheckNewPwd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNewPwdTwo(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsNewPwdTwo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPwd(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNewPwd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNewPwdOne(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsNewPwdOne, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsResetBt(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsResetBt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads every needed value first, then writes the views, each step guarded by a mask of the
     * bits it depends on. Example: only newPwd changed, so the snapshot is 0x4. 0x4 & 0x64 is
     * non-zero, so newPwd is re-read and etNewPwd's text set. 0x4 & 0x61 = 0 leaves etPwdAgain
     * untouched, and 0x4 & 0x60 = 0 keeps the listeners.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask in one locked step, so a change arriving during this bind sets
        // a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCheckNewPwdGetValue = null;
        java.lang.Boolean viewModelIsNewPwdTwoInt1Value = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsNewPwdTwoGetValue = false;
        java.lang.Boolean viewModelIsNewPwdOneInt1GetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsNewPwdOneGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCheckNewPwd = null;
        int viewModelIsNewPwdTwoInt1Value3 = 0;
        // With a null model every read below stays null. The LiveData registrations are dropped,
        // the listeners are cleared, both image buttons become GONE, tvReset is disabled and both
        // texts are set to null.
        com.ch999.user.view.resetpassword.ResetPwdViewModel viewModel = mViewModel;
        java.lang.String viewModelNewPwdGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsResetBt = null;
        int viewModelIsNewPwdOneInt1Value3 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsNewPwdTwo = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsNewPwdOne = null;
        android.view.View.OnClickListener viewModelOnClickShowPwdAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewPwd = null;
        android.view.View.OnClickListener viewModelOnClickResetPwdAndroidViewViewOnClickListener = null;
        java.lang.Boolean viewModelIsResetBtGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsResetBtGetValue = false;

        // 0x7f covers bits 0 to 6, every input bit; with none of them set there is nothing to
        // read.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checkNewPwd
                        viewModelCheckNewPwd = viewModel.getCheckNewPwd();
                    }
                    // Observes the current checkNewPwd under id 0, replacing any earlier
                    // registration; a null argument removes it. This keeps onFieldChange(0) tied
                    // to whichever LiveData the current model returns.
                    updateLiveDataRegistration(0, viewModelCheckNewPwd);


                    if (viewModelCheckNewPwd != null) {
                        // read viewModel.checkNewPwd.getValue()
                        viewModelCheckNewPwdGetValue = viewModelCheckNewPwd.getValue();
                    }
            }
            // isNewPwdTwo drives btClearTwo. True gives VISIBLE; false or a null value gives GONE,
            // because safeUnbox turns null into false.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isNewPwdTwo
                        viewModelIsNewPwdTwo = viewModel.isNewPwdTwo();
                    }
                    // Observes isNewPwdTwo under id 1, or unregisters it when null.
                    updateLiveDataRegistration(1, viewModelIsNewPwdTwo);


                    if (viewModelIsNewPwdTwo != null) {
                        // read viewModel.isNewPwdTwo.getValue()
                        viewModelIsNewPwdTwoInt1Value = viewModelIsNewPwdTwo.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isNewPwdTwo.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsNewPwdTwoGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsNewPwdTwoInt1Value);
                if((dirtyFlags & 0x62L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsNewPwdTwoGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isNewPwdTwo.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsNewPwdTwoInt1Value3 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsNewPwdTwoGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // newPwd feeds etNewPwd's text; a null LiveData or value sets null text.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newPwd
                        viewModelNewPwd = viewModel.getNewPwd();
                    }
                    updateLiveDataRegistration(2, viewModelNewPwd);


                    if (viewModelNewPwd != null) {
                        // read viewModel.newPwd.getValue()
                        viewModelNewPwdGetValue = viewModelNewPwd.getValue();
                    }
            }
            // The listeners depend only on the model object and on no LiveData, so only bits 0x20
            // and 0x40 reach this block.
            if ((dirtyFlags & 0x60L) != 0) {



                    // setValue on the cached instance, created on first use, returns it pointed at
                    // the current model.
                    if (viewModel != null) {
                        // read viewModel::onClickResetPwd
                        viewModelOnClickResetPwdAndroidViewViewOnClickListener = (((mViewModelOnClickResetPwdAndroidViewViewOnClickListener == null) ? (mViewModelOnClickResetPwdAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickResetPwdAndroidViewViewOnClickListener).setValue(viewModel));
                    }
                    if (viewModel != null) {
                        // read viewModel::onClickShowPwd
                        viewModelOnClickShowPwdAndroidViewViewOnClickListener = (((mViewModelOnClickShowPwdAndroidViewViewOnClickListener == null) ? (mViewModelOnClickShowPwdAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnClickShowPwdAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            // isNewPwdOne drives btClear the same way: true gives VISIBLE, false or null gives
            // GONE.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isNewPwdOne
                        viewModelIsNewPwdOne = viewModel.isNewPwdOne();
                    }
                    updateLiveDataRegistration(3, viewModelIsNewPwdOne);


                    if (viewModelIsNewPwdOne != null) {
                        // read viewModel.isNewPwdOne.getValue()
                        viewModelIsNewPwdOneInt1GetValue = viewModelIsNewPwdOne.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isNewPwdOne.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsNewPwdOneGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsNewPwdOneInt1GetValue);
                if((dirtyFlags & 0x68L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsNewPwdOneGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isNewPwdOne.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsNewPwdOneInt1Value3 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsNewPwdOneGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // isResetBt is read-only LiveData; a null value unboxes to false, which disables
            // tvReset.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isResetBt
                        viewModelIsResetBt = viewModel.isResetBt();
                    }
                    updateLiveDataRegistration(4, viewModelIsResetBt);


                    if (viewModelIsResetBt != null) {
                        // read viewModel.isResetBt.getValue()
                        viewModelIsResetBtGetValue = viewModelIsResetBt.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isResetBt.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsResetBtGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsResetBtGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x60L) != 0) {

            // Both image buttons share the onClickShowPwd listener, and the clicked view is passed
            // through to it.
            this.btClear.setOnClickListener(viewModelOnClickShowPwdAndroidViewViewOnClickListener);
            this.btClearTwo.setOnClickListener(viewModelOnClickShowPwdAndroidViewViewOnClickListener);
            this.tvReset.setOnClickListener(viewModelOnClickResetPwdAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.btClear.setVisibility(viewModelIsNewPwdOneInt1Value3);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.btClearTwo.setVisibility(viewModelIsNewPwdTwoInt1Value3);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNewPwd, viewModelNewPwdGetValue);
        }
        // Only invalidateAll sets 0x40, so the text watchers are installed on a full invalidation.
        // They route each text change to the inverse listeners declared above.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNewPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNewPwdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPwdAgain, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPwdAgainandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPwdAgain, viewModelCheckNewPwdGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // tvReset is the only view whose enabled state is bound.
            this.tvReset.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelIsResetBtGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * The model clicks are forwarded to; replaced by setValue on each rebind that has a model.
         */
        private com.ch999.user.view.resetpassword.ResetPwdViewModel value;
        public OnClickListenerImpl setValue(com.ch999.user.view.resetpassword.ResetPwdViewModel value) {
            this.value = value;
            // Returns null for a null model, so the result can go straight to setOnClickListener
            // and clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click, with the clicked view, to onClickResetPwd.
            this.value.onClickResetPwd(view);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.ch999.user.view.resetpassword.ResetPwdViewModel value;
        public OnClickListenerImpl1 setValue(com.ch999.user.view.resetpassword.ResetPwdViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click, with the clicked view, to onClickShowPwd.
            this.value.onClickShowPwd(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.checkNewPwd
        flag 1 (0x2L): viewModel.isNewPwdTwo
        flag 2 (0x4L): viewModel.newPwd
        flag 3 (0x8L): viewModel.isNewPwdOne
        flag 4 (0x10L): viewModel.isResetBt
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.isNewPwdOne.getValue() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.isNewPwdOne.getValue() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.isNewPwdTwo.getValue() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.isNewPwdTwo.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
