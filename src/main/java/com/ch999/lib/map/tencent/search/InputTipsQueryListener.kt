/*
 * Adapts each suggestion reply from the SDK into one PoiResult for the wrapped listener. onSuccess
 * converts every suggestion, and onFailure reports an empty result.
 */
package com.ch999.lib.map.tencent.search

import com.ch999.lib.map.core.data.PoiResult
import com.ch999.lib.map.core.interfaces.OnInputTipsSearchListener
import com.ch999.lib.map.tencent.extension.convert
import com.tencent.lbssearch.httpresponse.HttpResponseListener
import com.tencent.lbssearch.`object`.result.SuggestionResultObject

/**
 * 把腾讯输入提示结果转成 PoiResult
 */
class InputTipsQueryListener(private val listener: OnInputTipsSearchListener) :
    HttpResponseListener<SuggestionResultObject> {

    /**
     * Success means status 0 and a non-null body. An empty data list still counts as success, with
     * no pois, and a missing data list becomes an empty one.
     */
    override fun onSuccess(statusCode: Int, result: SuggestionResultObject?) {
        listener.onInputTipsSearched(
            PoiResult(
                isSuccess = statusCode == 0 && result != null,
                code = statusCode,
                pois = result?.data?.map { it.convert() } ?: emptyList(),
                msg = result?.message
            )
        )
    }

    /**
     * A failure always carries an empty pois list, with the raw response text as msg; the
     * throwable is dropped.
     */
    override fun onFailure(statusCode: Int, responseString: String?, throwable: Throwable?) {
        listener.onInputTipsSearched(
            PoiResult(isSuccess = false, code = statusCode, pois = emptyList(), msg = responseString)
        )
    }
}
