/*
 * Keeps one map marker per driver, tracked by driverId in carMarkers and mirrored in
 * objectManager, which must be set before cars can be added. addCarOnMap updates a known driver's
 * marker (icon, opacity, animated move and rotation) or creates a new one. While filtering by
 * selectedType, or for the current order's driver, a car matching selectedType through carType or
 * carTypes gets the selectedType icon; any other filtered car gets zero opacity. previousZoom is
 * shared: resizeCarIcons stores it and updateExistingMarker compares against it before rebuilding
 * icons. updateCarIcons re-applies visibility and icons after selectedType changes.
 */
package com.dalrevik.domain.managers.dgis

import android.content.Context

import com.dalrevik.App
import com.dalrevik.core.interfaces.CarsManager
import com.dalrevik.domain.apimodels.CarPosition
import com.dalrevik.utils.extensions.getCarIcon
import com.dalrevik.utils.map.MapUtil

import ru.alneria.sdk.coordinates.GeoPoint
import ru.alneria.sdk.geometry.GeoPointWithElevation
import ru.alneria.sdk.map.Anchor
import ru.alneria.sdk.map.MapDirection
import ru.alneria.sdk.map.MapObjectManager
import ru.alneria.sdk.map.Marker
import ru.alneria.sdk.map.MarkerOptions
import ru.alneria.sdk.map.Opacity
import ru.alneria.sdk.map.ZIndex
import ru.alneria.sdk.map.imageFromBitmap

class DGisCarsManager(val context: Context) : CarsManager {

    private val carMarkers = ArrayList<CarMarker>()
    var objectManager: MapObjectManager? = null
    private var previousZoom = 17.0f
    override var selectedType: String? = "economy"

    override fun addCarOnMap(
        carPosition: CarPosition?,
        isCurrentOrderDriver: Boolean,
        shouldShowOnlySelectedType: Boolean,
        zoom: Float
    ) {
        carPosition?.let {
            // An updated marker is still in the list, so the second lookup below finds it and
            // addMarker is skipped; a lookup miss creates the marker instead.
            carMarkers.find { it.driverId == carPosition.driverId }?.let {
                updateExistingMarker(carPosition, it, isCurrentOrderDriver, shouldShowOnlySelectedType, zoom)
            }

            if (carMarkers.find { it.driverId == carPosition.driverId } == null) {
                addMarker(carPosition, isCurrentOrderDriver, shouldShowOnlySelectedType, zoom)
            }
        }

    }

    private fun updateExistingMarker(
        carPosition: CarPosition,
        carMarker: CarMarker,
        isCurrentOrderDriver: Boolean,
        shouldShowOnlySelectedType: Boolean,
        zoom: Float
    ) {
        var _type = ""
        var opacity = 1.0f

        // Example with selectedType "economy" and filtering on: carType "comfort" with carTypes
        // ["comfort", "economy"] gives icon "economy" at opacity 1, but carTypes ["comfort"] keeps
        // "comfort" at opacity 0. The current order's driver always takes selectedType.
        if (isCurrentOrderDriver || shouldShowOnlySelectedType) {
            if (isCurrentOrderDriver || carPosition.carType == selectedType) {
                _type = selectedType.orEmpty()
            } else if (carPosition.carTypes?.contains(selectedType) == true) {
                _type = selectedType.orEmpty()
            } else {
                _type = carPosition.carType ?: ""
                opacity = 0.0f
            }
        } else {
            _type = carPosition.carType ?: ""
        }

        // Opacity is reset on every update, so a car hidden here or by hideMarker shows again once
        // it matches.
        carMarker.marker.setIconOpacity(Opacity(opacity.toFloat()))

        // previousZoom is written only by resizeCarIcons, so while the passed zoom differs from it
        // every update rebuilds the icon; otherwise only a type change does.
        val sameZoom = zoom == previousZoom
        if (!sameZoom || carMarker.currentType != _type) {
            carMarker.marker.setIcon(getCarIcon(
                context.applicationContext,
                _type,
                !isCurrentOrderDriver,
                zoom
            )?.let { imageFromBitmap((context.applicationContext as App).sdkContext, it) })
        }

        // Recording the type lets the next update and updateCarIcons skip or redo icon work
        // correctly.
        carMarker.currentType = _type

        // Both animations are keyed by driverId, so repeated positions for one driver act on that
        // same marker.
        MapUtil.animateMarker(
            carMarker.driverId,
            carMarker.marker,
            GeoPoint(carPosition.latitude, carPosition.longitude)
        )
        MapUtil.rotateMarker(carMarker.driverId, carMarker.marker, carPosition.bearing)
    }

