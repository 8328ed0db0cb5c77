/*
 * Serializable address with coordinates; Gson fills cityName from a city_name key, and status may
 * be absent.
 */
package com.dalrevik.domain.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Address(
    val address: String,
    val latitude: Double,
    val longitude: Double,
    @SerializedName("city_name")
    val cityName: String,
    val status: Int? = null
) : Serializable
