// Stand-in for the map SDK's coordinate functions (ru.alneria.sdk.coordinates) that the committed
// GeoPoint/GeoRect call: validity, containment, intersection, expansion; and GeoPoint from degrees.
package ru.alneria.sdk.coordinates

fun GeoPoint(latitude: Double, longitude: Double) = GeoPoint(Latitude(latitude), Longitude(longitude))

fun isValid(point: GeoPoint) = point.latitude.value in -90.0..90.0 && point.longitude.value in -180.0..180.0

fun isValid(rect: GeoRect) = rect.southWestPoint.isValid && rect.northEastPoint.isValid &&
    rect.southWestPoint.latitude.value <= rect.northEastPoint.latitude.value

fun isDegenerate(rect: GeoRect) = rect.southWestPoint.latitude == rect.northEastPoint.latitude ||
    rect.southWestPoint.longitude == rect.northEastPoint.longitude

private fun lngIn(w: Double, e: Double, x: Double) = if (w <= e) x in w..e else x >= w || x <= e

fun contains(rect: GeoRect, point: GeoPoint) =
    point.latitude.value in rect.southWestPoint.latitude.value..rect.northEastPoint.latitude.value &&
        lngIn(rect.southWestPoint.longitude.value, rect.northEastPoint.longitude.value, point.longitude.value)

fun contains(rect: GeoRect, rect2: GeoRect) = contains(rect, rect2.southWestPoint) && contains(rect, rect2.northEastPoint)

fun intersects(rect: GeoRect, rect2: GeoRect) =
    rect.southWestPoint.latitude.value <= rect2.northEastPoint.latitude.value &&
        rect2.southWestPoint.latitude.value <= rect.northEastPoint.latitude.value &&
        (lngIn(rect.southWestPoint.longitude.value, rect.northEastPoint.longitude.value, rect2.southWestPoint.longitude.value) ||
            lngIn(rect2.southWestPoint.longitude.value, rect2.northEastPoint.longitude.value, rect.southWestPoint.longitude.value))

fun expand(rect: GeoRect, point: GeoPoint) = expand(rect, GeoRect(point, point))

fun expand(rect: GeoRect, rect2: GeoRect) = GeoRect(
    GeoPoint(minOf(rect.southWestPoint.latitude.value, rect2.southWestPoint.latitude.value),
        minOf(rect.southWestPoint.longitude.value, rect2.southWestPoint.longitude.value)),
    GeoPoint(maxOf(rect.northEastPoint.latitude.value, rect2.northEastPoint.latitude.value),
        maxOf(rect.northEastPoint.longitude.value, rect2.northEastPoint.longitude.value)),
)
