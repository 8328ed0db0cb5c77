/*
 * Draws routes on a GoogleMap and keeps the added polylines in two shared lists so they can be
 * removed later. animateRoute replaces the solid route tracked in polylinesOnMap.
 * animateDottedRoute adds dotted lines to dottedPolylines without clearing earlier ones.
 * removeRoute and removeDottedRoute each remove and forget only their own list, and since this is
 * a singleton, every caller shares both lists.
 */
package com.dalrevik.utils.map

import android.util.Log
import androidx.core.content.ContextCompat
import com.dalrevik.App
import com.dalrevik.R
import com.dalrevik.domain.apimodels.toGis.ToGisRoute
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.Dot
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PatternItem
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions

object MapAnimator {
    private const val PATTERN_DASH_LENGTH_PX = 20
    private const val PATTERN_GAP_LENGTH_PX = 3
    private const val TAG = "MapAnimator"
    private var mRouteDuration = 0
    private var mLastRouteUpdate: Long = 0
    /**
     * Solid route lines currently shown; emptied only by removeRoute.
     */
    @JvmStatic
    val polylinesOnMap: MutableList<Polyline> = ArrayList()

    private val DOT: PatternItem = Dot()

    private val DASH: PatternItem =
        Dash(PATTERN_DASH_LENGTH_PX.toFloat())

    private val GAP: PatternItem =
        Gap(PATTERN_GAP_LENGTH_PX.toFloat())

    /**
     * A repeating 3 px gap then a dot, which makes the line dotted.
     */
    private val PATTERN_POLYGON_ALPHA = listOf(GAP, DOT)
    /**
     * Grows with each animateDottedRoute until removeDottedRoute clears it.
     */
    private var dottedPolylines: MutableList<Polyline> = ArrayList()

    @JvmStatic
    fun animateRoute(googleMap: GoogleMap, points: List<LatLng>): List<Polyline> {
        val polylines: MutableList<Polyline> = ArrayList()
        Log.d(TAG, "MapAnimator: " + points.size)

        // Clearing first makes repeated calls replace the solid route instead of stacking lines.
        removeRoute()
        val polylineOptions = PolylineOptions()
            .addAll(points)
            .zIndex(1f)
            .color(
                ContextCompat.getColor(
                    App.instance,
                    R.color.new_route_color
                )
            )
            .width(12f)
        val polyline = googleMap.addPolyline(polylineOptions)
        polylinesOnMap.add(polyline)
        polylines.add(polyline)
        return polylines
    }

    @JvmStatic
    fun animateDottedRoute(googleMap: GoogleMap, points: List<LatLng>): Polyline? {
        var polyline: Polyline? = null
        try {
            // A single point cannot form a line, so fewer than two points add nothing and return
            // null.
            if (points.size > 1) {
                val polylineOptions = PolylineOptions()
                    .addAll(points)
                    .zIndex(0.5f)
                    .pattern(PATTERN_POLYGON_ALPHA)

                polyline = googleMap.addPolyline(polylineOptions)
                dottedPolylines.add(polyline!!)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return polyline
    }

    @JvmStatic
    fun removeDottedRoute() {
        for (polyline in dottedPolylines) {
            polyline.remove()
        }
        dottedPolylines.clear()
    }

    @JvmStatic
    fun animateRouteWithTraffic(googleMap: GoogleMap, route: ToGisRoute): List<Polyline> {
        val polylines: MutableList<Polyline> = ArrayList()
        removeRoute()
        return polylines
    }

    /**
     * Stores the route duration and the time of the update.
     */
    @JvmStatic
    fun setRouteDuration(routeDuration: Int) {
        mRouteDuration = routeDuration
        mLastRouteUpdate = System.currentTimeMillis()
    }

    @JvmStatic
    fun removeRoute() {
        for (polyline in polylinesOnMap) {
            polyline.remove()
        }
        polylinesOnMap.clear()
    }

    private fun addIntermediatePoints(sourcePoints: List<LatLng>): List<LatLng> {
        val destinationPoints: MutableList<LatLng> = ArrayList()
        return destinationPoints
    }
}
