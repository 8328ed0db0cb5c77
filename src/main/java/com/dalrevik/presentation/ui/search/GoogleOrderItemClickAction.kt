/*
 * Copies a PlaceObject into the order's start address, clears the porch number and fixed-price
 * flag, saves the order, then navigates to the ride screen.
 */
package com.dalrevik.presentation.ui.search

import com.dalrevik.domain.models.PlaceObject

class GoogleOrderItemClickAction(
    private val fragment: SearchFragment,
    private val placeObject: PlaceObject
) : () -> Unit {
    override fun invoke() {
        fragment.orderEntity.apply {
            addressStart = placeObject.primaryText
            longitudeStart = placeObject.longitude
            latitudeStart = placeObject.latitude
            startCityName = placeObject.cityName
            commentOptions.porchNum = ""
            // Any fixed price is dropped whenever the start address is replaced this way.
            if (isFixedPrice) {
                isFixedPrice = false
            }
        }.save()

        fragment.goToRideFragment(placeObject)
    }
}
