/*
 * Keeps the first shop-application step screen and its view model in sync in both directions.
 * Values flow in when a watched LiveData reports a change: onFieldChange sets a bit in
 * mDirtyFlags, a rebind is requested, and executeBindings reads only the dirty values and pushes
 * them into eight text fields and the enabled state of two buttons. Values flow out through eight
 * inverse listeners, which copy each field's edited text back into the matching LiveData. The
 * dirty bits are the state shared by every path and are always touched under the object's lock.
 * The constructor must end with invalidateAll so the first pass reads every value and installs the
 * text watchers.
 */
package com.ch999.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.ch999.user.BR;
import com.ch999.user.R;
import com.ch999.user.view.applyshop.ApplyShopStepOneViewModel;

/**
 * Layout of mDirtyFlags: bits 0 to 9 stand for the ten LiveData slots in the order of the flag
 * mapping at the end of the class, bit 10 for a new view model and bit 11 for a full refresh. Each
 * view update tests a mask made of its own bit plus bits 10 and 11.
 */
public class ActivityApplyShopStepOneBindingImpl extends ActivityApplyShopStepOneBinding {

    /**
     * Left null, so no layout is wired in through the include mechanism; the view at slot 11 is
     * instead bound by hand in the private constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression to their slot in the bindings array.
     * Slots 0 to 10 hold the root and the bound views, so these run from 11 to 34, which is why
     * mapBindings is asked for 35 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutStep, 11);
        sViewsWithIds.put(R.id.llStepOne, 12);
        sViewsWithIds.put(R.id.rlChooseSex, 13);
        sViewsWithIds.put(R.id.rlChooseCity, 14);
        sViewsWithIds.put(R.id.iv_city_more, 15);
        sViewsWithIds.put(R.id.rlChooseBusiness, 16);
        sViewsWithIds.put(R.id.etBusiness, 17);
        sViewsWithIds.put(R.id.llHasShop, 18);
        sViewsWithIds.put(R.id.ll1, 19);
        sViewsWithIds.put(R.id.ivShopPicOne, 20);
        sViewsWithIds.put(R.id.tvChangePic1, 21);
        sViewsWithIds.put(R.id.ll2, 22);
        sViewsWithIds.put(R.id.ivShopPicTwo, 23);
        sViewsWithIds.put(R.id.tvChangePic2, 24);
        sViewsWithIds.put(R.id.llStepTwo, 25);
        sViewsWithIds.put(R.id.tv1, 26);
        sViewsWithIds.put(R.id.ll3, 27);
        sViewsWithIds.put(R.id.ivCertPic1, 28);
        sViewsWithIds.put(R.id.tvChangePic3, 29);
        sViewsWithIds.put(R.id.tv2, 30);
        sViewsWithIds.put(R.id.ll4, 31);
        sViewsWithIds.put(R.id.ivCertPic2, 32);
        sViewsWithIds.put(R.id.tvChangePic4, 33);
        sViewsWithIds.put(R.id.btnPre, 34);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers: each writes the edited text back into the view model
    private InverseBindingListener etCityNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Takes the city field's current text and writes it into the city LiveData; nothing is
            // written when the view model or that LiveData is null. The write reaches
            // onFieldChange as slot 6, and the rebind sets the same text back, which the text
            // adapter skips because the content is unchanged, so no loop forms.
            java.lang.String text = TextViewBindingAdapter.getTextString(etCityName);
            ApplyShopStepOneViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<java.lang.String> viewModelCity = viewModel.getCity();
                if (viewModelCity != null) {
                    viewModelCity.setValue(text);
                }
            }
        }
    };
    /**
     * Same pattern for the id card field, feeding the LiveData watched at slot 5.
     */
    private InverseBindingListener etIdCardandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String text = TextViewBindingAdapter.getTextString(etIdCard);
            ApplyShopStepOneViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<java.lang.String> viewModelIdcard = viewModel.getIdcard();
                if (viewModelIdcard != null) {
                    viewModelIdcard.setValue(text);
                }
            }
        }
    };
    /**
     * Same pattern for the name field, feeding the LiveData watched at slot 8.
     */
    private InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String text = TextViewBindingAdapter.getTextString(etName);
            ApplyShopStepOneViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<java.lang.String> viewModelName = viewModel.getName();
                if (viewModelName != null) {
                    viewModelName.setValue(text);
                }
            }
        }
    };
    /**
     * Same pattern for the phone field, feeding the LiveData watched at slot 0.
     */
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String text = TextViewBindingAdapter.getTextString(etPhone);
            ApplyShopStepOneViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<java.lang.String> viewModelPhone = viewModel.getPhone();
                if (viewModelPhone != null) {
                    viewModelPhone.setValue(text);
                }
            }
        }
    };
    /**
     * Same pattern for the sex field, feeding the LiveData watched at slot 3.
     */
    private InverseBindingListener etSexandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String text = TextViewBindingAdapter.getTextString(etSex);
            ApplyShopStepOneViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<java.lang.String> viewModelSex = viewModel.getSex();
                if (viewModelSex != null) {
                    viewModelSex.setValue(text);
                }
            }
        }
    };
    /**
     * Same pattern for the shop address field, feeding the address LiveData watched at slot 2.
     */
    private InverseBindingListener etShopAddressandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String text = TextViewBindingAdapter.getTextString(etShopAddress);
            ApplyShopStepOneViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<java.lang.String> viewModelAddress = viewModel.getAddress();
                if (viewModelAddress != null) {
                    viewModelAddress.setValue(text);
                }
            }
        }
    };
    /**
     * Same pattern for the shop name field, feeding the LiveData watched at slot 7.
     */
    private InverseBindingListener etShopNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String text = TextViewBindingAdapter.getTextString(etShopName);
            ApplyShopStepOneViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<java.lang.String> viewModelShopName = viewModel.getShopName();
                if (viewModelShopName != null) {
                    viewModelShopName.setValue(text);
                }
            }
        }
    };
    /**
     * Same pattern for the shop number field, feeding the LiveData watched at slot 9.
     */
    private InverseBindingListener etShopNumandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String text = TextViewBindingAdapter.getTextString(etShopNum);
            ApplyShopStepOneViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<java.lang.String> viewModelShopNum = viewModel.getShopNum();
                if (viewModelShopNum != null) {
                    viewModelShopNum.setValue(text);
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root and fills a 35-slot array, using sViewsWithIds to
     * place views that have an id but no expression, then passes that array to the private
     * constructor.
     */
    public ActivityApplyShopStepOneBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type and hands them to the base class in the order it declares.
     * The 10 is the number of observable slots, 0 to 9, that onFieldChange and
     * updateLiveDataRegistration address. If slot 11 was not found, the step-indicator binding is
     * passed as null.
     */
    private ActivityApplyShopStepOneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (com.deadline.statebutton.StateButton) bindings[9]
            , (com.deadline.statebutton.StateButton) bindings[34]
            , (com.deadline.statebutton.StateButton) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[23]
            , bindings[11] != null ? ItemApplyShopStepFirstBinding.bind((android.view.View) bindings[11]) : null
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[33]
            );
        // Clears the tags the layout put on the bound views so mapBindings could locate them; they
        // are not needed once the views are held in fields.
        this.btnNext.setTag(null);
        this.btnRegisterCommit.setTag(null);
        this.etCityName.setTag(null);
        this.etIdCard.setTag(null);
        this.etName.setTag(null);
        this.etPhone.setTag(null);
        this.etSex.setTag(null);
        this.etShopAddress.setTag(null);
        this.etShopName.setTag(null);
        this.etShopNum.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root so this binding object can be found again from the root view.
        setRootTag(root);
        // Must stay last: it sets the full-refresh bit, so the first pass reads every value and
        // attaches the text watchers, which happens only when bit 11 is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x800 alone is enough because it is part of every
                // update mask, and it also replaces the all-ones starting value of the flags.
                mDirtyFlags = 0x800L;
        }
        // Schedules executeBindings; the views are not updated during this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, including before the first pass has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable this layout declares; any other id leaves everything
        // untouched and returns false so the caller can tell it was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((com.ch999.user.view.applyshop.ApplyShopStepOneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ch999.user.view.applyshop.ApplyShopStepOneViewModel ViewModel) {
        // Stored before the bit is set so that the pass triggered below reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 10 is in every update mask. For example, 0x400 & 0xc01 is 0x400, which is
            // nonzero, so the next pass re-reads all ten LiveData from the new model and moves the
            // registrations onto them.
            mDirtyFlags |= 0x400L;
        }
        // Tells observers of this binding object that the variable changed; the requestRebind that
        // follows schedules the pass that updates the views.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, so
        // these cases must stay aligned with those calls and with the flag bits. An unknown slot
        // returns false, and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBtnEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSex((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelBtnCommitEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIdcard((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelCity((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelShopName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelShopNum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0 only when the LiveData reports a whole-value change (BR._all); returning true
     * asks the base class to schedule a rebind. Any other fieldId is ignored.
     */
    private boolean onChangeViewModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtnEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelBtnEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each handler sets 1 << slot: address at slot 2 sets 0x4, and shopNum at slot 9 sets 0x200.
     */
    private boolean onChangeViewModelAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSex(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtnCommitEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelBtnCommitEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIdcard(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelIdcard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCity(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShopName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelShopName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShopNum(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelShopNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot and zeroes the flags under the lock. A change that arrives during this
        // pass sets a fresh bit and schedules another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once for the whole pass. When it is null, every LiveData below resolves to null,
        // the text fields get null text and both buttons end up disabled.
        com.ch999.user.view.applyshop.ApplyShopStepOneViewModel viewModel = mViewModel;
        // These defaults stand whenever a LiveData is null: text stays null and the booleans stay
        // false.
        java.lang.String viewModelPhoneGetValue = null;
        java.lang.String viewModelAddressGetValue = null;
        boolean viewModelBtnEnableGetValue = false;
        java.lang.String viewModelSexGetValue = null;
        java.lang.String viewModelShopNameGetValue = null;
        java.lang.String viewModelNameGetValue = null;
        boolean viewModelBtnCommitEnableGetValue = false;
        java.lang.String viewModelIdcardGetValue = null;
        java.lang.String viewModelCityGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelBtnEnable = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddress = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSex = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelBtnCommitEnable = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelIdcard = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCity = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelShopName = null;
        java.lang.String viewModelShopNumGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelShopNum = null;

        // 0xfff covers all twelve bits; when none is set, no value is read.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0xc01 is bit 0 plus bits 10 and 11. A phone edit sets only 0x1, and 0x1 & 0xc01 is
            // 0x1, so this block and the matching setText run, while 0x1 & 0xc04 is 0 and the
            // address is skipped.
            if ((dirtyFlags & 0xc01L) != 0) {
                    // read viewModel.phone

                        // read viewModel != null ? viewModel.getPhone() : null
                        viewModelPhone = viewModel != null ? viewModel.getPhone() : null;

                    // Registers slot 0 on the current LiveData so its changes reach onFieldChange.
                    // Passing null drops any earlier registration, and a different object replaces
                    // the old one, so a swapped view model stops driving this binding.
                    updateLiveDataRegistration(0, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.getValue()
                        viewModelPhoneGetValue = viewModelPhone.getValue();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                    // read viewModel.btnEnable

                        // read viewModel != null ? viewModel.getBtnEnable() : null
                        viewModelBtnEnable = viewModel != null ? viewModel.getBtnEnable() : null;

                    updateLiveDataRegistration(1, viewModelBtnEnable);


                    if (viewModelBtnEnable != null) {
                        // read viewModel.btnEnable.getValue()
                        viewModelBtnEnableGetValue = ViewDataBinding.safeUnbox(viewModelBtnEnable.getValue());
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                    // read viewModel.address

                        // read viewModel != null ? viewModel.getAddress() : null
                        viewModelAddress = viewModel != null ? viewModel.getAddress() : null;

                    updateLiveDataRegistration(2, viewModelAddress);


                    if (viewModelAddress != null) {
                        // read viewModel.address.getValue()
                        viewModelAddressGetValue = viewModelAddress.getValue();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                    // read viewModel.sex

                        // read viewModel != null ? viewModel.getSex() : null
                        viewModelSex = viewModel != null ? viewModel.getSex() : null;

                    updateLiveDataRegistration(3, viewModelSex);


                    if (viewModelSex != null) {
                        // read viewModel.sex.getValue()
                        viewModelSexGetValue = viewModelSex.getValue();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                    // read viewModel.btnCommitEnable

                        // read viewModel != null ? viewModel.getBtnCommitEnable() : null
                        viewModelBtnCommitEnable = viewModel != null ? viewModel.getBtnCommitEnable() : null;

                    // Slot 4, whose changes set bit 4 (0x10) through
                    // onChangeViewModelBtnCommitEnable.
                    updateLiveDataRegistration(4, viewModelBtnCommitEnable);


                    if (viewModelBtnCommitEnable != null) {
                        // read viewModel.btnCommitEnable.getValue()
                        viewModelBtnCommitEnableGetValue = ViewDataBinding.safeUnbox(viewModelBtnCommitEnable.getValue());
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                    // read viewModel.idcard

                        // read viewModel != null ? viewModel.getIdcard() : null
                        viewModelIdcard = viewModel != null ? viewModel.getIdcard() : null;

                    updateLiveDataRegistration(5, viewModelIdcard);


                    if (viewModelIdcard != null) {
                        // read viewModel.idcard.getValue()
                        viewModelIdcardGetValue = viewModelIdcard.getValue();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                    // read viewModel.city

                        // read viewModel != null ? viewModel.getCity() : null
                        viewModelCity = viewModel != null ? viewModel.getCity() : null;

                    updateLiveDataRegistration(6, viewModelCity);


                    if (viewModelCity != null) {
                        // read viewModel.city.getValue()
                        viewModelCityGetValue = viewModelCity.getValue();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                    // read viewModel.shopName

                        // read viewModel != null ? viewModel.getShopName() : null
                        viewModelShopName = viewModel != null ? viewModel.getShopName() : null;

                    updateLiveDataRegistration(7, viewModelShopName);


                    if (viewModelShopName != null) {
                        // read viewModel.shopName.getValue()
                        viewModelShopNameGetValue = viewModelShopName.getValue();
                    }
            }
            // 0xd00 is bit 8 (0x100) plus 0x400 and 0x800.
            if ((dirtyFlags & 0xd00L) != 0) {
                    // read viewModel.name

                        // read viewModel != null ? viewModel.getName() : null
                        viewModelName = viewModel != null ? viewModel.getName() : null;

                    updateLiveDataRegistration(8, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.getValue()
                        viewModelNameGetValue = viewModelName.getValue();
                    }
            }
            // 0xe00 is bit 9 (0x200) plus 0x400 and 0x800.
            if ((dirtyFlags & 0xe00L) != 0) {
                    // read viewModel.shopNum

                        // read viewModel != null ? viewModel.getShopNum() : null
                        viewModelShopNum = viewModel != null ? viewModel.getShopNum() : null;

                    updateLiveDataRegistration(9, viewModelShopNum);


                    if (viewModelShopNum != null) {
                        // read viewModel.shopNum.getValue()
                        viewModelShopNumGetValue = viewModelShopNum.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc02L) != 0) {

            // Uses the same mask as the block that read the value, so the flag used here was
            // always read in this pass and is not a stale default.
            this.btnNext.setEnabled(viewModelBtnEnableGetValue);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            this.btnRegisterCommit.setEnabled(viewModelBtnCommitEnableGetValue);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // The text adapter compares the value with the current text and returns early when
            // they match, so echoes from the inverse listener do not reset the text or fire the
            // listener again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCityName, viewModelCityGetValue);
        }
        // Bit 11 is set only by invalidateAll, so the watchers are attached on a full refresh
        // rather than on every value change. The three callbacks are null, so only the inverse
        // listener is hooked to each field.
        if ((dirtyFlags & 0x800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCityName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCityNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etIdCard, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etIdCardandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSex, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSexandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etShopAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etShopAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etShopName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etShopNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etShopNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etShopNumandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // Uses the id card value read under 0xc20. When the LiveData is null, it clears the
            // field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etIdCard, viewModelIdcardGetValue);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // Name text, gated by the same 0xd00 mask that read it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewModelNameGetValue);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // Phone text; the example above ends here when only bit 0 was set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelPhoneGetValue);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSex, viewModelSexGetValue);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etShopAddress, viewModelAddressGetValue);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etShopName, viewModelShopNameGetValue);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            // Shop number text, gated by 0xe00, which is the last of the ten value updates.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etShopNum, viewModelShopNumGetValue);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.phone
        flag 1 (0x2L): viewModel.btnEnable
        flag 2 (0x4L): viewModel.address
        flag 3 (0x8L): viewModel.sex
        flag 4 (0x10L): viewModel.btnCommitEnable
        flag 5 (0x20L): viewModel.idcard
        flag 6 (0x40L): viewModel.city
        flag 7 (0x80L): viewModel.shopName
        flag 8 (0x100L): viewModel.name
        flag 9 (0x200L): viewModel.shopNum
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
