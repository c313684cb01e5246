/*
 * Keeps the recharge detail rows in step with one observed LiveData. Setting the view model, or a
 * change to its detailData, sets bits in a dirty mask. executeBindings then rereads detailData,
 * registers the observer again and writes the four row texts. All three bits fall in the one mask
 * 0x7, so any change redraws all four rows together. A null view model, a null LiveData or a null
 * value leaves every row text null.
 */
package com.ch999.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ch999.user.BR;
import com.ch999.user.R;

/**
 * Binds the recharge detail screen to RechargeDetailViewModel: the detail rows (time, bank name,
 * bank number and remark) show the fields of viewModel.detailData. The result icon, result text,
 * price and voucher grid are filled by the activity.
 */
public class ActivityRechargeDetailBindingImpl extends ActivityRechargeDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 4 are the tagged detail rows; the views with ids but no expression follow.
        sViewsWithIds = new SparseIntArray();
        // These id-only views take slots 5 to 10, the same slots the constructor casts.
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.scrollContent, 6);
        sViewsWithIds.put(R.id.iv_recharge_result, 7);
        sViewsWithIds.put(R.id.tv_recharge_result, 8);
        sViewsWithIds.put(R.id.tv_recharge_price, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * Asks mapBindings for 11 slots, one more than the highest index, 10.
     */
    public ActivityRechargeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityRechargeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: slot 0 is viewModel.detailData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.ch999.commonUI.toolbar.CustomToolBar) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Slots 0 to 4 hold the root and the four row texts that receive expression values.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the markers that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // The first full pass clears the rows to null text before detailData has posted any value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 marks a full rebind; like the other two bits it is inside the 0x7 mask, so
                // it triggers the whole pass.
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
            setViewModel((com.ch999.user.view.recharge.RechargeDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ch999.user.view.recharge.RechargeDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1: a new model forces a reread and moves the slot 0 observer from the old
            // detailData to the new one.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed; any other id returns false and no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDetailData((androidx.lifecycle.MutableLiveData<com.ch999.user.data.RechargeDetailData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDetailData(androidx.lifecycle.MutableLiveData<com.ch999.user.data.RechargeDetailData> ViewModelDetailData, int fieldId) {
        // LiveData reports its changes as BR._all; other field ids leave the mask alone.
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
            // Reading and zeroing together under the lock means a change during this pass queues
            // its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ch999.user.view.recharge.RechargeDetailViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.ch999.user.data.RechargeDetailData> viewModelDetailData = null;
        com.ch999.user.data.RechargeDetailData viewModelDetailDataGetValue = null;
        java.lang.String viewModelDetailDataIntime = null;
        java.lang.String viewModelDetailDataBankName = null;
        java.lang.String viewModelDetailDataBankNumber = null;
        java.lang.String viewModelDetailDataComment = null;

        // 0x7 covers all three bits, so every pass with work rereads everything; nothing is
        // redrawn on its own.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.detailData
                    viewModelDetailData = viewModel.getDetailData();
                }
                // Registering null when there is no view model drops the observer on the old
                // detailData.
                updateLiveDataRegistration(0, viewModelDetailData);


                if (viewModelDetailData != null) {
                    // read viewModel.detailData.getValue()
                    viewModelDetailDataGetValue = viewModelDetailData.getValue();
                }


                // With no value, all four strings stay null, and setText shows them as empty.
                if (viewModelDetailDataGetValue != null) {
                    // read viewModel.detailData.getValue().intime and the other rows
                    viewModelDetailDataIntime = viewModelDetailDataGetValue.getIntime();
                    viewModelDetailDataBankName = viewModelDetailDataGetValue.getBankName();
                    viewModelDetailDataBankNumber = viewModelDetailDataGetValue.getBankNumber();
                    viewModelDetailDataComment = viewModelDetailDataGetValue.getComment();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Each setText skips the write when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelDetailDataIntime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDetailDataBankName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelDetailDataBankNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelDetailDataComment);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.detailData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
