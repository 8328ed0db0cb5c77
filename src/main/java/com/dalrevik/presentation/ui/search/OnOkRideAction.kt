/*
 * Deferred action that sends the fragment to the ride screen with the stored place.
 */
package com.dalrevik.presentation.ui.search

import com.dalrevik.domain.models.PlaceObject

class OnOkRideAction(private val fragment: SearchFragment, private val placeObject: PlaceObject) : () -> Unit {
    override fun invoke() {
        fragment.goToRideFragment(placeObject)
    }
}
