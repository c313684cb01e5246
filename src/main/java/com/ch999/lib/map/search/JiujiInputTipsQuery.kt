/*
 * Builds the input-tips backend by reflection from inputTipsQueryClass of JiujiMap.mapImplClass
 * and passes each query and its listener straight to it. That class must declare IInputTipsQuery
 * itself and have a constructor taking a single Context.
 */
package com.ch999.lib.map.search

import android.content.Context

import com.ch999.lib.map.JiujiMap
import com.ch999.lib.map.core.data.InputTipsQuery
import com.ch999.lib.map.core.interfaces.IInputTipsQuery
import com.ch999.lib.map.core.interfaces.OnInputTipsSearchListener

class JiujiInputTipsQuery(context: Context): IInputTipsQuery {

    private var searchImpl: IInputTipsQuery? = null

    init {
        JiujiMap.mapImplClass?.apply {
            if (inputTipsQueryClass.interfaces.contains(IInputTipsQuery::class.java)) {
                searchImpl = (inputTipsQueryClass.getDeclaredConstructor(Context::class.java))
                    ?.newInstance(context) as IInputTipsQuery
            }
        }
        // Reached when mapImplClass is null or the interface check fails, so construction never
        // yields an object that ignores queries.
        if (searchImpl == null) {
            throw  Exception("Can't find InputTipsQuery Implement")
        }
    }

    override fun query(params: InputTipsQuery, listener: OnInputTipsSearchListener) {
        searchImpl?.query(params, listener)
    }

}
