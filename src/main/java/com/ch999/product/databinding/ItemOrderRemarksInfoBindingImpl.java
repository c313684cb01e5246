/*
 * Keeps remarksEdit in two-way sync with the view model's remarksInfo LiveData. Setting the view
 * model, a change to that LiveData, or invalidateAll each sets a bit in mDirtyFlags that leads to
 * a rebind. executeBindings then takes and clears the bits, re-reads the LiveData, registers for
 * its updates and writes its value into the edit text. In the other direction, a text watcher
 * installed only on full invalidation copies edits back into remarksInfo.
 */
package com.ch999.product.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.ch999.product.BR;
import com.ch999.product.R;

public class ItemOrderRemarksInfoBindingImpl extends ItemOrderRemarksInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Reserves index 2 of the bindings array for remarksTitleText. Index 0 is the root and
        // index 1 the edit field, matching the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.remarksTitleText, 2);
    }
    // views
    @NonNull
    private final com.tistory.zladnrms.roundablelayout.RoundableLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener remarksEditandroidTextAttrChanged = new InverseBindingListener() {
        // Reads the edit's current text and stores it in remarksInfo. It does nothing if the view
        // model or its LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.remarksInfo.getValue()
            //         is viewModel.remarksInfo.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(remarksEdit);
            // viewModel
            com.ch999.product.view.order.edit.OrderEditViewModel viewModel = mViewModel;
            // viewModel.remarksInfo
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRemarksInfo = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.remarksInfo != null
            boolean viewModelRemarksInfoJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRemarksInfo = viewModel.getRemarksInfo();

                viewModelRemarksInfoJavaLangObjectNull = (viewModelRemarksInfo) != (null);
                if (viewModelRemarksInfoJavaLangObjectNull) {




                    viewModelRemarksInfo.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bits: 0x1 means remarksInfo changed, 0x2 the view model was replaced, 0x4 a full
     * invalidation. The field starts with every bit set, and the constructor's invalidateAll then
     * sets it to 0x4.
     */
    private long mDirtyFlags = -1L;
    public ItemOrderRemarksInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemOrderRemarksInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 holds the remarksInfo LiveData.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (com.tistory.zladnrms.roundablelayout.RoundableLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.remarksEdit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x4 alone passes every check in
                // executeBindings, including the one that installs the text watcher.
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

    public void setViewModel(@Nullable com.ch999.product.view.order.edit.OrderEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 makes the next executeBindings read remarksInfo from the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the remarksInfo LiveData registered in executeBindings; no
                // other local field is observed.
                return onChangeViewModelRemarksInfo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRemarksInfo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRemarksInfo, int fieldId) {
        switch (fieldId) {
            // Only a whole-value change is tracked. It sets 0x1, and returning true asks the base
            // class to rebind.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change that arrives during
            // binding marks the binding dirty again instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        com.ch999.product.view.order.edit.OrderEditViewModel viewModel = mViewModel;
        // viewModel.remarksInfo.getValue()
        java.lang.String viewModelRemarksInfoGetValue = null;
        // viewModel.remarksInfo
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRemarksInfo = null;



        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.remarksInfo
                    viewModelRemarksInfo = viewModel.getRemarksInfo();
                }
                // Runs even when viewModel is null, so replacing or clearing the view model drops
                // the observer on the old LiveData. Updates arrive only while a lifecycle owner is
                // set on the binding.
                updateLiveDataRegistration(0, viewModelRemarksInfo);


                if (viewModelRemarksInfo != null) {
                    // read viewModel.remarksInfo.getValue()
                    viewModelRemarksInfoGetValue = viewModelRemarksInfo.getValue();
                }
        }
        // Any bit writes the current value; with no view model or LiveData, this writes null.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarksEdit, viewModelRemarksInfoGetValue);
        }
        // Only full invalidation installs the watcher, so it is set after construction and after
        // each invalidateAll, not on every data change. Trace: construction gives 0x4, so the
        // first pass writes the text and installs the watcher. A later setViewModel gives 0x2,
        // which rewrites only the text.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.remarksEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, remarksEditandroidTextAttrChanged);
        }
    }
}
