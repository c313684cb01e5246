/*
 * Holds the request fields for a product detail query; only ppid is required.
 */
package com.ch999.product.data.requestdata

data class ProductDetailData(
    var ppid:String,
    var hidePolicy:String?=null,
    var position:String?=null,
    var cityId:String?=null,
    var addressId:String?=null,
    var count:String?=null
)
