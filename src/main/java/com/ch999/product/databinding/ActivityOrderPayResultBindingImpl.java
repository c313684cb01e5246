/*
 * Implements the order-pay-result binding by finding its views, wiring two click callbacks and
 * routing clicks to the current view model. The constructor maps nine view slots, passes them to
 * the parent in parameter order and calls invalidateAll. That call sets dirty bit 0x2, so the
 * first executeBindings attaches both listeners. Setting a view model only sets bit 0x1, which
 * executeBindings does not act on. The model is instead read at click time in
 * _internalCallbackOnClick, which dispatches on the callback's source id. Access to mDirtyFlags is
 * guarded by synchronized(this).
 */
package com.ch999.product.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ch999.product.BR;
import com.ch999.product.R;

public class ActivityOrderPayResultBindingImpl extends ActivityOrderPayResultBinding implements com.ch999.product.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slot in the bindings array; slots 0 to 2 are filled from tagged
     * views, not from this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.custom_toolbar, 3);
        sViewsWithIds.put(R.id.payResultLayout, 4);
        sViewsWithIds.put(R.id.payStatusImg, 5);
        sViewsWithIds.put(R.id.payPriceText, 6);
        sViewsWithIds.put(R.id.payStatusText, 7);
        sViewsWithIds.put(R.id.deliveryPromptText, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    /**
     * Callbacks built once in the constructor; source id 1 opens the order detail and id 2 returns
     * home.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;

    public ActivityOrderPayResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root ConstraintLayout, 1 and 2 are the buttons, and 3 to 8 are the
        // views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityOrderPayResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes backHomeBt and slot 1 becomes orderDetialBt; a local field count of 0
        // means that no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.deadline.statebutton.StateButton) bindings[2]
            , (com.ch999.commonUI.toolbar.CustomToolBar) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.deadline.statebutton.StateButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.tistory.zladnrms.roundablelayout.RoundableLayout) bindings[4]
            , (com.shehuan.niv.NiceImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Clears the tags used to find these views during mapping, so they hold no binding markers
        // afterwards.
        this.backHomeBt.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderDetialBt.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.ch999.product.generated.callback.OnClickListener(this, 2);
        mCallback15 = new com.ch999.product.generated.callback.OnClickListener(this, 1);
        // Runs after the field initializer has set mDirtyFlags to all ones, and replaces that
        // value with 0x2 so that the first pass attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 bit is dropped; this is harmless
                // because executeBindings ignores that bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any dirty bit is set, for example 0x1 right after
        // setViewModel.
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
        // Only the viewModel variable is known; any other id returns false and changes nothing,
        // and a value of the wrong type throws ClassCastException in the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.ch999.product.view.order.result.OrderPayResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ch999.product.view.order.result.OrderPayResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: on a fresh binding the flags are 0x2, and this makes them 0x3; a later call
            // with only 0x1 set skips the listener wiring in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the viewModel property before the rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, since the binding observes no fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them inside the lock, so that a change made
            // during the bind sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ch999.product.view.order.result.OrderPayResultViewModel viewModel = mViewModel;
        // Only bit 0x2, set by invalidateAll, attaches the listeners; bit 0x1 from setViewModel
        // alone leaves them as they are.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backHomeBt.setOnClickListener(mCallback16);
            this.orderDetialBt.setOnClickListener(mCallback15);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ch999.product.view.order.result.OrderPayResultViewModel viewModel = mViewModel;
        // The model is read once into a local variable, so a concurrent setViewModel cannot turn
        // it null between the check and the call.
        boolean viewModelJavaLangObjectNull = false;

        // Source ids match the ones given when the callbacks were built; when the model is null
        // the click does nothing.
        switch(sourceId) {
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBackHome();
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openOrderDetail();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
