/*
 * Mutable address record with coordinates, city, type and a selectable flag; only address has a
 * default.
 */
package com.dalrevik.domain.models.address

data class MapAddressModel(
    var address: String = "",
    var secondAddress: String,
    var latitude: Double,
    var longitude: Double,
    var cityName: String,
    var type: String,
    var selectable: Boolean
)
