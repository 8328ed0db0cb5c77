/*
 * Draws and keeps route lines on a Google map: plain routes, a ToGisRoute split into one line per
 * maneuver geometry, and a separate dotted route. Plain and maneuver lines share the polylines
 * list, so adding either one first removes what that list holds. Dotted lines live in
 * dottedPolylines and are cleared on their own. For a ToGisRoute, each polyline is tagged with its
 * maneuver id, and shouldUpdateRoute uses the driver position and those tags to trim passed parts
 * in place. It asks the caller for a full refresh only when it cannot trim, or by time. The map
 * must be set before anything is drawn.
 */
package com.dalrevik.domain.managers.google

import android.content.Context

import androidx.core.content.ContextCompat

import com.dalrevik.R
import com.dalrevik.core.interfaces.RoutesManager
import com.dalrevik.domain.apimodels.LocationPoint
import com.dalrevik.domain.apimodels.toGis.ToGisManeuver
import com.dalrevik.domain.apimodels.toGis.ToGisRoute
import com.dalrevik.utils.map.GeoUtils
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.Dot
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PatternItem
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.RoundCap

class GoogleRoutesManager(val context: Context) : RoutesManager {
    var map: GoogleMap? = null
    /**
     * Holds every plain-route and maneuver polyline. currentRoutePoints reads them in insertion
     * order, and shouldUpdateRoute removes entries by tag.
     */
    private val polylines = ArrayList<Polyline>()
    private val dottedPolylines = ArrayList<Polyline>()
    private val DOT: PatternItem = Dot()
    private val DASH: PatternItem = Dash(PATTERN_DASH_LENGTH_PX.toFloat())
    private val GAP: PatternItem = Gap(PATTERN_GAP_LENGTH_PX.toFloat())
    /**
     * Stroke pattern for addDottedRoute: a gap then a dot, repeating.
     */
    private val PATTERN_POLYGON_ALPHA = listOf(GAP, DOT)
    private var dGisRoute: ToGisRoute? = null
    private var routePoints: ArrayList<LocationPoint>? = null

    /**
     * Starts at 0, so the first shouldUpdateRoute call returns true on elapsed time alone.
     */
    private var lastRouteUpdateTime = 0L

    /**
     * Fewer than two points draws nothing and leaves the current lines in place.
     */
    override fun addSimpleRoute(points: List<LocationPoint>) {
        if (points.size < 2) {
            return
        }
        removeSimpleRoute()
        this.routePoints = null
        map?.let {
            val polyline = it.addPolyline(
                PolylineOptions()
                    .addAll(points.map { stop -> LatLng(stop.latitude, stop.longitude) })
                    .width(12f)
                    .zIndex(1f)
                    .color(ContextCompat.getColor(context, R.color.new_route_color))
            )
            if (polyline != null) {
                polylines.add(polyline)
            }
        }
    }

    override fun addAnimatedSimpleRoute(points: List<LocationPoint>) {
        addSimpleRoute(points)
    }

    /**
     * Each geometry with at least two points becomes its own polyline tagged with maneuver.id, so
     * one maneuver can own several polylines that share one tag. The points pass through
     * addIntermediatePoints before drawing.
     */
    override fun addDGisRoute(route: ToGisRoute) {
        removeSimpleRoute()
        this.dGisRoute = route
        this.routePoints = null

        route.maneuvers.forEach { maneuver ->
            maneuver.outcomingPath?.geometries.orEmpty().forEach { geometry ->
                if (geometry.routePoints.isNotEmpty() && geometry.routePoints.size >= 2) {
                    map?.let {
                        val shapePoints =
                            geometry.routePoints.map { stop -> LatLng(stop.latitude, stop.longitude) }
                        val polyline = it.addPolyline(
                            PolylineOptions()
                                .addAll(addIntermediatePoints(shapePoints))
                                .width(12f)
                                .zIndex(0.5f)
                                .color(ContextCompat.getColor(context, geometry.colorRes))
                                .startCap(RoundCap())
                                .endCap(RoundCap())
                        )
                        if (polyline != null) {
                            polyline.tag = maneuver.id
                            polylines.add(polyline)
                        }
                    }
                }
            }
        }
    }