    private fun addMarker(
        carPosition: CarPosition,
        isCurrentOrderDriver: Boolean,
        shouldShowOnlySelectedType: Boolean,
        zoom: Float
    ) {
        var opacity = 1.0f

        val _type = if (isCurrentOrderDriver || shouldShowOnlySelectedType) {
            if (isCurrentOrderDriver || carPosition.carType == selectedType) {
                selectedType.orEmpty()
            } else if (carPosition.carTypes?.contains(selectedType) == true) {
                selectedType.orEmpty()
            } else {
                opacity = 0.0f
                carPosition.carType ?: ""
            }
        } else {
            carPosition.carType ?: ""
        }

        val carIcon = getCarIcon(
            context.applicationContext,
            _type,
            !isCurrentOrderDriver,
            zoom
        )?.let { imageFromBitmap((context.applicationContext as App).sdkContext, it) }

        // The centre anchor puts the icon's middle on the car's coordinate, and allowOverlap keeps
        // nearby cars from being hidden by each other.
        val options = MarkerOptions(
            coordinates = GeoPointWithElevation(carPosition.latitude, carPosition.longitude),
            icon = carIcon,
            direction = MapDirection(carPosition.bearing),
            zIndex = ZIndex(2),
            opacity = Opacity(opacity),
            allowOverlap = true,
            anchor = Anchor(0.5f, 0.5f)
        )

        val marker = Marker(options)
        // Without an objectManager the marker is dropped and not tracked, so a later addCarOnMap
        // for that driver tries to create it again.
        objectManager?.let { objectManager ->
            objectManager.addObject(marker)
            carMarkers.add(
                CarMarker(
                    marker,
                    carPosition.driverId,
                    carPosition.carTypes?.toList() ?: ArrayList(),
                    _type,
                    carPosition.mqttTopic ?: ""
                )
            )
        }
    }

    override fun removeAllCars() {
        carMarkers.forEach { carMarker ->
            objectManager?.removeObject(carMarker.marker)
        }
        // The list is cleared even when objectManager is null, so markers still on the map are no
        // longer tracked.
        carMarkers.clear()
    }

    override fun removeCar(driverId: Int) {
        carMarkers.find {
            it.driverId == driverId
        }?.let {
            objectManager?.removeObject(it.marker)
            carMarkers.remove(it)
        }
    }

    /**
     * Cars added without an mqttTopic contribute an empty string here.
     */
    override fun getCarCarTopics(): List<String> {
        return carMarkers.map {
            it.topic
        }
    }

    /**
     * Only the opacity changes; the next addCarOnMap update for this driver sets it again.
     */
    override fun hideMarker(driverId: Int) {
        val carMarker = carMarkers.find { it.driverId == driverId }
        carMarker?.let {
            it.marker.setIconOpacity(Opacity(0.0f))
        }

    }

    /**
     * Cars already of selectedType are redrawn and shown; others switch to selectedType if their
     * stored types list has it, or are hidden while keeping their old currentType. previousZoom is
     * neither read nor updated.
     */
    override fun updateCarIcons(zoom: Float) {
        for (carMarker in carMarkers) {
            if (carMarker.currentType == selectedType) {
                carMarker.marker.setIcon(
                    getCarIcon(
                        context.applicationContext,
                        selectedType.orEmpty(),
                        true,
                        zoom
                    )?.let { imageFromBitmap((context.applicationContext as App).sdkContext, it) })

                carMarker.marker.setIconOpacity(Opacity(1.0f))
            } else {
                if (carMarker.types?.contains(selectedType) == true) {
                    carMarker.currentType = selectedType.orEmpty()
                    carMarker.marker.setIcon(
                        getCarIcon(
                            context.applicationContext,
                            selectedType.orEmpty(),
                            true,
                            zoom
                        )?.let { imageFromBitmap((context.applicationContext as App).sdkContext, it) })
                    carMarker.marker.setIconOpacity(Opacity(1.0f))
                } else {
                    carMarker.marker.setIconOpacity(Opacity(0.0f))
                }
            }
        }
    }

    /**
     * Returns early when zoom is unchanged, so repeated calls at one zoom do no icon work.
     */
    override fun resizeCarIcons(zoom: Float, isCurrentOrderDriver: Boolean) {
        if (zoom == previousZoom) return
        previousZoom = zoom

        val contextResized = context.applicationContext

        if (contextResized != null) {
            // Each marker is redrawn with its own currentType, but one isCurrentOrderDriver value
            // is applied to all of them.
            for (carMarker: CarMarker in carMarkers) {
                carMarker.marker.setIcon(
                    getCarIcon(
                        contextResized,
                        carMarker.currentType,
                        !isCurrentOrderDriver,
                        zoom
                    )?.let { imageFromBitmap((context.applicationContext as App).sdkContext, it) })
            }
        }
    }

    /**
     * types is a copy of carTypes taken when the marker is created; updates do not refresh it,
     * though updateCarIcons reads it.
     */
    data class CarMarker(
        var marker: Marker,
        var driverId: Int,
        var types: List<String>?,
        var currentType: String,
        var topic: String
    )
}
