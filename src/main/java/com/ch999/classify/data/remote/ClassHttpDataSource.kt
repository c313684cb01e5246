/*
 * Loads category data with GET requests and pushes the results into a ClassifyViewModel's
 * LiveData. Each request first calls onStartRequest. After a value is set it calls
 * onCompleteRequest, and on failure it calls onRequestHttpError with the exception message, or an
 * empty string when that message is null. Requests are tagged with the given context, and
 * ResultCallback supplies the parsed response typed by its generic parameter.
 */
package com.ch999.classify.data.remote

import android.content.Context

import com.ch999.baselib.request.ResultCallback
import com.ch999.classify.entity.ProductCategoryEntity
import com.ch999.classify.view.classsify.ClassifyViewModel
import com.gardevex.baselib.http.OkHttpUtils

import okhttp3.Call

class ClassHttpDataSource {

    /**
     * Endpoint for the full category list; the next value is the endpoint for commonly used
     * categories.
     */
    val productCategoryUrl = "https://m.shop.example/web/api/products/category/v1"
    val commonCategoryUrl = "https://m.shop.example/web/api/nc/category/commonUse/v1"

    fun requestCategoryList(context: Context, viewModel: ClassifyViewModel) {
        viewModel.onStartRequest()
        OkHttpUtils()
            .get()
            .url(productCategoryUrl)
            .tag(context)
            .build()
            .execute(object : ResultCallback<List<ProductCategoryEntity>>(context) {
                // A cached list is published the same way as a fresh one, so a single request may
                // set the list and call onCompleteRequest twice.
                override fun onCache(response: List<ProductCategoryEntity>?, id: Int) {
                    super.onCache(response, id)
                    viewModel.productCategoryList.value = response
                    viewModel.onCompleteRequest();
                }

                override fun onError(call: Call, e: Exception, id: Int) {
                    // On error onCompleteRequest is not called; onRequestHttpError alone ends the
                    // request for the view model.
                    viewModel.onRequestHttpError(e.message ?: "")
                }

                override fun onSucc(response: List<ProductCategoryEntity>?, extra: String?, extraMsg: String?, id: Int) {
                    viewModel.productCategoryList.value = response
                    viewModel.onCompleteRequest();
                }
            })
    }

    /**
     * This method has no onCache override, so in the code shown only onSucc sets mCommonCategory.
     */
    fun requestCommonCategory(context: Context, viewModel: ClassifyViewModel) {
        viewModel.onStartRequest();
        OkHttpUtils()
            .get()
            .url(commonCategoryUrl)
            .tag(context)
            .build()
            .execute(object : ResultCallback<ProductCategoryEntity.ProductChildEntity>(context) {
                override fun onError(call: Call, e: Exception, id: Int) {
                    viewModel.onRequestHttpError(e.message ?: "")
                }

                override fun onSucc(response: ProductCategoryEntity.ProductChildEntity?, extra: String?, extraMsg: String?, id: Int) {
                    // A null response is stored as is, so observers must handle a null value.
                    viewModel.mCommonCategory.value = response;
                    viewModel.onCompleteRequest();
                }
            })
    }

}
