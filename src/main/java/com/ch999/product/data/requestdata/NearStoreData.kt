/*
 * Holds nearby-store query parameters; all are nullable except orderType, which defaults to
 * "marketing".
 */
package com.ch999.product.data.requestdata

data class  NearStoreData(
    var cityId:String ?= null,
    var lat: String ?= null,
    var lng: String ?= null,
    var orderId: String ?= null,
    var orderType: String= "marketing"
)
