/*
 * Finishes start-address selection once the nearest service id is known. An id of 0 hides the
 * keyboard and shows the service-unavailable strip. Any other id hides the strip, writes the
 * geocoder result into the order's start fields and saves it, notifies the click handler with the
 * name and id, and goes back.
 */
package com.dalrevik.presentation.ui.search

import com.dalrevik.domain.apimodels.geocoder.GeocoderResponse
import com.dalrevik.presentation.ui.search.adapter.AddressesAdapter
import com.dalrevik.domain.managers.geo.GeoCityManager
import com.dalrevik.utils.extensions.gone
import com.dalrevik.utils.extensions.hideSoftKeyboard

class NearestCityIdHandler(
    val fragment: SearchFragment,
    val geocoderResponse: GeocoderResponse,
    val clickHandler: AddressesAdapter.OnAddressClick
) : (Int) -> Unit {
    override fun invoke(serviceId: Int) {
        if (serviceId == 0) {
            fragment.activity?.let { hideSoftKeyboard(it) }
            fragment.changeIsServiceAvailableStripVisibility(true)
        } else {
            fragment.changeIsServiceAvailableStripVisibility(false)
            fragment.orderEntity.apply {
                addressStart = geocoderResponse.geocoderItem.name
                latitudeStart = geocoderResponse.geocoderItem.lat
                longitudeStart = geocoderResponse.geocoderItem.lng
                startCityName = geocoderResponse.geocoderItem.cityName
                // The city id is taken from GeoCityManager, not from the serviceId argument.
                cityId = GeoCityManager.cityId
                commentOptions.porchNum = ""
            }.save()
            clickHandler.onImageArrowClick(
                geocoderResponse.geocoderItem.name,
                geocoderResponse.geocoderItem.id
            )
            // The flag is false only while focus moves to the finish field and the progress
            // indicator is hidden. It is then restored to true, so anything reacting to these
            // steps sees it off.
            fragment.isForceChangeAddressStart = false
            fragment.binding.addressSelectorBottomSheet.searchAddressFinish.requestFocus()
            fragment.binding.addressSelectorBottomSheet.addressStartProgress.gone()
            fragment.isForceChangeAddressStart = true
            fragment.goBack()
        }
    }
}
