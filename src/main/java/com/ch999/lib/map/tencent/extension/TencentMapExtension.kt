/*
 * Converts the library's own map data types (core.data) to and from the Tencent map and search SDK
 * types through internal convert() extensions, and Kotlin picks the overload from the receiver's
 * static type. The nullable converters return null on null input. Camera and marker conversions
 * reuse the LatLng converters, so a null position passes through. Search queries become SDK
 * request params, and SDK search results become PoiItem with a leading province/city/district
 * prefix stripped from the address.
 */
package com.ch999.lib.map.tencent.extension

import android.graphics.Bitmap
import com.ch999.lib.map.core.data.InputTipsQuery
import com.ch999.lib.map.core.data.PoiItem
import com.ch999.lib.map.core.data.PoiSearchQuery
import com.ch999.lib.map.tencent.data.TencentSearchParam
import com.tencent.lbssearch.httpresponse.Poi
import com.tencent.lbssearch.`object`.param.SearchParam
import com.tencent.lbssearch.`object`.param.SuggestionParam
import com.tencent.lbssearch.`object`.result.SearchResultObject
import com.tencent.lbssearch.`object`.result.SuggestionResultObject
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle
import com.tencent.tencentmap.mapsdk.maps.model.PolylineOptions

internal fun com.ch999.lib.map.core.data.LatLng?.convert(): LatLng? {
    this ?: return null
    return LatLng(lat, lng)
}

internal fun LatLng?.convert(): com.ch999.lib.map.core.data.LatLng? {
    this ?: return null
    return com.ch999.lib.map.core.data.LatLng(latitude, longitude)
}

internal fun com.ch999.lib.map.core.data.CameraPosition?.convert(): CameraPosition? {
    this ?: return null
    return CameraPosition(latLng.convert(), zoomLevel, skew, rotate)
}

internal fun CameraPosition?.convert(): com.ch999.lib.map.core.data.CameraPosition? {
    this ?: return null
    return com.ch999.lib.map.core.data.CameraPosition(target.convert(), zoom, tilt, bearing)
}

internal fun com.ch999.lib.map.core.data.MyLocationStyle?.convert(): MyLocationStyle? {
    this ?: return null
    // Core type 0 maps to 0 and 1 maps to 2, and any other value falls back to 2 through the
    // elvis; for example type 5 gives 2.
    val typeMap = mapOf(
        0 to 0,
        1 to 2
    )
    val style = MyLocationStyle()
        .myLocationType(typeMap[type] ?: 2)
    // 自定义定位蓝点样式
    if (showMyLocation) {
        strokeColor?.let { style.strokeColor(it) }
        radiusFillColor?.let { style.fillColor(it) }
        strokeWidth?.let { style.strokeWidth(it) }
    } else {
        // 隐藏定位蓝点
        style.strokeColor(0)
        style.fillColor(0)
        style.strokeWidth(0)
        // Zero colours and widths drop the circle, and the icon becomes a 1×1 bitmap so the SDK's
        // default location icon is not shown.
        style.icon(BitmapDescriptorFactory.fromBitmap(Bitmap.createBitmap(1, 1, Bitmap.Config.RGB_565)))
    }
    return style
}

internal fun com.ch999.lib.map.core.data.MarkerOptions?.convert(): MarkerOptions? {
    this ?: return null
    // A null position makes the whole result null rather than a marker without a position.
    val markerPosition = position.convert() ?: return null
    return MarkerOptions(markerPosition)
        .anchor(anchorU, anchorV)
        .draggable(draggable)
        .zIndex(zIndex)
        .apply {
            // Icon sources are tried in order: view, resource id, bitmap, then the middle entry of
            // iconResIds. For example, with 4 ids index 2 is used, and with 1 id index 0. If none
            // is set, no icon is applied.
            if (iconView != null) {
                icon(BitmapDescriptorFactory.fromView(iconView))
            } else if (iconResId != null) {
                icon(BitmapDescriptorFactory.fromResource(iconResId!!))
            } else if (iconBitmap != null) {
                icon(BitmapDescriptorFactory.fromBitmap(iconBitmap!!))
            } else if (iconResIds.isNotEmpty()) {
                icon(
                    BitmapDescriptorFactory.fromResource(
                        iconResIds[iconResIds.size / 2]
                    )
                )
            }
        }
}

internal fun PoiSearchQuery.convert(): SearchParam {
    val param = TencentSearchParam.getSearchParam(keywords, cityId ,bound)
    // Keyword, city and bound go to TencentSearchParam.getSearchParam, and paging is applied to
    // the param it returns.
    param.pageIndex(pageNum)
    param.pageSize(pageSize)
    return param
}

internal fun InputTipsQuery.convert(): SuggestionParam {
    val param = SuggestionParam(keywords, city)
        .pageIndex(pageNum)
        .pageSize(pageSize)
        .regionFix(cityLimit)
    return param
}

internal fun SearchResultObject.SearchResultData.convert(): PoiItem {
    this.apply {
        // The prefix is province + city + district joined with no separator, which is the form an
        // SDK address may begin with.
        val prefix = ad_info.province +
                ad_info.city +
                ad_info.district
        // The address is stripped only when it starts with the whole prefix. For example, prefix
        // "ABC" turns "ABC Road 1" into " Road 1". replace removes every occurrence of the prefix,
        // not only the leading one, and a null address stays null.
        val startWithAddress = address?.startsWith(prefix) == true
        return PoiItem(
            latLng.convert(),
            title = title,
            province = ad_info.province,
            city = ad_info.city,
            district = ad_info.district,
            adCode = ad_info.adcode,
            address = if(startWithAddress) address?.replace(prefix, "")
            else address
        ).apply {
            tel = this@convert.tel
            // toInt drops any fractional part, so a distance of 12.9 becomes 12.
            distance = this@convert.distance.toInt()
        }
    }
}

/**
 * Only position, title and address are filled, and the region fields keep PoiItem's defaults.
 */
internal fun Poi.convert(): PoiItem {
    return PoiItem(
        latLng.convert(),
        title = title,
        address = address
    )
}

internal fun SuggestionResultObject.SuggestionData.convert(): PoiItem {
    // The prefix stripping here matches the SearchResultData converter, built from the
    // suggestion's own province, city and district fields.
    val prefix = "$province$city$district"
    val startWithAddress = address?.startsWith(prefix) == true
    return PoiItem(
        latLng.convert(),
        title = title,
        province = province,
        city = city,
        district = district,
        adCode = adcode,
        address = if(startWithAddress) address?.replace(prefix, "")
        else address
    )
}

internal fun com.ch999.lib.map.core.data.PolylineOptions.convert(): PolylineOptions {
    return PolylineOptions()
        .color(color)
        .width(width)
        .addAll(points.map { it.convert() })
}
