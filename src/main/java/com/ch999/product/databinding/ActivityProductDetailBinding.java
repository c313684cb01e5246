/*
 * Ties the product-detail screen's layout, activity_product_detail, to 32 typed view references
 * and a ProductDetialViewModel slot. The subclass finds the views and passes them into the
 * constructor, which stores each in a public final field. The static inflate and bind factories
 * hand the layout id to ViewDataBinding, either inflating a new hierarchy or wrapping an existing
 * root. Versions without a component argument use DataBindingUtil.getDefaultComponent(), and
 * versions with one are deprecated. Callers obtain the binding through a factory, then call
 * setViewModel and reach views through the fields.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ch999.product.R;
import com.ch999.product.view.detail.ProductDetialViewModel;
import com.cpoopc.scrollablelayoutlib.ScrollableLayout;
import com.deadline.statebutton.StateButton;
import com.js.custom.widget.DrawableTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public abstract class ActivityProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat bottomLayout;

  @NonNull
  public final DrawableTextView cityStocknumberTv;

  @NonNull
  public final DrawableTextView deliveryAddressText;

  /**
   * Typed as plain View, so only generic View methods are available on it without a cast; the same
   * holds for tbline and toolbarview.
   */
  @NonNull
  public final View deliveryLine;

  @NonNull
  public final AppCompatTextView deliveryTimeText;

  @NonNull
  public final AppCompatTextView deliveryTitleText;

  @NonNull
  public final AppCompatTextView downTownNumberText;

  @NonNull
  public final AppCompatTextView emptyStore;

  @NonNull
  public final ConstraintLayout headerDisplayL;

  @NonNull
  public final StateButton indicatorNumberBt;

  @NonNull
  public final StateButton inputOrderBt;

  @NonNull
  public final AppCompatTextView inventtoryTitleText;

  @NonNull
  public final AppCompatTextView neardyNumberText;

  @NonNull
  public final FrameLayout paramrsLayout;

  @NonNull
  public final DrawableTextView paramsTitle;

  @NonNull
  public final Banner productBanner;

  @NonNull
  public final AppCompatTextView productDescription;

  @NonNull
  public final AppCompatTextView productPriceText;

  @NonNull
  public final ScrollableLayout scrollable;

  @NonNull
  public final DrawableTextView selectProductNumberText;

  @NonNull
  public final AppCompatTextView selectedTitleText;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final AppCompatTextView stateDescriptionText;

  @NonNull
  public final StateButton stockingBt;

  @NonNull
  public final DrawableTextView stockingListBt;

  /**
   * A ConstraintLayout Group, so setting its visibility applies to every view it references in the
   * layout.
   */
  @NonNull
  public final Group storeInfoGroup;

  @NonNull
  public final DrawableTextView storesStorknumberTv;

  @NonNull
  public final View tbline;

  /**
   * toolbar1 and toolbar2 share a type, so only the argument order in the constructor tells them
   * apart.
   */
  @NonNull
  public final Toolbar toolbar1;

  @NonNull
  public final Toolbar toolbar2;

  @NonNull
  public final View toolbarview;

  @NonNull
  public final AppCompatTextView tvRemark;

  /**
   * Holds the view model that the subclass setter stores; getViewModel returns null until a model
   * has been set.
   */
  @Bindable
  protected ProductDetialViewModel mViewModel;

  /**
   * The arguments follow the field order, which is alphabetical by field name. Many share a type,
   * such as AppCompatTextView, DrawableTextView, StateButton and Toolbar. Passing two of these in
   * swapped order would still compile but would point fields at the wrong views, so the subclass
   * must pass them exactly in this order.
   */
  protected ActivityProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat bottomLayout, DrawableTextView cityStocknumberTv,
      DrawableTextView deliveryAddressText, View deliveryLine, AppCompatTextView deliveryTimeText,
      AppCompatTextView deliveryTitleText, AppCompatTextView downTownNumberText,
      AppCompatTextView emptyStore, ConstraintLayout headerDisplayL, StateButton indicatorNumberBt,
      StateButton inputOrderBt, AppCompatTextView inventtoryTitleText,
      AppCompatTextView neardyNumberText, FrameLayout paramrsLayout, DrawableTextView paramsTitle,
      Banner productBanner, AppCompatTextView productDescription, AppCompatTextView productPriceText,
      ScrollableLayout scrollable, DrawableTextView selectProductNumberText,
      AppCompatTextView selectedTitleText, SmartRefreshLayout smartRefresh,
      AppCompatTextView stateDescriptionText, StateButton stockingBt,
      DrawableTextView stockingListBt, Group storeInfoGroup, DrawableTextView storesStorknumberTv,
      View tbline, Toolbar toolbar1, Toolbar toolbar2, View toolbarview, AppCompatTextView tvRemark) {
    // The local field count goes to the super class before any view is stored, so super-class
    // setup runs with no view fields assigned yet.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.cityStocknumberTv = cityStocknumberTv;
    this.deliveryAddressText = deliveryAddressText;
    this.deliveryLine = deliveryLine;
    this.deliveryTimeText = deliveryTimeText;
    this.deliveryTitleText = deliveryTitleText;
    this.downTownNumberText = downTownNumberText;
    this.emptyStore = emptyStore;
    this.headerDisplayL = headerDisplayL;
    this.indicatorNumberBt = indicatorNumberBt;
    this.inputOrderBt = inputOrderBt;
    this.inventtoryTitleText = inventtoryTitleText;
    this.neardyNumberText = neardyNumberText;
    this.paramrsLayout = paramrsLayout;
    this.paramsTitle = paramsTitle;
    this.productBanner = productBanner;
    this.productDescription = productDescription;
    this.productPriceText = productPriceText;
    this.scrollable = scrollable;
    this.selectProductNumberText = selectProductNumberText;
    this.selectedTitleText = selectedTitleText;
    this.smartRefresh = smartRefresh;
    this.stateDescriptionText = stateDescriptionText;
    this.stockingBt = stockingBt;
    this.stockingListBt = stockingListBt;
    this.storeInfoGroup = storeInfoGroup;
    this.storesStorknumberTv = storesStorknumberTv;
    this.tbline = tbline;
    this.toolbar1 = toolbar1;
    this.toolbar2 = toolbar2;
    this.toolbarview = toolbarview;
    this.tvRemark = tvRemark;
  }

  /**
   * Implementations must store the model in mViewModel and schedule a rebind so that the layout
   * reflects the new model.
   */
  public abstract void setViewModel(@Nullable ProductDetialViewModel viewModel);

  @Nullable
  public ProductDetialViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default component so that callers do not need one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<ActivityProductDetailBinding>inflateInternal(inflater, R.layout.activity_product_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned root has no parent and the caller must attach
    // it.
    return ViewDataBinding.<ActivityProductDetailBinding>inflateInternal(inflater, R.layout.activity_product_detail, null, false, component);
  }

  public static ActivityProductDetailBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view's tag maps to activity_product_detail; a view from another
    // layout would give a binding of another type.
    return (ActivityProductDetailBinding)bind(component, view, R.layout.activity_product_detail);
  }
}
