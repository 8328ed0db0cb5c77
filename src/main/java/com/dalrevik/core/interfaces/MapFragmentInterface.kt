/*
 * Declares the map screen contract. It covers camera moves: plain, with a completion callback, or
 * fitted to several points with padding. It also covers feed layout and marker point toggles, and
 * the current zoom and whether the map is moving. It exposes four nullable manager slots, for
 * cars, feed points, routes and waypoints. Callers reach those layers through this interface and
 * must handle null.
 */
package com.dalrevik.core.interfaces

import com.dalrevik.domain.apimodels.LocationPoint

interface MapFragmentInterface {
    var isCameraMovedByUser: Boolean

    fun loadMap()

    fun updateCurrentCameraPosition()

    fun moveCamera(
        lat: Double,
        lon: Double,
        zoom: Float,
        animateMove: Boolean,
        time: Int? = null
    )

    fun moveCameraWithCallback(
        lat: Double,
        lon: Double,
        zoom: Float,
        isInvokeListenerOnlyOnSuccess: Boolean,
        onFinished: (Boolean) -> Unit
    )

    fun feedCalculated(remainingDuration: Double?)

    fun hideFeedLayout()

    fun showFeedLayout()

    fun hideFeedShadow()

    val isMapMoving: Boolean

    fun disableStateUIChanges()

    fun enableStateUIChanges()

    fun showMarkerPoint()

    fun changeMarkerPointImage(resId: Int, isFinishMarker: Boolean = false)

    fun moveCameraToSeveralPoints(
        locations: List<LocationPoint>,
        leftPadding: Int,
        bottomPadding: Int,
        rightPadding: Int,
        topPadding: Int,
    )

    fun clearMapPadding()

    fun hideMarkerPoint()

    val currentZoom: Float?

    var carsManager: CarsManager?

    var feedPointsManager: FeedPointsManager?

    var routesManager: RoutesManager?

    var waypointsManager: WaypointsManager?

    fun shouldLoadAddresses(): Boolean
}
