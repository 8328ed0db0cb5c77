/*
 * Declares two groups of operations: blocking local storage of FinishAddressEntity records, and
 * suspending network lookups for routes, cars, feed points, cities and addresses. Each network
 * method returns a nullable result, so callers must handle null. Argument order is not uniform:
 * getNearestCars takes latitude before longitude, while getNearestCity and getAddressByLatLon take
 * longitude first. getFeedPoints and getAutocompleteAddress take Float coordinates, and the other
 * methods take Double.
 */
package com.dalrevik.data.repositories.geo

import com.dalrevik.domain.apimodels.FinishAddressEntity
import com.dalrevik.domain.apimodels.Geocodes
import com.dalrevik.domain.apimodels.address.AddressResponse
import com.dalrevik.domain.apimodels.cities.AllCitiesResponse
import com.dalrevik.domain.apimodels.geocoder.GeocoderResponse
import com.dalrevik.domain.apimodels.geocoder.GeocoderReverseResponse
import com.dalrevik.domain.apimodels.lowPriceMarkers.GetFeedPointsResponse
import com.dalrevik.domain.apimodels.route.GetRouteResponse
import com.dalrevik.domain.apimodels.toGis.ToGisPoint
import com.dalrevik.domain.models.CarPositions

interface GeoRepository {

    fun saveLocalFinishAddressEntity(finishAddressEntity: FinishAddressEntity)

    fun saveLocalFinishAddressEntityList(finishAddressEntities: List<FinishAddressEntity>)

    fun getLocalFinishAddressEntitiesSortedByTimestamp(): List<FinishAddressEntity>

    /**
     * The result is a nullable Number rather than a fixed numeric type, so callers must handle
     * null and convert the value.
     */
    fun getFinishAddressEntityMaxId(): Number?

    fun deleteLocalFinishAddressEntities()

    /**
     * A single entry is removed by matching its address string, not by its id.
     */
    fun deleteLocalFinishAddressEntity(address: String)

    /**
     * Unlike the other network lookups here, this call takes no token.
     */
    suspend fun getRoute(toGisPoints: List<ToGisPoint>): GetRouteResponse?

    suspend fun getNearestCars(token: String, latitude: Double, longitude: Double): CarPositions?

    suspend fun getFeedPoints(token: String, latitude: Float, longitude: Float): GetFeedPointsResponse?

    suspend fun getNearestCity(token: String, longitude: Double, latitude: Double): Geocodes?

    suspend fun getAllCities(token: String): AllCitiesResponse?

    suspend fun getAutocompleteAddress(
        text: String,
        cityId: Int,
        latitude: Float,
        longitude: Float,
        token: String
    ): AddressResponse?

    suspend fun getAddressByLatLon(
        longitude: Double,
        latitude: Double,
        cityId: Int,
        token: String
    ): GeocoderReverseResponse?

    suspend fun getGeocoderById(id: String, token: String): GeocoderResponse?

}
