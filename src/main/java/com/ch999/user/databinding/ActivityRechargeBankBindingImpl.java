/*
 * Pushes view-model and event changes into the bank recharge layout's views in batches. Setters
 * and LiveData callbacks only set bits in a shared dirty mask and request a rebind.
 * executeBindings later takes and clears the whole mask under the instance lock, reads just the
 * values whose bits (or the viewModel or full-rebind bit) are set, and then writes them to the
 * views. The constructor maps the views, clears their tags and calls invalidateAll before any
 * binding, so the first pass sets every view and attaches the two text watchers. Edits in the two
 * EditTexts travel the other way, through inverse listeners that write the typed text into the
 * view model's LiveData.
 */
package com.ch999.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ch999.user.BR;
import com.ch999.user.R;
import com.ch999.user.view.recharge.RechargeBankViewModel;

/**
 * Binds the bank recharge screen to RechargeBankViewModel: the amount and remark fields are
 * two-way bound to rechargeNumber and remark, the pay name, the currency sign and fee tip
 * visibility and the button's enabled state follow their LiveData, and the copy link calls
 * event.copy. Each observed value owns one bit of mDirtyFlags (see the flag mapping at the end).
 */
public class ActivityRechargeBankBindingImpl extends ActivityRechargeBankBinding  {

