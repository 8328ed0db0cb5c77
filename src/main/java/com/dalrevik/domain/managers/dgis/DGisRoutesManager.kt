/*
 * Draws routes as polylines through a map object manager and keeps its own lists of what it drew,
 * so later calls can trim or remove them. Plain, animated and maneuver-based routes all share one
 * polyline list, while dotted routes use a separate list, so removeSimpleRoute leaves a dotted
 * route on the map. The object manager must be set before any add call: with it null, polylines
 * are built but neither shown nor tracked. shouldUpdateRoute drives progress along a maneuver
 * route, shortening the current maneuver's line and dropping earlier ones, and asks for a fresh
 * route on a ten-second timer.
 */
package com.dalrevik.domain.managers.dgis

import android.animation.ValueAnimator
import android.content.Context
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import com.dalrevik.R
import com.dalrevik.core.interfaces.RoutesManager
import com.dalrevik.domain.apimodels.LocationPoint
import com.dalrevik.domain.apimodels.toGis.ToGisManeuver
import com.dalrevik.domain.apimodels.toGis.ToGisRoute
import com.dalrevik.utils.map.GeoUtils
import ru.alneria.sdk.coordinates.GeoPoint
import ru.alneria.sdk.map.Color
import ru.alneria.sdk.map.DashedPolylineOptions
import ru.alneria.sdk.map.LogicalPixel
import ru.alneria.sdk.map.MapObjectManager
import ru.alneria.sdk.map.Polyline
import ru.alneria.sdk.map.PolylineOptions
import ru.alneria.sdk.map.ZIndex

class DGisRoutesManager(val context: Context) : RoutesManager {
    private var dGisRoute: ToGisRoute? = null
    private val polylines = ArrayList<Polyline>()
    private var routePoints: ArrayList<LocationPoint>? = null
    private var objectManager: MapObjectManager? = null

    /**
     * Only the initial setup; addAnimatedSimpleRoute sets values, timing and repeat again before
     * each run.
     */
    private var valueAnimator = ValueAnimator.ofFloat(0f, 100f).apply {
        interpolator = LinearInterpolator()
        duration = 2000
    }

    fun setObjectManager(objectManager: MapObjectManager?) {
        this.objectManager = objectManager
    }

    fun getObjectManager(): MapObjectManager? = objectManager

    override fun addSimpleRoute(points: List<LocationPoint>) {
        val distinctPoints = points.distinct()
        // Duplicates are dropped first, so a list with one repeated coordinate draws nothing and
        // leaves any existing route in place.
        if (distinctPoints.size < 2) return

        // Clears every tracked polyline, maneuver routes included, and stops any running
        // animation.
        removeSimpleRoute()
        routePoints = null

        val geoPoints = distinctPoints.map { GeoPoint(it.latitude, it.longitude) }

        val routeOptions = PolylineOptions(
            geoPoints,
            LogicalPixel(5f),
            Color(ContextCompat.getColor(context, R.color.new_route_color)),
            zIndex = ZIndex(1),
        )

        val routePolyline = Polyline(routeOptions)
        objectManager?.apply {
            addObject(routePolyline)
            polylines.add(routePolyline)
        }
    }

    override fun addAnimatedSimpleRoute(points: List<LocationPoint>) {
        val distinctPoints = points.distinct()
        if (distinctPoints.size < 2) return

        removeSimpleRoute()
        routePoints = null

        val geoPoints = distinctPoints.map { GeoPoint(it.latitude, it.longitude) }

        // A full-length background line sits under the animated line, which has a higher z-index,
        // so the erased part of the top line shows the background colour.
        val backgroundRouteOptions = PolylineOptions(
            geoPoints,
            LogicalPixel(5f),
            Color(ContextCompat.getColor(context, R.color.price)),
            zIndex = ZIndex(1),
        )

        val backgroundPolyline = Polyline(backgroundRouteOptions)

        val routeOptions = PolylineOptions(
            geoPoints,
            LogicalPixel(5f),
            Color(ContextCompat.getColor(context, R.color.new_route_color)),
            zIndex = ZIndex(2),
        )

        val routePolyline = Polyline(routeOptions)

        with(valueAnimator) {
            // Ends any earlier run first, so the animator is reconfigured for the new route from a
            // stopped state, and drops the earlier route's update listener.
            end()
            removeAllUpdateListeners()
            // The animated value runs up to the last point index. With five points it reaches 4,
            // so erasedPart peaks at 4 / 5 = 0.8 in the listener below.
            setFloatValues(geoPoints.lastIndex.toFloat())
            interpolator = LinearInterpolator()
            duration = 2000
            // With infinite repeats in reverse mode, the erase grows and shrinks back and forth
            // until removeSimpleRoute or the next call ends it.
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
        }

        objectManager?.apply {
            addObjects(listOf(backgroundPolyline, routePolyline))

            // Both lines are tracked so that removeSimpleRoute takes them off the map together.
            polylines.addAll(listOf(routePolyline, backgroundPolyline))
        }

        valueAnimator.addUpdateListener { animator ->
            val progress = animator.animatedValue as Float
            routePolyline.erasedPart = (progress / geoPoints.size).toDouble()
        }

        valueAnimator.start()
    }

