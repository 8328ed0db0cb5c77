/*
 * Geographic helpers: a great-circle distance in meters on a sphere of radius 6371000 m, and
 * midpoints of two GeoPoints or two LatLngs. The midpoints are the center of the LatLngBounds
 * containing both points, e.g. (0,10) and (20,30) give (10,20).
 */
package com.dalrevik.utils.map

import com.dalrevik.domain.apimodels.LocationPoint
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import ru.alneria.sdk.coordinates.GeoPoint
import kotlin.math.PI
import kotlin.math.acos
import kotlin.math.cos
import kotlin.math.sin

object GeoUtils {
    /**
     * Degrees per radian; dividing degrees by it gives radians.
     */
    private const val pk = 180.0 / PI

    /**
     * Distance in meters between two points on the Earth's surface.
     */
    fun getDistance(start: LocationPoint, end: LocationPoint): Float {
        // Convert to radians
        val a1: Double = start.latitude / pk
        val a2: Double = start.longitude / pk
        val b1: Double = end.latitude / pk
        val b2: Double = end.longitude / pk

        val t1 = cos(a1) * cos(a2) * cos(b1) * cos(b2)
        val t2 = cos(a1) * sin(a2) * cos(b1) * sin(b2)
        val t3 = sin(a1) * sin(b1)
        // tt is the cosine of the central angle. For example, (0,0) and (0,90) give tt = 0 and
        // acos = π/2, about 10007543 m.
        val tt = t1 + t2 + t3
        val earthRadius = 6371000
        // A tt of 1 or more, -1 or less, or NaN returns 0 instead of reaching acos.
        return if (!(tt > -1.0 && tt < 1.0)) {
            0F
        } else (earthRadius * acos(tt)).toFloat()
    }


    fun getMiddleGeoPoint(firstPoint: GeoPoint, secondPoint: GeoPoint): GeoPoint {
        val latLng: LatLngBounds = LatLngBounds.builder()
            .include(
                LatLng(
                    firstPoint.latitude.value,
                    firstPoint.longitude.value
                )
            )
            .include(
                LatLng(
                    secondPoint.latitude.value,
                    secondPoint.longitude.value
                )
            ).build()
        val center = latLng.center
        return GeoPoint(center.latitude, center.longitude)
    }
    fun getMiddlLatLng(firstPoint: LatLng, secondPoint: LatLng): LatLng {
        val bounds = LatLngBounds.builder().include(LatLng(firstPoint.latitude, firstPoint.longitude))
            .include(LatLng(secondPoint.latitude, secondPoint.longitude)).build()
        val middleCenter = bounds.center
        return middleCenter
    }
}
