/*
 * Reverse geocoder reply wrapping one Data place, a description and an error flag.
 */
package com.dalrevik.domain.apimodels.geocoder

data class GeocoderReverseResponse(val data: Data, val description: String, val error: Boolean)
