/*
 * Binds an address-editing screen's views to an AddressEditViewModel in both directions.
 * setViewModel, and onFieldChange when an observed LiveData changes, only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the object lock,
 * recomputes only the values whose bits are set, re-registers the LiveData observers and writes
 * the results into the views. Five InverseBindingListener fields carry typed text back into the
 * matching MutableLiveData. Click listeners are cached per action and re-aimed at the current view
 * model whenever the model or the whole binding is invalidated.
 */
package com.ch999.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ch999.user.BR;
import com.ch999.user.R;

/**
 * View fields such as tvAddress, userPhone and etAddrClipboard, and the mViewModel field, live in
 * the ActivityDataAddressBinding superclass; the private constructor fills the view fields through
 * its super call.
 */
public class ActivityDataAddressBindingImpl extends ActivityDataAddressBinding  {

    /**
     * Null, so mapBindings gets no include table; the views in slots 21 to 24 are wrapped as
     * TopLineNewBinding by hand in the private constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slot in the bindings array for views found by id rather than by
     * binding tag; for example R.id.custom_toolbar lands in slot 25, which the private constructor
     * casts to CustomToolBar.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.custom_toolbar, 25);
        sViewsWithIds.put(R.id.te_2, 27);
        sViewsWithIds.put(R.id.te_1, 28);
        sViewsWithIds.put(R.id.street_area, 29);
        sViewsWithIds.put(R.id.street_content, 30);
        sViewsWithIds.put(R.id.person, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.ch999.user.databinding.TopLineNewBinding mboundView11;
    @Nullable
    private final com.ch999.user.databinding.TopLineNewBinding mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView121;
    @Nullable
    private final com.ch999.user.databinding.TopLineNewBinding mboundView122;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @Nullable
    private final com.ch999.user.databinding.TopLineNewBinding mboundView21;
    // variables
    private OnClickListenerImpl4 mViewModelOnClearContentAndroidViewViewOnClickListener;
    /**
     * Listener holders, created on first use in executeBindings and reused on later passes so that
     * only the model they forward to changes.
     */
    private OnClickListenerImpl2 mViewModelOnParseClipAddressAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelOnSaveAddressAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnSelectAddressAndroidViewViewOnClickListener;
    private OnClickListenerImpl mViewModelOnShowInputClipboardAndroidViewViewOnClickListener;
    // listeners
    private InverseBindingListener etAddrClipboardandroidTextAttrChanged = new InverseBindingListener() {
        // Fires when etAddrClipboard's text changes, through the text watcher attached in
        // executeBindings, and copies that text into viewModel.parseInfo.
        @Override
        public void onChange() {

            String textString = TextViewBindingAdapter.getTextString(etAddrClipboard);

            // Both the model and its LiveData may be null, for example before setViewModel runs;
            // the edit is then dropped instead of throwing. setValue notifies the observer
            // registered as local id 5, which marks bit 0x20 so the next pass writes the same text
            // back, a write that TextViewBindingAdapter.setText skips because the text is
            // unchanged.
            com.ch999.user.view.addrmanage.edit.AddressEditViewModel viewModel = mViewModel; boolean haveModel = viewModel != null; if (haveModel) { androidx.lifecycle.MutableLiveData<java.lang.String> parseInfo = viewModel.getParseInfo(); boolean haveLiveData = parseInfo != null; if (haveLiveData) { parseInfo.setValue(textString); } }
        }
    };
    /**
     * Reverse path for tvAddress, feeding viewModel.detailsAddress, observed as local id 4 (bit
     * 0x10).
     */
    private InverseBindingListener tvAddressandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {

            String textString = TextViewBindingAdapter.getTextString(tvAddress);

            // Same null guards as the parseInfo listener; with no model or no LiveData the typed
            // address is not stored anywhere.
            com.ch999.user.view.addrmanage.edit.AddressEditViewModel viewModel = mViewModel; boolean haveModel = viewModel != null; if (haveModel) { androidx.lifecycle.MutableLiveData<java.lang.String> detailsAddress = viewModel.getDetailsAddress(); boolean haveLiveData = detailsAddress != null; if (haveLiveData) { detailsAddress.setValue(textString); } }
        }
    };
    /**
     * Reverse path for tvDoorNumber into viewModel.doorNumber, observed as local id 3 (bit 0x8).
     */
    private InverseBindingListener tvDoorNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {

            String textString = TextViewBindingAdapter.getTextString(tvDoorNumber);

            // Storing the value makes the next pass recompute the door number length, which shows
            // or hides ivCancleAddr.
            com.ch999.user.view.addrmanage.edit.AddressEditViewModel viewModel = mViewModel; boolean haveModel = viewModel != null; if (haveModel) { androidx.lifecycle.MutableLiveData<java.lang.String> doorNumber = viewModel.getDoorNumber(); boolean haveLiveData = doorNumber != null; if (haveLiveData) { doorNumber.setValue(textString); } }
        }
    };
    /**
     * Reverse path for userName into viewModel.name, observed as local id 8 (bit 0x100).
     */
    private InverseBindingListener userNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {

            String textString = TextViewBindingAdapter.getTextString(userName);

            // Storing the name makes the next pass re-evaluate ivCancleName's visibility from its
            // length.
            com.ch999.user.view.addrmanage.edit.AddressEditViewModel viewModel = mViewModel; boolean haveModel = viewModel != null; if (haveModel) { androidx.lifecycle.MutableLiveData<java.lang.String> name = viewModel.getName(); boolean haveLiveData = name != null; if (haveLiveData) { name.setValue(textString); } }
        }
    };
    /**
     * Reverse path for userPhone into viewModel.phone, observed as local id 2 (bit 0x4).
     */
    private InverseBindingListener userPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {

            String textString = TextViewBindingAdapter.getTextString(userPhone);

            // Storing the phone makes the next pass re-evaluate ivCanclePhone's visibility from
            // its length.
            com.ch999.user.view.addrmanage.edit.AddressEditViewModel viewModel = mViewModel; boolean haveModel = viewModel != null; if (haveModel) { androidx.lifecycle.MutableLiveData<java.lang.String> phone = viewModel.getPhone(); boolean haveLiveData = phone != null; if (haveLiveData) { phone.setValue(textString); } }
        }
    };
    // boot strap
    private long mDirtyFlags = -1L;

    
    /**
     * mapBindings walks root and fills a 31-slot array, placing tagged bound views at their tag's
     * index and id-only views at the index from sViewsWithIds.
     */
    public ActivityDataAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));

    }
    private ActivityDataAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observed local fields, matching localFieldId 0 to 8 in
        // onFieldChange and updateLiveDataRegistration. Each following argument casts one slot to
        // the type the superclass field expects, so a layout whose view at that slot has another
        // type fails here with ClassCastException.
        super(bindingComponent, root, 9
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[15]
            , (com.deadline.statebutton.StateButton) bindings[16]
            , (com.ch999.commonUI.toolbar.CustomToolBar) bindings[25]
            , (com.deadline.statebutton.StateButton) bindings[20]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[19]
            , (android.widget.EditText) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            );
        // The binding tags were only needed by mapBindings to find each view; once every slot is
        // known they are cleared.
        this.activityNewAddressArea.setTag(null);
        this.btnClipboardClear.setTag(null);
        this.btnClipboardCommit.setTag(null);
        this.deliveryAddressSave.setTag(null);
        this.deliveryAdressEditDefaultSwitch.setTag(null);
        this.etAddrClipboard.setTag(null);
        this.ivAddrClipboardArrow.setTag(null);
        this.ivCancleAddr.setTag(null);
        this.ivCancleName.setTag(null);
        this.ivCanclePhone.setTag(null);
        this.llAddrLocation.setTag(null);
        this.llOpenAddrClipboard.setTag(null);
        // Containers at slots 1, 2 and 12 have no superclass field, so they are held here and get
        // their tags cleared like the rest.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Only a present slot is wrapped; an empty one yields a null binding instead of an
        // exception.
        this.mboundView11 = bindings[22] != null ? com.ch999.user.databinding.TopLineNewBinding.bind((android.view.View) bindings[22]) : null;
        this.mboundView12 = bindings[23] != null ? com.ch999.user.databinding.TopLineNewBinding.bind((android.view.View) bindings[23]) : null;
        this.mboundView121 = (android.widget.LinearLayout) bindings[12];
        this.mboundView121.setTag(null);
        this.mboundView122 = bindings[24] != null ? com.ch999.user.databinding.TopLineNewBinding.bind((android.view.View) bindings[24]) : null;
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = bindings[21] != null ? com.ch999.user.databinding.TopLineNewBinding.bind((android.view.View) bindings[21]) : null;
        this.relateCheck.setTag(null);
        this.rlAddrClipboardInput.setTag(null);
        this.tvAddress.setTag(null);
        this.tvDoorNumber.setTag(null);
        this.userName.setTag(null);
        this.userPhone.setTag(null);
        // Attaches this binding to root's tag so it can later be found from the root view.
        setRootTag(root);
        // Must come last: it sets bit 0x400, which every mask in executeBindings includes, so the
        // first pass computes every value and attaches the five text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags instead of OR-ing them, since bit 0x400 alone reruns every block; for
        // example 0x601 & 0x400 is nonzero.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        // Only schedules the pass; views change when executeBindings runs, not here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1L before invalidateAll
            // replaces it and LiveData changes not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable exists in this layout; any other id leaves the binding
        // unchanged and returns false. A value of the wrong type fails in the cast with
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.ch999.user.view.addrmanage.edit.AddressEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ch999.user.view.addrmanage.edit.AddressEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 is in every mask in executeBindings, so a new model makes the next pass
            // re-read all nine LiveData, re-register their observers and re-aim the click
            // listeners.
            mDirtyFlags |= 0x200L;
        }
        // Notifies listeners of this binding's own viewModel property, separately from the rebind
        // requested next.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration in executeBindings, so case
        // n must match registration n. Example: the phone LiveData is registered as 2, so its
        // change lands in case 2, sets bit 0x4, and the next pass redoes only the phone block and
        // its two view writes. Unknown ids return false, meaning nothing was marked.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsDefaultAddress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsEnableSave((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDoorNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDetailsAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelParseInfo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelIsShowParseInput((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelExpandRotation((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsDefaultAddress(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsDefaultAddress, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0x1 and returns true so the caller requests
        // a rebind; any other field id is ignored. The handlers below follow the same rule with
        // their own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reruns only the isEnableSave block, which sets deliveryAddressSave's enabled state.
     */
    private boolean onChangeViewModelIsEnableSave(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEnableSave, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reruns the phone block, updating userPhone's text and ivCanclePhone's visibility.
     */
    private boolean onChangeViewModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reruns the doorNumber block, updating tvDoorNumber's text and ivCancleAddr's
     * visibility.
     */
    private boolean onChangeViewModelDoorNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDoorNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 reruns only the detailsAddress block, which sets tvAddress's text.
     */
    private boolean onChangeViewModelDetailsAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDetailsAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 reruns the parseInfo block, updating etAddrClipboard's text and
     * btnClipboardCommit's enabled state.
     */
    private boolean onChangeViewModelParseInfo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelParseInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 reruns the block that sets rlAddrClipboardInput's visibility.
     */
    private boolean onChangeViewModelIsShowParseInput(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelIsShowParseInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 reruns the block that sets ivAddrClipboardArrow's rotation.
     */
    private boolean onChangeViewModelExpandRotation(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelExpandRotation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 reruns the name block, updating userName's text and ivCancleName's visibility.
     */
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a change arriving during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local that every block below uses; with a null model each value stays
        // at its default (null text, false, 0).
        com.ch999.user.view.addrmanage.edit.AddressEditViewModel viewModel = mViewModel;
        java.lang.String viewModelParseInfoGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDoorNumber = null;
        java.lang.String viewModelDetailsAddressGetValue = null;
        java.lang.String viewModelPhoneGetValue = null;
        boolean viewModelIsDefaultAddressBoolean = false;
        java.lang.String viewModelDoorNumberGetValue = null;
        OnClickListenerImpl viewModelOnShowInputClipboardAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelParseInfo = null;
        boolean viewModelParseInfoGetValueLengthInt0 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelExpandRotation = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDetailsAddress = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelIsShowParseInput = null;
        OnClickListenerImpl1 viewModelOnSelectAddressAndroidViewViewOnClickListener = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsDefaultAddress = null;
        int viewModelExpandRotationSafeUnboxViewModelExpandRotationI = 0;
        int viewModelNameGetValueViewVISIBLEViewGONE = 0;
        OnClickListenerImpl4 viewModelOnClearContentAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 viewModelOnSaveAddressAndroidViewViewOnClickListener = null;
        java.lang.String viewModelNameGetValue = null;
        int viewModelPhoneGetValueViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsEnableSave = null;
        int viewModelIsShowParseInputSafeUnboxViewModelIsSh = 0;
        boolean viewModelIsEnableSaveSafeUnboxViewModelIs = false;
        int viewModelDoorNumberGetValueViewVISIBLEViewGONE = 0;
        OnClickListenerImpl2 viewModelOnParseClipAddressAndroidViewViewOnClickListener = null;
        int viewModelPhoneGetValueLength = 0;
        boolean viewModelPhoneGetValueLengthInt0 = false;
        int viewModelDoorNumberGetValueLength = 0;
        boolean viewModelDoorNumberGetValueLengthInt0 = false;
        int viewModelNameGetValueLength = 0;
        boolean viewModelNameGetValueLengthInt0 = false;
        int viewModelParseInfoGetValueLength = 0;

        // 0x7ff covers bits 0 to 10, the only bits set from outside this method; every apply block
        // below tests a subset of them, so when none is set nothing is computed or written.
        if ((dirtyFlags & 0x7ffL) != 0) {


                // Listeners are re-aimed only when the model is replaced (0x200) or everything is
                // invalidated (0x400); a LiveData change alone keeps the installed ones.
                if ((dirtyFlags & 0x600L) != 0) {

                    // With a null model these locals stay null, and the apply block later removes
                    // the click listener from every bound view.
                    if (viewModel != null) {
                        // read viewModel::onClearContent
                        viewModelOnClearContentAndroidViewViewOnClickListener = (((mViewModelOnClearContentAndroidViewViewOnClickListener == null) ? (mViewModelOnClearContentAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewModelOnClearContentAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onShowInputClipboard
                        viewModelOnShowInputClipboardAndroidViewViewOnClickListener = (((mViewModelOnShowInputClipboardAndroidViewViewOnClickListener == null) ? (mViewModelOnShowInputClipboardAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnShowInputClipboardAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onSelectAddress
                        viewModelOnSelectAddressAndroidViewViewOnClickListener = (((mViewModelOnSelectAddressAndroidViewViewOnClickListener == null) ? (mViewModelOnSelectAddressAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnSelectAddressAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onParseClipAddress
                        viewModelOnParseClipAddressAndroidViewViewOnClickListener = (((mViewModelOnParseClipAddressAndroidViewViewOnClickListener == null) ? (mViewModelOnParseClipAddressAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelOnParseClipAddressAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onSaveAddress
                        viewModelOnSaveAddressAndroidViewViewOnClickListener = (((mViewModelOnSaveAddressAndroidViewViewOnClickListener == null) ? (mViewModelOnSaveAddressAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelOnSaveAddressAndroidViewViewOnClickListener).setValue(viewModel));
                    }
                }
                // Mask 0x601 is this value's bit 0x1 plus 0x200 and 0x400, the pattern each
                // following block repeats with its own bit. A null LiveData or null value unboxes
                // to false, leaving the switch unchecked.
                if ((dirtyFlags & 0x601L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isDefaultAddress
                            viewModelIsDefaultAddress = viewModel.isDefaultAddress();
                        }
                        // Ties this LiveData to local id 0, which is how its later changes reach
                        // case 0 of onFieldChange.
                        updateLiveDataRegistration(0, viewModelIsDefaultAddress);

                        // read viewModel.isDefaultAddress.getValue()
                        viewModelIsDefaultAddressBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDefaultAddress != null ? viewModelIsDefaultAddress.getValue() : null);
                }
                // A null isEnableSave or null value unboxes to false, so the save button stays
                // disabled until the model holds true.
                if ((dirtyFlags & 0x602L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isEnableSave
                            viewModelIsEnableSave = viewModel.isEnableSave();
                        }
                        updateLiveDataRegistration(1, viewModelIsEnableSave);

                        // read viewModel.isEnableSave.getValue()
                        viewModelIsEnableSaveSafeUnboxViewModelIs = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEnableSave != null ? viewModelIsEnableSave.getValue() : null);
                }
                // Phone text and ivCanclePhone's visibility come from one read: null or empty
                // gives length 0, so the icon is GONE; "abc" gives 3 > 0, so it is VISIBLE.
                if ((dirtyFlags & 0x604L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.phone
                            viewModelPhone = viewModel.getPhone();
                        }
                        // Registered as local id 2, matching case 2 of onFieldChange.
                        updateLiveDataRegistration(2, viewModelPhone);

                        // read viewModel.phone.getValue()
                        viewModelPhoneGetValue = viewModelPhone != null ? viewModelPhone.getValue() : null;

                        // read viewModel.phone.getValue().length()
                        viewModelPhoneGetValueLength = viewModelPhoneGetValue != null ? viewModelPhoneGetValue.length() : 0;

                        // read (viewModel.phone.getValue().length()) > (0)
                        viewModelPhoneGetValueLengthInt0 = (viewModelPhoneGetValueLength) > (0);
                    if((dirtyFlags & 0x604L) != 0) {
                        if(viewModelPhoneGetValueLengthInt0) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                        viewModelPhoneGetValueViewVISIBLEViewGONE = viewModelPhoneGetValueLengthInt0 ? View.VISIBLE : android.view.View.GONE;
                }
                // doorNumber drives both tvDoorNumber's text and ivCancleAddr's visibility, using
                // the same length > 0 rule as phone; an empty door number hides that icon whatever
                // detailsAddress holds.
                if ((dirtyFlags & 0x608L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.doorNumber
                            viewModelDoorNumber = viewModel.getDoorNumber();
                        }
                        // Registered as local id 3, matching case 3 of onFieldChange.
                        updateLiveDataRegistration(3, viewModelDoorNumber);

                        // read viewModel.doorNumber.getValue()
                        viewModelDoorNumberGetValue = viewModelDoorNumber != null ? viewModelDoorNumber.getValue() : null;

                        // read viewModel.doorNumber.getValue().length()
                        viewModelDoorNumberGetValueLength = viewModelDoorNumberGetValue != null ? viewModelDoorNumberGetValue.length() : 0;

                        // read (viewModel.doorNumber.getValue().length()) > (0)
                        viewModelDoorNumberGetValueLengthInt0 = (viewModelDoorNumberGetValueLength) > (0);
                    if((dirtyFlags & 0x608L) != 0) {
                        if(viewModelDoorNumberGetValueLengthInt0) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                        viewModelDoorNumberGetValueViewVISIBLEViewGONE = viewModelDoorNumberGetValueLengthInt0 ? View.VISIBLE : android.view.View.GONE;
                }
                // detailsAddress only feeds tvAddress's text; no visibility depends on it.
                if ((dirtyFlags & 0x610L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.detailsAddress
                            viewModelDetailsAddress = viewModel.getDetailsAddress();
                        }
                        // Registered as local id 4, matching case 4 of onFieldChange.
                        updateLiveDataRegistration(4, viewModelDetailsAddress);

                        // read viewModel.detailsAddress.getValue()
                        viewModelDetailsAddressGetValue = viewModelDetailsAddress != null ? viewModelDetailsAddress.getValue() : null;
                }
                // parseInfo sets etAddrClipboard's text and enables btnClipboardCommit only with
                // at least one character; null counts as length 0, so commit starts disabled.
                if ((dirtyFlags & 0x620L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.parseInfo
                            viewModelParseInfo = viewModel.getParseInfo();
                        }
                        // Registered as local id 5, matching case 5 of onFieldChange.
                        updateLiveDataRegistration(5, viewModelParseInfo);

                        // read viewModel.parseInfo.getValue()
                        viewModelParseInfoGetValue = viewModelParseInfo != null ? viewModelParseInfo.getValue() : null;

                        // read viewModel.parseInfo.getValue().length()
                        viewModelParseInfoGetValueLength = viewModelParseInfoGetValue != null ? viewModelParseInfoGetValue.length() : 0;

                        // read (viewModel.parseInfo.getValue().length()) > (0)
                        viewModelParseInfoGetValueLengthInt0 = (viewModelParseInfoGetValueLength) > (0);
                }
                // isShowParseInput is used directly as a visibility constant; a null value unboxes
                // to 0, which equals View.VISIBLE, so the input row shows when the model holds no
                // value.
                if ((dirtyFlags & 0x640L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isShowParseInput
                            viewModelIsShowParseInput = viewModel.isShowParseInput();
                        }
                        // Registered as local id 6, matching case 6 of onFieldChange.
                        updateLiveDataRegistration(6, viewModelIsShowParseInput);

                        // read viewModel.isShowParseInput.getValue()
                        viewModelIsShowParseInputSafeUnboxViewModelIsSh = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowParseInput != null ? viewModelIsShowParseInput.getValue() : null);
                }
                // The Integer becomes ivAddrClipboardArrow's rotation in degrees; null unboxes to
                // 0, meaning no rotation.
                if ((dirtyFlags & 0x680L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getExpandRotation()
                            viewModelExpandRotation = viewModel.getExpandRotation();
                        }
                        // Registered as local id 7, matching case 7 of onFieldChange.
                        updateLiveDataRegistration(7, viewModelExpandRotation);

                        // read viewModel.getExpandRotation().getValue()
                        viewModelExpandRotationSafeUnboxViewModelExpandRotationI = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExpandRotation != null ? viewModelExpandRotation.getValue() : null);
                }
                // name sets userName's text and ivCancleName's visibility with the same length > 0
                // rule, so "" or null hides the icon.
                if ((dirtyFlags & 0x700L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.name
                            viewModelName = viewModel.getName();
                        }
                        // Registered as local id 8, matching case 8 of onFieldChange.
                        updateLiveDataRegistration(8, viewModelName);

                        // read viewModel.name.getValue()
                        viewModelNameGetValue = viewModelName != null ? viewModelName.getValue() : null;

                        // read viewModel.name.getValue().length()
                        viewModelNameGetValueLength = viewModelNameGetValue != null ? viewModelNameGetValue.length() : 0;

                        // read (viewModel.name.getValue().length()) > (0)
                        viewModelNameGetValueLengthInt0 = (viewModelNameGetValueLength) > (0);
                    if((dirtyFlags & 0x700L) != 0) {
                        if(viewModelNameGetValueLengthInt0) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                        viewModelNameGetValueViewVISIBLEViewGONE = viewModelNameGetValueLengthInt0 ? View.VISIBLE : android.view.View.GONE;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x602L) != 0) {

            // Each apply block reuses the exact mask that computed its values, so a pass never
            // writes a default that was not recomputed; a phone-only change leaves this button's
            // enabled state alone.
            this.deliveryAddressSave.setEnabled(viewModelIsEnableSaveSafeUnboxViewModelIs);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // Shown only while the name has text, as computed in the 0x700 block.
            this.ivCancleName.setVisibility(viewModelNameGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // TextViewBindingAdapter.setText leaves the view untouched when its text already
            // matches, which stops the two-way listeners from looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, viewModelDetailsAddressGetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // Phone clear icon and phone text are written together because both come from the same
            // 0x604 read.
            this.ivCanclePhone.setVisibility(viewModelPhoneGetValueViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userPhone, viewModelPhoneGetValue);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // onClearContent is shared by btnClipboardClear and the three cancel icons; the
            // handler gets the clicked View as its only hint which one was pressed.
            this.btnClipboardClear.setOnClickListener(viewModelOnClearContentAndroidViewViewOnClickListener);
            this.btnClipboardCommit.setOnClickListener(viewModelOnParseClipAddressAndroidViewViewOnClickListener);
            this.deliveryAddressSave.setOnClickListener(viewModelOnSaveAddressAndroidViewViewOnClickListener);
            this.ivCancleAddr.setOnClickListener(viewModelOnClearContentAndroidViewViewOnClickListener);
            this.ivCancleName.setOnClickListener(viewModelOnClearContentAndroidViewViewOnClickListener);
            this.ivCanclePhone.setOnClickListener(viewModelOnClearContentAndroidViewViewOnClickListener);
            // llAddrLocation and relateCheck both forward to onSelectAddress.
            this.llAddrLocation.setOnClickListener(viewModelOnSelectAddressAndroidViewViewOnClickListener);
            this.llOpenAddrClipboard.setOnClickListener(viewModelOnShowInputClipboardAndroidViewViewOnClickListener);
            this.relateCheck.setOnClickListener(viewModelOnSelectAddressAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x400L) != 0) {

            // Text watchers are attached only on a full invalidation (0x400), which the shown code
            // sets only through invalidateAll; replacing the model keeps the watchers already
            // attached, and they read mViewModel at change time.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddrClipboard, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAddrClipboardandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvDoorNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvDoorNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, userNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, userPhoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // The Integer is passed straight through, so the model must hold View.VISIBLE,
            // INVISIBLE or GONE.
            this.rlAddrClipboardInput.setVisibility(viewModelIsShowParseInputSafeUnboxViewModelIsSh);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // Commit is enabled only for non-empty parse text, so onParseClipAddress is not
            // reached by clicking with empty input.
            this.btnClipboardCommit.setEnabled(viewModelParseInfoGetValueLengthInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddrClipboard, viewModelParseInfoGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // The address clear icon follows doorNumber, not detailsAddress, as computed in the
            // 0x608 block.
            this.ivCancleAddr.setVisibility(viewModelDoorNumberGetValueViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDoorNumber, viewModelDoorNumberGetValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // Unchecked whenever isDefaultAddress or its value is null.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.deliveryAdressEditDefaultSwitch, viewModelIsDefaultAddressBoolean);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // View.setRotation exists only from API 11, so older builds keep the arrow unrotated.
            if(getBuildSdkInt() >= 11) {
                this.ivAddrClipboardArrow.setRotation(viewModelExpandRotationSafeUnboxViewModelExpandRotationI);
            }
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // Name text is written in the same mask as ivCancleName's visibility, both from one
            // read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, viewModelNameGetValue);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Model that clicks are forwarded to, assigned by setValue during executeBindings.
         */
        private com.ch999.user.view.addrmanage.edit.AddressEditViewModel value;
        public OnClickListenerImpl setValue(com.ch999.user.view.addrmanage.edit.AddressEditViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller use the result directly as a view's
            // listener, clearing it instead of installing one without a model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Installed only on llOpenAddrClipboard, forwarding the clicked view to
            // onShowInputClipboard.
            this.value.onShowInputClipboard(arg0);
        }
    }
    /**
     * Holder for onSelectAddress, installed on llAddrLocation and relateCheck.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.ch999.user.view.addrmanage.edit.AddressEditViewModel value;
        public OnClickListenerImpl1 setValue(com.ch999.user.view.addrmanage.edit.AddressEditViewModel value) {
            this.value = value;
            // Same null rule as the other holders: a null model gives no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards whichever of the two views was clicked.
            this.value.onSelectAddress(arg0);
        }
    }
    /**
     * Holder for onParseClipAddress, installed on btnClipboardCommit.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.ch999.user.view.addrmanage.edit.AddressEditViewModel value;
        public OnClickListenerImpl2 setValue(com.ch999.user.view.addrmanage.edit.AddressEditViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached only while btnClipboardCommit is enabled, that is while parseInfo has text.
            this.value.onParseClipAddress(arg0);
        }
    }
    /**
     * Holder for onSaveAddress, installed on deliveryAddressSave.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.ch999.user.view.addrmanage.edit.AddressEditViewModel value;
        public OnClickListenerImpl3 setValue(com.ch999.user.view.addrmanage.edit.AddressEditViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached only while deliveryAddressSave is enabled, which follows isEnableSave.
            this.value.onSaveAddress(arg0);
        }
    }
    /**
     * Holder for onClearContent, shared by btnClipboardClear, ivCancleAddr, ivCancleName and
     * ivCanclePhone.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.ch999.user.view.addrmanage.edit.AddressEditViewModel value;
        public OnClickListenerImpl4 setValue(com.ch999.user.view.addrmanage.edit.AddressEditViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The same handler serves all four views; the passed view identifies the one clicked.
            this.value.onClearContent(arg0);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.isDefaultAddress
        flag 1 (0x2L): viewModel.isEnableSave
        flag 2 (0x4L): viewModel.phone
        flag 3 (0x8L): viewModel.doorNumber
        flag 4 (0x10L): viewModel.detailsAddress
        flag 5 (0x20L): viewModel.parseInfo
        flag 6 (0x40L): viewModel.isShowParseInput
        flag 7 (0x80L): viewModel.getExpandRotation()
        flag 8 (0x100L): viewModel.name
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
        flag 11 (0x800L): (viewModel.doorNumber.getValue().length()) > (0) ? View.VISIBLE : android.view.View.GONE
        flag 12 (0x1000L): (viewModel.doorNumber.getValue().length()) > (0) ? View.VISIBLE : android.view.View.GONE
        flag 13 (0x2000L): (viewModel.phone.getValue().length()) > (0) ? View.VISIBLE : android.view.View.GONE
        flag 14 (0x4000L): (viewModel.phone.getValue().length()) > (0) ? View.VISIBLE : android.view.View.GONE
        flag 15 (0x8000L): (viewModel.name.getValue().length()) > (0) ? View.VISIBLE : android.view.View.GONE
        flag 16 (0x10000L): (viewModel.name.getValue().length()) > (0) ? View.VISIBLE : android.view.View.GONE
    flag mapping end*/
}
