/*
 * Binds the dialog_order_pay layout to an OrderEditViewModel by wiring two clicks: one closes the
 * pay dialog and one opens pay-password editing. The constructor maps eight view slots, creates
 * callbacks with source ids 1 and 2, and marks everything dirty. executeBindings then attaches the
 * callbacks, and each click reads mViewModel when fired, so a model set after binding is still
 * used. A dirty-flag word, guarded by synchronizing on this, records what needs rebinding.
 */
package com.ch999.product.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ch999.product.BR;
import com.ch999.product.R;
import com.ch999.product.generated.callback.OnClickListener;

public class DialogOrderPayBindingImpl extends DialogOrderPayBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array read by the constructor, e.g.
        // balance_prompt_tv to slot 5, which becomes balancePromptTv; slots 0 to 2 are absent from
        // this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pay_title_tv, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.balance_prompt_tv, 5);
        sViewsWithIds.put(R.id.pay_payment_amount_tv, 6);
        sViewsWithIds.put(R.id.pay_pwd_codeV, 7);
    }
    // views
    @NonNull
    private final com.tistory.zladnrms.roundablelayout.RoundableLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    // listeners
    private final View.OnClickListener mCallback14;
    private final View.OnClickListener mCallback13;

    public DialogOrderPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count, covering indexes 0 through 7 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogOrderPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.tuo.customview.VerificationCodeView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.closePayImg.setTag(null);
        this.mboundView0 = (com.tistory.zladnrms.roundablelayout.RoundableLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new OnClickListener(this, 2);
        mCallback13 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1, the one executeBindings checks before attaching listeners;
                // assigning rather than OR-ing also drops a pending flag 0.
                mDirtyFlags = 0x2L;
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
        // Only the viewModel variable is recognised; any other id leaves state untouched and
        // returns false.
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
            // Flag 0 marks the model as changed, but executeBindings acts only on flag 1, so a new
            // model attaches nothing; clicks pick it up because the callbacks read mViewModel.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so field changes never trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset under the lock, so a flag set during the binding work
            // schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ch999.product.view.order.edit.OrderEditViewModel viewModel = mViewModel;
        // Runs on the first binding, since flags start all ones, and after invalidateAll; after
        // only setViewModel the snapshot is 0x1 and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.closePayImg.setOnClickListener(mCallback13);
            com.ch999.baselib.utils.JiujiTools.singleClick(this.mboundView2, mCallback14);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.ch999.product.view.order.edit.OrderEditViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click while no view model is set does nothing.
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClosePayDialog();
                }
                break;
            }
            case 2: {
                com.ch999.product.view.order.edit.OrderEditViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onOpenEditPayPwd();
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
