/*
 * Input tip lookup contract. The listener is passed with each call instead of being stored
 * beforehand.
 */
package com.ch999.lib.map.core.interfaces

import com.ch999.lib.map.core.data.InputTipsQuery

/**
 * 输入提示，实现类需有 (Context) 构造方法
 */
interface IInputTipsQuery {
    fun query(params: InputTipsQuery, listener: OnInputTipsSearchListener)
}
