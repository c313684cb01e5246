/*
 * Sends the product detail screen's HTTP requests and passes each result into a
 * ProductDetialViewModel, or, for the region tree, into a CityInfoHttpCallback. Each method builds
 * a one-off OkHttpUtils request, tags it with the caller's Context and handles the reply in an
 * anonymous ResultCallback. Most requests bracket their work with the view model's onStartRequest
 * and onCompleteRequest calls, and their errors go to onRequestHttpError. Results are published by
 * assigning LiveData-style value fields on the view model, which the screen observes. The endpoint
 * URLs are mutable properties, so a caller can point a request elsewhere before calling its
 * method.
 */
package com.ch999.product.data.source.remote

import android.content.Context

import com.ch999.baselib.utils.RxTimer
import com.ch999.product.data.requestdata.ProductDetailData
import com.ch999.product.view.detail.ProductDetialViewModel
import com.gardevex.baselib.http.OkHttpUtils
import com.ch999.baselib.request.ResultCallback
import com.ch999.commonModel.ProvinceData
import com.ch999.product.entity.DetailStaticEntity
import com.ch999.product.entity.ProductDetailDetailEntity
import com.ch999.product.entity.DetailNoCacheEntity
import com.ch999.home.data.ProductStockListData

import okhttp3.Call

class ProductDetailHttpDataSource {
    /**
     * Each URL is read when its request method runs, so a reassignment only affects requests
     * started afterwards.
     */
    var productDetailUrl = "https://m.store.example/web/api/nc/products/marketing/getDetailNotCache/v1"//商品详情接口
    var productIntroducation = "https://m.store.example/web/api/cc/products/detailIntroduction/v2"//商品介绍接口
    var cityInfoUrl = "https://m.store.example/web/api/area/allAreaTree/v1"//获取省市区所有信息（树状）
    var userAddressListUrl = "https://m.store.example/web/api/member/myAddress"//用户地址列表
    var storeInfoUrl = "https://m.store.example/web/api/nc/products/getShopStock/v1"//线下店库存的接口
    var storeSingleInfoUrl = "https://m.store.example/web/api/products/marketing/getPrice/list/v1"//同城单店的价格接口
    var shopCartUrl = "https://m.store.example/web/api/smallShopCart/directBuy/v1"//添加商品进购物车接口
    //商品详情
    fun requestProductDetail(context: Context, data: ProductDetailData, viewModel: ProductDetialViewModel) {
        // The loading signal is scheduled through RxTimer with a delay of 200 rather than called
        // directly, and the cache, success and error callbacks below all call RxTimer.cancel().
        RxTimer.timer(200, object : RxTimer.RxAction {
            override fun action(number: Long) {
                viewModel.onStartRequest()
            }

            override fun complete() {
            }

        })
        OkHttpUtils().get().url(productDetailUrl).requestEntity(data).tag(context).build().execute(object : ResultCallback<DetailStaticEntity>(context) {
            // A cached copy is delivered through onCache and handled like a live reply, so the
            // view model can receive the detail entity twice: once from the cache and again on
            // success.
            override fun onCache(response: DetailStaticEntity?, extra: String?, id: Int) {
                super.onCache(response, extra, id)
                viewModel.onCompleteRequest()
                viewModel.mProductDetailEntity.value = response
                RxTimer.cancel()
            }

            override fun onSucc(response: DetailStaticEntity, extra: String?, extraMsg: String?, id: Int) {
                viewModel.onCompleteRequest()
                viewModel.mProductDetailEntity.value = response
                RxTimer.cancel()
            }

            // This error path shows a fixed message instead of the exception's text, unlike the
            // other requests in this class.
            override fun onError(call: Call, e: java.lang.Exception, id: Int) {
                RxTimer.cancel()
                viewModel.onRequestHttpError("出错了，请重新刷新。")
            }
        })
    }

