/*
 * Loads address autocomplete suggestions for a search query and publishes them with their distance
 * from the order's start point. getAddresses reads the locally stored order, emits a loading event
 * and calls the geo repository on the IO dispatcher. It then either emits an error together with
 * an empty list, or stores the items with their distances in addressItems and emits
 * AddressesListUpdated carrying the query. Each start coordinate of 1 or less is replaced by the
 * device's last known location.
 */
package com.dalrevik.presentation.ui.search

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dalrevik.core.viewModel.BaseStateViewModel
import com.dalrevik.data.repositories.geo.GeoRepository
import com.dalrevik.data.repositories.order.OrderRepository
import com.dalrevik.domain.apimodels.address.AddressItem
import com.dalrevik.domain.models.OrderEntity
import com.dalrevik.utils.SystemUtils
import com.dalrevik.utils.extensions.newEvent
import com.dalrevik.utils.extensions.newValue
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AddressFragmentViewModel @Inject constructor(
    private val orderRepository: OrderRepository,
    private val geoRepository: GeoRepository
) : BaseStateViewModel<AddressFragmentStates>() {

    private val _addressItems = MutableLiveData<List<AddressItem>>()
    val addressItems: LiveData<List<AddressItem>> = _addressItems

    fun getLocalOrder(): OrderEntity {
        return orderRepository.getLocalOrder()
    }

    fun getAddresses(title: String, cityId: Int) {
        // This order supplies the coordinates sent with the request; the order is read again after
        // the response, so the distance origin reflects the order as it is at that point.
        val order = orderRepository.getLocalOrder()
        viewModelScope.launch {
            // Any exception other than cancellation, including one from the repository call, is
            // handled in onFailure instead of escaping the coroutine.
            runCatching {
                _state.newEvent(AddressFragmentStates.LoadingState)
                withContext(Dispatchers.IO) {
                    geoRepository.getAutocompleteAddress(
                        title,
                        cityId,
                        latitude = when {
                            // A stored latitude of 1 or less, such as 0.0, is treated as unset and
                            // replaced by the last known device latitude, while a value like 55.7
                            // is sent as is.
                            order.latitudeStart.toFloat() <= 1f -> {
                                SystemUtils.getLastKnownLocation().latitude.toFloat()
                            }

                            else -> order.latitudeStart.toFloat()
                        },
                        longitude = when {
                            order.longitudeStart.toFloat() <= 1f -> {
                                SystemUtils.getLastKnownLocation().longitude.toFloat()
                            }

                            else -> order.longitudeStart.toFloat()
                        },
                        SystemUtils.getToken() ?: ""
                    )
                }
            }.onFailure {
                // Rethrowing cancellation lets the coroutine stop when its scope is cleared,
                // instead of reporting that as an error.
                if (it is CancellationException) throw it
                _state.newEvent(AddressFragmentStates.ErrorState(it.message ?: "Failed to create request"))
                _addressItems.newValue(arrayListOf())
            }.onSuccess { response ->
                if (response?.data == null || response.error) {
                    _state.newEvent(AddressFragmentStates.ErrorState(response?.description ?: "Failed to load addresses"))
                    _addressItems.newValue(arrayListOf())
                } else {
                    val order = orderRepository.getLocalOrder()
                    val items = response.data!! // находим расстояние от точки фактического начала пути
                        .map { addressItem ->
                            val addressStartLocation = Location("point A")
                            addressStartLocation.latitude = order.latitudeStart.takeIf { it > 1.0 }
                                ?: SystemUtils.getLastKnownLocation().latitude
                            addressStartLocation.longitude = order.longitudeStart.takeIf { it > 1.0 }
                                ?: SystemUtils.getLastKnownLocation().longitude
                            val addressLocation = Location("point B")
                            addressLocation.latitude = addressItem.lat
                            addressLocation.longitude = addressItem.lng
                            // distanceTo gives metres as a Float, and each item is updated in
                            // place, so the published list holds the same objects that the
                            // response returned.
                            val distance = addressStartLocation.distanceTo(addressLocation)
                            addressItem.distance = distance
                            addressItem
                        }
                    _addressItems.newValue(items)
                    _state.newEvent(AddressFragmentStates.AddressesListUpdated(title))
                }
            }
        }
    }
}
