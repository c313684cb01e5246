package com.ch999.lib.map.core.data

/**
 * 输入提示参数
 */
class InputTipsQuery(
    val keywords: String?,
    val city: String?
) {
    //页码，从 1 开始
    var pageNum = 1
    /**
     * Results per page, used together with pageNum.
     */
    var pageSize = 20

    //只返回 city 内的结果
    var cityLimit = false
}
