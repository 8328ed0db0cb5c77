/*
 * Serves geographic data to the app: lookups for nearby cars, feed points, routes, addresses,
 * cities and autocomplete go through the injected API and return the response body or null. A
 * history of finish addresses is kept as one JSON string under the "history" key in shared
 * preferences. History writes read the whole list, change it in memory and write it back, so every
 * write replaces the stored list.
 */
package com.dalrevik.data.repositories.geo.impl

import android.content.Context
import com.dalrevik.App
import com.dalrevik.R
import com.dalrevik.data.network.KotlinNewApi
import com.dalrevik.data.repositories.geo.GeoRepository
import com.dalrevik.domain.apimodels.FinishAddressEntity
import com.dalrevik.domain.apimodels.Geocodes
import com.dalrevik.domain.apimodels.address.AddressResponse
import com.dalrevik.domain.apimodels.cities.AllCitiesResponse
import com.dalrevik.domain.apimodels.geocoder.GeocoderResponse
import com.dalrevik.domain.apimodels.geocoder.GeocoderReverseResponse
import com.dalrevik.domain.apimodels.lowPriceMarkers.GetFeedPointsResponse
import com.dalrevik.domain.apimodels.route.GetRouteResponse
import com.dalrevik.domain.apimodels.toGis.ToGisPoint
import com.dalrevik.domain.apimodels.toGis.ToGisRouteRequest
import com.dalrevik.domain.managers.SharedPreferencesManager
import com.dalrevik.domain.models.CarPositions
import com.dalrevik.utils.SystemUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import kotlin.comparisons.compareValues

class GeoRepositoryImpl(
    private val newApi: KotlinNewApi,
    private val sharedPreferencesManager: SharedPreferencesManager,
    context: Context
) :
    GeoRepository {

    private val routesUrl: String = context.getString(R.string.routes_url)

    private val doubleGisDefaultKey = context.getString(R.string.routes_api_key)

    /**
     * Read once at construction; it falls back to an empty string when the context is not an App
     * or has no remote config.
     */
    private val doubleGisRemoteKey =
        (context as? App)?.firebaseRemoteConfig?.getString("DoubleGisApiKey") ?: ""

    private val languageCode: String = context.getString(R.string.locale)

    override suspend fun getNearestCars(token: String, latitude: Double, longitude: Double): CarPositions? {
        // A coordinate below 1 counts as missing, so latitude 0.0 or longitude 0.5 returns null
        // and no request is sent.
        return if (latitude < 1 || longitude < 1) {
            null
        } else {
            // The safe call yields null when the API returns no response, and body() supplies
            // whatever body the response holds.
            newApi.getNearestCars(token, latitude, longitude)?.body()
        }
    }

    override suspend fun getFeedPoints(token: String, latitude: Float, longitude: Float): GetFeedPointsResponse? {
        return if (latitude < 1 || longitude < 1) {
            null
        } else {
            newApi.getFeedPoints(token, latitude, longitude)?.body()
        }
    }

    override suspend fun getRoute(toGisPoints: List<ToGisPoint>): GetRouteResponse? {
        // Unlike the other lookups, the token comes from SystemUtils rather than a parameter, and
        // the points are not checked against the coordinate threshold.
        return newApi.getRoute(SystemUtils.getToken() ?: "", ToGisRouteRequest(toGisPoints))?.body()
    }

    override suspend fun getAddressByLatLon(
        longitude: Double, latitude: Double, cityId: Int, token: String
    ): GeocoderReverseResponse? {
        return if (latitude < 1 || longitude < 1) {
            null
        } else {
            // Longitude is passed before latitude, matching this method's own parameter order.
            newApi.getAddressByLatLon(token, longitude, latitude, cityId)?.body()
        }
    }

    override suspend fun getNearestCity(token: String, longitude: Double, latitude: Double): Geocodes? {
        return if (latitude < 1 || longitude < 1) {
            null
        } else {
            newApi.getNearestCity(token, longitude, latitude)?.body()
        }
    }

    override suspend fun getAutocompleteAddress(
        text: String, cityId: Int, latitude: Float, longitude: Float, token: String
    ): AddressResponse? {
        return newApi.getAutocompleteAddress(token, text, cityId, latitude, longitude)?.body()
    }

    override suspend fun getGeocoderById(id: String, token: String): GeocoderResponse? {
        return newApi.getGeocoder(token, id)?.body()
    }

    override suspend fun getAllCities(token: String): AllCitiesResponse? {
        return newApi.getAllCities(token)?.body()
    }

    override fun deleteLocalFinishAddressEntities() {
        // After removal the stored string is gone, so the next read parses null and returns an
        // empty list.
        sharedPreferencesManager.removeValue("history")
    }

    override fun deleteLocalFinishAddressEntity(address: String) {
        val finishAddressEntityList = getLocalFinishAddressEntitiesSortedByTimestamp().toMutableList()
        // Every entry with an equal address is removed, so duplicates all go; the saved list keeps
        // the newest-first order of the read.
        finishAddressEntityList.removeAll {
            it.address == address
        }
        saveLocalFinishAddressEntityList(finishAddressEntityList)
    }

    override fun saveLocalFinishAddressEntityList(finishAddressEntities: List<FinishAddressEntity>) {
        // The whole list is serialized and overwrites the previous JSON, so callers must pass the
        // complete history.
        val listString = Gson().toJson(finishAddressEntities)
        sharedPreferencesManager.updateString("history", listString)
    }

    override fun getLocalFinishAddressEntitiesSortedByTimestamp(): List<FinishAddressEntity> {
        // The TypeToken keeps the generic element type, which Gson cannot recover from ArrayList
        // alone.
        val type: Type = object : TypeToken<ArrayList<FinishAddressEntity>>() {}.type
        val list: ArrayList<FinishAddressEntity>? = Gson().fromJson(
            sharedPreferencesManager.getString("history"), type
        )
        // Newest entries first
        return list?.toMutableList()?.sortedWith(object : Comparator<FinishAddressEntity> {
            override fun compare(o1: FinishAddressEntity, o2: FinishAddressEntity): Int {
                return compareValues(o2.timestamp, o1.timestamp)
            }
        }) ?: ArrayList()
    }

    override fun getFinishAddressEntityMaxId(): Number? {
        // The sort order is irrelevant here; the largest id is taken across all entries, and null
        // is returned when the history is empty.
        return getLocalFinishAddressEntitiesSortedByTimestamp().toMutableList().maxByOrNull { it.id }?.id
    }

    override fun saveLocalFinishAddressEntity(finishAddressEntity: FinishAddressEntity) {
        val finishAddressEntityList = getLocalFinishAddressEntitiesSortedByTimestamp().toMutableList()
        // The new entry is appended without a duplicate check; its place in the list is fixed only
        // when the next read sorts by timestamp.
        finishAddressEntityList.add(finishAddressEntity)
        saveLocalFinishAddressEntityList(finishAddressEntityList)
    }
}