    //商品介绍
    fun requestProductIntroducation(context: Context, data: ProductDetailData, viewModel: ProductDetialViewModel) {
        viewModel.onStartRequest()
        OkHttpUtils().get().url(productIntroducation).requestEntity(data).tag(context).build().execute(object : ResultCallback<ProductDetailDetailEntity>(context) {
            override fun onSucc(response: ProductDetailDetailEntity, extra: String?, extraMsg: String?, id: Int) {
                viewModel.onCompleteRequest()
                viewModel.paramBeanList.value = response.params
            }

            // A null cached response yields a null parameter list, because of the safe call on
            // params.
            override fun onCache(response: ProductDetailDetailEntity?, extra: String?, id: Int) {
                super.onCache(response, extra, id)
                viewModel.onCompleteRequest()
                viewModel.paramBeanList.value = response?.params
            }

            override fun onError(call: Call, e: java.lang.Exception, id: Int) {
                // An exception with no message is reported as an empty string, and the same
                // fallback is used in every method below.
                viewModel.onRequestHttpError(e.message?:"")
            }
        })
    }
    //获取省市区所有信息（树状）
    fun requestCityInfo(context: Context, callback: CityInfoHttpCallback) {
        // The tree comes back as a list of ProvinceData. Only the callback hears about this
        // request, and nothing calls onStartRequest first.
        OkHttpUtils().get().url(cityInfoUrl).param("optimize", 1).tag(context).build().execute(object : ResultCallback<List<ProvinceData>>(context) {
            override fun onError(call: Call, e: java.lang.Exception, id: Int) {
                // On error only onRequestHttpError is called, so onCompleteRequest is never
                // reached on this path.
                callback.onRequestHttpError(e.message?:"")
            }
            override fun onSucc(response: List<ProvinceData>, extra: String?, extraMsg: String?, id: Int) {
                callback.onCityInfoListSuc(response)
                callback.onCompleteRequest()
            }
        })
    }
    //用户地址列表
    fun requestUserAddressList(context: Context, userId: String, viewModel: ProductDetialViewModel) {
        viewModel.onStartRequest()
        OkHttpUtils().get().url(userAddressListUrl).param("userId", userId).tag(context).build().execute(object : ResultCallback<List<DetailNoCacheEntity.AddressStockBean>>(context) {
            override fun onSucc(response: List<DetailNoCacheEntity.AddressStockBean>, extra: String?, extraMsg: String?, id: Int) {
                // The address list is assigned before onCompleteRequest, so observers already have
                // the new list when loading ends.
                viewModel.mUserAddressList.value = response
                viewModel.onCompleteRequest()
            }
            override fun onError(call: Call, e: java.lang.Exception, id: Int) {
                viewModel.onRequestHttpError(e.message?:"")
            }
        })
    }

    //请求同城线下店库存
    fun requestStoreInfo(context: Context, data: ProductDetailData, viewModel: ProductDetialViewModel) {
        // This request sends no start signal, but it still calls onCompleteRequest on success.
        OkHttpUtils().get().url(storeInfoUrl).requestEntity(data).tag(context).build().execute(object : ResultCallback<DetailNoCacheEntity>(context) {
            override fun onError(call: Call, e: java.lang.Exception, id: Int) {
                viewModel.onRequestHttpError(e.message?:"")
            }

            override fun onSucc(response: DetailNoCacheEntity, extra: String?, extraMsg: String?, id: Int) {
                // Only the nested shop list is kept, reached through shopStock, and the rest of
                // the DetailNoCacheEntity is dropped.
                viewModel.mStoreInfoList.value = response.shopStock.shopList
                viewModel.onCompleteRequest()
            }
        })
    }

    //请求同城单店库存
    fun requestStoreSingleInfo(context: Context, ppid: String, viewModel: ProductDetialViewModel) {
        // The single ppid string is sent under the plural parameter name ppids.
        OkHttpUtils().get().url(storeSingleInfoUrl).param("ppids", ppid).tag(context).build().execute(object : ResultCallback<ProductStockListData>(context) {
            override fun onError(call: Call, e: java.lang.Exception, id: Int) {
                viewModel.onRequestHttpError(e.message?:"")
            }

            override fun onSucc(response: ProductStockListData, extra: String?, extraMsg: String?, id: Int) {
                // This success path only ends the loading state and assigns nothing to the view
                // model.
                viewModel.onCompleteRequest()
            }
        })
    }

    //添加商品进购物车
    fun requestShopProduct(context: Context, data: ProductDetailData, viewModel: ProductDetialViewModel) {
        viewModel.onStartRequest()
        // This is the only POST request here, and it sends the data as form params rather than
        // through requestEntity. The reply is handled as a raw String.
        OkHttpUtils().post().url(shopCartUrl).params(data).tag(context).build().execute(object : ResultCallback<String>(context) {
            override fun onError(call: Call, e: java.lang.Exception, id: Int) {
                viewModel.onRequestHttpError(e.message?:"")
            }

            override fun onSucc(response: String, extra: String?, extraMsg: String?, id: Int) {
                // The raw response is passed to onShopProductSuc before the loading state ends.
                viewModel.onShopProductSuc(response)
                viewModel.onCompleteRequest()
            }
        })
    }

}
