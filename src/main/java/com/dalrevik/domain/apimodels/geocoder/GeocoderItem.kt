/*
 * Geocoder result with id, name, description, coordinates and city name; every field carries
 * @Expose, so each is still read and written by a Gson instance built with
 * excludeFieldsWithoutExposeAnnotation.
 */
package com.dalrevik.domain.apimodels.geocoder

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GeocoderItem(@Expose @SerializedName("id") val id: String,
                        @Expose @SerializedName("name") val name: String,
                        @Expose @SerializedName("description") val description: String,
                        @Expose @SerializedName("lat") val lat: Double,
                        @Expose @SerializedName("lng") val lng: Double,
                        @Expose @SerializedName("city_name") val cityName: String)
