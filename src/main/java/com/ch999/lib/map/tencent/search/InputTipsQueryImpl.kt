/*
 * Forwards input-suggestion queries to Tencent's suggestion search on a lazily created client,
 * converting the core query to the SDK parameter and wrapping the caller's listener in a new
 * InputTipsQueryListener that receives the asynchronous response.
 */
package com.ch999.lib.map.tencent.search

import android.content.Context

import com.ch999.lib.map.core.data.InputTipsQuery
import com.ch999.lib.map.core.interfaces.IInputTipsQuery
import com.ch999.lib.map.core.interfaces.OnInputTipsSearchListener
import com.ch999.lib.map.tencent.extension.convert
import com.tencent.lbssearch.TencentSearch

class InputTipsQueryImpl(private val context: Context) : IInputTipsQuery {

    private val inputSearch by lazy {
        TencentSearch(context)
    }

    override fun query(params: InputTipsQuery, listener: OnInputTipsSearchListener) {
        val param = params.convert()
        inputSearch.suggestion(param, InputTipsQueryListener(listener))
    }
}
