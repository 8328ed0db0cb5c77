/*
 * Callback that takes a city id plus latitude and longitude.
 */
package com.dalrevik.core.interfaces

interface LocationLoaded {
    fun onLocationLoaded(cityId: Int, lat: Double, lon: Double)
}