    /**
     * Keeps the first and last points. For each interior point i, it adds point i itself, or, when
     * point i+1 is more than 50 away by GeoUtils.getDistance, a point found by applying
     * GeoUtils.getMiddlLatLng toward point i until within 50. If each step halves the gap, 180
     * becomes 90 then 45, and the point 45 from i is added. shapePoints[0] throws on an empty
     * list; addDGisRoute passes only lists of two or more points.
     */
    private fun addIntermediatePoints(shapePoints: List<LatLng>): List<LatLng> {
        // Добавляем первую точку для того, чтобы не потерять её при добавлении промежуточных точек
        val newShapePoints = mutableListOf(shapePoints[0])
        shapePoints.forEachIndexed { index, geoPoint ->
            if (index != shapePoints.size - 1 && index > 0) {
                var secondPoint = shapePoints[index + 1]
                // Если дистанция между двумя точками больше 50м, то стоит добавить что-нибудь между ними
                if (GeoUtils.getDistance(
                        LocationPoint(geoPoint.latitude, geoPoint.longitude),
                        LocationPoint(secondPoint.latitude, secondPoint.longitude)
                    ) > 50
                ) {
                    // Сдвигаем вторую точку к середине отрезка, пока расстояние до первой не станет не больше 50м
                    while (
                        GeoUtils.getDistance(
                            LocationPoint(geoPoint.latitude, geoPoint.longitude),
                            LocationPoint(secondPoint.latitude, secondPoint.longitude)
                        ) > 50
                    ) {
                        secondPoint = GeoUtils.getMiddlLatLng(geoPoint, secondPoint)
                    }
                    newShapePoints.add(secondPoint)
                } else {
                    newShapePoints.add(geoPoint)
                }
            }
        }
        // Добавляем последнюю точку для того, чтобы не потерять её при добавлении промежуточных точек
        newShapePoints.add(shapePoints.last())

        return newShapePoints.toList()
    }

    override fun removeSimpleRoute() {
        polylines.forEach { it.remove() }
        polylines.clear()
    }

    override fun removeDottedRoute() {
        dottedPolylines.forEach {
            it.remove()
        }
        dottedPolylines.clear()
    }

    override fun removeAllRoutes() {
        removeSimpleRoute()
        removeDottedRoute()
    }

    override fun addDottedRoute(points: List<LocationPoint>) {
        if (points.size < 2) {
            return
        }
        removeDottedRoute()
        map?.let {
            val polyline = it.addPolyline(
                PolylineOptions()
                    .addAll(points.map { stop -> LatLng(stop.latitude, stop.longitude) })
                    .width(12f)
                    .zIndex(1f)
                    .pattern(PATTERN_POLYGON_ALPHA)
                    .color(ContextCompat.getColor(context, R.color.black))
            )
            if (polyline != null) {
                dottedPolylines.add(polyline)
            }
        }
    }

    override fun shouldUpdateRoute(currentDriverLocation: LocationPoint): Boolean {
        // Обновляем, если
        // - маршрута нет
        // - маршрут есть, но он не содержит ни одного полилайна с путем менуэвара
        // - с последнего обновления прошло не меньше 10 секунд
        // - не удалось определить текущий менуэвар
        //
        // Иначе удаляем пути пройденных менуэваров и не обновляем
        if (dGisRoute == null || polylines.isEmpty() || System.currentTimeMillis() - lastRouteUpdateTime >= 10000L) {
            lastRouteUpdateTime = System.currentTimeMillis()
            return true
        }

        dGisRoute?.let { route ->
            val currentManeuver = getCurrentManeuver(currentDriverLocation, route)
            if (currentManeuver.id.isEmpty()) {
                lastRouteUpdateTime = System.currentTimeMillis()
                return true
            }
            // If the maneuver is not found, indexOf gives -1, the filter below keeps nothing, and
            // no earlier polylines are removed.
            val currentManeuverIndex = route.maneuvers.indexOf(currentManeuver)

            // Only the first polyline tagged with the current maneuver id is trimmed. Its points
            // are copied into a mutable list so that the leading part can be cut off.
            val newMutlableRoutePoints = polylines.firstOrNull {
                it.tag == currentManeuver.id
            }?.points?.map {
                LocationPoint(it.latitude, it.longitude)
            }?.toMutableList()

            newMutlableRoutePoints?.let { points ->
                val currentPointIndex = getNearestPointIndex(currentDriverLocation, points)
                // Example: nearest point at index 3 drops points 0 to 2, so the line starts at the
                // point closest to the driver. Index 0 or -1 leaves it unchanged.
                if (currentPointIndex > 0) {
                    points.subList(0, currentPointIndex).clear()
                }

                // Удаляем путь, если он содержит всего лишь 1 точку
                if (points.size <= 1) {
                    polylines.firstOrNull {
                        it.tag == currentManeuver.id
                    }?.let {
                        polylines.remove(it)
                        it.remove()
                    }
                } else {
                    // Assigning points reshapes the existing Polyline on the map instead of adding
                    // a new one.
                    polylines.firstOrNull {
                        it.tag == currentManeuver.id
                    }?.points = points.map { LatLng(it.latitude, it.longitude) }
                }
            }

            // Maneuvers before the current index count as passed. For each one, only the first
            // polyline with its tag is removed per call.
            val previousManeuvers =
                route.maneuvers.filterIndexed { index, _ -> index < currentManeuverIndex }
            previousManeuvers.forEach { maneuver ->
                val polyline = polylines.firstOrNull {
                    it.tag == maneuver.id
                }
                if (polyline != null) {
                    polylines.remove(polyline)
                    polyline.remove()
                }
            }
            return false
        }

        return false
    }

