/*
 * Implements the insufficient-balance binding. It maps the layout's three views, shows the view
 * model's balance prompt in the text view and sends clicks on the recharge button to the view
 * model. Setting the view model or a change to its balancePrompt LiveData sets bits in mDirtyFlags
 * and requests a rebind. executeBindings later reads and clears those bits under the object lock
 * and updates only the affected views, and the click listener created in the constructor is
 * attached on the first pass.
 */
package com.ch999.product.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ch999.product.BR;

public class ItemInsufficientBalanceBindingImpl extends ItemInsufficientBalanceBinding implements com.ch999.product.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public ItemInsufficientBalanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views into an array: index 0 the root, 1 the text view and 2 the
        // button, with no included layouts and no views found by plain ID.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemInsufficientBalanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.deadline.statebutton.StateButton) bindings[2]
            );
        this.balanceText.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.rechargeNowBt.setTag(null);
        setRootTag(root);
        mCallback12 = new com.ch999.product.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs in 0x4, the flag for work tied to no variable; because
                // executeBindings tests the mask 0x7, this one bit also refreshes the text on that
                // pass.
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
            // Flag 0x2 makes the next pass re-read balancePrompt and re-register its observer,
            // even when the same model object is set again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBalancePrompt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBalancePrompt(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBalancePrompt, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0x1; any other field ID returns false and
        // asks for no rebind.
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
            // The flags are copied and zeroed under the lock, so changes flagged while the views
            // update go into a fresh mDirtyFlags and trigger a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBalancePrompt = null;
        java.lang.String viewModelBalancePromptGetValue = null;
        com.ch999.product.view.order.edit.OrderEditViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.balancePrompt
                    viewModelBalancePrompt = viewModel.getBalancePrompt();
                }
                // Registering on every pass moves observation to the current model's LiveData;
                // with a null model, null replaces any earlier registration for local field 0.
                updateLiveDataRegistration(0, viewModelBalancePrompt);


                if (viewModelBalancePrompt != null) {
                    // read viewModel.balancePrompt.value
                    viewModelBalancePromptGetValue = viewModelBalancePrompt.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceText, viewModelBalancePromptGetValue);
        }
        // Only flag 0x4, set by invalidateAll, attaches the listener, so it is installed on the
        // first pass and after each invalidateAll, not on view model changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rechargeNowBt.setOnClickListener(mCallback12);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ch999.product.view.order.edit.OrderEditViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click before any view model is set does nothing.
        if (viewModelJavaLangObjectNull) {


            viewModel.openRechargePage();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.balancePrompt
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
