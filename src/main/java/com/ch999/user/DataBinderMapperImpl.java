/*
 * Resolves Android layout resource ids and layout tag strings into generated data-binding classes
 * for this module's 26 layouts, and turns a few small integer ids into names. A layout id first
 * passes through INTERNAL_LAYOUT_ID_LOOKUP, which maps it to a dense local number from 1 to 26.
 * getDataBinder switches on that number, checks the root view's tag against the expected string
 * and constructs the matching binding. getLayoutId goes the other way, from tag string to layout
 * id through InnerLayoutIdLookup, while convertBrIdToString reads names from InnerBrLookup.
 * collectDependencies hands the framework mappers from four other modules to consult as well, and
 * all tables are static, filled once at class initialization and afterwards only read.
 */
package com.ch999.user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ch999.user.databinding.ActivityAboutBindingImpl;
import com.ch999.user.databinding.ActivityAccountBangdingBindingImpl;
import com.ch999.user.databinding.ActivityAccountBindBindingImpl;
import com.ch999.user.databinding.ActivityAccountSettingBindingImpl;
import com.ch999.user.databinding.ActivityAccountUnbindBindingImpl;
import com.ch999.user.databinding.ActivityApplyShopStepOneBindingImpl;
import com.ch999.user.databinding.ActivityApplyShopVerifyBindingImpl;
import com.ch999.user.databinding.ActivityDataAddressBindingImpl;
import com.ch999.user.databinding.ActivityFeedbackBindingImpl;
import com.ch999.user.databinding.ActivityFindPwdBindingImpl;
import com.ch999.user.databinding.ActivityLoginBindingImpl;
import com.ch999.user.databinding.ActivityRechargeBankBindingImpl;
import com.ch999.user.databinding.ActivityRechargeDetailBindingImpl;
import com.ch999.user.databinding.ActivityRechargeListBindingImpl;
import com.ch999.user.databinding.ActivityRechargeMainBindingImpl;
import com.ch999.user.databinding.ActivityRechargeOnlineBindingImpl;
import com.ch999.user.databinding.ActivityRechargeResultBindingImpl;
import com.ch999.user.databinding.ActivityResetPwdBindingImpl;
import com.ch999.user.databinding.ActivityUpdatePwdBindingImpl;
import com.ch999.user.databinding.ActivityUserInfoBindingImpl;
import com.ch999.user.databinding.ActivityUserInfoUpdateBindingImpl;
import com.ch999.user.databinding.ActivityUserSettingBindingImpl;
import com.ch999.user.databinding.ActivityVerfiybaseinfoBindingImpl;
import com.ch999.user.databinding.FragmentUserBindingImpl;
import com.ch999.user.databinding.LayoutAccountFindpwdbBindingImpl;
import com.ch999.user.databinding.LayoutPaypwdsetBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * DataBinding 扫描类，作用：解析布局ID
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing
   * key; getDataBinder relies on "greater than 0" to mean "layout handled here", so no constant
   * may ever be 0 or negative.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYACCOUNTBANGDING = 2;

  private static final int LAYOUT_ACTIVITYACCOUNTBIND = 3;

  private static final int LAYOUT_ACTIVITYACCOUNTSETTING = 4;

  private static final int LAYOUT_ACTIVITYACCOUNTUNBIND = 5;

  private static final int LAYOUT_ACTIVITYAPPLYSHOPSTEPONE = 6;

  private static final int LAYOUT_ACTIVITYAPPLYSHOPVERIFY = 7;

  private static final int LAYOUT_ACTIVITYDATAADDRESS = 8;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 9;

  private static final int LAYOUT_ACTIVITYFINDPWD = 10;

  private static final int LAYOUT_ACTIVITYLOGIN = 11;

  private static final int LAYOUT_ACTIVITYRECHARGEBANK = 12;

  private static final int LAYOUT_ACTIVITYRECHARGEDETAIL = 13;

  private static final int LAYOUT_ACTIVITYRECHARGELIST = 14;

  private static final int LAYOUT_ACTIVITYRECHARGEMAIN = 15;

  private static final int LAYOUT_ACTIVITYRECHARGEONLINE = 16;

  private static final int LAYOUT_ACTIVITYRECHARGERESULT = 17;

  private static final int LAYOUT_ACTIVITYRESETPWD = 18;

  private static final int LAYOUT_ACTIVITYUPDATEPWD = 19;

  private static final int LAYOUT_ACTIVITYUSERINFO = 20;

  private static final int LAYOUT_ACTIVITYUSERINFOUPDATE = 21;

  private static final int LAYOUT_ACTIVITYUSERSETTING = 22;

  private static final int LAYOUT_ACTIVITYVERFIYBASEINFO = 23;

  private static final int LAYOUT_FRAGMENTUSER = 24;

  private static final int LAYOUT_LAYOUTACCOUNTFINDPWDB = 25;

  private static final int LAYOUT_LAYOUTPAYPWDSET = 26;

  /**
   * Maps each R.layout id to one of the LAYOUT_ constants so the switch below can use small
   * compile-time case labels instead of resource ids. The capacity of 26 equals the number of put
   * calls, so the array does not grow while it is filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(26);

  static {
    // Each layout needs one entry here, one switch case in getDataBinder and one tag entry in
    // InnerLayoutIdLookup; adding a layout to only one of the three makes lookups from the other
    // side return 0 or null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_bangding, LAYOUT_ACTIVITYACCOUNTBANGDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_bind, LAYOUT_ACTIVITYACCOUNTBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_setting, LAYOUT_ACTIVITYACCOUNTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_unbind, LAYOUT_ACTIVITYACCOUNTUNBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_shop_step_one, LAYOUT_ACTIVITYAPPLYSHOPSTEPONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_shop_verify, LAYOUT_ACTIVITYAPPLYSHOPVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_data_address, LAYOUT_ACTIVITYDATAADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_pwd, LAYOUT_ACTIVITYFINDPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge_bank, LAYOUT_ACTIVITYRECHARGEBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge_detail, LAYOUT_ACTIVITYRECHARGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge_list, LAYOUT_ACTIVITYRECHARGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge_main, LAYOUT_ACTIVITYRECHARGEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge_online, LAYOUT_ACTIVITYRECHARGEONLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge_result, LAYOUT_ACTIVITYRECHARGERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_pwd, LAYOUT_ACTIVITYRESETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_pwd, LAYOUT_ACTIVITYUPDATEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info_update, LAYOUT_ACTIVITYUSERINFOUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_setting, LAYOUT_ACTIVITYUSERSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verfiybaseinfo, LAYOUT_ACTIVITYVERFIYBASEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user, LAYOUT_FRAGMENTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_account_findpwdb, LAYOUT_LAYOUTACCOUNTFINDPWDB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_paypwdset, LAYOUT_LAYOUTPAYPWDSET);
  }

  /**
   * DatabindingComponent , View
   * 第一个component   操作databinding 组件
   * 第二个view   操作的view 为了获取tag,用于获取资源
   * 第三个layoutId  布局id，用来进行switch对比
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_login yields 11 (LAYOUT_ACTIVITYLOGIN), while a layout id with no
    // put call above yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 means the layout belongs to no entry in this table, so the method skips the
    // tag check and returns null without touching the view.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be handled here, so views of unrelated
      // layouts are never checked or rejected by this mapper.
      final Object tag = view.getTag();
      // A handled layout whose root view carries no tag cannot be matched against any expected
      // string, so it fails fast with an exception instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: compare the tag with the literal "layout/<name>_0" string
      // and build the binding on a match, otherwise throw. The literals here must stay identical
      // to the keys in InnerLayoutIdLookup, or getLayoutId and this switch disagree about the same
      // layout.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          // Calling equals on the constant string keeps the comparison correct for a tag of any
          // type; a tag that is not a String never matches and reaches the throw below.
          if("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          // A known layout id with a wrong tag is treated as a mismatch between the view and its
          // layout, not as "unknown", hence an exception rather than the null fallthrough; the
          // message carries the received tag for diagnosis.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTBANGDING: {
          if("layout/activity_account_bangding_0".equals(tag)) {
            return new com.ch999.user.databinding.ActivityAccountBangdingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_bangding is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTBIND: {
          if("layout/activity_account_bind_0".equals(tag)) {
            return new ActivityAccountBindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_bind is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTSETTING: {
          if("layout/activity_account_setting_0".equals(tag)) {
            return new ActivityAccountSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTUNBIND: {
          if("layout/activity_account_unbind_0".equals(tag)) {
            return new ActivityAccountUnbindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_unbind is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLYSHOPSTEPONE: {
          if("layout/activity_apply_shop_step_one_0".equals(tag)) {
            return new ActivityApplyShopStepOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_shop_step_one is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLYSHOPVERIFY: {
          if("layout/activity_apply_shop_verify_0".equals(tag)) {
            return new ActivityApplyShopVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_shop_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDATAADDRESS: {
          if("layout/activity_data_address_0".equals(tag)) {
            return new ActivityDataAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_data_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINDPWD: {
          if("layout/activity_find_pwd_0".equals(tag)) {
            return new ActivityFindPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_find_pwd is invalid. Received: " + tag);
        }
        // Worked path: getDataBinder(c, v, R.layout.activity_login) gives local id 11, arrives
        // here, and with v tagged "layout/activity_login_0" returns a new ActivityLoginBindingImpl
        // bound to c and v.
        case  LAYOUT_ACTIVITYLOGIN: {
          if("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECHARGEBANK: {
          if("layout/activity_recharge_bank_0".equals(tag)) {
            return new ActivityRechargeBankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recharge_bank is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECHARGEDETAIL: {
          if("layout/activity_recharge_detail_0".equals(tag)) {
            return new ActivityRechargeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recharge_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECHARGELIST: {
          if("layout/activity_recharge_list_0".equals(tag)) {
            return new ActivityRechargeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recharge_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECHARGEMAIN: {
          if("layout/activity_recharge_main_0".equals(tag)) {
            return new ActivityRechargeMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recharge_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECHARGEONLINE: {
          if("layout/activity_recharge_online_0".equals(tag)) {
            return new ActivityRechargeOnlineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recharge_online is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECHARGERESULT: {
          if("layout/activity_recharge_result_0".equals(tag)) {
            return new ActivityRechargeResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recharge_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETPWD: {
          if("layout/activity_reset_pwd_0".equals(tag)) {
            return new ActivityResetPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATEPWD: {
          if("layout/activity_update_pwd_0".equals(tag)) {
            return new ActivityUpdatePwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINFO: {
          if("layout/activity_user_info_0".equals(tag)) {
            return new ActivityUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINFOUPDATE: {
          if("layout/activity_user_info_update_0".equals(tag)) {
            return new ActivityUserInfoUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info_update is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERSETTING: {
          if("layout/activity_user_setting_0".equals(tag)) {
            return new ActivityUserSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERFIYBASEINFO: {
          if("layout/activity_verfiybaseinfo_0".equals(tag)) {
            return new ActivityVerfiybaseinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verfiybaseinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSER: {
          if("layout/fragment_user_0".equals(tag)) {
            return new FragmentUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTACCOUNTFINDPWDB: {
          if("layout/layout_account_findpwdb_0".equals(tag)) {
            return new LayoutAccountFindpwdbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_account_findpwdb is invalid. Received: " + tag);
        }
        // Last entry; a new layout would get the next local number, 27, plus a new case placed
        // like this one.
        case  LAYOUT_LAYOUTPAYPWDSET: {
          if("layout/layout_paypwdset_0".equals(tag)) {
            return new LayoutPaypwdsetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_paypwdset is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id has no entry in INTERNAL_LAYOUT_ID_LOOKUP, since every
    // switch case either returns or throws for numbers 1 to 26.
    return null;
  }

  /**
   * Variant for a layout given as several root views; the tag is taken from the first view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns null for a null or empty array before the lookup, so views[0] below is never read
    // out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup and same "0 means not handled here" rule as the single-view method.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // As in the single-view method, a handled layout whose first view has no tag throws instead
      // of returning null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Converts a tag string such as "layout/activity_login_0" back to R.layout.activity_login.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 before the map is touched, so the HashMap lookup is never
    // given a null key.
    if (tag == null) {
      return 0;
    }
    // Reading sKeys here is what first loads InnerLayoutIdLookup, so its map is built only when a
    // tag is first resolved, not when this mapper is created.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check; an unknown tag yields 0, which is not a
    // valid resource id, instead of a NullPointerException from unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The result is null for an id with no entry here (2 and 4). Callers must handle that case.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Direct read from InnerBrLookup: 0 gives "_all", 1 gives "event", 3 gives "viewModel", and
    // SparseArray.get returns null for any other id, including negatives, 2 and anything above 3.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list with fresh mapper instances on every call, in the fixed order below; nothing
   * is cached in this class.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 4 matches the four add calls, so the list never resizes.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // Each entry is the mapper of another library or module, letting the framework resolve layouts
    // and ids that this class answers with null or 0.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ch999.baselib.DataBinderMapperImpl());
    result.add(new com.ch999.upgrade.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Held in a nested class so its table is built on first access to sKeys, not when the outer
   * mapper class is loaded; Java runs this static block once, under the class-initialization lock.
   */
  private static class InnerBrLookup {
    /**
     * Keys are sparse (0, 1 and 3 with no 2), which a SparseArray stores without padding; the
     * capacity of 3 equals the number of entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Entry 0 is named "_all"; the other two names come from the layouts' variable ids.
      sKeys.put(0, "_all");
      sKeys.put(1, "event");
      sKeys.put(3, "viewModel");
    }
  }

  /**
   * Reverse table of INTERNAL_LAYOUT_ID_LOOKUP's keys, from tag string to R.layout id, loaded
   * lazily like InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 26 for 26 entries; HashMap resizes once its load factor is passed, which 26 entries
     * in a table sized from 26 can trigger, so the number is a hint, not a limit.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(26);

    static {
      // Every key follows "layout/" plus the layout file name plus "_0" and must equal the literal
      // that getDataBinder checks for the same layout; duplicate keys would silently keep only the
      // last put.
      sKeys.put("layout/activity_about_0", com.ch999.user.R.layout.activity_about);
      sKeys.put("layout/activity_account_bangding_0", com.ch999.user.R.layout.activity_account_bangding);
      sKeys.put("layout/activity_account_bind_0", com.ch999.user.R.layout.activity_account_bind);
      sKeys.put("layout/activity_account_setting_0", com.ch999.user.R.layout.activity_account_setting);
      sKeys.put("layout/activity_account_unbind_0", com.ch999.user.R.layout.activity_account_unbind);
      sKeys.put("layout/activity_apply_shop_step_one_0", com.ch999.user.R.layout.activity_apply_shop_step_one);
      sKeys.put("layout/activity_apply_shop_verify_0", com.ch999.user.R.layout.activity_apply_shop_verify);
      sKeys.put("layout/activity_data_address_0", com.ch999.user.R.layout.activity_data_address);
      sKeys.put("layout/activity_feedback_0", com.ch999.user.R.layout.activity_feedback);
      sKeys.put("layout/activity_find_pwd_0", com.ch999.user.R.layout.activity_find_pwd);
      sKeys.put("layout/activity_login_0", com.ch999.user.R.layout.activity_login);
      sKeys.put("layout/activity_recharge_bank_0", com.ch999.user.R.layout.activity_recharge_bank);
      sKeys.put("layout/activity_recharge_detail_0", com.ch999.user.R.layout.activity_recharge_detail);
      sKeys.put("layout/activity_recharge_list_0", com.ch999.user.R.layout.activity_recharge_list);
      sKeys.put("layout/activity_recharge_main_0", com.ch999.user.R.layout.activity_recharge_main);
      sKeys.put("layout/activity_recharge_online_0", com.ch999.user.R.layout.activity_recharge_online);
      sKeys.put("layout/activity_recharge_result_0", com.ch999.user.R.layout.activity_recharge_result);
      sKeys.put("layout/activity_reset_pwd_0", com.ch999.user.R.layout.activity_reset_pwd);
      sKeys.put("layout/activity_update_pwd_0", com.ch999.user.R.layout.activity_update_pwd);
      sKeys.put("layout/activity_user_info_0", com.ch999.user.R.layout.activity_user_info);
      sKeys.put("layout/activity_user_info_update_0", com.ch999.user.R.layout.activity_user_info_update);
      sKeys.put("layout/activity_user_setting_0", com.ch999.user.R.layout.activity_user_setting);
      sKeys.put("layout/activity_verfiybaseinfo_0", com.ch999.user.R.layout.activity_verfiybaseinfo);
      sKeys.put("layout/fragment_user_0", com.ch999.user.R.layout.fragment_user);
      sKeys.put("layout/layout_account_findpwdb_0", com.ch999.user.R.layout.layout_account_findpwdb);
      sKeys.put("layout/layout_paypwdset_0", com.ch999.user.R.layout.layout_paypwdset);
    }
  }
}