    override fun addDGisRoute(route: ToGisRoute) {
        (removeSimpleRoute())
        dGisRoute = route
        routePoints = null

        for (maneuver in route.maneuvers) {
            maneuver.outcomingPath?.geometries?.forEach { geometry ->
                if (geometry.routePoints.isNotEmpty() && geometry.routePoints.size >= 2) {
                    val points = geometry.routePoints.map { GeoPoint(it.latitude, it.longitude) }
                    val routePoints = addIntermediatePoints(points)
                    // One polyline is drawn for each geometry with at least two points. userData
                    // carries the maneuver id so shouldUpdateRoute can find that maneuver's line
                    // again.
                    val routeOptions = PolylineOptions(
                        routePoints,
                        LogicalPixel(5f),
                        Color(ContextCompat.getColor(context, geometry.colorRes)),
                        userData = maneuver.id,
                        zIndex = ZIndex(1),
                    )

                    val routePolyline = Polyline(routeOptions)
                    objectManager?.apply {
                        addObject(routePolyline)
                        polylines.add(routePolyline)
                    }
                }
            }
        }
    }

    override fun addDottedRoute(points: List<LocationPoint>) {
        // Unlike the simple routes, points are not deduplicated here, and only the dotted list is
        // cleared, so other routes stay on the map.
        if (points.size < 2) return
        removeDottedRoute()

        val geoPoints = points.map { GeoPoint(it.latitude, it.longitude) }

        val routeOptions = PolylineOptions(
            geoPoints,
            LogicalPixel(5f),
            Color(ContextCompat.getColor(context, R.color.black)),
            0.1,
            DashedPolylineOptions(),
            zIndex = ZIndex(1),
        )

        val routePolyline = Polyline(routeOptions)
        objectManager?.apply {
            addObject(routePolyline)
            dottedPolylines.add(routePolyline)
        }
    }

    /**
     * Requires a non-empty list, since points[0] is read unconditionally. The first and last
     * points are always kept, and a two-point list comes back unchanged.
     */
    private fun addIntermediatePoints(points: List<GeoPoint>): List<GeoPoint> {
        val newPoints = mutableListOf<GeoPoint>()
        newPoints.add(points[0])
        for ((index, point) in points.withIndex()) {
            if (index != points.size - 1 && index > 0) {
                var nextPoint = points[index + 1]
                val distance = GeoUtils.getDistance(
                    LocationPoint(point.latitude.value, point.longitude.value),
                    LocationPoint(nextPoint.latitude.value, nextPoint.longitude.value)
                )

                // Example: for A, B, C where B to C is 120 m, the midpoint 60 m from B is still
                // over 50 m, so it is halved again. The point 30 m from B toward C is added in
                // place of B.
                if (distance > 50) {
                    // Halve the segment until the point lies within 50 m
                    while (GeoUtils.getDistance(
                            LocationPoint(point.latitude.value, point.longitude.value),
                            LocationPoint(nextPoint.latitude.value, nextPoint.longitude.value)
                        ) > 50
                    ) {
                        nextPoint = GeoUtils.getMiddleGeoPoint(point, nextPoint)
                    }
                    newPoints.add(nextPoint)
                } else {
                    newPoints.add(point)
                }
            }
        }
        newPoints.add(points[points.size - 1])
        return newPoints
    }

    override fun shouldUpdateRoute(currentDriverLocation: LocationPoint): Boolean {
        // Returns true when there is no maneuver route, nothing is drawn, or ten seconds have
        // passed since the last true result. lastRouteUpdateTime starts at 0, so the first call
        // always returns true. Resetting the time here restarts that ten-second window.
        if (dGisRoute == null || polylines.isEmpty() || (System.currentTimeMillis() - lastRouteUpdateTime) >= 10000L) {
            lastRouteUpdateTime = System.currentTimeMillis()
            return true
        }
        val currentManeuver = dGisRoute?.let { getCurrentManeuver(currentDriverLocation, it) }
            ?: return false
        if (currentManeuver.id.isEmpty()) {
            lastRouteUpdateTime = System.currentTimeMillis()
            return true
        }
        val currentManeuverIndex = dGisRoute!!.maneuvers.indexOf(currentManeuver)

        // Trims the current maneuver's line so it starts at the point nearest the driver. Example:
        // with 10 points and nearest index 3, the first 3 are cleared and 7 remain. If only the
        // last point is left, the polyline is removed instead.
        polylines.find { it.userData == currentManeuver.id }?.let { polyline ->
            val points = ArrayList(polyline.points.map { LocationPoint(it.latitude.value, it.longitude.value) })
            val nearestPointIndex = getNearestPointIndex(currentDriverLocation, points)
            if (nearestPointIndex > 0) {
                points.subList(0, nearestPointIndex).clear()
            }

            if (points.size <= 1) {
                polylines.remove(polyline)
                objectManager?.removeObject(polyline)
            } else {
                polyline.points = points.map { GeoPoint(it.latitude, it.longitude) }
            }
        }

        // Lines of all maneuvers before the current one are taken off the map, so the drawn route
        // only covers what lies ahead. Returning false means the trimmed route is kept rather than
        // re-requested.
        dGisRoute!!.maneuvers.forEachIndexed { index, maneuver ->
            if (index < currentManeuverIndex) {
                val maneuverPolyline = polylines.find { it.userData == maneuver.id }
                if (maneuverPolyline != null) {
                    polylines.remove(maneuverPolyline)
                    objectManager?.removeObject(maneuverPolyline)
                }
            }
        }
        return false
    }

