package com.dalrevik.domain.apimodels.address

import com.google.gson.annotations.SerializedName

/**
 * One address/autocomplete suggestion; distance (metres from the start) is set by the app.
 */
data class AddressItem(
    val id: String,
    val name: String,
    val description: String,
    val lat: Double,
    val lng: Double,
    val type: String = "",
    @SerializedName("is_selectable") val isSelectable: Boolean = false,
    @SerializedName("city_name") val cityName: String? = null,
) {
    var distance: Float = 0f
    val address: String get() = name
    val latitude: Double get() = lat
    val longitude: Double get() = lng
}
