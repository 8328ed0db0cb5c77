/*
 * Resolves the nearest city for a coordinate pair and reports the result to registered
 * LocationLoaded listeners. setLocation stores the coordinates in the companion object and starts
 * a lookup. The repository call runs on the IO dispatcher, and the result is handled back on the
 * main scope. There the handler writes cityId and geoCodeEntities into the companion and notifies
 * each listener. Because all results live in the companion, they are shared across the process and
 * can be read without an instance.
 */
package com.dalrevik.domain.managers.geo

import com.dalrevik.core.interfaces.LocationLoaded
import com.dalrevik.data.repositories.geo.GeoRepository
import com.dalrevik.domain.models.GeoCodeEntity
import com.dalrevik.utils.SystemUtils
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Singleton
class GeoCityManager @Inject constructor(
    val geoRepository: GeoRepository
) {

    /**
     * Listeners notified after every lookup that is still the newest, whether it succeeded or not.
     */
    private var locationCallbackList = mutableListOf<LocationLoaded>()

    /**
     * Counter that identifies the newest lookup so that late responses from older lookups can be
     * dropped.
     */
    private var latestRequest = 0

    fun addCallback(callback: LocationLoaded) {
        // Duplicates are ignored by equality, so a listener hears each lookup once.
        if (!locationCallbackList.contains(callback)) {
            locationCallbackList.add(callback)
        }
    }

    fun removeCallback(callback: LocationLoaded) {
        locationCallbackList.remove(callback)
    }

    fun setLocation(lat: Double, lng: Double) {
        latitude = lat
        longitude = lng
        loadNearestCity(lat, lng)
    }

    private fun loadNearestCity(latitude: Double, longitude: Double) {
        // If lookups 1 and 2 are both in flight and lookup 1 answers last, it sees request 1
        // against latestRequest 2 and exits without touching state or listeners.
        val request = ++latestRequest
        MainScope().launch {
            val geoResponse = runCatching {
                withContext(Dispatchers.IO) {
                    // A missing token is sent as an empty string, and longitude is passed before
                    // latitude.
                    geoRepository.getNearestCity(
                        SystemUtils.getToken() ?: "",
                        longitude,
                        latitude
                    )
                }
            }
            if (request != latestRequest) return@launch
            // A thrown exception resets the city to 0, but listeners are still told so they are
            // not left waiting. This branch and the isSuccess branch below never both run.
            if (geoResponse.exceptionOrNull() != null) {
                geoCodeEntities.clear()
                cityId = 0
                for (callback in locationCallbackList) {
                    callback.onLocationLoaded(
                        cityId,
                        latitude,
                        longitude
                    )
                }
            }
            if (geoResponse.isSuccess) {
                val data = geoResponse.getOrNull()?.data
                // An empty list or an error-flagged response is handled the same way as an
                // exception.
                if (data.isNullOrEmpty() || geoResponse.getOrNull()?.isError() == true) {
                    geoCodeEntities.clear()
                    cityId = 0
                    for (callback in locationCallbackList) {
                        callback.onLocationLoaded(
                            cityId,
                            latitude,
                            longitude
                        )
                    }
                } else {
                    val entities = data.toMutableList()
                    geoCodeEntities.clear()
                    geoCodeEntities = entities
                    // The first entity decides cityId, and data is known to be non-empty here, so
                    // first() cannot throw.
                    cityId = entities.first().cityId
                    for (callback in locationCallbackList) {
                        callback.onLocationLoaded(
                            cityId,
                            latitude,
                            longitude
                        )
                    }
                }
            }
        }
    }


    companion object {
        var latitude: Double = 0.00
            private set
        var longitude: Double = 0.00
            private set
        /**
         * Unlike its neighbours, cityId has a public setter, so outside code can overwrite it.
         */
        var cityId = 0
        var geoCodeEntities: MutableList<GeoCodeEntity> = mutableListOf()
            private set
    }
}
