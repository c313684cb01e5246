/*
 * Keeps the views in step with a CartAcViewModel by reading four LiveData values from the model,
 * watching each one and writing them into the views on the next rebind. Setting the model or
 * invalidating marks every group dirty. A single LiveData change marks only its own bit, so
 * executeBindings redoes just that value. The flags are read and cleared under the object's lock,
 * and each pass applies whatever was pending.
 */
package com.ch999.cart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ch999.cart.BR;
import com.ch999.cart.R;

/**
 * Binds a CartAcViewModel's LiveData to the views of fragment_cart_ac: the button label, the
 * toolbar's right title, the visibility of the total and the total price. The fragment sets the
 * button's click listener itself. Each observed value owns one bit of mDirtyFlags, as listed in
 * the flag mapping at the end of the class.
 */
public class FragmentCartAcBindingImpl extends FragmentCartAcBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts.
        sIncludes = null;
        // Slots 1 to 4 hold the tagged views; the views with ids but no expression follow.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.smart_refresh, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.rl_bottom, 7);
        sViewsWithIds.put(R.id.checkbox, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public FragmentCartAcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 9 slots: 0 to 4 for the layout's tagged views, 5 to 8 for the views
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCartAcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed LiveData fields, local ids 0 to 3 as in onFieldChange.
        super(bindingComponent, root, 4
            , (com.deadline.statebutton.StateButton) bindings[2]
            , (android.widget.CheckBox) bindings[8]
            , (com.ch999.commonUI.toolbar.CustomToolBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            );
        // The binding tags are needed only while mapping and are cleared once each view is held.
        this.btnCart.setTag(null);
        this.customToolbar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Tags the root so the binding can later be found from the root view.
        setRootTag(root);
        // Starts with a full bind on the next rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 (flag 5) is in every group mask tested in executeBindings, so on its own it
                // forces all four values to be read and written.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag is set, that is until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel belongs to this layout; other BR ids, such as event, return false so the
        // caller knows they were not set.
        if (BR.viewModel == variableId) {
            setViewModel((com.ch999.cart.view.cart.CartAcViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ch999.cart.view.cart.CartAcViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every group mask, so a new model re-reads and re-registers all four
            // LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        // Any other slot is not watched and reports no change.
        return false;
    }
    private boolean onChangeViewModelIsManage(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsManage, int fieldId) {
        // A LiveData change arrives with BR._all; it sets this value's own bit and returns true to
        // ask for a rebind, and any other id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtnName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBtnName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToolBarRightTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelToolBarRightTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalPrice(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTotalPrice, int fieldId) {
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
        synchronized(this) {
            // Taking and resetting the flags under the lock means a change that arrives during the
            // pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsManage = null;
        int viewModelIsManageViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBtnName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelToolBarRightTitle = null;
        com.ch999.cart.view.cart.CartAcViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTotalPrice = null;
        java.lang.String viewModelBtnNameGetValue = null;
        boolean viewModelIsManageGetValue = false;
        java.lang.String viewModelToolBarRightTitleGetValue = null;
        java.lang.String viewModelTotalPriceGetValue = null;

        // 0x3f covers all six flags; with none set, nothing is read or written.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Each group mask is the value's own bit plus 0x10 and 0x20, so a model change or
            // invalidateAll runs all four groups.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isManage()
                        viewModelIsManage = viewModel.isManage();
                    }
                    // Registration is updated even with null, so a replaced model's old LiveData
                    // stops being watched and the new one takes slot 0.
                    updateLiveDataRegistration(0, viewModelIsManage);


                    // A missing model or unset value unboxes to false, so the section is hidden.
                    if (viewModelIsManage != null) {
                        // read viewModel.isManage().getValue()
                        viewModelIsManageGetValue = ViewDataBinding.safeUnbox(viewModelIsManage.getValue());
                    }


                    // read ViewModel.isManage().getValue() ? View.VISIBLE : View.GONE
                    viewModelIsManageViewVISIBLEViewGONE = ((viewModelIsManageGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getBtnName()
                        viewModelBtnName = viewModel.getBtnName();
                    }
                    updateLiveDataRegistration(1, viewModelBtnName);


                    // A missing model or an unset value leaves the text null.
                    if (viewModelBtnName != null) {
                        // read viewModel.getBtnName().getValue()
                        viewModelBtnNameGetValue = viewModelBtnName.getValue();
                    }
            }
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
            // E.g. a totalPrice change sets only 0x8, which matches 0x38 but not 0x31, 0x32 or
            // 0x34, so only the price text is rebound.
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

            // The writes come after all reads and use the same masks, so each view is touched only
            // when its value was read in this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnCart, viewModelBtnNameGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The right title goes through the model's static binding method rather than a setter
            // on the toolbar.
            com.ch999.cart.view.cart.CartAcViewModel.toolBarRightSetValue(this.customToolbar, viewModelToolBarRightTitleGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The total section is shown only while isManage is true, and is gone otherwise.
            this.mboundView3.setVisibility(viewModelIsManageViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTotalPriceGetValue);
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
    flag mapping end*/
}
