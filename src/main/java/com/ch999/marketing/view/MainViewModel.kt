/*
 * View model for MainActivity that fetches the cart and the user's info over HTTP. It writes the
 * results into the shared CommonCart and CommonUserInfo holders rather than into LiveData.
 * initViewModel must run first: until then both data sources are null, so each fetch silently does
 * nothing, and both requests also need mContext.
 */
package com.ch999.marketing.view

import android.content.Context
import android.util.Log

import com.ch999.baselib.data.CartInfoData
import com.ch999.baselib.data.CartListData
import com.ch999.baselib.data.CommonCart
import com.ch999.baselib.data.CommonUserInfo
import com.ch999.baselib.data.UserInfosData
import com.ch999.baselib.request.ResultCallback
import com.ch999.baselib.viewmodel.BaseViewModel
import com.ch999.cart.remote.CartHttpDataSource
import com.ch999.user.data.source.remote.user.UserHttpDataSource

import okhttp3.Call

class MainViewModel:BaseViewModel<MainActivity>() {
    private val TAG = "MainViewModel"

    private var http: CartHttpDataSource? = null
    private var https: UserHttpDataSource? = null

    override fun observeLiveData() {
        // Returns early when there is no view, and registers nothing in either case.
        mViewInstance?:return
    }

    fun initViewModel(context: Context){
        mContext = context
        http =  CartHttpDataSource()
        https =  UserHttpDataSource()
    }

    fun getCartList(){
        http?.getCartList(
            mContext!!,
            object : ResultCallback<CartListData>(mContext) {
                // Errors are ignored, so the previously stored cart stays as it was.
                override fun onError(call: Call, e: Exception, id: Int) {

                }

                override fun onSucc(
                    response: CartListData,
                    extra: String?,
                    extraMsg: String?,
                    id: Int
                ) {
                    // A null or empty list clears the cart. The != false check also treats a null
                    // isEmpty result as empty.
                    if(response.list== null || response.list?.isEmpty() != false)
                        CommonCart.clear()
                    else
                        response.list?.let { CommonCart.setCart(it as MutableList<CartInfoData>) }
                    // Unavailable items follow the same rule, using their own clear and set calls.
                    if(response.unAvailableList== null || response.unAvailableList?.isEmpty() != false)
                        CommonCart.clearUnable()
                    else
                        response.unAvailableList?.let { CommonCart.setCartUnable(it as MutableList<CartInfoData>) }
                }

            })
    }

    fun getUserInfos(ukey: String){
        https?.getUserInfos(
            mContext!!,
            ukey, object : ResultCallback<UserInfosData>(mContext) {
                override fun onSucc(
                    response: UserInfosData?,
                    extra: String?,
                    extraMsg: String?,
                    id: Int
                ) {
                    response?.let {
                        CommonUserInfo.setInfo(it)
                        // The tip is only replaced when a placeholder is present, so a null
                        // placeholder keeps the old tip.
                        it.searchPlaceholder?.let { it1 -> CommonUserInfo.setTip(it1) }
                    }
                }
                override fun onError(call: Call, e: Exception, id: Int) {
                    Log.d(TAG, "onError: ${e.message}")
                }

            })
    }

}
