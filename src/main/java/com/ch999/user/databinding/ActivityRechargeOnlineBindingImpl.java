/*
 * Keeps the recharge-online screen's views in step with a RechargeOnlineViewModel and its
 * EventHandler, using a bitmask of dirty flags to decide what to redo. Setting either variable, a
 * change in one of the two observed LiveData values, or invalidateAll sets a bit and requests a
 * rebind. executeBindings then takes and clears the mask under the object's lock and updates only
 * the views whose masks overlap it. The aliCheck value drives two check images in opposite states,
 * rechargeNumber fills a text view, and the handler is reached through three reusable
 * click-listener objects.
 */
package com.ch999.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ch999.user.BR;
import com.ch999.user.R;
import com.ch999.user.view.recharge.RechargeOnlineViewModel;

public class ActivityRechargeOnlineBindingImpl extends ActivityRechargeOnlineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These views are kept by id with no bound expression; the numbers are their slots in the
        // array filled by mapBindings, after slots 0 to 6, which hold the bound views.
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.iv_ali_pay, 8);
        sViewsWithIds.put(R.id.iv_wx_pay, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final com.deadline.statebutton.StateButton mboundView6;
    // listeners
    private OnClickListenerImpl mEventCheckWxAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mEventBtnOnClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mEventCheckAliAndroidViewViewOnClickListener;

    public ActivityRechargeOnlineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 to 9: the bound views in slots 0 to 6 plus the three id-only
        // views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityRechargeOnlineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of LiveData registration slots, matching ids 0 and 1 used in
        // executeBindings and onFieldChange; the views follow, picked by array slot.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (com.ch999.commonUI.toolbar.CustomToolBar) bindings[7]
            );
        // Each captured bound view has its layout tag cleared once it is held in a field; the same
        // is done for every bound view below.
        this.ivAliCheck.setTag(null);
        this.ivWxCheck.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.deadline.statebutton.StateButton) bindings[6];
        this.mboundView6.setTag(null);
        // Ties this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first full pass, so every view is filled even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 belongs to no variable but is part of every mask tested in executeBindings
                // (0x17, 0x15, 0x16, 0x18), so the next pass redoes all views; assigning instead
                // of OR-ing also drops the all-ones start value.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id this layout does not declare leaves both variables untouched and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.ch999.user.view.recharge.RechargeOnlineViewModel) variable);
        }
        else if (BR.event == variableId) {
            setEvent((com.ch999.user.view.recharge.RechargeOnlineViewModel.EventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ch999.user.view.recharge.RechargeOnlineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x4 falls in masks 0x15 and 0x16, so a new view model re-reads both aliCheck
            // and rechargeNumber, but it leaves the listeners (mask 0x18) alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setEvent(@Nullable com.ch999.user.view.recharge.RechargeOnlineViewModel.EventHandler Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Flag 0x8 is only in mask 0x18, so a new handler rebuilds the three click listeners
            // and leaves the text and check images as they are.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for aliCheck and 1 for
        // rechargeNumber; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAliCheck((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelRechargeNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAliCheck(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAliCheck, int fieldId) {
        // Only a BR._all notice marks the flag, and the true result asks for a rebind; any other
        // field id returns false and changes nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRechargeNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRechargeNumber, int fieldId) {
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
        // Copying and zeroing the flags under the lock means a change arriving while views are
        // being updated sets a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAliCheck = null;
        boolean viewModelAliCheckGetValueBoolean = false;
        boolean notViewModelAliCheckGetValue = false;
        java.lang.String viewModelRechargeNumberGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRechargeNumber = null;
        com.ch999.user.view.recharge.RechargeOnlineViewModel viewModel = mViewModel;
        OnClickListenerImpl eventCheckWxAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 eventBtnOnClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 eventCheckAliAndroidViewViewOnClickListener = null;
        com.ch999.user.view.recharge.RechargeOnlineViewModel.EventHandler event = mEvent;

        // 0x17 joins aliCheck, rechargeNumber, viewModel and the full-refresh bit; when only the
        // event flag 0x8 is set, no LiveData is read.
        if ((dirtyFlags & 0x17L) != 0) {

            // Example: a change to aliCheck alone gives dirtyFlags 0x1; 0x1 & 0x15 is nonzero, so
            // the check images are redone, while 0x1 & 0x16 is zero, so the text view keeps its
            // value.
            if ((dirtyFlags & 0x15L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.aliCheck
                    viewModelAliCheck = viewModel.getAliCheck();
                }
                // Registers in slot 0 whatever LiveData is current, null when there is no view
                // model, so later changes to that value reach onFieldChange with id 0.
                updateLiveDataRegistration(0, viewModelAliCheck);

                // read ViewModel.aliCheck.getValue(), a missing value counts as false
                viewModelAliCheckGetValueBoolean = ViewDataBinding.safeUnbox(viewModelAliCheck != null ? viewModelAliCheck.getValue() : null);

                // read !ViewModel.aliCheck.getValue()
                notViewModelAliCheckGetValue = !viewModelAliCheckGetValueBoolean;
            }

            if ((dirtyFlags & 0x16L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.rechargeNumber
                    viewModelRechargeNumber = viewModel.getRechargeNumber();
                }
                // Same as above for slot 1, whose changes come back to onFieldChange as id 1.
                updateLiveDataRegistration(1, viewModelRechargeNumber);


                if (viewModelRechargeNumber != null) {
                    // read ViewModel.rechargeNumber.getValue()
                    viewModelRechargeNumberGetValue = viewModelRechargeNumber.getValue();
                }
            }
        }
        // With a null handler the three listener locals stay null, so the block at the end removes
        // all three click listeners.
        if ((dirtyFlags & 0x18L) != 0) {

                if (event != null) {
                    // read event::checkWx
                    if (mEventCheckWxAndroidViewViewOnClickListener == null) {
                        // Each listener object is made once and reused; setValue only swaps the
                        // handler it calls.
                        mEventCheckWxAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    eventCheckWxAndroidViewViewOnClickListener = mEventCheckWxAndroidViewViewOnClickListener.setValue(event);
                    // read event::btnOnClick
                    if (mEventBtnOnClickAndroidViewViewOnClickListener == null) {
                        mEventBtnOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    eventBtnOnClickAndroidViewViewOnClickListener = mEventBtnOnClickAndroidViewViewOnClickListener.setValue(event);
                    // read event::checkAli
                    if (mEventCheckAliAndroidViewViewOnClickListener == null) {
                        mEventCheckAliAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    eventCheckAliAndroidViewViewOnClickListener = mEventCheckAliAndroidViewViewOnClickListener.setValue(event);
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The two images always get opposite values: a true aliCheck passes true for
            // ivAliCheck and false for ivWxCheck, while a false or missing value passes false and
            // true.
            com.ch999.user.view.recharge.RechargeOnlineViewModel.aliCheck(this.ivAliCheck, viewModelAliCheckGetValueBoolean);
            com.ch999.user.view.recharge.RechargeOnlineViewModel.aliCheck(this.ivWxCheck, notViewModelAliCheckGetValue);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // A null string, from a missing view model or an unset value, is handed on unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelRechargeNumberGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The view in slot 2 calls checkAli, the one in slot 4 calls checkWx and the
            // StateButton in slot 6 calls btnOnClick.
            this.mboundView2.setOnClickListener(eventCheckAliAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(eventCheckWxAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(eventBtnOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler this listener forwards to, written by setValue and read on every click.
         */
        private RechargeOnlineViewModel.EventHandler value;
        public OnClickListenerImpl setValue(RechargeOnlineViewModel.EventHandler value) {
            this.value = value;
            // Returning null for a null handler lets the caller pass the result straight to
            // setOnClickListener and so clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings installs this listener only after storing a non-null handler in it.
            this.value.checkWx(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private RechargeOnlineViewModel.EventHandler value;
        public OnClickListenerImpl1 setValue(RechargeOnlineViewModel.EventHandler value) {
            this.value = value;
            // Same null rule as the other listeners: no handler yields no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the handler stored by the last setValue.
            this.value.btnOnClick(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private RechargeOnlineViewModel.EventHandler value;
        public OnClickListenerImpl2 setValue(RechargeOnlineViewModel.EventHandler value) {
            this.value = value;
            // A null handler returns null, which clears the click listener it is assigned to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the stored handler's checkAli.
            this.value.checkAli(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.aliCheck
        flag 1 (0x2L): viewModel.rechargeNumber
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): event
        flag 4 (0x10L): null
    flag mapping end*/
}
