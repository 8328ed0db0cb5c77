// Stand-in for the map SDK's geometry classes (ru.alneria.sdk.geometry): points with elevation and
// point/complex geometries.
package ru.alneria.sdk.geometry

import ru.alneria.sdk.coordinates.GeoPoint
import ru.alneria.sdk.coordinates.Latitude
import ru.alneria.sdk.coordinates.Longitude

data class Elevation(val value: Float = 0f)

data class GeoPointWithElevation(val latitude: Latitude, val longitude: Longitude, val elevation: Elevation = Elevation()) {
    constructor(latitude: Double, longitude: Double, elevation: Float = 0f) : this(Latitude(latitude), Longitude(longitude), Elevation(elevation))
}

abstract class Geometry internal constructor() {
    internal abstract fun points(): List<GeoPoint>
}

class PointGeometry(val point: GeoPoint) : Geometry() {
    override fun points() = listOf(point)
}

class ComplexGeometry(val elements: List<Geometry>) : Geometry() {
    override fun points() = elements.flatMap { it.points() }
}