    /**
     * Null, so mapBindings is told of no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 7 are the tagged views; the views with ids but no expression follow.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.scrollView, 9);
        sViewsWithIds.put(R.id.ll_choose_pay, 10);
        sViewsWithIds.put(R.id.ll_bank_content, 11);
        sViewsWithIds.put(R.id.tv_bank_tip, 12);
        sViewsWithIds.put(R.id.tv_bank_name, 13);
        sViewsWithIds.put(R.id.tv_bank_card, 14);
        // The highest slot here is 15, which is why the constructor asks mapBindings for 16 slots.
        sViewsWithIds.put(R.id.recyclerView, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Its visibility follows viewModel.moneyTagVisible (bit 3).
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Amount field: shows rechargeNumber (bit 0), and edits flow back through
     * mboundView2androidTextAttrChanged.
     */
    @NonNull
    private final android.widget.EditText mboundView2;
    /**
     * Remark field: shows remark (bit 5), and edits flow back through
     * mboundView6androidTextAttrChanged.
     */
    @NonNull
    private final android.widget.EditText mboundView6;
    // listeners
    private OnClickListenerImpl mEventCopyAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the view tree and returns a 16-slot array, indexed by the tag number of
     * bound views or by the sViewsWithIds slot for id-only views.
     */
    public ActivityRechargeBankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The slot numbers in the casts below must match sViewsWithIds and the layout tags, or the
     * wrong view gets cast and the cast fails.
     */
    private ActivityRechargeBankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observed LiveData fields, local ids 0 to 5 as in onFieldChange.
        super(bindingComponent, root, 6
            , (com.deadline.statebutton.StateButton) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (com.ch999.commonUI.toolbar.CustomToolBar) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.buttonRecharge.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.tvCard.setTag(null);
        this.tvPayName.setTag(null);
        this.tvPayTip.setTag(null);
        // Links the root view to this binding so a binding lookup on the root finds this instance.
        setRootTag(root);
        // Forces the first full pass; without it no view would get its initial value, click
        // listener or text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 8 stands for a full rebind. Every mask tested in executeBindings includes
                // 0x100, so all reads and writes run. This replaces the all-ones initial value.
                mDirtyFlags = 0x100L;
        }
        // Schedules a pass instead of binding now, so several changes made before it runs merge
        // into one executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is still owed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for an id this layout does not declare, so the caller knows nothing was set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.event == variableId) {
            setEvent((com.ch999.user.view.recharge.RechargeBankViewModel.EventHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.ch999.user.view.recharge.RechargeBankViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable com.ch999.user.view.recharge.RechargeBankViewModel.EventHandler Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Bit 6 appears only in the copy-listener mask 0x140, so a new handler rebinds just
            // the click listener and rereads no LiveData.
            mDirtyFlags |= 0x40L;
        }
        // Announces the change under BR.event to anything observing this binding.
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.ch999.user.view.recharge.RechargeBankViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 7 is in every value mask, so a new view model rereads all six LiveData and moves
            // each observer registration onto the new objects.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A LiveData change arrives as BR._all; local id n sets dirty bit n.
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId <= 5) {
            synchronized(this) {
                    // Example: payName has local id 1, so its change sets 1L << 1 = 0x2, and only
                    // tvPayName is redrawn (mask 0x182).
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        // Other ids and field ids leave the mask alone, and no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask under the lock means a change that lands during this
            // pass sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied once so the whole pass works with one view model and one handler, even if a
        // setter runs meanwhile.
        com.ch999.user.view.recharge.RechargeBankViewModel viewModel = mViewModel;
        com.ch999.user.view.recharge.RechargeBankViewModel.EventHandler event = mEvent;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRechargeNumber = null;
        java.lang.String viewModelRechargeNumberGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPayName = null;
        java.lang.String viewModelPayNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelBtnEnable = null;
        boolean viewModelBtnEnableGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelMoneyTagVisible = null;
        int viewModelMoneyTagVisibleGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelMoneyTipsVisible = null;
        int viewModelMoneyTipsVisibleGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRemark = null;
        java.lang.String viewModelRemarkGetValue = null;
        OnClickListenerImpl eventCopyAndroidViewViewOnClickListener = null;

        // 0x1bf combines the six LiveData bits, the viewModel bit and the full bit; when only the
        // event bit (0x40) is set, the reads are skipped.
        if ((dirtyFlags & 0x1bfL) != 0) {

            // Example: 0x181 is full | viewModel | rechargeNumber, so typing in the amount field
            // (bit 0) rereads only this value.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.rechargeNumber
                        viewModelRechargeNumber = viewModel.getRechargeNumber();
                    }
                    // With no view model this registers null, which drops the old observer on slot
                    // 0, so an old LiveData stops causing rebinds.
                    updateLiveDataRegistration(0, viewModelRechargeNumber);
                    if (viewModelRechargeNumber != null) {
                        viewModelRechargeNumberGetValue = viewModelRechargeNumber.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.payName
                        viewModelPayName = viewModel.getPayName();
                    }
                    updateLiveDataRegistration(1, viewModelPayName);
                    if (viewModelPayName != null) {
                        viewModelPayNameGetValue = viewModelPayName.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.btnEnable
                        viewModelBtnEnable = viewModel.getBtnEnable();
                    }
                    updateLiveDataRegistration(2, viewModelBtnEnable);
                    // safeUnbox turns a null Boolean (no view model or no value yet) into false,
                    // which disables the button.
                    viewModelBtnEnableGetValue = ViewDataBinding.safeUnbox(viewModelBtnEnable != null ? viewModelBtnEnable.getValue() : null);
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.moneyTagVisible
                        viewModelMoneyTagVisible = viewModel.getMoneyTagVisible();
                    }
                    updateLiveDataRegistration(3, viewModelMoneyTagVisible);
                    // A null Integer unboxes to 0, which is View.VISIBLE, so an unset value leaves
                    // the view shown.
                    viewModelMoneyTagVisibleGetValue = ViewDataBinding.safeUnbox(viewModelMoneyTagVisible != null ? viewModelMoneyTagVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.moneyTipsVisible
                        viewModelMoneyTipsVisible = viewModel.getMoneyTipsVisible();
                    }
                    updateLiveDataRegistration(4, viewModelMoneyTipsVisible);
                    // Same unboxing as above: an unset value gives 0 and keeps tvPayTip visible.
                    viewModelMoneyTipsVisibleGetValue = ViewDataBinding.safeUnbox(viewModelMoneyTipsVisible != null ? viewModelMoneyTipsVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.remark
                        viewModelRemark = viewModel.getRemark();
                    }
                    updateLiveDataRegistration(5, viewModelRemark);
                    if (viewModelRemark != null) {
                        viewModelRemarkGetValue = viewModelRemark.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x140L) != 0) {
                // With no handler, the local stays null and the card text gets a null click
                // listener.
                if (event != null) {
                    // read event::copy
                    if (mEventCopyAndroidViewViewOnClickListener == null) {
                        mEventCopyAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // One OnClickListenerImpl is reused. setValue swaps in the handler and returns
                    // that same instance, or null when the handler is null.
                    eventCopyAndroidViewViewOnClickListener = mEventCopyAndroidViewViewOnClickListener.setValue(event);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x184L) != 0) {
            // The writes start only after all reads, and each write is guarded by the same mask as
            // its read.
            this.buttonRecharge.setEnabled(viewModelBtnEnableGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            this.mboundView1.setVisibility(viewModelMoneyTagVisibleGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // setText returns early when the text is unchanged, so the echo of an inverse update
            // does not rewrite the field being typed in.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelRechargeNumberGetValue);
        }
        // Only a full rebind attaches the watchers, so ordinary value changes do not add them
        // again.
        if ((dirtyFlags & 0x100L) != 0) {
            // The inverse listeners push each edit back into viewModel.rechargeNumber and
            // viewModel.remark.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelRemarkGetValue);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // Tapping tvCard runs event.copy with the tapped view.
            this.tvCard.setOnClickListener(eventCopyAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayName, viewModelPayNameGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            this.tvPayTip.setVisibility(viewModelMoneyTipsVisibleGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler that clicks are forwarded to; it is replaced on every event change.
         */
        private RechargeBankViewModel.EventHandler value;
        public OnClickListenerImpl setValue(RechargeBankViewModel.EventHandler value) {
            this.value = value;
            // Returning null for a null handler keeps a listener with no handler off the view, so
            // onClick never runs with value unset.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.copy(arg0);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.rechargeNumber.getValue()
            //         is viewModel.rechargeNumber.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // Reads the current view model at edit time; when none is set, the typed text is not
            // stored anywhere.
            com.ch999.user.view.recharge.RechargeBankViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRechargeNumber = viewModel.getRechargeNumber();
                if (viewModelRechargeNumber != null) {
                    // This triggers onFieldChange for bit 0, so the field is rebound with the same
                    // text, which setText then skips.
                    viewModelRechargeNumber.setValue(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.remark.getValue()
            //         is viewModel.remark.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // Same flow as the amount field; with no view model or remark LiveData, the edit is
            // dropped.
            com.ch999.user.view.recharge.RechargeBankViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRemark = viewModel.getRemark();
                if (viewModelRemark != null) {
                    viewModelRemark.setValue(callbackArg_0);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.rechargeNumber
        flag 1 (0x2L): viewModel.payName
        flag 2 (0x4L): viewModel.btnEnable
        flag 3 (0x8L): viewModel.moneyTagVisible
        flag 4 (0x10L): viewModel.moneyTipsVisible
        flag 5 (0x20L): viewModel.remark
        flag 6 (0x40L): event
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
