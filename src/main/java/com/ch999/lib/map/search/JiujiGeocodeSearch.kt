/*
 * Builds the geocoding backend by reflection from the geocodeSearchClass of JiujiMap.mapImplClass
 * and forwards the listener and both async lookups to it. The constructor throws when no backend
 * could be built, so a constructed instance always holds a delegate.
 */
package com.ch999.lib.map.search

import android.content.Context

import com.ch999.lib.map.JiujiMap
import com.ch999.lib.map.core.data.GeocodeQuery
import com.ch999.lib.map.core.data.RegeocodeQuery
import com.ch999.lib.map.core.interfaces.IGeocodeSearch
import com.ch999.lib.map.core.interfaces.OnGeocodeSearchListener

class JiujiGeocodeSearch(context: Context) : IGeocodeSearch {
    var geocodeSearch: IGeocodeSearch? = null

    init {
        JiujiMap.mapImplClass?.apply {
            // Class.interfaces lists only the interfaces this class declares itself, so a class
            // that gets IGeocodeSearch only through a superclass fails this check.
            if (geocodeSearchClass.interfaces.contains(IGeocodeSearch::class.java)) {
                // The backend class needs a constructor that takes exactly one Context.
                geocodeSearch = (geocodeSearchClass.getDeclaredConstructor(Context::class.java))
                    ?.newInstance(context) as IGeocodeSearch
            }
        }
        // Also reached when mapImplClass is null.
        if (geocodeSearch == null) {
            throw Exception("Can't find GeocodeSearch Implement")
        }
    }

    override fun setOnGeocodeSearchListener(listener: OnGeocodeSearchListener) {
        geocodeSearch?.setOnGeocodeSearchListener(listener)
    }

    override fun getFromLocationAsyn(query: RegeocodeQuery) {
        geocodeSearch?.getFromLocationAsyn(query)
    }

    override fun getFromLocationNameAsyn(query: GeocodeQuery) {
        geocodeSearch?.getFromLocationNameAsyn(query)
    }

}
