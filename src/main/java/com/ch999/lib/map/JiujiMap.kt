/*
 * Picks a map platform at runtime and builds its implementation by reflection. init must run
 * first: it detects the platform, finds its client class, creates the manager and keeps the
 * MapImplClass the manager returns, which newLocationClient, and so locate, depend on.
 */
package com.ch999.lib.map

import android.content.Context
import com.ch999.lib.map.core.data.LocationBean
import com.ch999.lib.map.core.data.MapImplClass
import com.ch999.lib.map.core.data.MapPlatform
import com.ch999.lib.map.core.interfaces.IMapLocationClient
import com.ch999.lib.map.core.interfaces.IMapManager
import com.ch999.lib.map.core.interfaces.MapLocationListener
import com.ch999.lib.map.core.utils.JiujiMapUtils

object JiujiMap {

    var platform: MapPlatform? = null

    var mapImplClass: MapImplClass? = null
        private set

    var manager: IMapManager? = null
        private set

    @JvmStatic
    fun init(context: Context) {
        platform = JiujiMapUtils.findMapPlatform(context)
        val clientClass = JiujiMapUtils.findMapClient(context, platform)
        // The class needs a no-argument constructor; if no client class is found, manager and
        // mapImplClass both stay null.
        manager = clientClass?.newInstance() as IMapManager?
        mapImplClass = manager?.init(context)
    }

    @JvmStatic
    fun locate(context: Context,callback: (LocationBean) -> Unit){
        val auto = newLocationClient(context)
        auto.locate(object :MapLocationListener{
                override fun onLocationChanged(location: LocationBean) {
                    callback(location)
                    // Stopping and unregistering inside the first callback makes locate a one-shot
                    // request rather than continuous tracking.
                    auto.stopLocation()
                    auto.unRegisterLocationListener()
            }
        })
    }

    @JvmStatic
    fun newLocationClient(context: Context): IMapLocationClient {
        return  mapImplClass?.clientClass?.getDeclaredConstructor(Context::class.java)?.newInstance(context) as IMapLocationClient
    }
}
