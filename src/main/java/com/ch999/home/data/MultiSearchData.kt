/*
 * Holds one search-page item tagged by an integer type. It carries either a list of history
 * strings or a RecommendData, depending on which constructor built it.
 */
package com.ch999.home.data

class MultiSearchData {

    companion object {
        const val STYLE_ONE = 1
        const val STYLE_TWO = 2
        const val STYLE_THREE = 3
        const val STYLE_FOUR = 4
    }

    var type: Int? = null
    var recommendData: RecommendData? = null
    var listHistory: List<String>? = null

    constructor(type: Int, list: List<String>) {
        this.type = type
        this.listHistory = list
    }


    constructor(type: Int, recommendData: RecommendData) {
        this.type = type
        this.recommendData = recommendData
    }

}
