package ru.alneria.sdk.routing

import ru.alneria.sdk.DgisObjectId
import ru.alneria.sdk.LevelId
import ru.alneria.sdk.coordinates.Bearing
import ru.alneria.sdk.coordinates.GeoPoint

/**
 * Точка маршрута.
 *
 * @property coordinates Координаты точки.
 * @property course Направление движения.
 * @property objectId Идентификатор объекта.
 * @property levelId Идентификатор уровня.
 */
data class RouteSearchPoint(
    val coordinates: GeoPoint,
    val course: Bearing? = null,
    val objectId: DgisObjectId = DgisObjectId(0, 0),
    val levelId: LevelId? = null
) {
    /**
     * Only coordinates are required. course and levelId default to null, and objectId defaults to
     * DgisObjectId(0, 0).
     */
    companion object {
    }
}
