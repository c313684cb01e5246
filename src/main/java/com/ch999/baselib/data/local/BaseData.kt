/*
 * Stores one user's profile, location and city state as a Realm record keyed by UUID. Latitude and
 * longitude are doubles where both being 0.0 means no position. The four string helpers format
 * these coordinates and return an empty string in that unset case.
 */
package com.ch999.baselib.data.local

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class BaseData : RealmObject() {
    /**
     * Realm uses UUID as the primary key, so each stored record needs a distinct value.
     */
    @PrimaryKey
    //用户唯一标识
    var UUID: String? = null
    //用户id
    var userId: String? = null
    //用户昵称
    var userName: String? = null
    //用户真实姓名
    var userRealName: String? = null
    //用户头像url
    var userImg: String? = null
    //用户手机号
    var userMobile: String? = null
    //用户电话号码
    var userTel: String? = null
    //用户积分
    var userIntegral: Int = 0
    //用户签名
    var signTicket: String? = null
    //用户会员等级
    var userLevel: String? = null
    //用户账户余额
    var accountBalance: String? = null
    //当前所在城市id
    var cityId = 0
    //当前所在城市名称
    var cityName: String? = null
    //登陆后返回的城市id
    var lastlocationCityId: Int = 0
    //记录当前定位城市Id
    var locationCityId: String? = null
    //记录当前定位城市名称
    var locationCityName: String? = null
    //分行ID
    var did: Int = 0
    //分行名称
    var dname: String? = null
    //省份ID
    var pid: Int = 0
    //省份名称
    var pname: String? = null
    //地区ID
    var zid: Int = 0
    //地区名称
    var zname: String? = null
    //用户纬度
    var lat: Double = 0.0
    //用户经度
    var lng: Double = 0.0
    //是否登陆，布尔值
    var safety: Boolean = false
    //用户类型
    var userClass: Int = 0
    //认证详情
    var authorization: String? = null
    //用户的氪健康码
    var codeImg: String? = null;
    //开关
    var popup: Boolean = false
    var popupHint: String? = null
    //添加时间
    var registerDate: String? = null

    //门店定位到的城市id,
    var setcityid: Int = 0
    var setcityname: String? = null

    //用户默认城市
    var defaultCityId = 0
    var defaultCityName: String? = null
    //用户是否有门店
    var hasShop:Boolean = false

    //业务公司logo
    var bcLogo: String? = null
    //业务公司图片
    var bcImg: String? = null
    //业务公司名称
    var bcName: String? = null
    //是否标记
    var marked: String? = null
    //用户昵称
    var nikeName: String? = null
    //头像url
    var faceUrl: String? = null

    /**
     * Only both coordinates being 0.0 counts as unset. For example, lng 0.0 with lat 22.5 still
     * returns "0.0".
     */
    fun getLngStr(): String {
        var lng = ""
        if (this.lng != 0.0 || this.lat != 0.0) {
            // Appending a Double uses its toString, so 113.0 becomes "113.0", not "113".
            lng += this.lng
        }
        return lng
    }

    /**
     * Same unset rule as getLngStr. For example, lat 0.0 with lng 113.9 returns "0.0".
     */
    fun getLatStr(): String {
        var lat = ""
        if (this.lng != 0.0 || this.lat != 0.0) {
            lat += this.lat
        }
        return lat
    }

    /**
     * Longitude comes first. For example, lng 113.9 and lat 22.5 give "113.9,22.5".
     */
    fun getLngLatStr(): String {
        var lngLat = "${this.lng},${this.lat}"
        if (this.lat == 0.0 && this.lng == 0.0) {
            lngLat = ""
        }
        return lngLat
    }

    /**
     * Latitude comes first. The same point gives "22.5,113.9".
     */
    fun getLatLngStr(): String {
        var latLng = "${this.lat},${this.lng}"
        if (this.lat == 0.0 && this.lng == 0.0) {
            latLng = ""
        }
        return latLng
    }

}
