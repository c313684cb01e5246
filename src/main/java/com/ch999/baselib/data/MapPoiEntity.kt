/*
 * Carries a city and its list of address points, each with a name, coordinates and
 * province/city/district. The setters are private, so outside code can only read these values.
 */
package com.ch999.baselib.data

class MapPoiEntity {
    var cityName: String? = null
        private set
    var cityId: String? = null
        private set

    var addressVOList: List<MapAreaBean>? = null
        private set

    class MapAreaBean {
        var name: String? = null
            private set
        var address: String? = null
            private set
        /**
         * Coordinates are kept as strings and must be parsed before any numeric use.
         */
        var lat: String? = null
            private set
        var lng: String? = null
            private set
        var cityId: String? = null
            private set
        var province: String? = null
            private set
        var city: String? = null
            private set
        var district: String? = null
            private set
    }
}
