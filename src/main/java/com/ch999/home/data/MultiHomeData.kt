/*
 * Wraps one home-feed item as either a Floor or an OrderContent, tagged by an integer type. Each
 * constructor sets one payload and leaves the other null, so callers check type before reading.
 */
package com.ch999.home.data

import com.ch999.baselib.data.OrderContent

class MultiHomeData {

    companion object {
        const val STYLE_ONE = 32
        const val STYLE_TWO = 2
        const val STYLE_THREE = 3
        const val STYLE_FOUR = 4
    }

    var type: Int? = null
    var data: Floor? = null
    val order: OrderContent?

    constructor(type: Int, order: OrderContent) {
        this.type = type
        this.order = order
    }


    constructor(type: Int, data: Floor) {
        this.type = type
        this.data = data; this.order = null
    }

    fun get(): Floor {
        // Throws if the object was built with the order constructor and set was never called,
        // because data stays null.
        return data!!
    }

    fun set(data: Floor) {
        this.data = data
    }

    fun getType(): Int {
        return type!!
    }

}
