/*
 * Describes an area of interest; every field is typed Any, so readers must cast values.
 */
package com.ch999.baselib.entity

data class Aoi(
    var adcode: Any,
    var area: Any,
    var distance: Any,
    var id: Any,
    var location: Any,
    var name: Any,
    var type: Any
)
