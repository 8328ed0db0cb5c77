/*
 * Declares how car markers are added, resized, hidden and removed on a map by integer id, with a
 * shared nullable selected type.
 */
package com.dalrevik.core.interfaces

import com.dalrevik.domain.apimodels.CarPosition

interface CarsManager {
    var selectedType: String?

    fun addCarOnMap(
        carPosition: CarPosition?,
        isCurrentOrderDriver: Boolean,
        isShowSelectedCarTypeOnly: Boolean,
        mapZoom: Float
    )

    fun removeCar(id: Int)
    fun removeAllCars()
    fun updateCarIcons(mapZoom: Float)
    fun hideMarker(id: Int)
    fun resizeCarIcons(mapZoom: Float, isCurrentOrderDriver: Boolean)
    fun getCarCarTopics() : List<String>
}
