/*
 * Reverse-geocoded place with name, description, city and coordinates, plus a type and a
 * selectable flag read from "is_selectable".
 */
package com.dalrevik.domain.apimodels.geocoder

import com.google.gson.annotations.SerializedName

data class Data(val description: String,
                @SerializedName("city_name") val cityName: String,
                val id: String, val lat: Double, val lng: Double,
                val name: String, val type: String = "",
                @SerializedName("is_selectable") val selectable: Boolean = false)
