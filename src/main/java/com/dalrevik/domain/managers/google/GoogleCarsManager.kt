/*
 * Keeps one Google Maps marker per driver and keeps its position, rotation, icon and visibility in
 * step with incoming CarPosition updates. addCarOnMap sends each update to updateExistingMarker or
 * addMarker by driverId, and both pick the icon type and alpha with the same selectedType rule.
 * updateCarIcons and resizeCarIcons redraw every tracked marker when the selected type or zoom
 * changes. previousZoom, which only resizeCarIcons changes, lets position updates skip icon
 * rebuilds. map must be set before any marker can be created.
 */
package com.dalrevik.domain.managers.google

import android.content.Context
import com.dalrevik.core.interfaces.CarsManager
import com.dalrevik.domain.apimodels.CarPosition
import com.dalrevik.utils.extensions.getCarIcon
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

class GoogleCarsManager(
    val context: Context
): CarsManager {

    var map: GoogleMap? = null
    /**
     * At most one entry per driverId, because addCarOnMap updates an existing entry instead of
     * adding a second one.
     */
    private val carMarkers = arrayListOf<CarMarker>()
    override var selectedType: String? = "economy"
    /**
     * The zoom the current icons were drawn for. Only resizeCarIcons advances it.
     */
    private var previousZoom = 17f

    /**
     * types is a snapshot taken when the marker was created and is not refreshed by later updates.
     * currentType is the type whose icon is currently drawn.
     */
    data class CarMarker(
        var marker: Marker,
        var driverId: Int,
        var types: List<String>?,
        var currentType: String,
        val topic: String
    )

    override fun addCarOnMap(carPosition: CarPosition?, isCurrentOrderDriver: Boolean, shouldShowOnlySelectedType: Boolean, zoom: Float) {
        if (carPosition == null) return
        val carMarker = carMarkers.firstOrNull { it.driverId == carPosition.driverId }
        if (carMarker != null) updateExistingMarker(carPosition, carMarker, isCurrentOrderDriver, shouldShowOnlySelectedType, zoom) else addMarker(carPosition, isCurrentOrderDriver, shouldShowOnlySelectedType, zoom)
    }

    private fun updateExistingMarker(carPosition: CarPosition, carMarker: CarMarker, isCurrentOrderDriver: Boolean, shouldShowOnlySelectedType: Boolean, zoom: Float) {

        val type: String
        val alpha: Float
        // While filtering, cars that don't offer the selected type are hidden
        when {
            // With selectedType "economy", filtering on, and carType "comfort": if carTypes holds
            // "economy", the "economy" icon is shown at alpha 1. If carTypes holds only "comfort",
            // the car is hidden at alpha 0 with its "comfort" icon. The current order driver is
            // always shown with the selected icon.
            isCurrentOrderDriver || shouldShowOnlySelectedType -> {
                if (isCurrentOrderDriver || carPosition.carType == selectedType || carPosition.carTypes?.contains(selectedType) == true) {
                    type = selectedType.orEmpty()
                    alpha = 1f
                } else {
                    type = carPosition.carType ?: ""
                    alpha = 0f
                }
            }
            else -> {
                type = carPosition.carType ?: ""
                alpha = 1f
            }
        }

        carMarker.marker.alpha = alpha
        // Bitmaps are rebuilt only when the zoom or the drawn type changed, not on every position
        // update.
        if (zoom != previousZoom || carMarker.currentType != type) {
            carMarker.marker.icon = context.getCarIcon(type, needShadow = !isCurrentOrderDriver, zoom)?.let { BitmapDescriptorFactory.fromBitmap(it) }
        }

        carMarker.currentType = type
        carMarker.marker.position = LatLng(carPosition.latitude, carPosition.longitude)
        carMarker.marker.rotation = carPosition.bearing
    }

    private fun addMarker(carPosition: CarPosition, isCurrentOrderDriver: Boolean, shouldShowOnlySelectedType: Boolean, zoom: Float) {
        val type: String
        val alpha: Float
        when {
            isCurrentOrderDriver || shouldShowOnlySelectedType -> {
                if (isCurrentOrderDriver || carPosition.carType == selectedType || carPosition.carTypes?.contains(selectedType) == true) {
                    type = selectedType.orEmpty()
                    alpha = 1f
                } else {
                    type = carPosition.carType ?: ""
                    alpha = 0f
                }
            }
            else -> {
                type = carPosition.carType ?: ""
                alpha = 1f
            }
        }
        val bitmap = context.getCarIcon(type, needShadow = !isCurrentOrderDriver, zoom)
        // While map is null, no marker is created or recorded, so the next update for this driver
        // tries to add it again.
        val carMarker = map?.addMarker(MarkerOptions().position(LatLng(carPosition.latitude, carPosition.longitude)).alpha(alpha).anchor(0.5f, 0.5f).zIndex(2f).rotation(carPosition.bearing).icon(bitmap?.let { BitmapDescriptorFactory.fromBitmap(it) })
        )
        if (carMarker != null) {
            carMarkers.add(
                CarMarker(
                    marker = carMarker,
                    driverId = carPosition.driverId,
                    types = carPosition.carTypes?.toList() ?: arrayListOf(),
                    currentType = type,
                    topic = carPosition.mqttTopic ?: ""
                )
            )
        }
    }

    override fun removeAllCars() {
        carMarkers.forEach { it.marker.remove() }
        carMarkers.clear()
    }

    override fun removeCar(driverId: Int) {
        // Unknown driver ids are ignored.
        val marker = carMarkers.firstOrNull { it.driverId == driverId } ?: return
        marker.marker.remove()
        carMarkers.remove(marker)
    }

    override fun getCarCarTopics(): List<String> {
        // There is one topic per tracked car, and cars without an MQTT topic contribute an empty
        // string.
        return carMarkers.map { it.topic }
    }

    override fun hideMarker(driverId: Int) {
        val carMarker = carMarkers.firstOrNull { it.driverId == driverId } ?: return
        // The marker is hidden only until the next addCarOnMap for this driver recomputes its
        // alpha.
        carMarker.marker.alpha = 0f
    }

    override fun updateCarIcons(zoom: Float) {
        carMarkers.forEach { marker ->
            var alpha = 1f
            // Uses the types recorded at creation. Cars offering the selected type switch to its
            // icon, other mismatched cars are hidden, and every redrawn icon here is drawn with a
            // shadow.
            if (marker.currentType != selectedType) {
                if (marker.types?.contains(selectedType) == true) {
                    marker.currentType = selectedType.orEmpty()
                    marker.marker.icon = context.getCarIcon(selectedType.orEmpty(), true, zoom)?.let { BitmapDescriptorFactory.fromBitmap(it) }
                } else {
                    alpha = 0f
                }
            } else {
                marker.marker.icon = context.getCarIcon(selectedType.orEmpty(), true, zoom)?.let { BitmapDescriptorFactory.fromBitmap(it) }
            }
            marker.marker.alpha = alpha
        }
    }

    override fun resizeCarIcons(zoom: Float, isCurrentOrderDriver: Boolean) {
        // For example, calling this with 17f right after creation does nothing, because
        // previousZoom starts at 17f.
        if (zoom == previousZoom) return
        previousZoom = zoom
        // The single isCurrentOrderDriver flag sets the shadow for every marker, and each marker
        // keeps its currentType icon.
        context.applicationContext?.let { applicationContext ->
            carMarkers.forEach { marker ->
                marker.marker.icon = applicationContext.getCarIcon(marker.currentType, needShadow = !isCurrentOrderDriver, zoom)?.let { BitmapDescriptorFactory.fromBitmap(it) }
            }
        }
    }
}
