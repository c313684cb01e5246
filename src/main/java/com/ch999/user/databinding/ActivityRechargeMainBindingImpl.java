/*
 * Connects the recharge-entry layout to a RechargeMainViewModel and its EventHandler. Two LiveData
 * strings drive the views: payName fills a TextView, and rechargeNumber fills the EditText and
 * enables the StateButton only when it is non-empty. Edits in the EditText flow back into
 * rechargeNumber through an inverse listener. Setters and LiveData changes OR bits into
 * mDirtyFlags and request a rebind; executeBindings then snapshots and clears the flags and
 * updates only the views whose bits are set. Clicks on the TextView and the button forward to the
 * handler's choosePay and btnOnClick.
 */
package com.ch999.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ch999.user.BR;
import com.ch999.user.R;

public class ActivityRechargeMainBindingImpl extends ActivityRechargeMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar is found by id, in slot 4; slots 0 to 3 hold the root, the pay-name
        // text, the input field and the button, which the constructor untags once captured.
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.deadline.statebutton.StateButton mboundView3;
    // listeners
    private OnClickListenerImpl mEventChoosePayAndroidViewViewOnClickListener;
    /**
     * Both listener objects are created lazily in executeBindings and reused on later passes; only
     * the handler they point at changes.
     */
    private OnClickListenerImpl1 mEventBtnOnClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs whenever the EditText text changes and copies that text into
        // viewModel.rechargeNumber. If the view model or its LiveData is null, the edit is
        // dropped. When the value is stored, the LiveData change sets flag 0x2 and requests a
        // rebind, which writes the same text back into etInput.
        @Override
        public void onChange() {
            // Inverse of viewModel.rechargeNumber.getValue()
            //         is viewModel.rechargeNumber.setValue((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.rechargeNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRechargeNumber = null;
            // viewModel.rechargeNumber != null
            boolean viewModelRechargeNumberJavaLangObjectNull = false;
            // viewModel
            com.ch999.user.view.recharge.RechargeMainViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRechargeNumber = viewModel.getRechargeNumber();

                viewModelRechargeNumberJavaLangObjectNull = (viewModelRechargeNumber) != (null);
                if (viewModelRechargeNumberJavaLangObjectNull) {




                    viewModelRechargeNumber.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public ActivityRechargeMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are mapped: the root, the pay-name TextView, the EditText, the StateButton
        // and the toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityRechargeMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields are declared: local id 0 is payName and id 1 is rechargeNumber,
        // matching onFieldChange and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[2]
            , (com.ch999.commonUI.toolbar.CustomToolBar) bindings[4]
            );
        this.etInput.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.deadline.statebutton.StateButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The binding starts with only bit 0x10 set. The first pass then reads both LiveData
        // values, installs the text watcher and wires the clicks if a handler is present.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. It appears in every mask executeBindings tests
                // (0x17, 0x15, 0x16, 0x18, 0x10), so every view is updated.
                mDirtyFlags = 0x10L;
        }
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
        // Dispatches by variable id to the typed setters. A value of the wrong type fails the cast
        // with ClassCastException, and an unknown id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.ch999.user.view.recharge.RechargeMainViewModel) variable);
        }
        else if (BR.event == variableId) {
            setEvent((com.ch999.user.view.recharge.RechargeMainViewModel.EventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ch999.user.view.recharge.RechargeMainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks 0x15 and 0x16, so a new view model re-reads both LiveData
            // fields and moves their observation to the new instances.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setEvent(@Nullable com.ch999.user.view.recharge.RechargeMainViewModel.EventHandler Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Bit 0x8 selects only the 0x18 branches, so a new handler rewires both click
            // listeners without touching any text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the registration order in executeBindings: 0 is payName and 1 is
        // rechargeNumber; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPayName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelRechargeNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPayName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPayName, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1, which schedules the pay-name branch;
        // any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRechargeNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRechargeNumber, int fieldId) {
        // Same rule as the payName handler, but it sets bit 0x2, which re-reads the input text and
        // the button's enabled state.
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
        // The flags are snapshotted and cleared under the lock, so changes that arrive during this
        // pass set fresh bits and schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPayNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPayName = null;
        com.ch999.user.view.recharge.RechargeMainViewModel.EventHandler event = mEvent;
        android.view.View.OnClickListener eventChoosePayAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eventBtnOnClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelRechargeNumberGetValue = null;
        int viewModelRechargeNumberGetValueJavaLangObjectNullLengthInt0 = 0;
        com.ch999.user.view.recharge.RechargeMainViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRechargeNumber = null;
        boolean viewModelRechargeNumberGetValueJavaLangObjectNullLengthInt0Int0 = false;

        // 0x17 is the union of the two LiveData masks below: payName, rechargeNumber, viewModel
        // and full refresh.
        if ((dirtyFlags & 0x17L) != 0) {



                if ((dirtyFlags & 0x15L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.payName
                            viewModelPayName = viewModel.getPayName();
                        }
                        // The registration runs even when viewModelPayName is null, which stops
                        // observing any LiveData left over from an earlier view model.
                        updateLiveDataRegistration(0, viewModelPayName);


                        if (viewModelPayName != null) {
                            // read viewModel.payName.getValue()
                            viewModelPayNameGetValue = viewModelPayName.getValue();
                        }
                }
                // Worked example: if rechargeNumber holds "100", the length is 3, so the button is
                // enabled. An empty string, a null value or a null view model gives length 0,
                // which disables it.
                if ((dirtyFlags & 0x16L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.rechargeNumber
                            viewModelRechargeNumber = viewModel.getRechargeNumber();
                        }
                        updateLiveDataRegistration(1, viewModelRechargeNumber);


                        if (viewModelRechargeNumber != null) {
                            // read viewModel.rechargeNumber.getValue()
                            viewModelRechargeNumberGetValue = viewModelRechargeNumber.getValue();
                        }


                        // read (viewModel.rechargeNumber.getValue()).length()
                        viewModelRechargeNumberGetValueJavaLangObjectNullLengthInt0 = ((viewModelRechargeNumberGetValue) != null) ? viewModelRechargeNumberGetValue.length() : 0;


                        // read (viewModel.rechargeNumber.getValue()).length() > 0
                        viewModelRechargeNumberGetValueJavaLangObjectNullLengthInt0Int0 = (viewModelRechargeNumberGetValueJavaLangObjectNullLengthInt0) > (0);
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // event != null
            boolean eventJavaLangObjectNull = false;



            eventJavaLangObjectNull = (event) != (null);
            if (eventJavaLangObjectNull) {



                    // The listener objects are created once and then retargeted with setValue, so
                    // repeated passes do not allocate new ones.
                    if (this.mEventChoosePayAndroidViewViewOnClickListener == null) {
                        this.mEventChoosePayAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // A null handler never reaches this point. In that case both local listeners
                    // stay null, and the views below lose their click handlers.
                    eventChoosePayAndroidViewViewOnClickListener = this.mEventChoosePayAndroidViewViewOnClickListener.setValue(event);


                    if (this.mEventBtnOnClickAndroidViewViewOnClickListener == null) {
                        this.mEventBtnOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    eventBtnOnClickAndroidViewViewOnClickListener = this.mEventBtnOnClickAndroidViewViewOnClickListener.setValue(event);

            }
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // This block is skipped when only payName or event changed; it runs on a
            // rechargeNumber change, a new viewModel or a full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInput, viewModelRechargeNumberGetValue);
            this.mboundView3.setEnabled(viewModelRechargeNumberGetValueJavaLangObjectNullLengthInt0Int0);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The watcher is installed only on the full-refresh bit, so it is attached once per
            // invalidateAll rather than on every pass. The three null callbacks leave only the
            // inverse listener active.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // A null pay name shows as empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelPayNameGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Both views get a listener, or both get null, because both come from the same event
            // check.
            this.mboundView1.setOnClickListener(eventChoosePayAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(eventBtnOnClickAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the handler that onClick forwards to; it is set only through setValue from
         * executeBindings.
         */
        private com.ch999.user.view.recharge.RechargeMainViewModel.EventHandler value;
        public OnClickListenerImpl setValue(com.ch999.user.view.recharge.RechargeMainViewModel.EventHandler value) {
            this.value = value;
            // Returning null for a null handler lets the caller pass the result straight to
            // setOnClickListener to clear it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to choosePay; value is non-null whenever this listener is
            // attached.
            value.choosePay(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.ch999.user.view.recharge.RechargeMainViewModel.EventHandler value;
        public OnClickListenerImpl1 setValue(com.ch999.user.view.recharge.RechargeMainViewModel.EventHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same pattern as OnClickListenerImpl, forwarding StateButton clicks to btnOnClick.
            value.btnOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.payName
        flag 1 (0x2L): viewModel.rechargeNumber
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): event
        flag 4 (0x10L): null
    flag mapping end*/
}
