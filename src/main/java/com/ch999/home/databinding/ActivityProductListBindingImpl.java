/*
 * Concrete binding that turns the event handler into four click listeners. The constructor maps
 * the view tree into a 13-slot array, hands the views with ids to the base class, and keeps the
 * three tagged views that have no field there as mboundView fields. setEvent sets dirty bit 0 and
 * asks for a rebind. executeBindings later reads and clears the flags under the lock, reuses one
 * listener object per handler method pointed at the current handler, and sets all four listeners
 * on their views.
 */
package com.ch999.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ch999.home.BR;
import com.ch999.home.R;
import com.ch999.home.view.productlist.ProductListActivity;

/**
 * Binding of activity_product_list: the back button, the cart button and the sort and brand tabs
 * call the matching methods of the event handler. The root is the shell layout.
 */
public class ActivityProductListBindingImpl extends ActivityProductListBinding  {

    /**
     * The layout includes no other layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root (shellLayout) and slots 1 to 4 the tagged views; the views with ids
        // but no expression follow.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_top, 5);
        sViewsWithIds.put(R.id.tv_search, 6);
        sViewsWithIds.put(R.id.ll_sort, 7);
        sViewsWithIds.put(R.id.tv_sort, 8);
        sViewsWithIds.put(R.id.tv_brand, 9);
        sViewsWithIds.put(R.id.smart_refresh, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
        sViewsWithIds.put(R.id.iv_scroll_top, 12);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Like mboundView1, these are tagged views from slots 2 and 3. They are kept privately because
     * only the click expressions use them.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // listeners
    private OnClickListenerImpl mEventBackAndroidViewViewOnClickListener;
    /**
     * One listener object per handler method, created on the first bind that has a handler and
     * reused after that. Each holds the handler it forwards to.
     */
    private OnClickListenerImpl1 mEventShowSortPopWindowAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mEventShowBrandPopWindowAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mEventGoCartAndroidViewViewOnClickListener;

    public ActivityProductListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root, four tagged views and eight views with ids, which fill indexes 0 to
        // 12 of the static table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityProductListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because no observable is watched. The casts pick slots by the
        // table; for example, ivCart is tagged slot 4 and rlTop is id slot 5.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // mapBindings used these tags to find the views, and they are cleared once the views are
        // held.
        this.ivCart.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.shellLayout.setTag(null);
        // Stores this binding on the root so DataBindingUtil can find it again from the view.
        setRootTag(root);
        // Schedules the first bind, so the listeners are set, or cleared when there is no handler,
        // even before setEvent is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with only the catch-all bit 0x2. The 0x3
                // mask in executeBindings still treats this as a change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not run since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.event belongs to this layout. Any other id, such as viewModel, returns false so
        // the caller knows the variable was not taken.
        if (BR.event == variableId) {
            setEvent((com.ch999.home.view.productlist.ProductListActivity.EventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable com.ch999.home.view.productlist.ProductListActivity.EventHandler Event) {
        // There is no equality check, so setting the same handler again still marks the binding
        // dirty and rebinds it.
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the event property. requestRebind then schedules executeBindings
        // instead of running it at once.
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no field change can make the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change made during this bind sets
        // fresh flags and gets its own rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ch999.home.view.productlist.ProductListActivity.EventHandler event = mEvent;
        OnClickListenerImpl eventBackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 eventShowSortPopWindowAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 eventShowBrandPopWindowAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 eventGoCartAndroidViewViewOnClickListener = null;

        // The 0x3 mask covers the event bit and the catch-all bit. Flags are 0x2 after
        // invalidateAll and include 0x1 after setEvent, and either case enters this block.
        if ((dirtyFlags & 0x3L) != 0) {

                // With no handler the four locals stay null, so each view loses any earlier
                // listener.
                if (event != null) {
                    // read event::back
                    if (mEventBackAndroidViewViewOnClickListener == null) {
                        mEventBackAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns the same cached object each time, so a view keeps one
                    // listener instance across binds while the handler it calls changes.
                    eventBackAndroidViewViewOnClickListener = mEventBackAndroidViewViewOnClickListener.setValue(event);
                    // read event::showSortPopWindow
                    if (mEventShowSortPopWindowAndroidViewViewOnClickListener == null) {
                        mEventShowSortPopWindowAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    eventShowSortPopWindowAndroidViewViewOnClickListener = mEventShowSortPopWindowAndroidViewViewOnClickListener.setValue(event);
                    // read event::showBrandPopWindow
                    if (mEventShowBrandPopWindowAndroidViewViewOnClickListener == null) {
                        mEventShowBrandPopWindowAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    eventShowBrandPopWindowAndroidViewViewOnClickListener = mEventShowBrandPopWindowAndroidViewViewOnClickListener.setValue(event);
                    // read event::goCart
                    if (mEventGoCartAndroidViewViewOnClickListener == null) {
                        mEventGoCartAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                    }
                    eventGoCartAndroidViewViewOnClickListener = mEventGoCartAndroidViewViewOnClickListener.setValue(event);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs whenever either bit is set, even if the handler did not change, and reassigns
            // all four listeners.
            this.ivCart.setOnClickListener(eventGoCartAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(eventBackAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(eventShowSortPopWindowAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(eventShowBrandPopWindowAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * setValue returns null for a null handler, so the view gets no listener rather than one
         * whose target is missing.
         */
        private ProductListActivity.EventHandler value;
        public OnClickListenerImpl setValue(ProductListActivity.EventHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.back(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding to showSortPopWindow; it is set on
     * mboundView2.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ProductListActivity.EventHandler value;
        public OnClickListenerImpl1 setValue(ProductListActivity.EventHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showSortPopWindow(arg0);
        }
    }
    /**
     * Forwards to showBrandPopWindow; it is set on mboundView3.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private ProductListActivity.EventHandler value;
        public OnClickListenerImpl2 setValue(ProductListActivity.EventHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showBrandPopWindow(arg0);
        }
    }
    /**
     * Forwards to goCart; it is set on ivCart.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private ProductListActivity.EventHandler value;
        public OnClickListenerImpl3 setValue(ProductListActivity.EventHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.goCart(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): event
        flag 1 (0x2L): null
    flag mapping end*/
}
