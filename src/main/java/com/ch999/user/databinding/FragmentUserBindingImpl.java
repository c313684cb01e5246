/*
 * Connects the user fragment's layout to a UserViewModel and its EventHandler. The constructor
 * captures the views from the inflated root, and the two setters store the variables and raise
 * dirty bits. Later, executeBindings reads the wallet, userData and rechargeSee LiveData values
 * and pushes them into the views and the click listeners. All coordination runs through one long
 * of dirty bits guarded by synchronized(this): the setters, invalidateAll and the LiveData change
 * callbacks OR bits into it, and executeBindings snapshots and clears it. Each LiveData is
 * observed through numbered slots 0 to 2, and onFieldChange maps those slot numbers back to the
 * bits that trigger the next pass.
 */
package com.ch999.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ch999.user.BR;
import com.ch999.user.R;
import com.ch999.user.view.user.UserViewModel;

/**
 * Binds exactly two variables, viewModel and event; setVariable refuses every other variable id.
 */
public class FragmentUserBindingImpl extends FragmentUserBinding {

    /**
     * Null because the layout has no nested bound layouts, so mapBindings has nothing extra to
     * resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression, each given a fixed slot after the
        // expression-bound slots 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.smart_refresh, 7);
        sViewsWithIds.put(R.id.rl_top, 8);
        sViewsWithIds.put(R.id.ll_acount_title, 9);
        sViewsWithIds.put(R.id.userInfoFunRecycler, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mRootLayout;
    /**
     * Slot 1; receives the user's avatar value through UserViewModel.load, and its clicks call the
     * handler's load.
     */
    @NonNull
    private final de.hdodenhof.circleimageview.CircleImageView mAvatarView;
    /**
     * Slot 3; rechargeSee drives it through UserViewModel.loadSecret, and its clicks call
     * changeRechargeSee.
     */
    @NonNull
    private final android.widget.ImageView mSecretView;
    /**
     * Slot 4; shows the string held by the wallet LiveData.
     */
    @NonNull
    private final android.widget.TextView mWalletView;
    /**
     * Slot 5; its clicks go to goRechargeList.
     */
    @NonNull
    private final android.widget.TextView mRechargeListView;
    /**
     * Slot 6; its clicks go to goRechargeMain.
     */
    @NonNull
    private final android.widget.TextView mRechargeMainView;
    // variables
    @Nullable
    private OnClickListenerImpl mEventLoadAndroidViewViewOnClickListener;
    /**
     * Like the other three listener caches, this stays null until a non-null event is first bound,
     * and is then reused with the newer handler set into it instead of allocating a new listener
     * on each pass.
     */
    @Nullable
    private OnClickListenerImpl1 mEventGoRechargeListAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mEventChangeRechargeSeeAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mEventGoRechargeMainAndroidViewViewOnClickListener;

