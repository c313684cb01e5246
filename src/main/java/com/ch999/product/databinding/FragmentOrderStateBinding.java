/*
 * Holds typed references to the views of the fragment_order_state layout: a LinearLayout root plus
 * thirty-five descendants. These include TextViews, ImageViews, three RecyclerViews, several
 * LinearLayouts, a CoordinatorLayout, a NestedScrollView and library or custom widget types.
 * inflate creates the tree detached, optionally adds it to a parent, and hands the root to bind.
 * bind finds each view by id in a fixed order, casts it to its field type, and either passes them
 * all to the private constructor or throws on the first id it cannot find. Nothing here sets text,
 * listeners or adapters; callers configure the views after binding.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ch999.View.MDToolbar;
import com.ch999.commonUI.ticketview.TicketView;
import com.ch999.lib.map.widget.JiujiMapView;
import com.ch999.product.R;
import com.example.ricky.loadinglayout.LoadingLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentOrderStateBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountCounting;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RelativeLayout deliverCompanyArea;

  @NonNull
  public final TextView deliverCompanyName;

  @NonNull
  public final TextView deliverCompanyNameText;

  @NonNull
  public final TextView deliverCompanyPhone;

  @NonNull
  public final TextView deliverCompanyPhoneText;

  @NonNull
  public final TextView deliverId;

  @NonNull
  public final TextView deliverIdText;

  @NonNull
  public final RecyclerView deliverMessageLinks;

  /**
   * Typed as plain View, so the element with this id may be of any View class; bind performs no
   * cast for it.
   */
  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final TextView jiujiTag;

  @NonNull
  public final LinearLayout llInsideArea;

  @NonNull
  public final LinearLayout llTitleArea;

  @NonNull
  public final LoadingLayout loadingLayout;

  /**
   * bind casts the found view to JiujiMapView, so the element with this id must be that class or a
   * subclass.
   */
  @NonNull
  public final JiujiMapView mpvOrderstate;

  @NonNull
  public final ImageView msgBtn;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ImageView phoneCallBtn;

  @NonNull
  public final RecyclerView photoList;

  @NonNull
  public final TextView productId;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView secondSharpeLine;

  @NonNull
  public final LinearLayout serviceArea;

  @NonNull
  public final TextView serviceEvaluate;

  /**
   * CircleImageView comes from the de.hdodenhof circleimageview library; the layout element must
   * be that class for the cast in bind to succeed.
   */
  @NonNull
  public final CircleImageView serviceHeader;

  @NonNull
  public final TextView serviceName;

  @NonNull
  public final TextView serviceStatus;

  @NonNull
  public final TextView serviceTitle;

  @NonNull
  public final LinearLayout swipeTarget;

  @NonNull
  public final TicketView ticketView;

  @NonNull
  public final TextView timeCounting;

  @NonNull
  public final MDToolbar toolbar;

  @NonNull
  public final LinearLayout topArea;

  @NonNull
  public final TextView tvCopyId;

  /**
   * Private, so instances exist only after bind has confirmed all views. Many parameters share the
   * TextView type, so reordering them here or in bind's argument list would still compile but wire
   * views into the wrong fields.
   */
  private FragmentOrderStateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amountCounting, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull RelativeLayout deliverCompanyArea, @NonNull TextView deliverCompanyName,
      @NonNull TextView deliverCompanyNameText, @NonNull TextView deliverCompanyPhone,
      @NonNull TextView deliverCompanyPhoneText, @NonNull TextView deliverId,
      @NonNull TextView deliverIdText, @NonNull RecyclerView deliverMessageLinks,
      @NonNull View fakeStatusBar, @NonNull TextView jiujiTag, @NonNull LinearLayout llInsideArea,
      @NonNull LinearLayout llTitleArea, @NonNull LoadingLayout loadingLayout,
      @NonNull JiujiMapView mpvOrderstate, @NonNull ImageView msgBtn,
      @NonNull NestedScrollView nestedScrollView, @NonNull ImageView phoneCallBtn,
      @NonNull RecyclerView photoList, @NonNull TextView productId,
      @NonNull RecyclerView recyclerView, @NonNull TextView secondSharpeLine,
      @NonNull LinearLayout serviceArea, @NonNull TextView serviceEvaluate,
      @NonNull CircleImageView serviceHeader, @NonNull TextView serviceName,
      @NonNull TextView serviceStatus, @NonNull TextView serviceTitle,
      @NonNull LinearLayout swipeTarget, @NonNull TicketView ticketView,
      @NonNull TextView timeCounting, @NonNull MDToolbar toolbar, @NonNull LinearLayout topArea,
      @NonNull TextView tvCopyId) {
    // Each parameter goes to its same-named field and nothing else happens. The fields are final,
    // so a binding never switches to a different view tree; a new tree needs a new bind call.
    this.rootView = rootView;
    this.amountCounting = amountCounting;
    this.coordinatorLayout = coordinatorLayout;
    this.deliverCompanyArea = deliverCompanyArea;
    this.deliverCompanyName = deliverCompanyName;
    this.deliverCompanyNameText = deliverCompanyNameText;
    this.deliverCompanyPhone = deliverCompanyPhone;
    this.deliverCompanyPhoneText = deliverCompanyPhoneText;
    this.deliverId = deliverId;
    this.deliverIdText = deliverIdText;
    this.deliverMessageLinks = deliverMessageLinks;
    this.fakeStatusBar = fakeStatusBar;
    this.jiujiTag = jiujiTag;
    this.llInsideArea = llInsideArea;
    this.llTitleArea = llTitleArea;
    this.loadingLayout = loadingLayout;
    this.mpvOrderstate = mpvOrderstate;
    this.msgBtn = msgBtn;
    this.nestedScrollView = nestedScrollView;
    this.phoneCallBtn = phoneCallBtn;
    this.photoList = photoList;
    this.productId = productId;
    this.recyclerView = recyclerView;
    this.secondSharpeLine = secondSharpeLine;
    this.serviceArea = serviceArea;
    this.serviceEvaluate = serviceEvaluate;
    this.serviceHeader = serviceHeader;
    this.serviceName = serviceName;
    this.serviceStatus = serviceStatus;
    this.serviceTitle = serviceTitle;
    this.swipeTarget = swipeTarget;
    this.ticketView = ticketView;
    this.timeCounting = timeCounting;
    this.toolbar = toolbar;
    this.topArea = topArea;
    this.tvCopyId = tvCopyId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderStateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a parent, so a caller that adds it to a
    // container later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, which
    // bind requires because it casts that root to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_order_state, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; a null parent throws NullPointerException
      // here before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderStateBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id that was
    // last searched, which the error path turns into a resource name.
    int id;
    // Lookups run in alphabetical order of the field names and stop at the first id not found. For
    // example, if both jiuji_tag and ticket_view were absent, only jiuji_tag would be reported.
    missingId: {
      id = R.id.amount_counting;
      // findViewById searches rootView and every descendant and returns the first match. The cast
      // throws ClassCastException if the view with this id is not a TextView, which is a separate
      // failure from the missing-view path.
      TextView amountCounting = (TextView) rootView.findViewById(id);
      if (amountCounting == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      // Nesting depth does not matter; a view inside this CoordinatorLayout is found by the same
      // root-level search.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView.findViewById(id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.deliver_company_area;
      RelativeLayout deliverCompanyArea = (RelativeLayout) rootView.findViewById(id);
      if (deliverCompanyArea == null) {
        break missingId;
      }

      id = R.id.deliver_company_name;
      TextView deliverCompanyName = (TextView) rootView.findViewById(id);
      if (deliverCompanyName == null) {
        break missingId;
      }

      id = R.id.deliver_company_name_text;
      TextView deliverCompanyNameText = (TextView) rootView.findViewById(id);
      if (deliverCompanyNameText == null) {
        break missingId;
      }

      id = R.id.deliver_company_phone;
      TextView deliverCompanyPhone = (TextView) rootView.findViewById(id);
      if (deliverCompanyPhone == null) {
        break missingId;
      }

      id = R.id.deliver_company_phone_text;
      TextView deliverCompanyPhoneText = (TextView) rootView.findViewById(id);
      if (deliverCompanyPhoneText == null) {
        break missingId;
      }

      id = R.id.deliver_id;
      TextView deliverId = (TextView) rootView.findViewById(id);
      if (deliverId == null) {
        break missingId;
      }

      id = R.id.deliver_id_text;
      TextView deliverIdText = (TextView) rootView.findViewById(id);
      if (deliverIdText == null) {
        break missingId;
      }

      id = R.id.deliver_message_links;
      // The first of three RecyclerViews (with photo_list and recycler_view). bind sets no adapter
      // or layout manager on any of them, so they show nothing until the caller configures them.
      RecyclerView deliverMessageLinks = (RecyclerView) rootView.findViewById(id);
      if (deliverMessageLinks == null) {
        break missingId;
      }

      id = R.id.fake_status_bar;
      // No cast is applied, so any View subclass with this id passes; only absence fails.
      View fakeStatusBar = rootView.findViewById(id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.jiuji_tag;
      TextView jiujiTag = (TextView) rootView.findViewById(id);
      if (jiujiTag == null) {
        break missingId;
      }

      id = R.id.ll_inside_area;
      LinearLayout llInsideArea = (LinearLayout) rootView.findViewById(id);
      if (llInsideArea == null) {
        break missingId;
      }

      id = R.id.ll_title_area;
      LinearLayout llTitleArea = (LinearLayout) rootView.findViewById(id);
      if (llTitleArea == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      // The cast requires the element to be the library's LoadingLayout class or a subclass of it.
      LoadingLayout loadingLayout = (LoadingLayout) rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.mpv_orderstate;
      JiujiMapView mpvOrderstate = (JiujiMapView) rootView.findViewById(id);
      if (mpvOrderstate == null) {
        break missingId;
      }

      id = R.id.msg_btn;
      ImageView msgBtn = (ImageView) rootView.findViewById(id);
      if (msgBtn == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = (NestedScrollView) rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.phone_call_btn;
      ImageView phoneCallBtn = (ImageView) rootView.findViewById(id);
      if (phoneCallBtn == null) {
        break missingId;
      }

      id = R.id.photo_list;
      RecyclerView photoList = (RecyclerView) rootView.findViewById(id);
      if (photoList == null) {
        break missingId;
      }

      id = R.id.product_id;
      TextView productId = (TextView) rootView.findViewById(id);
      if (productId == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.second_sharpe_line;
      TextView secondSharpeLine = (TextView) rootView.findViewById(id);
      if (secondSharpeLine == null) {
        break missingId;
      }

      id = R.id.service_area;
      LinearLayout serviceArea = (LinearLayout) rootView.findViewById(id);
      if (serviceArea == null) {
        break missingId;
      }

      id = R.id.service_evaluate;
      TextView serviceEvaluate = (TextView) rootView.findViewById(id);
      if (serviceEvaluate == null) {
        break missingId;
      }

      id = R.id.service_header;
      CircleImageView serviceHeader = (CircleImageView) rootView.findViewById(id);
      if (serviceHeader == null) {
        break missingId;
      }

      id = R.id.service_name;
      TextView serviceName = (TextView) rootView.findViewById(id);
      if (serviceName == null) {
        break missingId;
      }

      id = R.id.service_status;
      TextView serviceStatus = (TextView) rootView.findViewById(id);
      if (serviceStatus == null) {
        break missingId;
      }

      id = R.id.service_title;
      TextView serviceTitle = (TextView) rootView.findViewById(id);
      if (serviceTitle == null) {
        break missingId;
      }

      id = R.id.swipe_target;
      LinearLayout swipeTarget = (LinearLayout) rootView.findViewById(id);
      if (swipeTarget == null) {
        break missingId;
      }

      id = R.id.ticket_view;
      TicketView ticketView = (TicketView) rootView.findViewById(id);
      if (ticketView == null) {
        break missingId;
      }

      id = R.id.time_counting;
      TextView timeCounting = (TextView) rootView.findViewById(id);
      if (timeCounting == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // MDToolbar is a custom toolbar type; a platform Toolbar with this id would fail the cast.
      MDToolbar toolbar = (MDToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_area;
      LinearLayout topArea = (LinearLayout) rootView.findViewById(id);
      if (topArea == null) {
        break missingId;
      }

      id = R.id.tv_copy_id;
      // This is the last of the thirty-five lookups; passing it means every field about to be
      // assigned is non-null.
      TextView tvCopyId = (TextView) rootView.findViewById(id);
      if (tvCopyId == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout. The argument order
      // must match the constructor's parameter order one for one.
      return new FragmentOrderStateBinding((LinearLayout) rootView, amountCounting,
          coordinatorLayout, deliverCompanyArea, deliverCompanyName, deliverCompanyNameText,
          deliverCompanyPhone, deliverCompanyPhoneText, deliverId, deliverIdText,
          deliverMessageLinks, fakeStatusBar, jiujiTag, llInsideArea, llTitleArea, loadingLayout,
          mpvOrderstate, msgBtn, nestedScrollView, phoneCallBtn, photoList, productId, recyclerView,
          secondSharpeLine, serviceArea, serviceEvaluate, serviceHeader, serviceName, serviceStatus,
          serviceTitle, swipeTarget, ticketView, timeCounting, toolbar, topArea, tvCopyId);
    }
    // getResourceName gives the full package:id/entry form. For example, a missing ticket_view
    // yields a message ending in id/ticket_view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never hold a binding with a null field.
    // The exception also surfaces from inflate, since inflate calls bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