    /**
     * Prefers routePoints when set; otherwise joins the points of all polylines in list order. For
     * a ToGisRoute, this reflects lines already trimmed by shouldUpdateRoute. Each call returns a
     * new list.
     */
    override val currentRoutePoints: List<LocationPoint> get() {
        val newRoutePoints = ArrayList<LocationPoint>()
        routePoints?.let {
            newRoutePoints.addAll(it)
        } ?: polylines.forEach {
            newRoutePoints.addAll(it.points.map { geoPoint ->
                LocationPoint(
                    geoPoint.latitude,
                    geoPoint.longitude
                )
            })
        }
        return newRoutePoints
    }

    /**
     * Returns the last maneuver when the route's last point is within 100 of the location; an
     * empty route uses Float.MAX_VALUE and skips this check. Otherwise each geometry is keyed by
     * maneuver id plus its index as text, so id "m" with two geometries gives "m0" and "m1". The
     * nearest point of each geometry is found, the nearest of those picks the geometry, and the
     * maneuver with a matching key is returned. A blank ToGisManeuver() is returned when nothing
     * matches.
     */
    private fun getCurrentManeuver(
        currentLocation: LocationPoint,
        route: ToGisRoute,
    ): ToGisManeuver {
        if (route.getRoutePoints().lastOrNull()
                ?.let { GeoUtils.getDistance(currentLocation, it) } ?: Float.MAX_VALUE <= 100
        ) {
            return route.maneuvers.lastOrNull() ?: ToGisManeuver()
        }

        val maneuverNames = HashMap<String, List<LocationPoint>>()
        val nearestRoutePoints = ArrayList<LocationPoint>()

        route.maneuvers.forEach { maneuver ->
            maneuver.outcomingPath?.geometries?.forEachIndexed { index, dGisGeometry ->
                maneuverNames[maneuver.id + index] = dGisGeometry.routePoints
            }
        }

        maneuverNames.values.forEach {
            val nearestPointIndex = getNearestPointIndex(currentLocation, it)
            if (nearestPointIndex != -1) {
                nearestRoutePoints.add(it[nearestPointIndex])
            }
        }

        val currentRoutePointIndex = getNearestPointIndex(currentLocation, nearestRoutePoints)
        if (currentRoutePointIndex != -1) {
            val currentRoutePoint = nearestRoutePoints[currentRoutePointIndex]
            // The key is found by point equality in HashMap order, so if two geometries contain
            // the chosen point, either key may be taken.
            val currentKey = maneuverNames.keys.firstOrNull { key ->
                maneuverNames[key]?.contains(currentRoutePoint) ?: false
            }
            // Searches dGisRoute, not the route argument. shouldUpdateRoute passes dGisRoute, so
            // the two are the same object here.
            return dGisRoute?.maneuvers?.firstOrNull { maneuver ->
                maneuver.outcomingPath?.geometries.orEmpty().indices.any { maneuver.id + it == currentKey }
            } ?: ToGisManeuver()
        } else return ToGisManeuver()
    }

    /**
     * Returns -1 for an empty list. Ties and repeated points resolve to the first occurrence,
     * since minByOrNull keeps the first minimum and indexOf finds the first equal element.
     */
    private fun getNearestPointIndex(
        currentLocation: LocationPoint,
        routePoints: List<LocationPoint>
    ): Int {
        val minDistanceToCurrentLocation = routePoints.minByOrNull {
            GeoUtils.getDistance(currentLocation, it)
        }
        return if (minDistanceToCurrentLocation != null) {
            routePoints.indexOf(minDistanceToCurrentLocation)
        } else -1
    }

    companion object {
        const val MAX_UPDATE_DISTANCE = 100f
        private const val PATTERN_DASH_LENGTH_PX = 20
        private const val PATTERN_GAP_LENGTH_PX = 3
    }
}
