/*
 * Lets the data binding runtime turn an inflated view of one of this module's nine binding layouts
 * into its binding class, and translate between layout tags, layout ids and binding variable
 * names. A layout id goes through INTERNAL_LAYOUT_ID_LOOKUP to a small local number, and a switch
 * on that number picks the binding once the root view's tag matches the expected tag text.
 * InnerLayoutIdLookup runs the other way, from tag text to layout id, and InnerBrLookup maps a
 * variable id to its name. Layouts of other libraries are not handled here; collectDependencies
 * returns the three mappers that cover them.
 */
package com.ch999.product;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ch999.product.databinding.ActivityEditOrderBindingImpl;
import com.ch999.product.databinding.ActivityOrderDetailBindingImpl;
import com.ch999.product.databinding.ActivityOrderManagermentBindingImpl;
import com.ch999.product.databinding.ActivityOrderPayResultBindingImpl;
import com.ch999.product.databinding.ActivityProductDetailBindingImpl;
import com.ch999.product.databinding.DialogOrderPayBindingImpl;
import com.ch999.product.databinding.FragmentOrderListBindingImpl;
import com.ch999.product.databinding.ItemInsufficientBalanceBindingImpl;
import com.ch999.product.databinding.ItemOrderRemarksInfoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because a SparseIntArray lookup of a missing key returns 0, which
   * getDataBinder reads as a layout this module does not know.
   */
  private static final int LAYOUT_ACTIVITYEDITORDER = 1;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 2;

  private static final int LAYOUT_ACTIVITYORDERMANAGERMENT = 3;

  private static final int LAYOUT_ACTIVITYORDERPAYRESULT = 4;

  private static final int LAYOUT_ACTIVITYPRODUCTDETAIL = 5;

  private static final int LAYOUT_DIALOGORDERPAY = 6;

  private static final int LAYOUT_FRAGMENTORDERLIST = 7;

  private static final int LAYOUT_ITEMINSUFFICIENTBALANCE = 8;

  private static final int LAYOUT_ITEMORDERREMARKSINFO = 9;

  /**
   * Maps a layout resource id to its local number; it is filled once when the class loads and only
   * read after that.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_order, LAYOUT_ACTIVITYEDITORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_managerment, LAYOUT_ACTIVITYORDERMANAGERMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_pay_result, LAYOUT_ACTIVITYORDERPAYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_detail, LAYOUT_ACTIVITYPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_order_pay, LAYOUT_DIALOGORDERPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_list, LAYOUT_FRAGMENTORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_insufficient_balance, LAYOUT_ITEMINSUFFICIENTBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_remarks_info, LAYOUT_ITEMORDERREMARKSINFO);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For R.layout.dialog_order_pay this gives 6. For any layout not put in the table above it
    // gives 0, and the method skips straight to returning null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The root of a binding layout carries its layout tag, and a view without one cannot be
      // matched, so this throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYEDITORDER: {
          // The tag must equal this exact text. Any other tag text, even one naming the same
          // layout file, reaches the throw below.
          if ("layout/activity_edit_order_0".equals(tag)) {
            return new ActivityEditOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAIL: {
          if ("layout/activity_order_detail_0".equals(tag)) {
            return new ActivityOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERMANAGERMENT: {
          if ("layout/activity_order_managerment_0".equals(tag)) {
            return new ActivityOrderManagermentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_managerment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERPAYRESULT: {
          if ("layout/activity_order_pay_result_0".equals(tag)) {
            return new ActivityOrderPayResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_pay_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTDETAIL: {
          if ("layout/activity_product_detail_0".equals(tag)) {
            return new ActivityProductDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGORDERPAY: {
          if ("layout/dialog_order_pay_0".equals(tag)) {
            return new DialogOrderPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_order_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERLIST: {
          if ("layout/fragment_order_list_0".equals(tag)) {
            return new FragmentOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINSUFFICIENTBALANCE: {
          if ("layout/item_insufficient_balance_0".equals(tag)) {
            return new ItemInsufficientBalanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_insufficient_balance is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERREMARKSINFO: {
          if ("layout/item_order_remarks_info_0".equals(tag)) {
            return new ItemOrderRemarksInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_remarks_info is invalid. Received: " + tag);
        }
      }
    }
    // Returned for layouts this module does not know.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup or tag check.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // No layout of this module has more than one root, so after the tag check this returns null.
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. A missing tag throws, even though the method would
      // return null anyway.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same answer as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/fragment_order_list_0" gives R.layout.fragment_order_list. A tag not
    // put in InnerLayoutIdLookup gives null here, which turns into 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // For example, 3 gives "viewModel" and 4 gives "viewmodel": two distinct variables whose names
    // differ only in case. An id not in the table gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each entry covers the layouts of another library this module uses. This method only lists
    // them and does not look inside them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ch999.baselib.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so the table is built only when convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // These ids match the constants in BR, 0 to 4.
      sKeys.put(0, "_all");
      sKeys.put(1, "event");
      sKeys.put(2, "statusBarHeight");
      sKeys.put(3, "viewModel");
      sKeys.put(4, "viewmodel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Loaded lazily like InnerBrLookup. Its keys are the exact tag texts that getDataBinder
     * compares, so the two must stay in step.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/activity_edit_order_0", R.layout.activity_edit_order);
      sKeys.put("layout/activity_order_detail_0", R.layout.activity_order_detail);
      sKeys.put("layout/activity_order_managerment_0", R.layout.activity_order_managerment);
      sKeys.put("layout/activity_order_pay_result_0", R.layout.activity_order_pay_result);
      sKeys.put("layout/activity_product_detail_0", R.layout.activity_product_detail);
      sKeys.put("layout/dialog_order_pay_0", R.layout.dialog_order_pay);
      sKeys.put("layout/fragment_order_list_0", R.layout.fragment_order_list);
      sKeys.put("layout/item_insufficient_balance_0", R.layout.item_insufficient_balance);
      sKeys.put("layout/item_order_remarks_info_0", R.layout.item_order_remarks_info);
    }
  }
}
