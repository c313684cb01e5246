/*
 * Wraps one app-wide SharedPreferences file behind static getters and setters keyed by the
 * constants declared here. init must run first to open the file; until then every getter returns
 * its default (getMap returns null) and every setter silently does nothing. Maps are stored as a
 * JSON string and parsed back in getMap.
 */
package config;

import android.content.Context;
import android.content.SharedPreferences;

import com.gardevex.mylib.Tools.Tools;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * sharedpreference操作类
 */
public class PreferencesProcess {
    /**
     * Shared by all methods; null until init is called.
     */
    static SharedPreferences sp;
    public static final String USERID = "userid";
    public static final String COUNTYID = "countyid";
    public static final String TEMPUSERNAME = "tempusername";
    public static final String UNREAD_MSGCOUNT = "msgCount";
    public static final String VERSION_FLAGE = "VersionFlage";
    public static final String AGREEMENT_ACCEPTANCE = "AgreementAcceptance";
    public static final String AGREEMENT_VERSION = "AgreementVersion";
    //推送权限说明的url链接地址。
    public static final String POLICY_LINK = "private_policy_link";
    //推送权限说明的标题。
    public static final String POLICY_TITLE = "private_policy_title";
    //消息中心 上次进入消息模块时间
    public static final String TIME_LAST_COMMENT_NEWS = "TimeLastCommentNews";
    //消息中心 上次进入消息模块时间
    public static final String TIME_LAST_COMMENT_PRODUCT = "TimeLastCommentProduct";
    //上次刷新玩法分类时间
    public static final String TIME_CATEGORY_LAST_REQUEST = "category_last_request_time";
    //用户中心引导视图是否需要显示
    public static final String USER_CENTER_GUIDE_NEEDSHOW = "userCenterGuideNeedShow";

    //商家添加搜索本地存储
    public static final String STORE_SEARCH_HIS = "shop_add_search_his";
    //订单列表搜索
    public static final String ORDER_SEARCH_HIS = "order_search_his";
    //记录机模导航次数
    public static final String MODEL_MACHINE_RECORD = "model_machine_record";
    //消息界面初始进入标记
    public static final String MSG_CLEAR_FIRST = "msg_clear_first";
    //热门搜索隐藏
    public static final String HOT_SEARCH_ISHIDE = "hotSearchIsHide";

    /**
     * Opens the named preferences file in private mode; calling again switches all later reads and
     * writes to that file.
     */
    public static void init(Context context,String preference_db) {
        sp = context.getSharedPreferences(preference_db, Context.MODE_PRIVATE);
    }
    public static Boolean getBoolean(String key, boolean defaultValue) {
        if(null != sp){
            return sp.getBoolean(key, defaultValue);
        }
        return defaultValue;
    }
    public static void putBoolean(String key, boolean value){
        if(null != sp){
            // Booleans are written with commit, which writes synchronously, while the other
            // setters use apply, which returns before the write reaches disk.
            sp.edit().putBoolean(key, value).commit();
        }
    }
    
    
    public static  void putInt(String key,int value){
        if(null != sp){
            sp.edit().putInt(key, value).apply();
        }
    }

    public static int getInt(String key,int defaultValue){
        if(null != sp) {
            return sp.getInt(key, defaultValue);
        }
        return defaultValue;
    }

    public static  void putLong(String key,long value){
        if(null != sp){
            sp.edit().putLong(key, value).apply();
        }
    }
    
    public static long getLong(String key, long defaultValue) {
        if (null != sp) {
            return sp.getLong(key, defaultValue);
        }
        return defaultValue;
    }
    
    
    public static  void putString(String key,String value){
        if(null != sp){
            sp.edit().putString(key, value).apply();
        }
    }

    public static String getString(String key,String defaultValue){
        if(null != sp) {
            return sp.getString(key, defaultValue);
        }
        return defaultValue;
    }


    /**
     * Stores the map as a JSON array holding one object, for example {"a":"1","b":"2"} becomes
     * [{"a":"1","b":"2"}]. A null map throws at the iterator.
     */
    public static void putMap(String key,Map<String,String> value){
        if(null != sp){
            JSONArray jsonArray = new JSONArray();
            Iterator<Map.Entry<String, String>> iterator = value.entrySet().iterator();
            JSONObject jsonObject = new JSONObject();
            Map.Entry<String, String> entry;
            while (iterator.hasNext()) {
                entry = iterator.next();
                try {
                    // A null value makes org.json drop that key, so it does not come back from
                    // getMap.
                    jsonObject.put(entry.getKey(), entry.getValue());
                } catch (JSONException e) {
                }
            }
            jsonArray.put(jsonObject);
            sp.edit().putString(key,jsonArray.toString()).apply();
        }
    }
    public static Map<String,String> getMap(String key){
        if(null != sp) {
            // A missing key reads as "" and then returns null rather than an empty map.
            String res =  sp.getString(key,"");
             if(Tools.isEmpty(res)){
                 return null;
             }
            try {
                Map<String,String> result = new HashMap<>();
                JSONArray jsonArray = new JSONArray(res);
                JSONObject jsonObject;
                JSONArray keys;
                // Merges the keys of every object in the array into one map; if a key repeats, the
                // later object wins.
                for(int i = 0;i<jsonArray.length();i++){
                    jsonObject = jsonArray.getJSONObject(i);
                    keys = jsonObject.names();
                    if(null != keys) {
                        for (int j = 0; j < keys.length(); j++) {
                            String keyName = keys.getString(j);
                            // getString turns non-string JSON values into their text form, so
                            // numbers come back as strings.
                            String value = jsonObject.getString(keyName);
                            result.put(keyName, value);
                        }
                    }
                }
                return result;
            } catch (JSONException e) {
                // Unparseable or non-object content yields null, the same result as a missing key.
                return null;
            }
        }
        return null;
    }
}
