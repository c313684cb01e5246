/*
 * Data class whose five fields are all typed Any, so each accepts any non-null value.
 */
package com.ch999.baselib.entity

data class StreetNumber(
    var direction: Any,
    var distance: Any,
    var location: Any,
    var number: Any,
    var street: Any
)
