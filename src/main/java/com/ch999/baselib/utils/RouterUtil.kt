/*
 * Holds the table of route paths and activity request codes, plus helpers that open routes through
 * MDRouters and a router callback that intercepts navigation. Each openUrl overload ignores a null
 * or empty url; otherwise it builds the route, optionally adds a Bundle and a request code, and
 * starts it. Only the Activity overloads take a request code. Before any route opens, beforeOpen
 * asks judgeRouterUrl whether to handle it here. Routes missing from the table fall to notFound,
 * which sends web addresses to the web-view route.
 */
package com.ch999.baselib.utils

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import com.github.mzule.activityrouter.router.RouterCallback
import com.github.mzule.activityrouter.router.RouterCallbackProvider
import com.github.mzule.activityrouter.router.SimpleRouterCallback
import com.gardevex.mylib.Routers.MDRouters
import java.net.URLEncoder

object RouterUtil : RouterCallbackProvider{
    const val ADDRESS_EDIT = "app/native/addressEdit"
    const val ADDRESS_LIST = "app/native/addressList"
    const val PRODUCT_SEARCH = "app/native/productSearch"
    const val LOGIN = "app/native/login"
    const val RESETPWD = "app/native/resetPwd"
    const val UPDATEPWD = "app/native/updatePwd"
    const val FINDPWD = "app/native/findPwd"
    const val WEB_VIEW = "app/native/webView"
    const val ACCOUNT_BIND = "app/native/accountBinding"
    const val ACCOUNT_UNBIND = "app/native/accountUnBinding"
    const val USER_ABOUT = "app/native/userAbout"
    const val FEED_BACK = "app/native/feedback"
    const val USER_INFO_UPDATE = "app/native/userInfoUpdate"
    const val USER_INFO = "app/native/userInfo"
    const val USER_SETTING = "app/native/userSetting"
    const val ACCOUNTSETTING = "app/native/accountSetting"
    const val OUT_LOGIN = "app/native/outLogin"
    const val PAY_PWD_SETTING = "app/native/PayPwdSetting"
    const val MAIN = "app/native/main"
    const val USERUPIMG_ACTIVITY = "app/native/UserUpImg"
    const val PRODUCTDETIAL = "app/native/productDetial"
    const val APPLY_SHOP_ONE = "app/native/applyShopOne"
    const val APPLY_SHOP_TWO = "app/native/applyShopTwo"
    const val APPLY_SHOP_THREE = "app/native/applyShopThree"
    const val APPLY_SHOP_VERIFY = "app/native/applyShopVerify"
    const val BINDING_ACCOUNT = "app/native/bindingAccount"
    const val RECHARGE_MAIN = "app/native/rechargeMain"
    const val RECHARGE_BANK = "app/native/rechargeBank"
    const val RECHARGE_ONLINE = "app/native/rechargeOnline"
    const val RECHARGE_RESULT = "app/native/rechargeResult"

    // order manager
    const val ORDER_DETAIL = "app/native/orderDetail"
    const val ORDER_EDIT = "app/native/orderEdit"
    const val ORDER_RESULT = "app/native/orderResult"
    const val ORDER_MANAGER = "app/native/orderManagement"
    const val ORDER_LOGISTICS = "app/native/OrderLogistics"

    //cart
    const val CART_PAGE = "app/native/cartPage"

    //request code
    const val ADDRESS_REQUESTCODE = 211
    const val ACCOUNT_PAYPWD_CODE = 213 //找回支付密码
    const val RECHARGE_BANK_CODE = 214 //线下银行列表

    const val PRODUCT_LIST = "app/native/productList"

    //recharge list
    const val RECHARGE_LIST = "app/native/rechargeList"
    const val RECHARGE_DETAIL = "app/native/rechargeDetail"

    const val CITY_SEARCH = "app/native/citySearch"
    const val CITY_MAP= "app/native/cityMap"

    /**
     * Another request code, kept distinct from 211, 213 and 214 above so a returning result can be
     * told apart.
     */
    const val EDIT_LIST_CODE = 299

    /**
     * router需要在跳转前根据当前状态判断是否需要跳转，在这里可以拦截
     */
    fun judgeRouterUrl(context: Context?, url: String?): Boolean {
        // Returns true only when the url names the logout route. Any url containing OUT_LOGIN as a
        // substring, e.g. "app/native/outLogin?from=x", triggers JiujiTools.logout and reports the
        // navigation as handled, so the router opens nothing. Null, empty and all other urls
        // return false and are routed normally.
        if (url.isNullOrEmpty()) return false

        if (url!!.contains(OUT_LOGIN)) {
            val name = ""
            JiujiTools.logout(context, name)
            return true
        }

        return false
    }

    fun openUrl(context: Context?, url: String?, params: Bundle) {
        if (url.isNullOrEmpty()) return
        MDRouters.Builder().build(url).bind(params).create(context).go()
    }

    fun openUrl(context: Context?, url: String?) {
        if (url.isNullOrEmpty()) return
        MDRouters.Builder().build(url).create(context).go()
    }

    fun openUrl(activity: Activity, url: String?, params: Bundle, requestCode: Int) {
        if (url.isNullOrEmpty()) return
        MDRouters.Builder().build(url).requestCode(requestCode).bind(params).create(activity).go()
    }

    fun openUrl(activity: Activity, url: String?, requestCode: Int) {
        if (url.isNullOrEmpty()) return
        MDRouters.Builder().build(url).requestCode(requestCode).create(activity).go()
    }

    /**
     * Returned to the routing library; a fresh anonymous callback is created on each call.
     */
    override fun provideRouterCallback(): RouterCallback {
        return object : SimpleRouterCallback() {
            /**
             * 路由表中没有找到该url配置
             *
             * @param context
             * @param uri
             */
            override fun notFound(context: Context?, uri: Uri?) {
                // Only strings starting with "http" (so https too) go to the web view. A null uri
                // becomes the text "null" and, like other unknown native paths, is dropped
                // silently.
                if (!uri.toString().startsWith("http")) {
                    return
                }
                val bundle = Bundle()
                // The whole address is URL-encoded before it is stored under "url", so the
                // web-view page receives it in encoded form.
                bundle.putString("url", URLEncoder.encode(uri.toString()))
                MDRouters.Builder().bind(bundle)
                    .build(RouterUtil.WEB_VIEW).create(context)
                    .go(object : SimpleRouterCallback() {

                    })
            }

            /**
             * 路由跳转前
             *
             * @param context
             * @param uri
             * @return true: 处理了 不需要框架进行路由处理 false 没处理
             */
            override fun beforeOpen(context: Context?, uri: Uri?): Boolean {
                // A null uri is passed as "null", which judgeRouterUrl treats as an ordinary url
                // and returns false for.
                return judgeRouterUrl(context, uri.toString())
            }
        }
    }



}
