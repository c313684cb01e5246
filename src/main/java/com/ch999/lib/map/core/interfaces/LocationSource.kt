/*
 * Custom location source. The map passes a listener to activate, and that listener receives fixes
 * until deactivate is called.
 */
package com.ch999.lib.map.core.interfaces

import com.ch999.lib.map.core.data.LocationBean

/**
 * 自定义定位源：地图开启定位时 activate，关闭时 deactivate
 */
interface LocationSource {
    fun activate(listener: OnLocationChangedListener)

    fun deactivate()

    interface OnLocationChangedListener {
        fun onLocationChanged(location: LocationBean)
    }
}
