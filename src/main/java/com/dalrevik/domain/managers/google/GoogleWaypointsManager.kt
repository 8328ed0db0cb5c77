/*
 * Keeps Google Maps markers for route waypoints and for the user's position. It holds at most one
 * marker per waypoint type id and one location marker. Adding a waypoint whose type is already
 * stored moves the existing marker. Otherwise a new marker is built from the type's drawable,
 * drawn into a bitmap. The map must be assigned before new markers can appear. The remove methods
 * take markers off the map and drop their references, so later adds create fresh ones.
 */
package com.dalrevik.domain.managers.google

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.dalrevik.R
import com.dalrevik.core.interfaces.WaypointsManager
import com.dalrevik.domain.apimodels.LocationPoint
import com.dalrevik.utils.constants.WaypointTypes
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

class GoogleWaypointsManager(
    val context: Context
) : WaypointsManager {

    /**
     * Pairs a marker on the map with the waypoint type it shows, so calls that look up a type id
     * can move or remove it.
     */
    data class WaypointMarker(
        var marker: Marker,
        var waypointType: WaypointTypes
    )

    /**
     * Holds one entry per waypoint type id, because addWaypointMarker moves a matching entry
     * instead of adding another.
     */
    private val waypoints = mutableListOf<WaypointMarker>()
    /**
     * While null, calls that would create a marker do nothing, though stored markers can still be
     * moved.
     */
    var map: GoogleMap? = null
    /**
     * Null means no location marker is on the map, so the next addUserLocationMarker call creates
     * one.
     */
    private var locationMarker: Marker? = null

    override fun addWaypointMarker(latitude: Double, longitude: Double, waypointType: WaypointTypes) {
        // Types are matched by id, not by identity.
        val currentWaypoint = waypoints.firstOrNull{
            it.waypointType.id == waypointType.id
        }

        if (currentWaypoint != null) {
            currentWaypoint.marker.position = LatLng(latitude, longitude)

            val indexOfCurrentWaypoint = waypoints.indexOfFirst{
                it.waypointType.id == waypointType.id
            }

            waypoints[indexOfCurrentWaypoint] = currentWaypoint

        } else {
            map?.let { googleMap ->
                val markerOptions = MarkerOptions()
                    .position(LatLng(latitude, longitude))
                    .icon(ContextCompat.getDrawable(context, waypointType.drawableId)?.let {
                            drawable -> getMarkerIconFromDrawable(drawable)
                    })
                    .zIndex(3F)

                // The anchor is the icon point, as fractions of width and height, that sits on the
                // coordinate. START_POINT (0.5, 1) places the bottom centre there, FINISH_POINT
                // (0, 1) the bottom-left corner, and any other type the centre.
                when (waypointType) {
                    WaypointTypes.START_POINT -> {
                        markerOptions.anchor(0.5f, 1f)
                    }

                    WaypointTypes.FINISH_POINT -> {
                        markerOptions.anchor(0f, 1f)
                    }

                    else -> markerOptions.anchor(0.5f, 0.5f)
                }

                val marker = googleMap.addMarker(markerOptions)

                // If addMarker returns null, nothing is stored, so the next call for this type
                // tries to create the marker again.
                if (marker != null) {
                    waypoints.add(
                        WaypointMarker(
                            marker = marker,
                            waypointType = waypointType,
                        )
                    )
                }
            }
        }

    }

    override fun addUserLocationMarker(
        locationPoint: LocationPoint,
        bearing: Float
    ) {
        // An existing marker is moved and rotated in place, so later bearing updates don't rebuild
        // the icon.
        if (locationMarker != null) {
            locationMarker?.let {
                it.position = LatLng(locationPoint.latitude, locationPoint.longitude)
                it.rotation = bearing
            }
        } else {
            map?.let { googleMap ->
                val view = MarkerOptions()
                    .position(LatLng(locationPoint.latitude, locationPoint.longitude))
                    .icon(
                        ContextCompat.getDrawable(context, R.drawable.ic_my_location)?.let { drawable ->
                            getMarkerIconFromDrawable(drawable)
                        }
                    )

                view.zIndex(1F)
                view.rotation(bearing)
                view.anchor(0.5f, 0.5f)

                googleMap.addMarker(view)?.let {
                    locationMarker = it
                }
            }
        }
    }

    override fun removeUserLocationMarker() {
        locationMarker?.remove()
        // Clearing the reference makes the next addUserLocationMarker create a new marker instead
        // of moving a removed one.
        locationMarker = null
    }

    override fun removeWaypointMarkers() {
        waypoints.forEach {
            it.marker.remove()
        }
        waypoints.clear()
    }

    override fun removeAllMarkers() {
        removeUserLocationMarker()
        removeWaypointMarkers()
    }

    override fun removeWaypointMarker(waypointType: WaypointTypes) {
        val currentWaypoint = waypoints.firstOrNull{
            it.waypointType.id == waypointType.id
        }

        if (currentWaypoint != null) {
            currentWaypoint.marker.remove()

            waypoints.remove(currentWaypoint)
        }
    }

    /**
     * Draws the drawable at its intrinsic size into an ARGB_8888 bitmap for use as a marker icon;
     * a 48×48 drawable yields a 48×48 icon.
     */
    private fun getMarkerIconFromDrawable(drawable: Drawable): BitmapDescriptor {
        val canvas = Canvas()
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        canvas.setBitmap(bitmap)
        // Without these bounds, draw would not fill the bitmap.
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        drawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

}
