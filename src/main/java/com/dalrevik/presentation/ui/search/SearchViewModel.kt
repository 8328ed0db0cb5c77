/*
 * Backs an address search screen: it reads and edits the locally stored order, keeps a history of
 * finish addresses in the geo repository, and calls remote services for geocoding and the nearest
 * city. History loads and order edits report back by posting events to the state inherited from
 * BaseStateViewModel, while the lookup by id and the nearest-city lookup return results through
 * caller-supplied callbacks. Network calls run on Dispatchers.IO inside viewModelScope, so they
 * end when the view model is cleared. Failures are logged or turned into a fallback value instead
 * of being thrown to the caller.
 */
package com.dalrevik.presentation.ui.search

import android.location.Location
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.dalrevik.core.viewModel.BaseStateViewModel
import com.dalrevik.data.repositories.geo.GeoRepository
import com.dalrevik.data.repositories.order.OrderRepository
import com.dalrevik.domain.apimodels.FinishAddressEntity
import com.dalrevik.domain.apimodels.geocoder.GeocoderResponse
import com.dalrevik.domain.managers.geo.GeoCityManager
import com.dalrevik.domain.models.OrderEntity
import com.dalrevik.domain.models.PlaceObject
import com.dalrevik.utils.SystemUtils
import com.dalrevik.utils.extensions.newEvent
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.PolyUtil
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchViewModel @Inject constructor(
    val orderRepository: OrderRepository,
    private val geoRepository: GeoRepository
) : BaseStateViewModel<SearchAddressesStates>() {

    fun getLocalOrder(): OrderEntity {
        return orderRepository.getLocalOrder()
    }

    fun deleteHistoryAddress(deletedItem: FinishAddressEntity) {
        geoRepository.deleteLocalFinishAddressEntity(deletedItem.address)
    }

    /**
     * Copies the entry with the current time as its timestamp; saveFinishAddress then gives it a
     * new id, so re-selecting an address stores another entry.
     */
    fun addHistoryAddress(address: FinishAddressEntity) {
        val finishAddress = address.run {
            FinishAddressEntity(
                this.address, secondAddress,
                latitude, longitude, cityName, type, isSelectable,
                System.currentTimeMillis()
            )
        }

        saveFinishAddress(finishAddress)
    }

    fun saveFinishAddress(placeObject: PlaceObject) {
        val finishAddressEntity = FinishAddressEntity(
            placeObject.primaryText, placeObject.secondaryText,
            placeObject.latitude, placeObject.longitude, placeObject.cityName,
            placeObject.type, placeObject.isSelectable, System.currentTimeMillis()
        )

        saveFinishAddress(finishAddressEntity)
    }

    fun saveFinishAddress(finishAddressEntity: FinishAddressEntity) {
        // The new id is one above the stored maximum, or 1 when the repository returns null; for
        // example, a maximum of 7 gives 8. Any id already on the entity is overwritten.
        finishAddressEntity.id = (geoRepository.getFinishAddressEntityMaxId()?.toInt() ?: 0) + 1
        geoRepository.saveLocalFinishAddressEntity(finishAddressEntity)
    }

    fun loadLocalHistory() {
        viewModelScope.launch {
            val order = orderRepository.getLocalOrder()
            val finishAddressList = geoRepository.getLocalFinishAddressEntitiesSortedByTimestamp()
            val availableList = arrayListOf<FinishAddressEntity>()

            // The geocode coordinates, in list order, are the vertices of the polygon that history
            // entries must fall inside.
            val geoCodes = GeoCityManager.geoCodeEntities.map {
                LatLng(it.latitude, it.longitude)
            }
            val maxHistoryCount = 10
            // Keep unique addresses that lie inside the polygon built from the geocodes
            for (address in finishAddressList) {
                // The history holds at most 10 entries, and scanning stops once it is full, so
                // later entries are never checked.
                if (availableList.size >= maxHistoryCount) break
                // Duplicates are detected by address text alone, so two entries with the same text
                // but different coordinates keep only the first one in sorted order.
                if (!availableList.containsIn(address)) {
                    val point = LatLng(address.latitude, address.longitude)
                    // With geodesic set to true, polygon edges follow great-circle paths; an empty
                    // geocode list contains no point, which leaves the history empty.
                    if (PolyUtil.containsLocation(point, geoCodes, true)) {
                        availableList.add(address)
                    }
                }
            }

            // Location.distanceTo gives metres from the order's start point. The distance is
            // written onto the same entity objects, which the list then holds.
            val historyList = availableList.map { address ->
                val startLocation = Location("point A").apply {
                    latitude = order.latitudeStart
                    longitude = order.longitudeStart
                }
                address.distance = startLocation.distanceTo(Location("point B").apply {
                    latitude = address.latitude
                    longitude = address.longitude
                }).toDouble()
                address
            }


            val event = SearchAddressesStates.HistoryLoaded(historyList, fromServer = false)

            // If _state is null, the event is dropped and no history is shown.
            _state?.newEvent(event)
        }
    }

    /**
     * Equality here is by the address string only; coordinates and timestamps are ignored.
     */
    private fun ArrayList<FinishAddressEntity>.containsIn(item: FinishAddressEntity): Boolean {
        return any { it.address == item.address }
    }

    fun editOrder(orderEntity: OrderEntity?) {
        if (orderEntity == null) return

        viewModelScope.launch {
            runCatching {
                // An order with an empty finish address has its fixed price turned off before it
                // is sent.
                if (orderEntity.addressFinish == "") orderEntity.setFixedPrice(false)
                val order =
                    withContext(Dispatchers.IO) {
                        orderRepository.editOrder(
                            SystemUtils.getToken().orEmpty(),
                            orderEntity
                        )
                    }
                order
            }.onFailure {
                Log.e("ORDER_EDITING", it.message ?: "editing order error")
            }.onSuccess {
                val order = it?.data

                // A missing order and an error flag are both treated as failure: the error is
                // logged and no event is posted.
                if (order == null || it?.isError == true) {
                    Log.e("ORDER_EDITING", it?.description ?: "editing order error")
                    return@launch
                }

                // The returned order is saved before OrderChanged is posted.
                order.save()

                _state?.newEvent(SearchAddressesStates.OrderChanged)
            }
        }
    }

    fun loadAddressById(
        id: String,
        addressLoaded: (GeocoderResponse) -> Unit
    ) {
        viewModelScope.launch {
            runCatching {
                val response = withContext(Dispatchers.IO) {
                    geoRepository.getGeocoderById(
                        id,
                        SystemUtils.getToken().orEmpty()
                    )
                }

                response
            }.onFailure {
                Log.e("GET_GEOCODER_BY_ID", it.message ?: "Failed to get geocoder by id")
            }.onSuccess {
                // On a missing geocoder item or an error flag, the callback is never invoked, so
                // the caller gets no result at all.
                if (it?.geocoderItem == null || it.error) {
                    Log.e(
                        "GET_AUTOCOMPLETE_ADDRESS_ERROR",
                        it?.description ?: "Failed to get geocoder by id"
                    )
                    return@launch
                }

                addressLoaded.invoke(it)
            }
        }
    }

    fun getNearestCityId(
        latitude: Double,
        longitude: Double,
        onCityIdLoaded: (Int) -> Unit
    ) {
        viewModelScope.launch {
            runCatching {
                val cities = withContext(Dispatchers.IO) {
                    // The repository takes longitude before latitude, the reverse of this method's
                    // parameters.
                    geoRepository.getNearestCity(SystemUtils.getToken().orEmpty(), longitude, latitude)
                }

                cities
            }.onFailure {
                // Any exception other than cancellation is reported to the caller as city id 0.
                if (it is CancellationException) throw it
                onCityIdLoaded.invoke(0)
            }.onSuccess {
                val cities = it?.data

                // A null response, null data, an error flag or an empty list all give city id 0,
                // the same value used for exceptions.
                if (it == null || cities == null || it.isError || cities.isEmpty()) {
                    onCityIdLoaded.invoke(0)
                    return@launch
                }

                // Only the first city in the response is used; for example, cities with ids 12 and
                // 40 give 12.
                val cityId = cities.first().cityId
                onCityIdLoaded.invoke(cityId)
            }
        }
    }
}
