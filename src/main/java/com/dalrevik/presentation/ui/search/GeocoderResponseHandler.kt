/*
 * Builds a PlaceObject from a geocoder result plus the chosen address item's selectability and
 * type, then routes it. If the fragment's addressType is not 5, it goes to confirmation as the
 * finish address. Otherwise the ride navigation is wrapped in OnOkRideAction and attached to the
 * taximeter dialog.
 */
package com.dalrevik.presentation.ui.search

import com.dalrevik.domain.apimodels.address.AddressItem
import com.dalrevik.domain.apimodels.geocoder.GeocoderResponse
import com.dalrevik.domain.models.PlaceObject
import com.dalrevik.utils.constants.order.OrderStates

class GeocoderResponseHandler(
    private val item: AddressItem,
    private val fragment: SearchFragment
) : (GeocoderResponse) -> Unit {

    override fun invoke(result: GeocoderResponse) {
        PlaceObject().apply {
            latitude = result.geocoderItem.lat
            longitude = result.geocoderItem.lng
            secondaryText = result.geocoderItem.description
            primaryText = result.geocoderItem.name
            cityName = result.geocoderItem.cityName
            isSelectable = item.isSelectable
            type = item.type
        }.let { placeObject ->
            if (fragment.addressType != 5) {
                fragment.goToConfirmationWithFinishAddress(placeObject)
            } else {
                fragment.acceptTaximeterDialog.run {
                    // The handler is set before either branch, so the dialog button and the direct
                    // call run the same action.
                    onOkClick = OnOkRideAction(fragment, placeObject)
                    // The dialog is shown only for a fixed-price order in IN_PROCESS state. In
                    // every other case the OK action runs at once, with no dialog.
                    if (fragment.orderEntity.isFixedPrice &&
                        fragment.orderEntity.status == OrderStates.IN_PROCESS.ordinal
                    ) {
                        show()
                    } else if (!fragment.orderEntity.isFixedPrice ||
                        fragment.orderEntity.status != OrderStates.IN_PROCESS.ordinal
                    ) {
                        onOkClick?.invoke()
                    }
                }
            }
        }
    }
}
