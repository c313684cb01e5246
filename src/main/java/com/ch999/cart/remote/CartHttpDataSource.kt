/*
 * Sends the cart and balance requests through the OkHttpUtils builder. Each method makes one GET
 * or POST to its own fixed endpoint and tags the request with the caller's Context. It then passes
 * the result, parsed into the callback's type, to the given ResultCallback, which decides how to
 * handle success or failure.
 */
package com.ch999.cart.remote

import android.content.Context

import com.ch999.baselib.data.BalanceData
import com.ch999.baselib.data.CartListData
import com.ch999.baselib.entity.AddCartEntity
import com.ch999.baselib.request.ResultCallback
import com.gardevex.baselib.http.OkHttpUtils

class CartHttpDataSource {
    /**
     * Each endpoint belongs to exactly one method; only the posted parameters vary between calls.
     */
    private val delCartUrl = "https://m.shop.example/web/api/smallShopCart/delete/v2"
    private val cartListUrl = "https://m.shop.example/web/api/smallShopCart/list/v2"
    private val addCartUrl = "https://m.shop.example/web/api/smallShopCart/add/v2"
    private val changeCartUrl = "https://m.shop.example/web/api/smallShopCart/update/v2"
    private val changeCartByIdUrl = "https://m.shop.example/web/api/smallShopCart/updateById/v2"
    private val balanceUrl = "https://m.shop.example/web/api/user/marketing/getBalance/v1"

    fun getCartList(context: Context, callback: ResultCallback<CartListData>) {
        OkHttpUtils()
            .get()
            .url(cartListUrl)
            .tag(context)
            .build()
            .execute(callback)
    }

    /**
     * Posts the whole AddCartEntity as request parameters through params(data) rather than naming
     * fields one by one.
     */
    fun addCart(context: Context, data: AddCartEntity, callback: ResultCallback<Any>) {
        OkHttpUtils()
            .post()
            .url(addCartUrl)
            .params(data)
            .tag(context)
            .build()
            .execute(callback)
    }

    /**
     * Updates a cart line chosen by product id alone, posting ppid and the new count, both as
     * strings.
     */
    fun changeCartProductNum(
        context: Context,
        id: String,
        count: String,
        callback: ResultCallback<Any>
    ) {
        OkHttpUtils()
            .post()
            .url(changeCartUrl)
            .param("ppid", id)
            .param("count", count)
            .tag(context)
            .build()
            .execute(callback)
    }

    fun delCart(context: Context, id: String, callback: ResultCallback<Any>) {
        OkHttpUtils()
            .post()
            .url(delCartUrl)
            .param("ppid", id)
            .tag(context)
            .build()
            .execute(callback)
    }
    /**
     * Like changeCartProductNum, but also posts the cart row id, so the line is matched by id as
     * well as ppid.
     */
    fun changeCartProductById(context: Context, id:String ,ppid: String, count: String, callback: ResultCallback<Any>) {
        OkHttpUtils()
            .post()
            .url(changeCartByIdUrl)
            .param("id",id)
            .param("ppid", ppid)
            .param("count", count)
            .tag(context)
            .build()
            .execute(callback)
    }

    fun getBalance(context: Context,id:String,callback: ResultCallback<BalanceData>){
        OkHttpUtils()
            .get()
            .url(balanceUrl)
            .tag(context)
            .build()
            .execute(callback)
    }
}
