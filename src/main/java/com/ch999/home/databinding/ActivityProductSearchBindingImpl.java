/*
 * Concrete binding for the product search layout: it maps the layout's five views into array slots
 * and passes the toolbar, search box and list up to the base class. It keeps the cancel TextView
 * in slot 1 and the root LinearLayout in slot 0. A two-bit dirty mask records what changed.
 * setEvent and invalidateAll set bits and request a rebind, and executeBindings takes and clears
 * the mask under the lock. It then gives the TextView a reusable OnClickListenerImpl that forwards
 * taps to the event handler's clickFinish, or no listener while the handler is null.
 */
package com.ch999.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ch999.home.BR;
import com.ch999.home.R;
import com.ch999.home.view.productsearch.ProductSearchActivity;

/**
 * Binding of activity_product_search: the cancel text calls event.clickFinish. The search box and
 * the list are driven by the activity.
 */
public class ActivityProductSearchBindingImpl extends ActivityProductSearchBinding  {

    /**
     * The layout includes no other binding layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 1 is the tagged cancel text; the views with ids but no expression follow.
        sViewsWithIds = new SparseIntArray();
        // These numbers are indexes into the array that mapBindings returns. The constructor casts
        // slots 2, 3 and 4 to the toolbar, search box and list, so a number here and its cast
        // there must change together.
        sViewsWithIds.put(R.id.rl_toolbar, 2);
        sViewsWithIds.put(R.id.et_search, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    private OnClickListenerImpl mEventClickFinishAndroidViewViewOnClickListener;

    public ActivityProductSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 5 covers slot 0 (root), slot 1 (tagged TextView) and slots 2 to 4 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityProductSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that was used to find this view while mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Queues a first binding pass so the listener state is applied even if setEvent is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, so a full invalidate replaces any pending bits
                // with bit 0x2 alone, which executeBindings still treats as dirty through its 0x3
                // mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No child bindings exist, so a non-zero mask is the only sign of pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false so callers can tell the variable is not part of this
        // layout.
        if (BR.event == variableId) {
            setEvent((com.ch999.home.view.productsearch.ProductSearchActivity.EventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable com.ch999.home.view.productsearch.ProductSearchActivity.EventHandler Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Bit 0x1 marks the event as changed. ORing keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.event);
        // Schedules executeBindings instead of running it now, so several setters in a row cost
        // one pass.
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
            // The mask is copied and cleared inside the lock, so a setEvent that arrives during
            // this pass sets fresh bits for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ch999.home.view.productsearch.ProductSearchActivity.EventHandler event = mEvent;
        OnClickListenerImpl eventClickFinishAndroidViewViewOnClickListener = null;

        // 0x3 matches either bit. For example, right after construction the mask is 0x2, so this
        // block runs and reads event even though it may still be null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (event != null) {
                    // read event::clickFinish
                    if (mEventClickFinishAndroidViewViewOnClickListener == null) {
                        // A single listener instance is created lazily and reused on every later
                        // rebind, with only its wrapped handler replaced.
                        mEventClickFinishAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // The handler is non-null here, so setValue returns the listener itself.
                    eventClickFinishAndroidViewViewOnClickListener = mEventClickFinishAndroidViewViewOnClickListener.setValue(event);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // When event is null the local is still null, so the TextView is left with no click
            // listener.
            this.mboundView1.setOnClickListener(eventClickFinishAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ProductSearchActivity.EventHandler value;
        public OnClickListenerImpl setValue(ProductSearchActivity.EventHandler value) {
            this.value = value;
            // Returning null for a null handler lets the caller install no listener, instead of
            // one whose onClick would dereference a null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is always set by setValue before this instance is handed to a view, so a tap
            // reaches the current handler.
            this.value.clickFinish(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): event
        flag 1 (0x2L): null
    flag mapping end*/
}
