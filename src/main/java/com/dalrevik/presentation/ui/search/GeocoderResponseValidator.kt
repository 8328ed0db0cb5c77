/*
 * Checks a geocoder result before it becomes the start address. It either rejects it with a
 * snackbar, or asks the view model for the nearest city and hands off to NearestCityIdHandler.
 */
package com.dalrevik.presentation.ui.search

import com.dalrevik.R
import com.dalrevik.domain.apimodels.geocoder.GeocoderResponse
import com.dalrevik.presentation.ui.search.adapter.AddressesAdapter

class GeocoderResponseValidator(
    private val fragment: SearchFragment,
    private val clickHandler: AddressesAdapter.OnAddressClick
) : (GeocoderResponse) -> Unit {
    override fun invoke(geocoderResponse: GeocoderResponse) {
        // The result is rejected when it equals the next point. That point is the finish
        // coordinates if there are no waypoints, otherwise the first waypoint. Latitude and
        // longitude are compared by exact equality.
        if ((fragment.orderEntity.waypoints.isNullOrEmpty() && fragment.orderEntity.latitudeFinish == geocoderResponse.geocoderItem.lat && fragment.orderEntity.longitudeFinish == geocoderResponse.geocoderItem.lng) ||
            (fragment.orderEntity.waypoints?.isNotEmpty() == true) && fragment.orderEntity.waypoints[0].latitude == geocoderResponse.geocoderItem.lat &&
            fragment.orderEntity.waypoints[0].longitude == geocoderResponse.geocoderItem.lng
        ) {
            fragment.hideKeyboardAndShowSnackbar(fragment.requireContext().getString(R.string.can_not_add_2_same_addresses_in_a_row))
        } else {
            fragment.viewModel.getNearestCityId(
                geocoderResponse.geocoderItem.lat, geocoderResponse.geocoderItem.lng,
                NearestCityIdHandler(fragment, geocoderResponse, clickHandler)
            )
        }
    }
}
