/*
 * Keeps one local Realm record (BaseData) holding the user's identity, login data and location,
 * and mirrors parts of it into SPStaticUtils preferences, ACache and cookies. Each getInstance
 * call builds a new BaseInfo whose constructor opens the default Realm and backfills the token and
 * userId preferences from that record. The write methods saveInfo, clearUserInfo, saveUUID and
 * update all query the first row, change it inside executeTransaction and then close the Realm, so
 * later calls on the same object need a fresh getInstance. checkLogin reads the record to decide
 * whether to open the native login route.
 */
package com.ch999.baselib.data.local

import android.content.Context
import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.SPStaticUtils
import com.ch999.baselib.entity.UserData
import com.gardevex.mylib.Routers.MDRouters
import com.gardevex.mylib.Tools.Tools
import com.gardevex.mylib.utils.ACache
import config.PreferencesProcess
import io.realm.Realm
import io.realm.kotlin.where
import rx.Observable
import java.util.Locale

class BaseInfo private constructor(private val context: Context) {

    /**
     * Cookie domain shared by every Tools.setCookie call in this class.
     */
    private val COOKIE_URL = ".shop.example"


    /**
     * One Realm instance per BaseInfo, opened here and closed at the end of each write method.
     */
    private val realm: Realm = Realm.getDefaultInstance()

    init {
        // 本地已有用户数据而 SP 中缺少 token 或 userId 时，从数据库补写
        if ((TextUtils.isEmpty(SPStaticUtils.getString("token")) ||
                    TextUtils.isEmpty(SPStaticUtils.getString("userId"))) && getInfo() != null
        ) {
            // getInfo runs a new query on each call and returns the first BaseData row, so
            // authorization becomes the token and UUID becomes userId.
            SPStaticUtils.put("token", getInfo()!!.authorization)
            SPStaticUtils.put("userId", getInfo()!!.UUID)
        }
    }

    fun saveInfo(userData: UserData?) {
        // The query runs before the transaction. If no row exists, data is null and
        // copyToRealmOrUpdate is skipped.
        val data = realm.where<BaseData>().findFirst()
        // setUseInfo changes the managed row, so it must run inside the transaction, because Realm
        // rejects writes to managed objects outside one.
        realm.executeTransaction { realm ->
            if (userData != null) {
                setUseInfo(userData, data)
                ACache.get(context).put("login", "true")
                // 1*60*60*24*30 evaluates to 2,592,000, the number of seconds in 30 days.
                ACache.get(context).put("login_cache", "true", 1 * 60 * 60 * 24 * 30)
                userData.data
            }
            if (data != null) realm.copyToRealmOrUpdate(data)
        }
        realm.close()
    }

    /**
     * 清空userInfo
     */
    fun clearUserInfo() {
        val data = realm.where<BaseData>().findFirst()
        realm.executeTransaction { realm ->
            data!!.userId = ""
            data.marked = ""
            data.signTicket = ""
            data.userName = ""
            data.userRealName = ""
            data.nikeName = ""
            data.userTel = ""
            data.userLevel = ""
            data.accountBalance = ""
            data.faceUrl = ""
            data.authorization = ""
            // Clears the same two preferences that setUseInfo writes, while the userId preference
            // (the device UUID) stays.
            SPStaticUtils.put("token", "")
            SPStaticUtils.put("jiujiLood", "")
            realm.copyToRealmOrUpdate(data)
        }
        realm.close()
    }

    /**
     * Copies nested UserData fields onto the row; a missing userinfo sets most fields to null, but
     * usableintegral, safety or extra.userInfo.userClass being null throws a NullPointerException,
     * which cancels the surrounding transaction.
     */
    private fun setUseInfo(userData: UserData, baseData: BaseData?) {
        if (baseData != null) {
            baseData.userId = userData.extra?.userInfo?.userId
            baseData.marked = userData.marked
            baseData.signTicket = userData.signTicket
            baseData.userName = userData.userinfo?.username
            baseData.userRealName = userData.userinfo?.userrealname
            baseData.nikeName = userData.userinfo?.nikename
            baseData.userMobile = userData.userinfo?.usermobile
            baseData.userTel = userData.userinfo?.usertel
            baseData.userLevel = userData.userinfo?.userlevel
            baseData.accountBalance = userData.userinfo?.accountbalance
            baseData.userIntegral = userData.userinfo?.usableintegral!!
            baseData.faceUrl = userData.userinfo?.face
            baseData.safety = userData.userinfo?.safety!!
            baseData.popup = userData.isPopup
            baseData.authorization = userData.userinfo?.authorization
            baseData.userClass = userData.extra?.userInfo?.userClass!!
        }
        // The fastjson round trip is only used to test for the popupHint key, which fastjson
        // leaves out by default when the value is null; the array is stored as its JSON text.
        val json = JSON.parseObject(JSON.toJSONString(userData))
        if (json.containsKey("popupHint") && baseData != null) {
            baseData.popupHint = json.getJSONArray("popupHint").toString()
        }
        // These preferences are written even when no row exists.
        SPStaticUtils.put("token", userData.userinfo?.authorization)
        SPStaticUtils.put("jiujiLood", userData.extra?.userInfo?.userId)
    }


