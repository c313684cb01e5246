/*
 * Abstract binding for the fragment_classify layout. It holds typed references to the search text
 * view, the header background, the left column, the left menu list and the view pager, plus the
 * bound ClassifyViewModel. Every inflate and bind factory goes through the data binding runtime
 * with R.layout.fragment_classify, and that runtime picks the concrete subclass through the
 * registered mapper. The overloads without a component pass the default component. setViewModel is
 * left abstract so the subclass can mark itself dirty and schedule a rebind.
 */
package com.ch999.classify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ch999.classify.R;
import com.ch999.classify.view.classsify.ClassifyViewModel;
import com.js.custom.widget.DrawableTextView;

public abstract class FragmentClassifyBinding extends ViewDataBinding {
  @NonNull
  public final DrawableTextView autotvSearch;

  @NonNull
  public final View headerBg;

  @NonNull
  public final LinearLayout layoutLeft;

  @NonNull
  public final RecyclerView rlvMenuLeft;

  @NonNull
  public final ViewPager2 vpMenuViewpager;

  @Bindable
  protected ClassifyViewModel mViewModel;

  protected FragmentClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawableTextView autotvSearch, View headerBg, LinearLayout layoutLeft,
      RecyclerView rlvMenuLeft, ViewPager2 vpMenuViewpager) {
    // _localFieldCount is the number of observable fields the subclass tracks;
    // FragmentClassifyBindingImpl passes 1, for the searchText LiveData.
    super(_bindingComponent, _root, _localFieldCount);
    this.autotvSearch = autotvSearch;
    this.headerBg = headerBg;
    this.layoutLeft = layoutLeft;
    this.rlvMenuLeft = rlvMenuLeft;
    this.vpMenuViewpager = vpMenuViewpager;
  }

  public abstract void setViewModel(@Nullable ClassifyViewModel viewModel);

  @Nullable
  public ClassifyViewModel getViewModel() {
    // Null until a view model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentClassifyBinding>inflateInternal(inflater, R.layout.fragment_classify, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so no parent layout params are applied to the
    // root.
    return ViewDataBinding.<FragmentClassifyBinding>inflateInternal(inflater, R.layout.fragment_classify, null, false, component);
  }

  public static FragmentClassifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClassifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning this layout's binding; the mapper throws if the root
    // tag does not match fragment_classify.
    return (FragmentClassifyBinding)bind(component, view, R.layout.fragment_classify);
  }
}
