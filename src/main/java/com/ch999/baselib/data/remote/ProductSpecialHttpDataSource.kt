/*
 * Wraps three shop HTTP endpoints: two GET lookups keyed by a ppid and one POST that adds an item
 * to the cart. Each method builds a fresh request, tags it with the caller's Context and passes
 * its typed ResultCallback to execute. The methods return nothing, so the caller gets the response
 * through that callback.
 */
package com.ch999.baselib.data.remote

import android.content.Context
import com.ch999.baselib.data.ProductInfoData
import com.ch999.baselib.data.SpecProductData
import com.ch999.baselib.entity.AddCartEntity
import com.ch999.baselib.request.ResultCallback
import com.gardevex.baselib.http.OkHttpUtils

class ProductSpecialHttpDataSource {

    private val url = "https://m.shop.example/web/api/cc/products/marketing/getSpec/v1"
    private val addCartUrl = "https://m.shop.example/web/api/smallShopCart/add/v2"
    /**
     * Public and mutable, unlike the other two URLs. getProductInfo reads it on each call, so
     * reassigning it redirects later detail requests.
     */
    var productDetailUrl = "https://m.shop.example/web/api/nc/products/marketing/getDetailNotCache/v1" //商品详情

    /**
     * 获取规格不同规格 价格不同
     */
    fun getSpecProduct(context: Context, ppid: String, callback: ResultCallback<SpecProductData>) {
        val request = OkHttpUtils()
            .get()
            .url(url)
            .param("ppid", ppid)
            .tag(context)
            .build()
        // No value is returned; the result reaches the caller through callback.
        request.execute(callback)
    }

    /**
     * 加入购物车
     */
    fun addCart(context: Context, data: AddCartEntity, callback: ResultCallback<Any>) {
        // This is a POST rather than a GET, and the whole AddCartEntity goes to params instead of
        // separate param calls.
        val request = OkHttpUtils()
            .post()
            .url(addCartUrl)
            .params(data)
            .tag(context)
            .build()
        request.execute(callback)
    }


    /**
     * 获取商品详细信息
     */
    fun getProductInfo(context: Context, ppid: String, callback: ResultCallback<ProductInfoData>) {
        OkHttpUtils()
            .get()
            .url(productDetailUrl)
            .param("ppid", ppid)
            .tag(context)
            .build()
            .execute(callback)
    }
}