    fun saveUUID() {
        val results = realm.where<BaseData>().findAll()
        // With no rows, a row is created whose primary key is a new upper-cased random UUID;
        // otherwise the stored UUID feeds ukey and the userId preference, while the uuid cookie
        // still receives the newly generated value.
        realm.executeTransaction { realm ->
            val s = java.util.UUID.randomUUID().toString()
            val upperCase = s.uppercase(Locale.getDefault())
            if (results.size < 1) {
                val baseData = realm.createObject(BaseData::class.java, upperCase)
                realm.copyToRealmOrUpdate(baseData)
                Tools.setCookie(context, COOKIE_URL, "ukey=$upperCase")
                Tools.setCookie(context, COOKIE_URL, "uuid=$upperCase")
                SPStaticUtils.put("userId", upperCase)
            } else {
                Tools.setCookie(context, COOKIE_URL, "ukey=${results[0]!!.UUID}")
                Tools.setCookie(context, COOKIE_URL, "uuid=$upperCase")
                SPStaticUtils.put("userId", results[0]!!.UUID)
            }
        }
        realm.close()
    }

    fun getInfo(): BaseData? {
        return realm.where<BaseData>().findFirst()
    }

    /**
     * Observable.just captures the row count when checkLogin is called, and the map runs on
     * subscribe.
     */
    fun checkLogin(): Observable<Boolean> {
        val results = realm.where<BaseData>().findAll()
        // Emits the row count and reads the last row. With zero rows, it routes straight to login.
        return Observable.just(results.size)
            .map { integer ->
                if (integer == 0) return@map doLogin(0)
                // Reads the last row, whereas the other methods use findFirst; with a single row
                // they are the same, for example one row with userId "" gives doLogin(0), which
                // returns false.
                var result = results[integer - 1]
                doLogin(if (TextUtils.isEmpty(result!!.userId)) 0 else integer)
            }
    }

    /**
     * Any nonzero value counts as logged in; zero opens the login route as a side effect before
     * returning false.
     */
    private fun doLogin(integer: Int): Boolean {
        if (integer == 0) {
            MDRouters.Builder().build("app/native/login").create(context).go()
            return false
        }
        return true
    }

    fun update(key: String, value: String) {
        val data = realm.where<BaseData>().findFirst()
        realm.executeTransaction { realm ->
            when (key) {
                ZID -> data!!.zid = value.toInt()
                PID -> data!!.pid = value.toInt()
                LAT -> data!!.lat = value.toDouble()
                LNG -> data!!.lng = value.toDouble()
                DID -> data!!.did = value.toInt()
                // The city id is also sent as a cookie and stored under "City" through
                // PreferencesProcess.
                CITYID -> {
                    data!!.cityId = value.toInt()
                    Tools.setCookie(context, COOKIE_URL, "cityid=$value")
                    PreferencesProcess.putString("City", value)
                }
                CITYNAME -> {
                    data!!.cityName = value
                }
                SETCITYID -> {
                    data!!.setcityid = value.toInt()
                }
                SETCITYNAME -> {
                    data!!.setcityname = value
                }
                DEFAULT_CITYID -> {
                    data!!.defaultCityId = value.toInt()
                }
                DEFAULT_CITYNAME -> {
                    data!!.defaultCityName = value
                }
                DNAME -> {
                    data!!.dname = value
                }
                PNAME -> {
                    data!!.pname = value
                }
                ZNAME -> {
                    data!!.zname = value
                }
                USERFACE -> {
                    data!!.faceUrl = value
                    data.userImg = value
                }
                USER_LEVEL -> {
                    data!!.userLevel = value
                }
                MOBILE -> {
                    data!!.userMobile = value
                }
                LOCATIONCITYID -> {
                    data!!.locationCityId = value
                    data.locationCityName = value
                }
                USER_NAME -> data!!.userName = value
                LASTLOCATIONCITYID -> {
                    data!!.lastlocationCityId = value.toInt()
                }
                POPUP -> {
                    // Only the exact string "false" gives false; "False" or "0" give true.
                    data!!.popup = value != "false"
                }
                HASSHOP -> {
                    data!!.hasShop = value != "false"
                }
                SIGNTICKET -> data!!.signTicket = value
            }
            realm.copyToRealmOrUpdate(data)
        }
        realm.close()
    }

    companion object {

        /**
         * Not a singleton: each call opens a new Realm and runs the init backfill again.
         */
        fun getInstance(context: Context): BaseInfo {
            return BaseInfo(context)
        }

        /**
         * Keys accepted by update.
         */
        const val LOCATIONCITYID = "locationCityId"
        const val MOBILE = "mobile"
        const val USERFACE = "userface"
        const val POPUP = "POPUP"
        const val SIGNTICKET = "signTicket"
        const val SETCITYID = "setcityid"
        const val SETCITYNAME = "setcityname"
        const val DEFAULT_CITYID = "defaultCityid"
        const val DEFAULT_CITYNAME = "defaultCityname"
        const val HASSHOP = "hasShop"
        const val ZID = "zid"
        const val PID = "pid"
        const val DID = "did"
        const val LAT = "lat"
        const val LNG = "lng"
        const val CITYID = "cityid"
        const val CITYNAME = "cityname"
        const val DNAME = "dname"
        const val PNAME = "pname"
        const val ZNAME = "zname"
        const val USER_NAME = "username"
        const val USER_LEVEL = "user_level"
        const val UUID = "UUID"
        const val LASTLOCATIONCITYID = "lastloctionCityId"
        const val LOCATIONCITYNAME = "locationCityName"

    }
}
