/*
 * Binds the feedback screen's FeedBackViewModel to its views in both directions. Three LiveData
 * values, a commit-enabled flag, the contact text and the feedback text, drive the button's
 * enabled state and the two edit texts, and text typed into those edit texts is written back into
 * the same LiveData. The shared state is mDirtyFlags, which holds one bit per dependency.
 * setViewModel, LiveData changes arriving through onFieldChange, and invalidateAll set bits and
 * request a rebind, and executeBindings later consumes the bits and updates only the affected
 * views. Clicking the commit button calls onCommitFeedBackContent on the view model when one is
 * set.
 */
package com.ch999.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ch999.user.BR;
import com.ch999.user.R;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding implements com.ch999.user.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts. sViewsWithIds maps the toolbar's id to slot 4 of the bindings
     * array, so mapBindings finds the toolbar by its id rather than by a binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.custom_toolbar, 4);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    /**
     * mapBindings walks root and fills an array of 5 views. Slots 0 to 3 are views that carry
     * binding tags, and slot 4 is the toolbar found through sViewsWithIds.
     */
    public ActivityFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching the LiveData slots 0 to 2 that
        // executeBindings registers and onFieldChange dispatches. The array slots hold the commit
        // button (3), the contact edit (2), the toolbar (4) and the feedback edit (1).
        super(bindingComponent, root, 3
            , (com.deadline.statebutton.StateButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (com.ch999.commonUI.toolbar.CustomToolBar) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            );
        // Clears the binding tags once the views are resolved, leaving the views without the
        // markers mapBindings used to find them.
        this.commitFeedbackBt.setTag(null);
        this.contactDetailsEdit.setTag(null);
        this.feedBackEdit.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to root, so a later lookup on the root view returns this instance
        // instead of creating a new one.
        setRootTag(root);
        // listeners
        mCallback11 = new com.ch999.user.generated.callback.OnClickListener(this, 1);
        // Field initializers have already run at this point, so this replaces the all-ones initial
        // mDirtyFlags with 0x10 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the value. 0x10 is part of every mask tested in
                // executeBindings (0x1f, 0x19, 0x1a, 0x1c and 0x10), so this single bit forces
                // every value read, every view update and the setup of all listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from setViewModel or from a LiveData
            // change that has not yet been executed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false, so the caller can tell that
        // the variable does not belong to this layout. An object of the wrong type fails with a
        // ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.ch999.user.view.user.accountsettings.FeedBackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ch999.user.view.user.accountsettings.FeedBackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in masks 0x19, 0x1a and 0x1c but not in 0x10, so a new view model
            // re-reads all three LiveData values without re-attaching the listeners. For example,
            // 0x8 & 0x1a = 0x8, which is non-zero, so the contact text is refreshed.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of the binding's viewModel property, and requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is the commit flag, 1
        // the contact text and 2 the feedback content. Returning true marks the binding dirty so
        // that a rebind follows, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsNeedCommit((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelFeedBackContact((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelFeedBackContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsNeedCommit(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsNeedCommit, int fieldId) {
        // LiveData observation reports its changes as BR._all, so only that id sets the bit. Bit
        // 0x1 then refreshes only the button's enabled state.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFeedBackContact(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFeedBackContact, int fieldId) {
        // Bit 0x2 refreshes only the contact edit text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFeedBackContent(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFeedBackContent, int fieldId) {
        // Bit 0x4 refreshes only the feedback edit text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFeedBackContactGetValue = null;
        com.ch999.user.view.user.accountsettings.FeedBackViewModel viewModel = mViewModel;
        boolean viewModelIsNeedCommitGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFeedBackContent = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFeedBackContact = null;
        java.lang.String viewModelFeedBackContentGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsNeedCommit = null;

        // 0x1f covers all five flags, and with none of them set no value is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 combines this value's own bit 0x1 with 0x8 (a new view model) and 0x10 (full
            // invalidation).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isNeedCommit()
                        viewModelIsNeedCommit = viewModel.isNeedCommit();
                    }
                    // Registers slot 0 even when the LiveData is null, which drops the observer on
                    // the previous LiveData, so a replaced or cleared view model stops driving
                    // updates.
                    updateLiveDataRegistration(0, viewModelIsNeedCommit);


                    if (viewModelIsNeedCommit != null) {
                        // read viewModel.isNeedCommit().getValue()
                        viewModelIsNeedCommitGetValue = ViewDataBinding.safeUnbox(viewModelIsNeedCommit.getValue());
                    }
            }
            // 0x1a = 0x2 | 0x8 | 0x10, and the contact LiveData follows the same pattern in slot
            // 1.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getFeedBackContact()
                        viewModelFeedBackContact = viewModel.getFeedBackContact();
                    }
                    updateLiveDataRegistration(1, viewModelFeedBackContact);


                    if (viewModelFeedBackContact != null) {
                        // read viewModel.getFeedBackContact().getValue()
                        viewModelFeedBackContactGetValue = viewModelFeedBackContact.getValue();
                    }
            }
            // 0x1c = 0x4 | 0x8 | 0x10, covering the feedback content LiveData in slot 2.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getFeedBackContent()
                        viewModelFeedBackContent = viewModel.getFeedBackContent();
                    }
                    updateLiveDataRegistration(2, viewModelFeedBackContent);


                    if (viewModelFeedBackContent != null) {
                        // read viewModel.getFeedBackContent().getValue()
                        viewModelFeedBackContentGetValue = viewModelFeedBackContent.getValue();
                    }
            }
        }
        // Only invalidateAll sets 0x10, so the click listener and the text watchers are attached
        // once per full invalidation, not on every value change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.commitFeedbackBt.setOnClickListener(mCallback11);
            // Only the InverseBindingListener is passed, and the three other text hooks are null.
            // Each edit is pushed back into the view model through that listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contactDetailsEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contactDetailsEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.feedBackEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, feedBackEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null view model or a null value leaves viewModelIsNeedCommitGetValue at false,
            // which disables the button.
            this.commitFeedbackBt.setEnabled(viewModelIsNeedCommitGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text is unchanged, so a
            // value written back by the inverse listener neither resets the cursor nor loops.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactDetailsEdit, viewModelFeedBackContactGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Same rule for the feedback text: an equal value is not set again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feedBackEdit, viewModelFeedBackContentGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ch999.user.view.user.accountsettings.FeedBackViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read once into a local, so the null check and the call see the same
        // object. With no view model, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onCommitFeedBackContent();
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener contactDetailsEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getFeedBackContact().getValue()
            //         is viewModel.getFeedBackContact().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(contactDetailsEdit);
            // localize variables for thread safety
            com.ch999.user.view.user.accountsettings.FeedBackViewModel viewModel = mViewModel;
            // viewModel.getFeedBackContact()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFeedBackContact = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getFeedBackContact() != null
            boolean viewModelFeedBackContactJavaLangObjectNull = false;



            // Typed text reaches the view model only when both the view model and its contact
            // LiveData exist. Otherwise the edit is dropped and stays only in the view.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFeedBackContact = viewModel.getFeedBackContact();

                viewModelFeedBackContactJavaLangObjectNull = (viewModelFeedBackContact) != (null);
                if (viewModelFeedBackContactJavaLangObjectNull) {




                    // LiveData.setValue requires the main thread, and text watcher callbacks run
                    // on it. The change then returns through onFieldChange slot 1 as bit 0x2.
                    viewModelFeedBackContact.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener feedBackEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getFeedBackContent().getValue()
            //         is viewModel.getFeedBackContent().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(feedBackEdit);
            // localize variables for thread safety
            // viewModel.getFeedBackContent()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFeedBackContent = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getFeedBackContent() != null
            boolean viewModelFeedBackContentJavaLangObjectNull = false;
            // Works the same way as the contact listener, but for the feedback text, slot 2 and
            // bit 0x4.
            com.ch999.user.view.user.accountsettings.FeedBackViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFeedBackContent = viewModel.getFeedBackContent();

                viewModelFeedBackContentJavaLangObjectNull = (viewModelFeedBackContent) != (null);
                if (viewModelFeedBackContentJavaLangObjectNull) {




                    viewModelFeedBackContent.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isNeedCommit()
        flag 1 (0x2L): viewModel.getFeedBackContact()
        flag 2 (0x4L): viewModel.getFeedBackContent()
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
