/*
 * Wraps three address requests around OkHttpUtils: a GET for the list by userId and two POSTs, set
 * default and delete, each by address id and userId. Every request is tagged with the context and
 * hands the caller's ResultCallback straight to execute, so parsing, success and error handling
 * all sit in that callback; the class keeps no state.
 */
package com.ch999.user.data.source.remote.address

import android.content.Context
import com.ch999.baselib.request.ResultCallback
import com.ch999.user.data.AddressData
import com.gardevex.baselib.http.OkHttpUtils

/**
 * Receiving addresses of a user: list, set the default, delete. Every outcome goes to the
 * caller's callback.
 */
class AddressHttpDataSource {
    // 收货地址列表
    private val addressListUrl = "https://m.shop.example/web/api/member/address/list/v1"
    // 设置默认地址
    private val setDefaultUrl = "https://m.shop.example/web/api/member/address/setDefault/v1"
    // 删除地址
    private val deleteUrl = "https://m.shop.example/web/api/member/address/delete/v1"

    /**
     * 获取收货地址列表
     */
    fun getAddressList(context: Context, userId: String, callback: ResultCallback<MutableList<AddressData>?>) {
        OkHttpUtils()
            .get()
            .url(addressListUrl)
            .param("userId", userId)
            .tag(context)
            .build()
            .execute(callback)
    }

    /**
     * 设置默认地址
     */
    fun setDefaultAddress(context: Context, id: String, userId: String, callback: ResultCallback<Any?>) {
        OkHttpUtils()
            .post()
            .url(setDefaultUrl)
            .param("id", id)
            .param("userId", userId)
            .tag(context)
            .build()
            .execute(callback)
    }

    /**
     * 删除地址
     */
    fun delAddress(context: Context, id: String, userId: String, callback: ResultCallback<Any?>) {
        // Sends the same two parameters as setDefaultAddress; only the URL differs.
        OkHttpUtils()
            .post()
            .url(deleteUrl)
            .param("id", id)
            .param("userId", userId)
            .tag(context)
            .build()
            .execute(callback)
    }
}
