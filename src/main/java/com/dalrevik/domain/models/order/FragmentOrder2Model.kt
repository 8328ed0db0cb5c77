/*
 * Receives a map-address broadcast and passes the result to a FragmentOrder2 screen. When the
 * action matches, it reads the address text, an Address object, the type, the selectable flag and
 * the city from the extras. It then builds a MapAddressModel and hands it to updateAddress. Any
 * other intent puts the screen's address item into its loading state instead.
 */
package com.dalrevik.domain.models.order

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.Address

import com.dalrevik.App
import com.dalrevik.domain.models.address.MapAddressModel
import com.dalrevik.presentation.ui.order.chooseOnMap.FragmentOrder2
import com.dalrevik.utils.constants.order.TagsOrder

class FragmentOrder2Model(private val fragmentOrder: FragmentOrder2): BroadcastReceiver(){

    var city = ""
    var cityId = 0

    override fun onReceive(context: Context?, intent:  Intent?) {
        // This event is logged for every broadcast, before the action is checked, so intents with
        // other actions are counted too.
        App.instance.analytics.logEvent("address_from_map")
        if (intent != null && intent.action == TagsOrder.UPDATE_DRAG_DROP_ADDRESS) {
            val address = intent.getStringExtra(TagsOrder.UPDATE_DRAG_DROP_ADDRESS_INTENT)
            val locationAddress = intent.getParcelableExtra<Address?>("com.google.android.gms.location.sample.locationaddress.RESULT_DATA_KEY")
            val type = intent.getStringExtra(TagsOrder.UPDATE_DRAG_DROP_ADDRESS_TYPE_INTENT) ?: ""
            val selectable = intent.getBooleanExtra(TagsOrder.UPDATE_DRAG_DROP_ADDRESS_SELECTABLE_INTENT, false)
            val city = intent.getStringExtra(TagsOrder.UPDATE_DRAG_DROP_ADDRESS_CITY_INTENT) ?: ""
            // The city is stored even when no Address extra arrives and nothing is forwarded.
            this.city = city
            if (locationAddress != null) {
                // Missing text or a missing house number becomes an empty string, and the
                // coordinates come from the Address extra.
                val addressUpdate = MapAddressModel(address ?: "", locationAddress.subThoroughfare ?: "", locationAddress.latitude, locationAddress.longitude, city, type, selectable )
                fragmentOrder.updateAddress(addressUpdate)
            }
        } else {
            // A null intent or a different action reaches this branch; the !! throws if the
            // binding has no model set.
            fragmentOrder.binding.itemAddress.model!!.showProgress() // Показать иконку загрузки
        }
    }
}
