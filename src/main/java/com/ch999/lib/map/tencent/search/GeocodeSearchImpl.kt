/*
 * Adapts the Tencent search service to the IGeocodeSearch contract, turning coordinates into a
 * city name and code, and place names into coordinates. Both searches run asynchronously on one
 * TencentSearch client that is created on first use. Each outcome, success or failure, is rebuilt
 * as a core result object and handed to the single stored listener. Set the listener with
 * setOnGeocodeSearchListener before starting a search. It is read only when the response arrives,
 * so a missing listener silently drops the result, and a replaced one receives answers to earlier
 * requests.
 */
package com.ch999.lib.map.tencent.search

import android.content.Context

import com.ch999.lib.map.core.data.GeocodeQuery
import com.ch999.lib.map.core.data.GeocodeResult
import com.ch999.lib.map.core.data.RegeocodeQuery
import com.ch999.lib.map.core.data.RegeocodeResult
import com.ch999.lib.map.core.interfaces.IGeocodeSearch
import com.ch999.lib.map.core.interfaces.OnGeocodeSearchListener
import com.ch999.lib.map.tencent.extension.convert
import com.tencent.lbssearch.TencentSearch
import com.tencent.lbssearch.httpresponse.HttpResponseListener
import com.tencent.lbssearch.`object`.param.Address2GeoParam
import com.tencent.lbssearch.`object`.param.CoordTypeEnum
import com.tencent.lbssearch.`object`.param.Geo2AddressParam
import com.tencent.lbssearch.`object`.result.Address2GeoResultObject
import com.tencent.lbssearch.`object`.result.Geo2AddressResultObject

class GeocodeSearchImpl(private val context: Context) : IGeocodeSearch {

    /**
     * Built lazily from the constructor context on first access, so no client exists until a
     * search is issued, and the same instance serves both search kinds.
     */
    val tencentSearch by lazy {
        TencentSearch(context)
    }
    var listener: OnGeocodeSearchListener? = null

    override fun setOnGeocodeSearchListener(listener: OnGeocodeSearchListener) {
        this.listener = listener
    }

    override fun getFromLocationAsyn(query: RegeocodeQuery) {
        // The query point is converted to the SDK type and flagged as GPS coordinates, and the
        // nearby POI options use the query radius narrowed to Int by toInt.
        val param = Geo2AddressParam(query.latLng.convert())
            .coord_type(CoordTypeEnum.GPS)
            .setPoiOptions(
                Geo2AddressParam.PoiOptions()
                    .setRadius(query.radius.toInt())
                    .setPolicy(2)
            )
        tencentSearch.geo2address(param, object :
            HttpResponseListener<Geo2AddressResultObject> {

            override fun onSuccess(statusCode: Int, responseObject: Geo2AddressResultObject?) {
                // Only the city name and city code are taken from the response; isSuccess also
                // needs status 0, so a status-0 reply that lacks city_code reports failure while
                // still carrying the city name.
                listener?.onRegeocodeSearched(
                    RegeocodeResult(
                        regeocodeAddress = responseObject?.result?.ad_info?.city,
                        regeocodeAddressCityCode = responseObject?.result?.ad_info?.city_code,
                        isSuccess = statusCode == 0
                                && responseObject?.result?.ad_info?.city != null
                                && responseObject.result?.ad_info?.city_code != null,
                        httpErrorCode = statusCode,
                    )
                )
            }

            override fun onFailure(
                statusCode: Int,
                responseString: String,
                throwable: Throwable
            ) {
                // Failures carry only the status code; the SDK's response string and throwable are
                // dropped.
                listener?.onRegeocodeSearched(
                    RegeocodeResult(
                        isSuccess = false,
                        httpErrorCode = statusCode
                    )
                )
            }
        })
    }

    override fun getFromLocationNameAsyn(query: GeocodeQuery) {
        // The lookup is limited to the region given by query.cityId.
        tencentSearch.address2geo(
            Address2GeoParam(query.name).region(query.cityId),
            object : HttpResponseListener<Address2GeoResultObject> {
                override fun onSuccess(
                    statusCode: Int,
                    responseObject: Address2GeoResultObject?
                ) {
                    // Success here depends only on a coordinate being present, not on statusCode,
                    // and the response message is forwarded as httpErrorMsg even on success.
                    listener?.onGeocodeSearched(
                        GeocodeResult(
                            isSuccess = responseObject?.result?.latLng != null,
                            httpErrorCode = statusCode,
                            latLng = responseObject?.result?.latLng?.convert(),
                            httpErrorMsg = responseObject?.message
                        )
                    )
                }

                override fun onFailure(statusCode: Int, message: String?, throwable: Throwable?) {
                    listener?.onGeocodeSearched(
                        GeocodeResult(
                            isSuccess = false,
                            httpErrorCode = statusCode,
                            httpErrorMsg = message
                        )
                    )
                }
            }
        )
    }
}
