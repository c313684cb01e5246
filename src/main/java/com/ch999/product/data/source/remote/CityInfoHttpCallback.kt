/*
 * Callback that receives the province list when a city info request succeeds.
 */
package com.ch999.product.data.source.remote

import com.ch999.baselib.request.BaseHttpCallBack
import com.ch999.commonModel.ProvinceData

interface CityInfoHttpCallback:BaseHttpCallBack {
    fun onCityInfoListSuc(data: List<ProvinceData>)
}
