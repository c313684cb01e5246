/*
 * Binds the product detail screen's views to a ProductDetialViewModel and sends taps on those
 * views back to it. The constructor finds the 33 views of the inflated layout, hands them to the
 * ActivityProductDetailBinding base class, and creates ten click callbacks. Each of the view
 * model's twelve MutableLiveData properties is observed under a local field id from 0 to 11. A
 * change to one of them sets the matching bit in mDirtyFlags, and executeBindings later takes a
 * snapshot of those bits and writes only the affected text and visibility values into the views.
 * Taps go through _internalCallbackOnClick to a view model method, and mDirtyFlags, which
 * observers, setters and the binding pass all share, is only touched inside synchronized(this).
 */
package com.ch999.product.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ch999.baselib.utils.JiujiTools;
import com.ch999.product.BR;
import com.ch999.product.R;

/**
 * The suppression covers the casts from Object to MutableLiveData<...> in onFieldChange, which
 * cannot be checked at run time because generic type arguments are erased.
 */
@SuppressWarnings("unchecked")
public class ActivityProductDetailBindingImpl extends ActivityProductDetailBinding implements com.ch999.product.generated.callback.OnClickListener.Listener {

    /**
     * Null means mapBindings is given no included layouts to resolve into nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have an id but take no binding expression to their slots in the
     * bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 16 to 32 are filled through this table. Slots 0 to 15 hold the root and the views
        // that the constructor clears tags on.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the view with id toolbarview lands in bindings[16], which the constructor
        // casts to a plain View for the base class.
        sViewsWithIds.put(R.id.toolbarview, 16);
        sViewsWithIds.put(R.id.smart_refresh, 17);
        sViewsWithIds.put(R.id.scrollable, 18);
        sViewsWithIds.put(R.id.headerDisplayL, 19);
        sViewsWithIds.put(R.id.productBanner, 20);
        sViewsWithIds.put(R.id.indicator_number_bt, 21);
        sViewsWithIds.put(R.id.selectedTitleText, 22);
        sViewsWithIds.put(R.id.inventtoryTitleText, 23);
        sViewsWithIds.put(R.id.emptyStore, 24);
        sViewsWithIds.put(R.id.deliveryLine, 25);
        sViewsWithIds.put(R.id.deliveryTitleText, 26);
        sViewsWithIds.put(R.id.params_title, 27);
        sViewsWithIds.put(R.id.paramrs_layout, 28);
        sViewsWithIds.put(R.id.toolbar1, 29);
        sViewsWithIds.put(R.id.tbline, 30);
        sViewsWithIds.put(R.id.toolbar2, 31);
        sViewsWithIds.put(R.id.bottomLayout, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * These callback fields each hold one listener. The constructor fixes its id, and that id
     * selects the branch in _internalCallbackOnClick; each field name carries the same number as
     * its id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks the root view's hierarchy and fills an array of 33 slots (indexes 0 to 32)
     * with the views it finds, using sViewsWithIds for the id-only views. The private constructor
     * then takes views out of that array.
     */
    public ActivityProductDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityProductDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the number of observed local fields, matching the LiveData ids 0 to 11 used by
        // updateLiveDataRegistration and onFieldChange. The views that follow are cast from their
        // slots in the order the base constructor takes them, so a slot or type change must be
        // matched here.
        super(bindingComponent, root, 12
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[32]
            , (com.js.custom.widget.DrawableTextView) bindings[7]
            , (com.js.custom.widget.DrawableTextView) bindings[11]
            , (android.view.View) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.deadline.statebutton.StateButton) bindings[21]
            , (com.deadline.statebutton.StateButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.FrameLayout) bindings[28]
            , (com.js.custom.widget.DrawableTextView) bindings[27]
            , (com.youth.banner.Banner) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.cpoopc.scrollablelayoutlib.ScrollableLayout) bindings[18]
            , (com.js.custom.widget.DrawableTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.deadline.statebutton.StateButton) bindings[14]
            , (com.js.custom.widget.DrawableTextView) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (com.js.custom.widget.DrawableTextView) bindings[9]
            , (android.view.View) bindings[30]
            , (androidx.appcompat.widget.Toolbar) bindings[29]
            , (androidx.appcompat.widget.Toolbar) bindings[31]
            , (android.view.View) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clearing the tags removes the markers that mapBindings found these views by. The sixteen
        // views cleared here are exactly the root plus the fifteen views that executeBindings
        // writes values into or attaches listeners to.
        this.cityStocknumberTv.setTag(null);
        this.deliveryAddressText.setTag(null);
        this.deliveryTimeText.setTag(null);
        this.downTownNumberText.setTag(null);
        this.inputOrderBt.setTag(null);
        // Slot 0 is the root ConstraintLayout. It is kept only so its tag can be cleared like the
        // others.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.neardyNumberText.setTag(null);
        this.productDescription.setTag(null);
        this.productPriceText.setTag(null);
        this.selectProductNumberText.setTag(null);
        this.stateDescriptionText.setTag(null);
        this.stockingBt.setTag(null);
        this.stockingListBt.setTag(null);
        this.storeInfoGroup.setTag(null);
        this.storesStorknumberTv.setTag(null);
        this.tvRemark.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback6 = new com.ch999.product.generated.callback.OnClickListener(this, 6);
        // Each listener is built with this binding and an id from 1 to 10, and on a tap it calls
        // _internalCallbackOnClick with that id. The ids here must therefore match the switch
        // cases there. The listeners are created once and reused for the life of the binding.
        mCallback2 = new com.ch999.product.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.ch999.product.generated.callback.OnClickListener(this, 9);
        mCallback5 = new com.ch999.product.generated.callback.OnClickListener(this, 5);
        mCallback1 = new com.ch999.product.generated.callback.OnClickListener(this, 1);
        mCallback8 = new com.ch999.product.generated.callback.OnClickListener(this, 8);
        mCallback4 = new com.ch999.product.generated.callback.OnClickListener(this, 4);
        mCallback10 = new com.ch999.product.generated.callback.OnClickListener(this, 10);
        mCallback7 = new com.ch999.product.generated.callback.OnClickListener(this, 7);
        mCallback3 = new com.ch999.product.generated.callback.OnClickListener(this, 3);
        // This runs last because the pass it schedules reads every field and listener set above.
        // It sets only bit 0x2000, and every property mask includes that bit. So the first pass
        // attaches all listeners and reads every property, which are all null until a view model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs, so it replaces the all-ones starting value and any pending
        // property bits. No update is lost, because 0x2000 alone makes executeBindings refresh
        // every view.
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        // Asks the base class to schedule a binding pass instead of running executeBindings right
        // away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has been recorded that executeBindings has not yet
            // applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the only id recognised. Any other id leaves the variable unset and
        // returns false, so a generic caller can tell that the variable does not belong to this
        // layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.ch999.product.view.detail.ProductDetialViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ch999.product.view.detail.ProductDetialViewModel ViewModel) {
        // The field is assigned before the flag is raised, so the pass reads the new model. Bit
        // 0x1000 is part of every property mask, so that pass re-reads all twelve LiveData values
        // from the new model and moves each observer onto them. A null model clears the text views
        // and resets the visibilities.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // notifyPropertyChanged tells any observer of this binding that BR.viewModel changed, and
        // requestRebind then schedules the pass that applies the swap.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id each LiveData was registered under in executeBindings. Ids 0 to
        // 11 map one to one onto dirty bits 0x1 to 0x800. An unknown id returns false, so no
        // rebind is asked for.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDownTownNumber((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeViewModelIsOutOfStock((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelDeliveryTime((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 3 :
                return onChangeViewModelNeardyNumber((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 4 :
                return onChangeViewModelMRemarkVisible((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelProductDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelDeliveTimeVisi((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelProductPrice((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 8 :
                return onChangeViewModelDeliveryAddress((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 9 :
                return onChangeViewModelSelectInfo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelMRemark((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelStoreGrouVisi((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * A bit is marked only when fieldId is BR._all, the id reported when a LiveData value changes.
     * Returning true lets the base class schedule a rebind, and any other fieldId is ignored. The
     * eleven handlers below work the same way, each with its own bit.
     */
    private boolean onChangeViewModelDownTownNumber(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelDownTownNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the visibility of stateDescriptionText.
     */
    private boolean onChangeViewModelIsOutOfStock(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsOutOfStock, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the text of deliveryTimeText.
     */
    private boolean onChangeViewModelDeliveryTime(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelDeliveryTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives the text of neardyNumberText.
     */
    private boolean onChangeViewModelNeardyNumber(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelNeardyNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the visibility of tvRemark.
     */
    private boolean onChangeViewModelMRemarkVisible(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMRemarkVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives the text of productDescription.
     */
    private boolean onChangeViewModelProductDescription(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelProductDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives the visibility of deliveryTimeText, separately from its text.
     */
    private boolean onChangeViewModelDeliveTimeVisi(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDeliveTimeVisi, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives the text of productPriceText.
     */
    private boolean onChangeViewModelProductPrice(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelProductPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives the text of deliveryAddressText.
     */
    private boolean onChangeViewModelDeliveryAddress(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelDeliveryAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives the text of selectProductNumberText.
     */
    private boolean onChangeViewModelSelectInfo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSelectInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 drives the text of tvRemark.
     */
    private boolean onChangeViewModelMRemark(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMRemark, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 drives the visibility of storeInfoGroup.
     */
    private boolean onChangeViewModelStoreGrouVisi(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelStoreGrouVisi, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A change that arrives while this
        // pass runs then sets a fresh bit and brings on another pass, instead of being wiped out
        // when the flags are cleared.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once into a local, so the whole pass works against one model even if
        // setViewModel runs partway through.
        com.ch999.product.view.detail.ProductDetialViewModel viewModel = mViewModel;
        java.lang.CharSequence viewModelDownTownNumberGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelDownTownNumber = null;
        java.lang.Boolean viewModelIsOutOfStockGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsOutOfStock = null;
        java.lang.CharSequence viewModelDeliveryTimeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelDeliveryTime = null;
        java.lang.CharSequence viewModelNeardyNumberGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelNeardyNumber = null;
        // With a null view model these locals keep their defaults. Text views then receive null,
        // and the Integer-backed visibilities stay 0, which is the value of View.VISIBLE.
        int viewModelMRemarkVisibleGetValueViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelMRemarkVisible = null;
        java.lang.String viewModelProductDescriptionGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelProductDescription = null;
        java.lang.CharSequence viewModelDeliveryAddressGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelDeliveryAddress = null;
        int viewModelStoreGrouVisiGetValueViewVISIBLEViewGONE = 0;
        java.lang.String viewModelSelectInfoGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSelectInfo = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelStoreGrouVisi = null;
        int viewModelDeliveTimeVisiGetValueViewVISIBLEViewGONE = 0;
        java.lang.CharSequence viewModelProductPriceGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelProductPrice = null;
        java.lang.Integer viewModelMRemarkVisibleGetValue = null;
        java.lang.String viewModelMRemarkGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMRemark = null;
        java.lang.Boolean viewModelIsOutOfStockGetValue1 = null;
        java.lang.Integer viewModelDeliveTimeVisiGetValue = null;
        java.lang.Integer viewModelStoreGrouVisiGetValue = null;
        int viewModelIsOutOfStockViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelDeliveTimeVisi = null;

        // 0x3fff covers bits 0 to 13: any property bit, a new model or a full invalidation. When
        // none of them is set, nothing is read from the model.
        if ((dirtyFlags & 0x3fffL) != 0) {



                // 0x3001 matches a change to downTownNumber (0x1), a new model (0x1000) or
                // invalidateAll (0x2000). For example, a change to downTownNumber alone leaves
                // dirtyFlags at 0x1. That passes this test but fails 0x3002 and every other mask,
                // so only downTownNumberText is rewritten.
                if ((dirtyFlags & 0x3001L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.downTownNumber
                            viewModelDownTownNumber = viewModel.getDownTownNumber();
                        }
                        // Registering under id 0 observes this LiveData and drops the observer on
                        // whichever one was registered before; passing null just removes the old
                        // registration. Value changes only reach onFieldChange once a
                        // LifecycleOwner has been set on the binding.
                        updateLiveDataRegistration(0, viewModelDownTownNumber);


                        // getValue can return null before any value has been set, and that null is
                        // passed on to setText.
                        if (viewModelDownTownNumber != null) {
                            // read ViewModel.downTownNumber.getValue()
                            viewModelDownTownNumberGetValue = viewModelDownTownNumber.getValue();
                        }
                }
                // isOutOfStock holds a Boolean, and safeUnbox turns null into false. A true value
                // makes stateDescriptionText VISIBLE, while false or null makes it GONE.
                if ((dirtyFlags & 0x3002L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.isOutOfStock
                            viewModelIsOutOfStock = viewModel.isOutOfStock();
                        }
                        updateLiveDataRegistration(1, viewModelIsOutOfStock);


                        if (viewModelIsOutOfStock != null) {
                            // read ViewModel.isOutOfStock.getValue()
                            viewModelIsOutOfStockGetValue = viewModelIsOutOfStock.getValue();
                        }


                        // read safeUnbox(ViewModel.isOutOfStock.getValue())
                        viewModelIsOutOfStockGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsOutOfStockGetValue);
                    if((dirtyFlags & 0x3002L) != 0) {
                        if(viewModelIsOutOfStockGetValue1) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }


                        // read safeUnbox(ViewModel.isOutOfStock.getValue()) ? View.VISIBLE : View.GONE
                        viewModelIsOutOfStockViewGONEViewVISIBLE = ((viewModelIsOutOfStockGetValue1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Same read-register-extract pattern as above, under id 2 and bit 0x4.
                if ((dirtyFlags & 0x3004L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.deliveryTime
                            viewModelDeliveryTime = viewModel.getDeliveryTime();
                        }
                        updateLiveDataRegistration(2, viewModelDeliveryTime);


                        if (viewModelDeliveryTime != null) {
                            // read ViewModel.deliveryTime.getValue()
                            viewModelDeliveryTimeGetValue = viewModelDeliveryTime.getValue();
                        }
                }
                if ((dirtyFlags & 0x3008L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.neardyNumber
                            viewModelNeardyNumber = viewModel.getNeardyNumber();
                        }
                        updateLiveDataRegistration(3, viewModelNeardyNumber);


                        if (viewModelNeardyNumber != null) {
                            // read ViewModel.neardyNumber.getValue()
                            viewModelNeardyNumberGetValue = viewModelNeardyNumber.getValue();
                        }
                }
                // mRemarkVisible holds a visibility constant directly. safeUnbox maps null to 0,
                // which equals View.VISIBLE, so tvRemark shows while the value is unset.
                if ((dirtyFlags & 0x3010L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.mRemarkVisible
                            viewModelMRemarkVisible = viewModel.getMRemarkVisible();
                        }
                        updateLiveDataRegistration(4, viewModelMRemarkVisible);


                        if (viewModelMRemarkVisible != null) {
                            // read ViewModel.mRemarkVisible.getValue()
                            viewModelMRemarkVisibleGetValue = viewModelMRemarkVisible.getValue();
                        }


                        // read safeUnbox(ViewModel.mRemarkVisible.getValue())
                        viewModelMRemarkVisibleGetValueViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMRemarkVisibleGetValue);
                }
                if ((dirtyFlags & 0x3020L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.productDescription
                            viewModelProductDescription = viewModel.getProductDescription();
                        }
                        updateLiveDataRegistration(5, viewModelProductDescription);


                        if (viewModelProductDescription != null) {
                            // read ViewModel.productDescription.getValue()
                            viewModelProductDescriptionGetValue = viewModelProductDescription.getValue();
                        }
                }
                // deliveTimeVisi likewise passes its Integer straight to
                // deliveryTimeText.setVisibility, and null becomes 0 (View.VISIBLE).
                if ((dirtyFlags & 0x3040L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.deliveTimeVisi
                            viewModelDeliveTimeVisi = viewModel.getDeliveTimeVisi();
                        }
                        updateLiveDataRegistration(6, viewModelDeliveTimeVisi);


                        if (viewModelDeliveTimeVisi != null) {
                            // read ViewModel.deliveTimeVisi.getValue()
                            viewModelDeliveTimeVisiGetValue = viewModelDeliveTimeVisi.getValue();
                        }


                        // read safeUnbox(ViewModel.deliveTimeVisi.getValue())
                        viewModelDeliveTimeVisiGetValueViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDeliveTimeVisiGetValue);
                }
                // productPrice is a CharSequence, so any already-formatted or styled text set on
                // it reaches productPriceText unchanged.
                if ((dirtyFlags & 0x3080L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.productPrice
                            viewModelProductPrice = viewModel.getProductPrice();
                        }
                        updateLiveDataRegistration(7, viewModelProductPrice);


                        if (viewModelProductPrice != null) {
                            // read ViewModel.productPrice.getValue()
                            viewModelProductPriceGetValue = viewModelProductPrice.getValue();
                        }
                }
                if ((dirtyFlags & 0x3100L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.deliveryAddress
                            viewModelDeliveryAddress = viewModel.getDeliveryAddress();
                        }
                        updateLiveDataRegistration(8, viewModelDeliveryAddress);


                        if (viewModelDeliveryAddress != null) {
                            // read ViewModel.deliveryAddress.getValue()
                            viewModelDeliveryAddressGetValue = viewModelDeliveryAddress.getValue();
                        }
                }
                if ((dirtyFlags & 0x3200L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.selectInfo
                            viewModelSelectInfo = viewModel.getSelectInfo();
                        }
                        updateLiveDataRegistration(9, viewModelSelectInfo);


                        if (viewModelSelectInfo != null) {
                            // read ViewModel.selectInfo.getValue()
                            viewModelSelectInfoGetValue = viewModelSelectInfo.getValue();
                        }
                }
                if ((dirtyFlags & 0x3400L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.mRemark
                            viewModelMRemark = viewModel.getMRemark();
                        }
                        updateLiveDataRegistration(10, viewModelMRemark);


                        if (viewModelMRemark != null) {
                            // read ViewModel.mRemark.getValue()
                            viewModelMRemarkGetValue = viewModelMRemark.getValue();
                        }
                }
                // storeGrouVisi's value is applied to a ConstraintLayout Group, so it sets the
                // visibility of every view that the Group references. Null again becomes
                // View.VISIBLE.
                if ((dirtyFlags & 0x3800L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.storeGrouVisi
                            viewModelStoreGrouVisi = viewModel.getStoreGrouVisi();
                        }
                        updateLiveDataRegistration(11, viewModelStoreGrouVisi);


                        if (viewModelStoreGrouVisi != null) {
                            // read ViewModel.storeGrouVisi.getValue()
                            viewModelStoreGrouVisiGetValue = viewModelStoreGrouVisi.getValue();
                        }


                        // read safeUnbox(ViewModel.storeGrouVisi.getValue())
                        viewModelStoreGrouVisiGetValueViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStoreGrouVisiGetValue);
                }
        }
        // Listeners are attached only when bit 0x2000 is set, that is after invalidateAll. A new
        // view model needs no reattachment, because each tap reads mViewModel at the moment it
        // fires.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.cityStocknumberTv.setOnClickListener(mCallback3);
            this.deliveryAddressText.setOnClickListener(mCallback6);
            this.deliveryTimeText.setOnClickListener(mCallback7);
            this.downTownNumberText.setOnClickListener(mCallback2);
            // The three buttons get their callbacks through JiujiTools.singleClick, while the text
            // views use setOnClickListener directly.
            JiujiTools.singleClick(this.inputOrderBt, mCallback10);
            this.neardyNumberText.setOnClickListener(mCallback4);
            this.selectProductNumberText.setOnClickListener(mCallback1);
            JiujiTools.singleClick(this.stockingBt, mCallback9);
            JiujiTools.singleClick(this.stockingListBt, mCallback8);
            this.storesStorknumberTv.setOnClickListener(mCallback5);
        }
        // Each view write below uses the same mask as the read that filled its local. A value is
        // therefore written only in a pass that freshly read it, and a local left at null because
        // its branch was skipped never reaches a view.
        if ((dirtyFlags & 0x3100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryAddressText, viewModelDeliveryAddressGetValue);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryTimeText, viewModelDeliveryTimeGetValue);
        }
        // deliveryTimeText has two independent bindings, text under 0x3004 and visibility under
        // 0x3040, so either can change without the other being rewritten.
        if ((dirtyFlags & 0x3040L) != 0) {

            this.deliveryTimeText.setVisibility(viewModelDeliveTimeVisiGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.downTownNumberText, viewModelDownTownNumberGetValue);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.neardyNumberText, viewModelNeardyNumberGetValue);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productDescription, viewModelProductDescriptionGetValue);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productPriceText, viewModelProductPriceGetValue);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectProductNumberText, viewModelSelectInfoGetValue);
        }
        // The visibility was worked out during the read step: VISIBLE for true, GONE for false or
        // null.
        if ((dirtyFlags & 0x3002L) != 0) {

            this.stateDescriptionText.setVisibility(viewModelIsOutOfStockViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            this.storeInfoGroup.setVisibility(viewModelStoreGrouVisiGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemark, viewModelMRemarkGetValue);
        }
        // tvRemark likewise takes its text under 0x3400 and its visibility under 0x3010.
        if ((dirtyFlags & 0x3010L) != 0) {

            this.tvRemark.setVisibility(viewModelMRemarkVisibleGetValueViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // sourceId is the id a listener was built with. Each case reads mViewModel into a local
        // once, skips the call when it is null, and otherwise calls one view model method. Ids 1
        // and 10, 2 and 3, 4 and 5, and 6 and 7 each share the same target method.
        switch(sourceId) {
            // Id 1 is attached to selectProductNumberText.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.ch999.product.view.detail.ProductDetialViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);




                // A tap while no view model is set does nothing. The local copy keeps a concurrent
                // setViewModel(null) from turning the checked reference null before the call.
                if (viewModelJavaLangObjectNull) {




                    viewModel.openProductBottomDialog();
                }
                break;
            }
            // Id 2 is attached to downTownNumberText.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.ch999.product.view.detail.ProductDetialViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);




                if (viewModelJavaLangObjectNull) {




                    viewModel.openStoreInfoDialog();
                }
                break;
            }
            // Id 3 is attached to cityStocknumberTv and calls the same method as id 2.
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.ch999.product.view.detail.ProductDetialViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);




                if (viewModelJavaLangObjectNull) {




                    viewModel.openStoreInfoDialog();
                }
                break;
            }
            // Id 4 is attached to neardyNumberText.
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.ch999.product.view.detail.ProductDetialViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);




                if (viewModelJavaLangObjectNull) {




                    viewModel.openStoreWeb();
                }
                break;
            }
            // Id 5 is attached to storesStorknumberTv and calls the same method as id 4.
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.ch999.product.view.detail.ProductDetialViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);




                if (viewModelJavaLangObjectNull) {




                    viewModel.openStoreWeb();
                }
                break;
            }
            // Id 6 is attached to deliveryAddressText.
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.ch999.product.view.detail.ProductDetialViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);




                if (viewModelJavaLangObjectNull) {




                    viewModel.openAddressListDialog();
                }
                break;
            }
            // Id 7 is attached to deliveryTimeText and calls the same method as id 6.
            case 7: {
                // localize variables for thread safety
                // viewModel
                com.ch999.product.view.detail.ProductDetialViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);




                if (viewModelJavaLangObjectNull) {




                    viewModel.openAddressListDialog();
                }
                break;
            }
            // Id 8 is attached to stockingListBt through JiujiTools.singleClick.
            case 8: {
                // localize variables for thread safety
                // viewModel
                com.ch999.product.view.detail.ProductDetialViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);




                if (viewModelJavaLangObjectNull) {




                    viewModel.openCargoListPage();
                }
                break;
            }
            // Id 9 is attached to stockingBt through JiujiTools.singleClick.
            case 9: {
                // localize variables for thread safety
                // viewModel
                com.ch999.product.view.detail.ProductDetialViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);




                if (viewModelJavaLangObjectNull) {




                    viewModel.onOpenImmediately();
                }
                break;
            }
            // Id 10 is attached to inputOrderBt through JiujiTools.singleClick and calls the same
            // method as id 1.
            case 10: {
                // localize variables for thread safety
                // viewModel
                com.ch999.product.view.detail.ProductDetialViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);




                if (viewModelJavaLangObjectNull) {




                    viewModel.openProductBottomDialog();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.downTownNumber
        flag 1 (0x2L): viewModel.isOutOfStock
        flag 2 (0x4L): viewModel.deliveryTime
        flag 3 (0x8L): viewModel.neardyNumber
        flag 4 (0x10L): viewModel.mRemarkVisible
        flag 5 (0x20L): viewModel.productDescription
        flag 6 (0x40L): viewModel.deliveTimeVisi
        flag 7 (0x80L): viewModel.productPrice
        flag 8 (0x100L): viewModel.deliveryAddress
        flag 9 (0x200L): viewModel.selectInfo
        flag 10 (0x400L): viewModel.mRemark
        flag 11 (0x800L): viewModel.storeGrouVisi
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): null
        flag 14 (0x4000L): isOutOfStock ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): isOutOfStock ? View.VISIBLE : View.GONE
    flag mapping end*/
}
