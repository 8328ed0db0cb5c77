/*
 * Receives the same map-address broadcast for the start screen and writes it directly into the
 * OrderAddressModel passed in. A second entry point, onActivityResult, takes a PlaceObject
 * returned from a picker. It sets the start coordinates and title, then tells the listener that a
 * place was selected. Both paths change the same mAddressStart, so whichever runs last determines
 * its state.
 */
package com.dalrevik.domain.models.order

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.Address

import com.dalrevik.domain.models.PlaceObject
import com.dalrevik.presentation.ui.order.startPage.FragmentOrder
import com.dalrevik.utils.constants.Constants
import com.dalrevik.utils.constants.order.TagsOrder
import com.dalrevik.utils.interfaces.order.FragmentOrderModelListener

class FragmentOrderModel(private val fragmentOrder: FragmentOrder, val mAddressStart: OrderAddressModel): BroadcastReceiver(){

    /**
     * Holds the last Address extra received; every matching broadcast overwrites it, even with
     * null.
     */
    var address: Address? = null
    var listener: FragmentOrderModelListener? = null
    var cityId = 0
    var city = ""

    override fun onReceive(context: Context?, intent:  Intent?) {
        if (intent != null && intent.action == TagsOrder.UPDATE_DRAG_DROP_ADDRESS) {
            val locationAddress = intent.getStringExtra(TagsOrder.UPDATE_DRAG_DROP_ADDRESS_INTENT)
            val city = intent.getStringExtra(TagsOrder.UPDATE_DRAG_DROP_ADDRESS_CITY_INTENT) ?: ""
            this.city = city
            // Достаём объект
            address = intent.getParcelableExtra<Address?>("com.google.android.gms.location.sample.locationaddress.RESULT_DATA_KEY")
            val type = intent.getStringExtra(TagsOrder.UPDATE_DRAG_DROP_ADDRESS_TYPE_INTENT) ?: ""
            val selectable = intent.getBooleanExtra(TagsOrder.UPDATE_DRAG_DROP_ADDRESS_SELECTABLE_INTENT, false)
            // Достаём долготу и широту
            address?.let {
                mAddressStart.longitude = it.longitude
                mAddressStart.latitude = it.latitude
            }
            if(address != null) {
                // The title is replaced only when both the Address and non-empty text are present.
                if (!locationAddress.isNullOrEmpty()) {
                    val ukrAddress = com.dalrevik.domain.models.Address(locationAddress, address!!.latitude, address!!.longitude, city)
                    // Обновить адрес
                    mAddressStart.updateItem(ukrAddress, type, selectable)
                }
            }
        } else {
            mAddressStart.showProgress()
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?){
        // Only requestCode is checked and resultCode is ignored, so a result with no PlaceObject
        // extra fails the safe cast and changes nothing.
        if (requestCode == Constants.ADDRESS_START_RESULT_CODE){
            val extra = data?.getSerializableExtra(PlaceObject::class.java.name)
            (extra as? PlaceObject)?.let { placeObject ->
                mAddressStart.latitude = placeObject.latitude
                mAddressStart.longitude = placeObject.longitude
                mAddressStart.updateTitle(placeObject.primaryText)

                // The listener is called after the model is updated, so it sees the new
                // coordinates and title.
                listener?.onAddressSelected()
            }
        }
    }
}
