package com.dalrevik.domain.models

/**
 * A place picked on the map: the reverse-geocoded address under the camera or a feed point.
 */
class PlaceEntity(
    var placeId: String = "",
    var primaryText: String? = null,
    var secondaryText: String? = null,
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var timestamp: Long = 0,
    var cityName: String? = null,
    var type: String? = null,
    var isSelectable: Boolean = false,
)
