/*
 * Sends the four requests of the address edit screen through OkHttpUtils and reports each outcome
 * to the AddressEditViewModel passed in. Every method calls onStartRequest first; on success it
 * stores its result and calls onCompleteRequest, and on failure it calls only onRequestHttpError
 * with the exception message. Each request is tagged with the given context. The class keeps no
 * state besides its four URLs, so every call is independent of the others.
 */
package com.ch999.user.data.source.remote.address

import android.content.Context
import com.ch999.baselib.request.ResultCallback
import com.ch999.user.data.requestentity.AddressSaveData
import com.ch999.user.entity.AddressBean
import com.ch999.user.entity.AddressParseBean
import com.ch999.user.view.addrmanage.edit.AddressEditViewModel
import com.ch999.user.view.addrmanage.edit.AddressRequestData
import com.gardevex.baselib.http.OkHttpUtils
import okhttp3.Call

/**
 * Requests of the address edit screen. Each reports to the AddressEditViewModel passed in:
 * start/complete/error for the progress dialog, and the result into the view model's LiveData
 * (mAddressBean, mAddressParseBean), its area id (mCityId) or onSaveEditSurccess.
 */
class AddressEditHttpSource {
    // 地址详情
    private val addressDetailUrl = "https://m.shop.example/web/api/member/address/detail/v1"
    // 智能解析粘贴的地址
    private val parseAddressUrl = "https://m.shop.example/web/api/member/address/parse/v1"
    // 根据经纬度查询街道
    private val streetAddressUrl = "https://m.shop.example/web/api/member/address/street/v1"
    // 新增或修改地址
    private val saveAddressUrl = "https://m.shop.example/web/api/member/address/save/v1"

    /**
     * 获取地址详情, the reply fills mAddressBean
     */
    fun reuqestAddressDetail(context: Context, data: AddressRequestData, viewModel: AddressEditViewModel) {
        viewModel.onStartRequest()
        OkHttpUtils()
            .get()
            .url(addressDetailUrl)
            .param("id", data.id ?: "")
            .tag(context)
            .build()
            .execute(object : ResultCallback<AddressBean>(context) {
                override fun onSucc(response: AddressBean?, extra: String?, extraMsg: String?, id: Int) {
                    // Stored before onCompleteRequest; a null response is stored as null,
                    // replacing any earlier detail.
                    viewModel.mAddressBean.value = response
                    viewModel.onCompleteRequest()
                }

                override fun onError(call: Call, e: Exception, id: Int) {
                    // e.message may be null, in which case an empty string is passed;
                    // onCompleteRequest is not called on this path.
                    viewModel.onRequestHttpError(e.message ?: "")
                }
            })
    }

    /**
     * 解析粘贴板中的地址, the reply fills mAddressParseBean
     */
    fun requestParseClipAddress(context: Context, data: AddressRequestData, viewModel: AddressEditViewModel) {
        viewModel.onStartRequest()
        OkHttpUtils()
            .post()
            .url(parseAddressUrl)
            .param("content", data.content ?: "")
            .tag(context)
            .build()
            .execute(object : ResultCallback<AddressParseBean>(context) {
                override fun onSucc(response: AddressParseBean?, extra: String?, extraMsg: String?, id: Int) {
                    // Each parse replaces the earlier result, null included.
                    viewModel.mAddressParseBean.value = response
                    viewModel.onCompleteRequest()
                }

                override fun onError(call: Call, e: Exception, id: Int) {
                    viewModel.onRequestHttpError(e.message ?: "")
                }
            })
    }

    /**
     * 根据地图选点的经纬度获取街道, the area id of the reply becomes the address's cityId
     */
    fun requestStreetAddress(context: Context, data: AddressRequestData, viewModel: AddressEditViewModel) {
        viewModel.onStartRequest()
        OkHttpUtils()
            .get()
            .url(streetAddressUrl)
            .param("latitude", data.latitude ?: "")
            .param("longitude", data.longitude ?: "")
            .tag(context)
            .build()
            .execute(object : ResultCallback<AddressBean>(context) {
                // Only cityId is taken from the reply; the rest of the AddressBean is dropped.
                override fun onSucc(response: AddressBean?, extra: String?, extraMsg: String?, id: Int) {
                    // A reply without an area keeps the city picked on the map.
                    if (response != null && response.cityId != 0) {
                        viewModel.mCityId = response.cityId
                    }
                    viewModel.onCompleteRequest()
                }

                override fun onError(call: Call, e: Exception, id: Int) {
                    viewModel.onRequestHttpError(e.message ?: "")
                }
            })
    }

    /**
     * 保存收货地址 (id 0 adds a new one)
     */
    fun requestSaveAddressInfo(context: Context, data: AddressSaveData, viewModel: AddressEditViewModel) {
        viewModel.onStartRequest()
        OkHttpUtils()
            .post()
            .url(saveAddressUrl)
            .params(data)
            .tag(context)
            .build()
            .execute(object : ResultCallback<String>(context) {
                // The reply is typed as String and not read; reaching onSucc is what counts as
                // saved.
                override fun onSucc(response: String?, extra: String?, extraMsg: String?, id: Int) {
                    viewModel.onCompleteRequest()
                    // Runs after onCompleteRequest, so the request is already marked complete when
                    // the save-success handler runs.
                    viewModel.onSaveEditSurccess()
                }

                override fun onError(call: Call, e: Exception, id: Int) {
                    viewModel.onRequestHttpError(e.message ?: "")
                }
            })
    }
}
