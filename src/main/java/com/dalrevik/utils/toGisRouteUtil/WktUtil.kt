package com.dalrevik.utils.toGisRouteUtil

import com.dalrevik.domain.apimodels.LocationPoint

object WktUtil {
    /**
     * Points of a WKT "LINESTRING(lon lat, lon lat, ...)"; an empty or unreadable text gives none.
     */
    fun parseLineString(wkt: String): List<LocationPoint> {
        val body = wkt.substringAfter('(', "").substringBeforeLast(')', "")
        return body.split(',').mapNotNull { pair ->
            val coordinates = pair.trim().split(Regex("\\s+"))
            val lon = coordinates.getOrNull(0)?.toDoubleOrNull()
            val lat = coordinates.getOrNull(1)?.toDoubleOrNull()
            if (lon != null && lat != null) LocationPoint(lat, lon) else null
        }
    }
}
