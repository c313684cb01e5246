/*
 * Connects the account-binding screen's layout to an AccountBindViewModel through the Android data
 * binding library. The constructor collects the inflated views into an array and passes them to
 * ActivityAccountBindBinding. It also creates three click listeners, each carrying its own source
 * id. invalidateAll marks the listener wiring dirty, and the next executeBindings pass attaches
 * those listeners to llPhone, llWeixin and llQQ. A click comes back through
 * _internalCallbackOnClick, which reads the current mViewModel and calls the method for that
 * source id. mDirtyFlags is the state shared between these steps, and every access to it
 * synchronizes on this.
 */
package com.ch999.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ch999.user.BR;
import com.ch999.user.R;
import com.ch999.user.generated.callback.OnClickListener;

public class ActivityAccountBindBindingImpl extends ActivityAccountBindBinding implements com.ch999.user.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included layouts to map, so this stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 to 3 are absent here because
        // mapBindings fills them from the root and from the tagged clickable rows.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.custom_toolbar, 4);
        sViewsWithIds.put(R.id.img_phone, 5);
        sViewsWithIds.put(R.id.tv_phone_count, 6);
        sViewsWithIds.put(R.id.tv_phone_bd, 7);
        sViewsWithIds.put(R.id.img_weixin, 8);
        sViewsWithIds.put(R.id.tv_weixin_count, 9);
        sViewsWithIds.put(R.id.bd_weixin, 10);
        sViewsWithIds.put(R.id.tv_weixin_bd, 11);
        sViewsWithIds.put(R.id.img_qq, 12);
        sViewsWithIds.put(R.id.tv_qq_count, 13);
        sViewsWithIds.put(R.id.bd_qq, 14);
        sViewsWithIds.put(R.id.tv_qq_bd, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback25;
    /**
     * mCallback24 (source id 1) goes on llPhone, mCallback25 (id 2) on llWeixin and mCallback26
     * (id 3) on llQQ. The id picks the branch in _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback26;
    private final View.OnClickListener mCallback24;

    public ActivityAccountBindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size: the highest slot used is 15, so the array holds slots 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityAccountBindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parent constructor's parameter order. The 0 means no
        // observable fields are tracked, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (com.ch999.commonUI.toolbar.CustomToolBar) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        // The tags were only needed by mapBindings to find these views, so they are cleared once
        // the views are held in fields.
        this.llPhone.setTag(null);
        this.llQQ.setTag(null);
        this.llWeixin.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback25 = new OnClickListener(this, 2);
        mCallback26 = new OnClickListener(this, 3);
        mCallback24 = new OnClickListener(this, 1);
        // Runs after the listeners exist, so the first rebind it requests attaches real listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only the listener-wiring bit. The field's
                // all-ones start value is replaced here before any binding pass runs.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings rather than running it in place.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable accepted. Any other id returns false, and a value of the
        // wrong type throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.ch999.user.view.user.accountsettings.AccountBindViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ch999.user.view.user.accountsettings.AccountBindViewModel ViewModel) {
        // Sets bit 0x1, yet executeBindings does nothing for that bit alone, because the click
        // handlers read mViewModel at click time.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock means a flag set during this pass starts a
            // new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ch999.user.view.user.accountsettings.AccountBindViewModel viewModel = mViewModel;
        // For example, after setViewModel alone dirtyFlags is 0x1, so the listeners are not
        // reattached. Only the 0x2 bit from invalidateAll wires them.
        if ((dirtyFlags & 0x2L) != 0) {

            this.llPhone.setOnClickListener(mCallback24);
            this.llQQ.setOnClickListener(mCallback26);
            this.llWeixin.setOnClickListener(mCallback25);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 2 calls goWxUnBind, id 3 calls goQqUnBind and id 1 calls goPhoneBind. While
        // mViewModel is null a click does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.ch999.user.view.user.accountsettings.AccountBindViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.goWxUnBind();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.ch999.user.view.user.accountsettings.AccountBindViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.goQqUnBind();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.ch999.user.view.user.accountsettings.AccountBindViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.goPhoneBind();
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
