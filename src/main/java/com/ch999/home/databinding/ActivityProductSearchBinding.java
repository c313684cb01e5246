/*
 * Abstract data-binding base for the product search screen's layout: it holds the search box, the
 * list and the toolbar views, plus the event handler variable whose setter the concrete subclass
 * implements. The static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, while the bind overloads wrap a root view that is already
 * inflated. Every overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to its deprecated twin, so all paths end in the same two
 * library calls.
 */
package com.ch999.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.home.R;
import com.ch999.home.view.productsearch.ProductSearchActivity;

/**
 * Data-binding base for activity_product_search: the views with ids and the event variable.
 */
public abstract class ActivityProductSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlToolbar;

  /**
   * Written only by the subclass's setEvent, which also marks a dirty bit and schedules a rebind,
   * so assigning this field directly would not update the click listener.
   */
  @Bindable
  protected ProductSearchActivity.EventHandler mEvent;

  /**
   * The view arguments are already cast by the subclass from its mapped view slots, so these
   * fields are set once and never change.
   */
  protected ActivityProductSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etSearch, RecyclerView recyclerView, RelativeLayout rlToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.recyclerView = recyclerView;
    this.rlToolbar = rlToolbar;
  }

  public abstract void setEvent(@Nullable ProductSearchActivity.EventHandler event);

  @Nullable
  public ProductSearchActivity.EventHandler getEvent() {
    return mEvent;
  }

  @NonNull
  public static ActivityProductSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so this is the overload callers normally use.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityProductSearchBinding>inflateInternal(inflater, R.layout.activity_product_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a view
    // tree itself.
    return ViewDataBinding.<ActivityProductSearchBinding>inflateInternal(inflater, R.layout.activity_product_search, null, false, component);
  }

  public static ActivityProductSearchBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a activity_product_search layout.
    return (ActivityProductSearchBinding)bind(component, view, R.layout.activity_product_search);
  }
}
