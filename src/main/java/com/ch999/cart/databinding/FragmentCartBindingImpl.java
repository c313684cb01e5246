/*
 * Binds the cart fragment's layout to a CartViewModel. Four LiveData values on the view model set
 * the checkout button text, the toolbar's right title, the visibility of a container and a
 * total-price text, and a click on the checkout button calls checkoutCart. setViewModel,
 * invalidateAll and the LiveData observers reached through onFieldChange record bits in
 * mDirtyFlags. executeBindings then reads and clears those bits and updates only the views whose
 * bits were set, using the flag mapping at the end of the class.
 */
package com.ch999.cart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ch999.cart.BR;
import com.ch999.cart.R;

public class FragmentCartBindingImpl extends FragmentCartBinding implements com.ch999.cart.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no expression, mapped to slots 5 to 8 of the bindings array; slots
        // 0 to 4 hold the views that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.smart_refresh, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.rl_bottom, 7);
        sViewsWithIds.put(R.id.checkbox, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 9 must cover both groups of slots; mapBindings fills it from the inflated
        // root before the private constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable fields, matching registration ids 0 to 3 in
        // executeBindings and onFieldChange; each cast assumes the slot holds the listed view
        // type.
        super(bindingComponent, root, 4
            , (com.deadline.statebutton.StateButton) bindings[2]
            , (android.widget.CheckBox) bindings[8]
            , (com.ch999.commonUI.toolbar.CustomToolBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            );
        // Each tagged view's lookup tag is cleared once the view is held in a field.
        this.btnCart.setTag(null);
        this.customToolbar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ch999.cart.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass; until setViewModel is called, that pass runs with a null view
        // model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 5 alone is enough for a full refresh because every mask in executeBindings
                // includes 0x20; for example 0x20 & 0x31 is nonzero, so the visibility branch
                // runs, and the click listener, tested on 0x20 alone, is attached only on such a
                // pass.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.ch999.cart.view.cart.CartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ch999.cart.view.cart.CartViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 4 (0x10) is in every read mask, so a new view model makes all four LiveData be
            // fetched and registered again, but the click listener is not re-attached, because
            // that needs flag 5.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration: 0 isManage, 1 btnName, 2
        // toolBarRightTitle, 3 totalPrice; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsManage((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelBtnName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelToolBarRightTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTotalPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsManage(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsManage, int fieldId) {
        // Only BR._all marks a change; returning true leads to a rebind that re-reads isManage
        // through flag 0 (0x1).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtnName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBtnName, int fieldId) {
        // Sets flag 1 (0x2), so only the button text is recomputed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToolBarRightTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelToolBarRightTitle, int fieldId) {
        // Sets flag 2 (0x4), so only the toolbar title is recomputed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalPrice(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTotalPrice, int fieldId) {
        // Sets flag 3 (0x8), so only the total price text is recomputed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a change arriving while views are written sets a
        // fresh bit and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsManage = null;
        int viewModelIsManageViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBtnName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelToolBarRightTitle = null;
        com.ch999.cart.view.cart.CartViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTotalPrice = null;
        java.lang.String viewModelBtnNameGetValue = null;
        boolean viewModelIsManageGetValue = false;
        java.lang.String viewModelToolBarRightTitleGetValue = null;
        java.lang.String viewModelTotalPriceGetValue = null;

        // 0x3f covers flags 0 to 5, every source that needs a value read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is isManage, the view model or a full refresh; a change of isManage alone (0x1)
            // runs this branch and skips the other three reads.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isManage()
                        viewModelIsManage = viewModel.isManage();
                    }
                    // Registering under id 0 routes later changes of this LiveData into
                    // onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelIsManage);


                    // With no view model or no value, the flag stays false and the container is
                    // set to GONE.
                    if (viewModelIsManage != null) {
                        // read viewModel.isManage().getValue()
                        viewModelIsManageGetValue = ViewDataBinding.safeUnbox(viewModelIsManage.getValue());
                    }

                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelIsManageGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read ViewModel.isManage().getValue() ? View.VISIBLE : View.GONE
                    viewModelIsManageViewVISIBLEViewGONE = ((viewModelIsManageGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x32 is btnName, the view model or a full refresh; with no view model the button
            // text becomes null.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getBtnName()
                        viewModelBtnName = viewModel.getBtnName();
                    }
                    updateLiveDataRegistration(1, viewModelBtnName);


                    if (viewModelBtnName != null) {
                        // read viewModel.getBtnName().getValue()
                        viewModelBtnNameGetValue = viewModelBtnName.getValue();
                    }
            }
            // 0x34 is the toolbar title, the view model or a full refresh.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getToolBarRightTitle()
                        viewModelToolBarRightTitle = viewModel.getToolBarRightTitle();
                    }
                    updateLiveDataRegistration(2, viewModelToolBarRightTitle);


                    if (viewModelToolBarRightTitle != null) {
                        // read viewModel.getToolBarRightTitle().getValue()
                        viewModelToolBarRightTitleGetValue = viewModelToolBarRightTitle.getValue();
                    }
            }
            // 0x38 is the total price, the view model or a full refresh.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTotalPrice()
                        viewModelTotalPrice = viewModel.getTotalPrice();
                    }
                    updateLiveDataRegistration(3, viewModelTotalPrice);


                    if (viewModelTotalPrice != null) {
                        // read viewModel.getTotalPrice().getValue()
                        viewModelTotalPriceGetValue = viewModelTotalPrice.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {

            // Each view is written under the same mask as its read, so a pass started by flag 3
            // alone touches only mboundView4.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnCart, viewModelBtnNameGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The listener does not depend on the view model, so it is set only when flag 5 is
            // set, through JiujiTools.singleClick rather than directly.
            com.ch999.baselib.utils.JiujiTools.singleClick(this.btnCart, mCallback1);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The title goes through a static helper on CartAcViewModel that takes the toolbar and
            // a possibly null string.
            com.ch999.cart.view.cart.CartAcViewModel.toolBarRightSetValue(this.customToolbar, viewModelToolBarRightTitleGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView3.setVisibility(viewModelIsManageViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTotalPriceGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.ch999.cart.view.cart.CartViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click before setViewModel, or after it is set to null, does nothing; sourceId is not
        // checked because mCallback1 is the only callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.checkoutCart();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isManage()
        flag 1 (0x2L): viewModel.btnName
        flag 2 (0x4L): viewModel.toolBarRightTitle
        flag 3 (0x8L): viewModel.totalPrice
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): ViewModel.isManage().getValue() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): ViewModel.isManage().getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
