/*
 * Adapts each place-search reply from the SDK into one PoiResult for the wrapped listener. Every
 * returned place is converted in order.
 */
package com.ch999.lib.map.tencent.search

import com.ch999.lib.map.core.data.PoiResult
import com.ch999.lib.map.core.interfaces.OnPoiSearchListener
import com.ch999.lib.map.tencent.extension.convert
import com.tencent.lbssearch.httpresponse.HttpResponseListener
import com.tencent.lbssearch.`object`.result.SearchResultObject

/**
 * 把腾讯地点检索结果转成 PoiResult
 */
class PoiSearchListener(private val listener: OnPoiSearchListener) :
    HttpResponseListener<SearchResultObject> {

    /**
     * Status 0 with a non-null body counts as success, even when it lists no places; a null data
     * list is reported as empty.
     */
    override fun onSuccess(statusCode: Int, result: SearchResultObject?) {
        listener.onPoiSearched(
            PoiResult(
                isSuccess = statusCode == 0 && result != null,
                code = statusCode,
                pois = result?.data?.map { it.convert() } ?: emptyList(),
                msg = result?.message
            )
        )
    }

    /**
     * The wrapped listener gets empty pois and the response text; the throwable is not passed on.
     */
    override fun onFailure(statusCode: Int, responseString: String?, throwable: Throwable?) {
        listener.onPoiSearched(
            PoiResult(isSuccess = false, code = statusCode, pois = emptyList(), msg = responseString)
        )
    }
}
