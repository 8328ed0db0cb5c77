/*
 * On invoke, launches the confirmation fragment's locationPermissionRequest, asking for fine and
 * coarse location permissions together.
 */
package com.dalrevik.presentation.ui.order.orderConfirmation

class RequestLocationPermissionAction(private val confirmation: FragmentOrderConfirmation) : () -> Unit {
    override fun invoke() {
        confirmation.locationPermissionRequest.launch(arrayOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"))
    }
}