    /**
     * When routePoints is null, the points of every tracked polyline are concatenated in list
     * order.
     */
    override val currentRoutePoints: List<LocationPoint> get() {
        val points = mutableListOf<LocationPoint>()

        if (routePoints != null) {
            points.addAll(routePoints!!)
        } else {
            polylines.forEach { polyline ->
                val polylinePoints = polyline.points.map {
                    LocationPoint(it.latitude.value, it.longitude.value)
                }
                points.addAll(polylinePoints)
            }
        }

        return points
    }

    /**
     * Within MAX_UPDATE_DISTANCE of the route's final point, the last maneuver is returned
     * directly. Otherwise the nearest point of each geometry is collected, and the closest of
     * those picks the maneuver. When nothing matches, a default ToGisManeuver is returned, never
     * null.
     */
    private fun getCurrentManeuver(currentLocation: LocationPoint, route: ToGisRoute): ToGisManeuver {
        val lastPoint = route.getRoutePoints().lastOrNull()
        if (lastPoint != null) {
            if (GeoUtils.getDistance(currentLocation, lastPoint) <= MAX_UPDATE_DISTANCE) {
                return route.maneuvers.lastOrNull() ?: ToGisManeuver()
            }
        }
        // Keys are the maneuver id followed by the geometry index
        val map = HashMap<String, List<LocationPoint>>()
        val nearestPoints = ArrayList<LocationPoint>()

        for (maneuver in route.maneuvers) {
            maneuver.outcomingPath?.geometries?.forEachIndexed { index, geometry ->
                map[maneuver.id + index] = geometry.routePoints
            }
        }

        for (locationPointList in map.values) {
            val nearestPointIndex = getNearestPointIndex(currentLocation, locationPointList)
            if (nearestPointIndex != -1) {
                nearestPoints.add(locationPointList[nearestPointIndex])
            }
        }

        val nearestPointIndex2 = getNearestPointIndex(currentLocation, nearestPoints)
        if (nearestPointIndex2 != -1) {
            val nearestPoint = nearestPoints[nearestPointIndex2]
            val nearestIndexString =
                map.keys.find { key -> map[key]?.find { it == nearestPoint } != null }
            if (nearestIndexString != null) {
                // Rebuilds the same id-plus-index keys to map the chosen key back to its maneuver.
                return dGisRoute?.maneuvers?.find { maneuver ->
                    maneuver.outcomingPath?.geometries?.indices?.any { maneuver.id + it == nearestIndexString } == true
                }
                    ?: ToGisManeuver()
            }
            return ToGisManeuver()
        }
        return ToGisManeuver()
    }

    companion object {
        const val MAX_UPDATE_DISTANCE = 100f
    }

    /**
     * Returns -1 for an empty list. The strict comparison keeps the earliest index when distances
     * tie.
     */
    private fun getNearestPointIndex(
        currentLocation: LocationPoint,
        points: List<LocationPoint>
    ): Int {
        var minDistance = Float.MAX_VALUE
        var nearestPointIndex = -1
        points.forEachIndexed { index, point ->
            val distance = GeoUtils.getDistance(currentLocation, point)
            if (distance < minDistance) {
                minDistance = distance
                nearestPointIndex = index
            }
        }
        return nearestPointIndex
    }

    /**
     * Does nothing while the object manager is null: the list is kept and the animator keeps
     * running.
     */
    override fun removeSimpleRoute() {
        objectManager?.apply {
            if (valueAnimator.isRunning) valueAnimator.end()
            removeObjects(polylines)
            polylines.clear()
        }
    }

    private val dottedPolylines = ArrayList<Polyline>()
    /**
     * Starts at 0 so the first shouldUpdateRoute call passes the ten-second check.
     */
    private var lastRouteUpdateTime: Long = 0

    override fun removeDottedRoute() {
        objectManager?.apply {
            removeObjects(dottedPolylines)
            dottedPolylines.clear()
        }
    }

    /**
     * Simple and dotted routes are stored in separate lists, so both removals are needed to clear
     * the map.
     */
    override fun removeAllRoutes() {
        removeSimpleRoute()
        removeDottedRoute()
    }
}
