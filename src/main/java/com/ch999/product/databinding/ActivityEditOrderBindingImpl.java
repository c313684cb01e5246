/*
 * Concrete binding for the edit-order layout. It maps the inflated views into slots, wires the
 * commit button's click to the view model, and keeps the button's enabled state in step with the
 * model's enableCommit LiveData. A dirty mask records what changed: 0x1 for the LiveData value,
 * 0x2 for a new model, and 0x4 for the full pass set by invalidateAll. setViewModel and the
 * LiveData callback set bits and request a rebind. executeBindings then takes and clears the mask
 * under the lock, re-reads the model, updates the button, and finally runs bindings on the prompt
 * stub if it has been inflated.
 */
package com.ch999.product.databinding;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.ch999.product.BR;
import com.ch999.product.R;

public class ActivityEditOrderBindingImpl extends ActivityEditOrderBinding implements com.ch999.product.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Values are slot indexes into the bindings array built by mapBindings; slot 0 is the root
        // and slot 1 is the commit button, which is not listed here because it is found by its
        // binding tag.
        sViewsWithIds.put(R.id.custom_toolbar, 2);
        sViewsWithIds.put(R.id.orderEditRecyler, 3);
        sViewsWithIds.put(R.id.balance_prompt_sv, 4);
        sViewsWithIds.put(R.id.bottomBg, 5);
        sViewsWithIds.put(R.id.commitOrderInfoText, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback11;

    public ActivityEditOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count: the root, the commit button and the five views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityEditOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count: a single observed slot, used for the enableCommit LiveData.
        super(bindingComponent, root, 1
            , new ViewStubProxy((ViewStub) bindings[4])
            , (android.view.View) bindings[5]
            , (com.deadline.statebutton.StateButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.ch999.commonUI.toolbar.CustomToolBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Links the stub to this binding so that, once inflated, its binding is treated as a child
        // of this one.
        this.balancePromptSv.setContainingBinding(this);
        // Clears the lookup tag that mapBindings used to locate the button.
        this.commitOrderBt.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.ch999.product.generated.callback.OnClickListener(this, 1);
        // Sets the full-pass bit so the first executeBindings installs the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but 0x4 alone passes both 0x7 checks, so every binding
                // is redone.
                mDirtyFlags = 0x4L;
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
        // Only viewModel is known; any other id returns false so the caller can tell the variable
        // was ignored.
        if (BR.viewModel == variableId) {
            setViewModel((com.ch999.product.view.order.edit.OrderEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ch999.product.view.order.edit.OrderEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Bit 0x2 makes the next pass re-read enableCommit from the new model and move the
        // observer to its LiveData.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the enableCommit LiveData registered in executeBindings.
                return onChangeViewModelEnableCommit((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEnableCommit(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEnableCommit, int fieldId) {
        // LiveData changes arrive as BR._all; returning true tells the base class to schedule a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives mid-pass sets fresh bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelEnableCommitGetValue = false;
        com.ch999.product.view.order.edit.OrderEditViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEnableCommit = null;
        java.lang.Boolean viewModelEnableCommitGetValueJavaLangBooleanFalse = null;

        // 0x7 covers all three bits. For example, if only the LiveData changed the mask is 0x1,
        // and 0x1 & 0x7 is nonzero, so the value is read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.enableCommit
                    viewModelEnableCommit = viewModel.getEnableCommit();
                }
                // Called even when the LiveData is null, so the previous model's LiveData stops
                // being observed.
                updateLiveDataRegistration(0, viewModelEnableCommit);


                if (viewModelEnableCommit != null) {
                    // read viewModel.enableCommit.getValue()
                    viewModelEnableCommitGetValueJavaLangBooleanFalse = viewModelEnableCommit.getValue();
                }


                // read ViewModel.enableCommit.getValue()
                viewModelEnableCommitGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableCommitGetValueJavaLangBooleanFalse);
        }
        // The click listener never changes, so it is only installed on the full pass.
        if ((dirtyFlags & 0x4L) != 0) {

            com.ch999.baselib.utils.JiujiTools.singleClick(this.commitOrderBt, mCallback11);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model, LiveData or value unboxes to false, which leaves the button disabled.
            this.commitOrderBt.setEnabled(viewModelEnableCommitGetValue);
        }
        // The prompt's bindings only run after its stub has been inflated.
        if (balancePromptSv.getBinding() != null) {
            executeBindingsOn(balancePromptSv.getBinding());
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ch999.product.view.order.edit.OrderEditViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click before any model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onCommitOrder();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