    /**
     * Collects the root's views into an array via mapBindings, then hands off to the private
     * constructor that casts each slot.
     */
    public FragmentUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 covers slots 0 through 10, the highest being the fixed slot of userInfoFunRecycler.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast assumes the layout puts the matching view type in that slot; a mismatch fails here
     * with ClassCastException.
     */
    private FragmentUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable local fields, matching the LiveData slots 0 to 2 used
        // by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            );
        // Slot 0 is the root LinearLayout itself.
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing each captured view's tag leaves no lookup tag on it once the view is held in a
        // field.
        this.mRootLayout.setTag(null);
        this.mAvatarView = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.mAvatarView.setTag(null);
        this.mSecretView = (android.widget.ImageView) bindings[3];
        this.mSecretView.setTag(null);
        this.mWalletView = (android.widget.TextView) bindings[4];
        this.mWalletView.setTag(null);
        this.mRechargeListView = (android.widget.TextView) bindings[5];
        this.mRechargeListView.setTag(null);
        this.mRechargeMainView = (android.widget.TextView) bindings[6];
        this.mRechargeMainView.setTag(null);
        this.tvUserName.setTag(null);
        // Stores this binding on the root view so the binding can be found from that view later.
        setRootTag(root);
        // Sets only the full-rebind bit 0x20 and schedules a pass, so the first executeBindings
        // fills every view even before any variable is set.
        invalidateAll();
    }

    /**
     * Assigns 0x20 rather than ORing it in; earlier bits can be dropped because every mask tested
     * in executeBindings includes 0x20, so that bit alone runs every section.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // requestRebind only schedules executeBindings; the views are not updated inside this
        // call.
        requestRebind();
    }

    /**
     * True from the moment a setter, change callback or invalidateAll marks a bit until
     * executeBindings clears the flags; there are no included bindings to consult.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its BR id to the typed setter and returns false for ids this layout
     * doesn't declare; a value of the wrong type fails with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((UserViewModel) variable);
        }
        else if (BR.event == variableId) {
            setEvent((UserViewModel.EventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 makes the next pass re-read all three LiveData fields, because masks 0x29, 0x2a and
     * 0x2c each include it.
     */
    @Override
    public void setViewModel(@Nullable UserViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding itself that the variable changed, separate from
        // scheduling the view update.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x10 reaches only the 0x30 sections, so swapping the handler rewires the four click
     * listeners without re-reading any LiveData.
     */
    @Override
    public void setEvent(@Nullable UserViewModel.EventHandler Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }

    /**
     * Called when a LiveData registered under localFieldId changes; the ids match the slots passed
     * to updateLiveDataRegistration, and any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWallet((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUserData((androidx.lifecycle.MutableLiveData<com.ch999.user.data.UserCenterData>) object, fieldId);
            case 2 :
                return onChangeViewModelRechargeSee((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) marks bit 0x1; returning true tells the base class a
     * rebind is needed.
     */
    private boolean onChangeViewModelWallet(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelWallet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the wallet callback, marking bit 0x2.
     */
    private boolean onChangeViewModelUserData(androidx.lifecycle.MutableLiveData<com.ch999.user.data.UserCenterData> ViewModelUserData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule again, marking bit 0x4.
     */
    private boolean onChangeViewModelRechargeSee(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRechargeSee, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: it first computes every value the dirty bits call for, then writes only
     * the views whose mask matches. For example, a wallet change sets 0x1, which passes 0x2f and
     * 0x29 but not 0x2a, 0x2c or 0x30, so only mWalletView's text is set while the user data and
     * listeners stay untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so that a change arriving mid-pass sets fresh bits and
        // triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelWalletGetValue = null;
        // The variables are read once into locals, so the whole pass works with one viewModel and
        // one event even if a setter replaces the fields meanwhile.
        com.ch999.user.view.user.UserViewModel viewModel = mViewModel;
        java.lang.String viewModelUserDataUserAvatar = null;
        com.ch999.user.view.user.UserViewModel.EventHandler event = mEvent;
        boolean viewModelRechargeSeeGetValue = false;
        java.lang.String viewModelUserDataUserNickName = null;
        com.ch999.user.data.UserCenterData viewModelUserDataGetValue = null;
        android.view.View.OnClickListener eventLoadAndroidViewViewOnClickListener = null;
        java.lang.Boolean viewModelRechargeSeeGetValueJavaLangObjectNull = null;
        com.ch999.user.data.User viewModelUserDataUser = null;
        com.ch999.user.view.user.UserViewModel.EventHandler eventLoadAndroidViewViewEventHandler = null;
        androidx.lifecycle.MutableLiveData<com.ch999.user.data.UserCenterData> viewModelUserData = null;
        com.ch999.user.view.user.UserViewModel.EventHandler eventGoRechargeListAndroidViewViewEventHandler = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelWallet = null;
        com.ch999.user.view.user.UserViewModel.EventHandler eventChangeRechargeSeeAndroidViewViewEventHandler = null;
        android.view.View.OnClickListener eventGoRechargeListAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelRechargeSee = null;
        android.view.View.OnClickListener eventChangeRechargeSeeAndroidViewViewOnClickListener = null;
        com.ch999.user.view.user.UserViewModel.EventHandler eventGoRechargeMainAndroidViewViewEventHandler = null;
        android.view.View.OnClickListener eventGoRechargeMainAndroidViewViewOnClickListener = null;

        // 0x2f is the union of the three LiveData masks below; it skips all LiveData work when
        // only the event bit 0x10 is set.
        if ((dirtyFlags & 0x2fL) != 0) {


            // 0x29 is full rebind 0x20 plus viewModel 0x8 plus wallet 0x1.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.wallet
                        viewModelWallet = viewModel.getWallet();
                    }
                    // Slot 0 makes this binding observe the current wallet LiveData, so its
                    // changes reach onFieldChange case 0; with a null viewModel the slot is given
                    // null.
                    updateLiveDataRegistration(0, viewModelWallet);


                    if (viewModelWallet != null) {
                        // read ViewModel.wallet.getValue()
                        viewModelWalletGetValue = viewModelWallet.getValue();
                    }
            }
            // 0x2a is 0x20 plus 0x8 plus userData 0x2.
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.userData
                        viewModelUserData = viewModel.getUserData();
                    }
                    // Slot 1 pairs with onFieldChange case 1.
                    updateLiveDataRegistration(1, viewModelUserData);


                    if (viewModelUserData != null) {
                        // read ViewModel.userData.getValue()
                        viewModelUserDataGetValue = viewModelUserData.getValue();
                    }


                    // Each null check ends the chain early, so a missing viewModel, an empty
                    // userData value or a missing user leaves both the nickname and the avatar
                    // null instead of throwing.
                    if (viewModelUserDataGetValue != null) {
                        // read ViewModel.userData.getValue().getUser()
                        viewModelUserDataUser = viewModelUserDataGetValue.getUser();
                    }


                    if (viewModelUserDataUser != null) {
                        // read ViewModel.userData.getValue().getUser().getNickName()
                        viewModelUserDataUserNickName = viewModelUserDataUser.getNickName();
                        // read ViewModel.userData.getValue().getUser().getAvatar()
                        viewModelUserDataUserAvatar = viewModelUserDataUser.getAvatar();
                    }
            }
            // 0x2c is 0x20 plus 0x8 plus rechargeSee 0x4.
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.rechargeSee
                        viewModelRechargeSee = viewModel.getRechargeSee();
                    }
                    updateLiveDataRegistration(2, viewModelRechargeSee);


                    // A null LiveData or a null value becomes false after safeUnbox, so loadSecret
                    // receives a primitive in every case.
                    if (viewModelRechargeSee != null) {
                        // read ViewModel.rechargeSee.getValue()
                        viewModelRechargeSeeGetValueJavaLangObjectNull = viewModelRechargeSee.getValue();
                    }


                    // read ViewModel.rechargeSee.getValue() == null ? false : ViewModel.rechargeSee.getValue()
                    viewModelRechargeSeeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRechargeSeeGetValueJavaLangObjectNull);
            }
        }
        // 0x30 is full rebind 0x20 plus event 0x10; the four handler locals below all hold the
        // same event object.
        if ((dirtyFlags & 0x30L) != 0) {


                // With a null event every listener local stays null; otherwise each cached
                // listener is created on first use and reused after that.
                if (event != null) {
                    // read Event::load
                    eventLoadAndroidViewViewEventHandler = event;
                    // read Event::goRechargeList
                    eventGoRechargeListAndroidViewViewEventHandler = event;
                    // read Event::changeRechargeSee
                    eventChangeRechargeSeeAndroidViewViewEventHandler = event;
                    // read Event::goRechargeMain
                    eventGoRechargeMainAndroidViewViewEventHandler = event;
                }


                // read (Event) != null ? (mEventLoadAndroidViewViewOnClickListener == null) ? (mEventLoadAndroidViewViewOnClickListener = new OnClickListenerImpl()).setValue(Event::load) : mEventLoadAndroidViewViewOnClickListener.setValue(Event::load)
                eventLoadAndroidViewViewOnClickListener = ((event) != null) ? ((mEventLoadAndroidViewViewOnClickListener == null) ? (mEventLoadAndroidViewViewOnClickListener = new OnClickListenerImpl()).setValue(eventLoadAndroidViewViewEventHandler) : mEventLoadAndroidViewViewOnClickListener.setValue(eventLoadAndroidViewViewEventHandler)) : null;
                // read (Event) != null ? (mEventGoRechargeListAndroidViewViewOnClickListener == null) ? (mEventGoRechargeListAndroidViewViewOnClickListener = new OnClickListenerImpl1()).setValue(Event::goRechargeList) : mEventGoRechargeListAndroidViewViewOnClickListener.setValue(Event::goRechargeList)
                eventGoRechargeListAndroidViewViewOnClickListener = ((event) != null) ? ((mEventGoRechargeListAndroidViewViewOnClickListener == null) ? (mEventGoRechargeListAndroidViewViewOnClickListener = new OnClickListenerImpl1()).setValue(eventGoRechargeListAndroidViewViewEventHandler) : mEventGoRechargeListAndroidViewViewOnClickListener.setValue(eventGoRechargeListAndroidViewViewEventHandler)) : null;
                // read (Event) != null ? (mEventChangeRechargeSeeAndroidViewViewOnClickListener == null) ? (mEventChangeRechargeSeeAndroidViewViewOnClickListener = new OnClickListenerImpl2()).setValue(Event::changeRechargeSee) : mEventChangeRechargeSeeAndroidViewViewOnClickListener.setValue(Event::changeRechargeSee)
                eventChangeRechargeSeeAndroidViewViewOnClickListener = ((event) != null) ? ((mEventChangeRechargeSeeAndroidViewViewOnClickListener == null) ? (mEventChangeRechargeSeeAndroidViewViewOnClickListener = new OnClickListenerImpl2()).setValue(eventChangeRechargeSeeAndroidViewViewEventHandler) : mEventChangeRechargeSeeAndroidViewViewOnClickListener.setValue(eventChangeRechargeSeeAndroidViewViewEventHandler)) : null;
                // read (Event) != null ? (mEventGoRechargeMainAndroidViewViewOnClickListener == null) ? (mEventGoRechargeMainAndroidViewViewOnClickListener = new OnClickListenerImpl3()).setValue(Event::goRechargeMain) : mEventGoRechargeMainAndroidViewViewOnClickListener.setValue(Event::goRechargeMain)
                eventGoRechargeMainAndroidViewViewOnClickListener = ((event) != null) ? ((mEventGoRechargeMainAndroidViewViewOnClickListener == null) ? (mEventGoRechargeMainAndroidViewViewOnClickListener = new OnClickListenerImpl3()).setValue(eventGoRechargeMainAndroidViewViewEventHandler) : mEventGoRechargeMainAndroidViewViewOnClickListener.setValue(eventGoRechargeMainAndroidViewViewEventHandler)) : null;
        }
        // Same mask as the computation above, so listeners are applied exactly when they were
        // recomputed; a null listener removes any earlier one.
        if ((dirtyFlags & 0x30L) != 0) {

            this.mAvatarView.setOnClickListener(eventLoadAndroidViewViewOnClickListener);
            this.mSecretView.setOnClickListener(eventChangeRechargeSeeAndroidViewViewOnClickListener);
            this.mRechargeListView.setOnClickListener(eventGoRechargeListAndroidViewViewOnClickListener);
            this.mRechargeMainView.setOnClickListener(eventGoRechargeMainAndroidViewViewOnClickListener);
        }
        // The avatar and the nickname are written together because both come from the same
        // userData read.
        if ((dirtyFlags & 0x2aL) != 0) {

            com.ch999.user.view.user.UserViewModel.load(this.mAvatarView, viewModelUserDataUserAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, viewModelUserDataUserNickName);
        }
        // The secret icon follows rechargeSee, the viewModel or a full rebind.
        if ((dirtyFlags & 0x2cL) != 0) {

            com.ch999.user.view.user.UserViewModel.loadSecret(this.mSecretView, viewModelRechargeSeeGetValue);
        }
        // The wallet text is refreshed only for its own bit, the viewModel or a full rebind.
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mWalletView, viewModelWalletGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ch999.user.view.user.UserViewModel.EventHandler value;
        /**
         * Returns null instead of this for a null handler, so the view gets no listener rather
         * than one holding a null value.
         */
        public OnClickListenerImpl setValue(com.ch999.user.view.user.UserViewModel.EventHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to load on whichever handler setValue stored last.
            value.load(arg0); 
        }
    }
    /**
     * Same pattern as the first listener, forwarding to goRechargeList.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.ch999.user.view.user.UserViewModel.EventHandler value;
        public OnClickListenerImpl1 setValue(com.ch999.user.view.user.UserViewModel.EventHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.goRechargeList(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to changeRechargeSee.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.ch999.user.view.user.UserViewModel.EventHandler value;
        public OnClickListenerImpl2 setValue(com.ch999.user.view.user.UserViewModel.EventHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.changeRechargeSee(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to goRechargeMain.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.ch999.user.view.user.UserViewModel.EventHandler value;
        public OnClickListenerImpl3 setValue(com.ch999.user.view.user.UserViewModel.EventHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.goRechargeMain(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.wallet
        flag 1 (0x2L): viewModel.userData
        flag 2 (0x4L): viewModel.rechargeSee
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): event
        flag 5 (0x20L): null
    flag mapping end*/
}
