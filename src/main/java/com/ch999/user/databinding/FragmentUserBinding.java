/*
 * Declares the user fragment layout's views that have ids, the event handler and view model slots
 * exposed through getEvent and getViewModel, and the factory methods that inflate fragment_user or
 * bind an already inflated root. Every factory without a component argument falls back to
 * DataBindingUtil's default component. The concrete binding implements the two setters and writes
 * the values to the views.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.user.R;
import com.ch999.user.view.user.UserViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Data-binding base for fragment_user: the views with ids and the event and viewModel variables.
 */
public abstract class FragmentUserBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAcountTitle;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final RecyclerView userInfoFunRecycler;

  /**
   * Returned by getEvent; assigned only through the abstract setEvent.
   */
  @Bindable
  protected UserViewModel.EventHandler mEvent;

  /**
   * Returned by getViewModel; assigned only through the abstract setViewModel.
   */
  @Bindable
  protected UserViewModel mViewModel;

  /**
   * Receives views that the concrete binding has already cast from its mapped slots;
   * _localFieldCount is the number of observed fields the base class tracks.
   */
  protected FragmentUserBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llAcountTitle, RelativeLayout rlTop, SmartRefreshLayout smartRefresh, TextView tvUserName, RecyclerView userInfoFunRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAcountTitle = llAcountTitle;
    this.rlTop = rlTop;
    this.smartRefresh = smartRefresh;
    this.tvUserName = tvUserName;
    this.userInfoFunRecycler = userInfoFunRecycler;
  }

  /**
   * The implementation stores the handler and marks the binding dirty so a later pass uses it.
   */
  public abstract void setEvent(@Nullable UserViewModel.EventHandler event);

  @Nullable
  public UserViewModel.EventHandler getEvent() {
    return mEvent;
  }

  /**
   * The implementation stores the model and marks the binding dirty so a later pass rereads its
   * values.
   */
  public abstract void setViewModel(@Nullable UserViewModel viewModel);

  @Nullable
  public UserViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_user and returns its binding; attachToRoot decides whether the view is
    // added to root.
    return ViewDataBinding.<FragmentUserBinding>inflateInternal(inflater, R.layout.fragment_user, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the view.
    return ViewDataBinding.<FragmentUserBinding>inflateInternal(inflater, R.layout.fragment_user, null, false, component);
  }

  public static FragmentUserBinding bind(@NonNull View view) {
    // The single-argument bind also falls back to the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_user layout.
    return (FragmentUserBinding)bind(component, view, R.layout.fragment_user);
  }
}
