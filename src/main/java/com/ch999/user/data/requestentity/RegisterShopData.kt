/*
 * Collects shop registration fields, all nullable and defaulting to null, so an empty instance can
 * be filled field by field; photos travel as image ids, not image data.
 */
package com.ch999.user.data.requestentity

data class RegisterShopData(
    var IdNumber: String? = null,
    var agree: String? = null,
    var areaId: String? = null,
    var areaName: String? = null,
    var backImgId: String? = null,
    var frontImgId: String? = null,
    var gender: String? = null,
    var licenseImgId: String? = null,
    var shopCount: String? = null,
    var phone: String? = null,
    var realName: String? = null,
    var shopImgId: String? = null,
    var shopLocation: String? = null,
    var shopName: String? = null,
    var key: String? = null
)
