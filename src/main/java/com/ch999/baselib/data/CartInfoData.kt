/*
 * Realm-stored cart entry holding name, count, price, ppid, color, image path and selection flags.
 */
package com.ch999.baselib.data

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class CartInfoData: RealmObject() {
    /**
     * Realm primary key, so each stored row needs its own id.
     */
    @PrimaryKey
    var id: Long? = null
    var name: String? = null
    var count: Int = 0
    var price: Double = 0.0
    var ppid: String? = null
    var color: String? = null
    var isMobile: Boolean? = null
    var imagePath: String? = null
    var check: Boolean = false
    var canChooseSpec: Boolean = true
}
