/*
 * Keeps the map markers for route waypoints and for the user's position on the map object manager,
 * holding at most one waypoint marker per waypoint type id. Adding a waypoint whose type id
 * already has a marker moves that marker instead of making a new one. Markers reach the map only
 * through objectManager, so it has to be assigned before any add call. Each removal call takes
 * markers off the manager and drops them from this class's own state.
 */
package com.dalrevik.domain.managers.dgis

import android.content.Context
import com.dalrevik.App
import com.dalrevik.R
import com.dalrevik.core.interfaces.WaypointsManager
import com.dalrevik.domain.apimodels.LocationPoint
import com.dalrevik.utils.constants.WaypointTypes
import ru.alneria.sdk.geometry.GeoPointWithElevation
import ru.alneria.sdk.map.Anchor
import ru.alneria.sdk.map.MapDirection
import ru.alneria.sdk.map.MapObjectManager
import ru.alneria.sdk.map.Marker
import ru.alneria.sdk.map.MarkerOptions
import ru.alneria.sdk.map.ZIndex
import ru.alneria.sdk.map.imageFromResource

class DGisWaypointsManager(val context: Context) : WaypointsManager {
    /**
     * One entry per waypoint type id; every lookup, replace and removal matches on id, not on the
     * enum value itself.
     */
    private var waypoints = ArrayList<WaypointMarker>()
    /**
     * Holds the location marker only once it has been added to an object manager; null makes the
     * next addUserLocationMarker build a new marker.
     */
    private var locationMarker: Marker? = null
    /**
     * While this is null, add and remove calls still update the waypoint list but change nothing
     * on the map.
     */
    var objectManager: MapObjectManager? = null

    data class WaypointMarker(var marker: Marker, var waypointType: WaypointTypes)

    override fun addWaypointMarker(latitude: Double, longitude: Double, waypointType: WaypointTypes) {
        /**
         * An existing entry decides between moving the marker and creating one.
         */
        val prevMarker = waypoints.firstOrNull { it.waypointType.id == waypointType.id }

        if (prevMarker == null) {
            val markerIcon = imageFromResource((context.applicationContext as App).sdkContext, waypointType.drawableId)
            val markerOptions = MarkerOptions(
                position = GeoPointWithElevation(latitude, longitude),
                icon = markerIcon,
                zIndex = ZIndex(3),
                isVisible = true,
                anchor = when (waypointType) {
                    // Anchor (0, 1) puts the lower-left corner of the finish icon on the
                    // coordinate.
                    WaypointTypes.FINISH_POINT -> {
                        Anchor(x = 0f, y = 1f)
                    }

                    // Anchor (0.5, 1) puts the bottom centre of the start icon on the coordinate.
                    WaypointTypes.START_POINT -> {
                        Anchor(x = 0.5f, y = 1f)
                    }

                    else -> {
                        // Other waypoint types are centred on the coordinate.
                        Anchor(x = 0.5f, y = 0.5f)
                    }
                }
            )
            val dgisMarker = Marker(markerOptions)
            objectManager?.addObject(dgisMarker)
            // The marker is listed even when objectManager is null, so this class does not add it
            // to a manager assigned later.
            waypoints.add(WaypointMarker(dgisMarker, waypointType))
        } else {
            // Moves the existing map marker in place; the next line writes the same object back at
            // its own index, so the list is unchanged.
            prevMarker.marker.position = GeoPointWithElevation(latitude, longitude)
            waypoints[waypoints.indexOfFirst { it.waypointType.id == waypointType.id }] = prevMarker
        }
    }

    override fun addUserLocationMarker(locationPoint: LocationPoint, bearing: Float) {
        val currentMarker = locationMarker
        if (currentMarker != null) {
            currentMarker.position = GeoPointWithElevation(locationPoint.latitude, locationPoint.longitude)
            currentMarker.iconMapDirection = MapDirection(degrees = bearing)
        } else {
            // The icon is loaded through the SDK context held by the App instance, so
            // applicationContext must be an App or the cast throws.
            val markerIcon = imageFromResource((context.applicationContext as App).sdkContext, R.drawable.ic_my_location)
            val markerOptions = MarkerOptions(
                position = GeoPointWithElevation(locationPoint.latitude, locationPoint.longitude),
                icon = markerIcon,
                iconMapDirection = MapDirection(degrees = bearing),
                anchor = Anchor(x = 0.5f, y = 0.5f),
                isVisible = true,
                zIndex = ZIndex(1),
            )
            val dgisMarker = Marker(markerOptions)
            // Without a manager the new marker is dropped and locationMarker stays null, so the
            // next call builds another one.
            objectManager?.let {
                it.addObject(dgisMarker)
                locationMarker = dgisMarker
            }
        }
    }

    override fun removeWaypointMarkers() {
        // The list is cleared even when objectManager is null.
        waypoints.forEach { objectManager?.removeObject(it.marker) }
        waypoints.clear()
    }

    override fun removeAllMarkers() {
        removeUserLocationMarker()
        removeWaypointMarkers()
    }

    override fun removeUserLocationMarker() {
        // With no manager, locationMarker is kept as it is.
        objectManager?.let { manager ->
            locationMarker?.let {
                manager.removeObject(it)
                locationMarker = null
            }
        }
    }

    override fun removeWaypointMarker(waypointType: WaypointTypes) {
        val found = waypoints.find { it.waypointType.id == waypointType.id }
        if (found != null) {
            objectManager?.removeObject(found.marker)
            // Removes the first list element equal to the found entry, which is that entry because
            // each id appears once.
            waypoints.remove(found)
        }
    }
}
