/*
 * Keeps typed references to the views of activity_feedback and its FeedBackViewModel variable, and
 * offers the static inflate and bind entry points. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_feedback, and the overloads without a
 * component pass DataBindingUtil's default one. The class is abstract: setViewModel has no body
 * here, while getViewModel only reads mViewModel.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ch999.commonUI.toolbar.CustomToolBar;
import com.ch999.user.R;
import com.ch999.user.view.user.accountsettings.FeedBackViewModel;
import com.deadline.statebutton.StateButton;

/**
 * Data-binding base for activity_feedback: the views with ids and the viewModel variable.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final StateButton commitFeedbackBt;

  @NonNull
  public final AppCompatEditText contactDetailsEdit;

  @NonNull
  public final CustomToolBar customToolbar;

  @NonNull
  public final AppCompatEditText feedBackEdit;

  /**
   * Nothing in this class assigns it, so getViewModel returns whatever a subclass has stored, and
   * null before that.
   */
  @Bindable
  protected FeedBackViewModel mViewModel;

  /**
   * The views arrive in alphabetical order of their ids and each is stored once in its final
   * field; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount, StateButton commitFeedbackBt, AppCompatEditText contactDetailsEdit, CustomToolBar customToolbar, AppCompatEditText feedBackEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commitFeedbackBt = commitFeedbackBt;
    this.contactDetailsEdit = contactDetailsEdit;
    this.customToolbar = customToolbar;
    this.feedBackEdit = feedBackEdit;
  }

  public abstract void setViewModel(@Nullable FeedBackViewModel viewModel);

  @Nullable
  public FeedBackViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the new view comes back without a parent.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  public static ActivityFeedbackBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, as the inflate overloads without one do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a activity_feedback layout.
    return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
  }
}
