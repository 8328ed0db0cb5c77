package ru.alneria.sdk.routing

import ru.alneria.sdk.coordinates.GeoPoint

/** Игнорируемая на пути зона */
public data class ExcludedArea(
    /** Тип зоны исключения */
    val type: ExcludedAreaType = ExcludedAreaType.POINT,
    /** Серьезность */
    val severity: ExcludedAreaSeverity = ExcludedAreaSeverity.SOFT,
    /** Глубина игнорируемой зоны */
    val extent: RouteDistance,
    /** Набор точек, описывающий зону игнорирования */
    val points: List<GeoPoint>,
) {
    /**
     * The empty companion lets callers declare extension functions on ExcludedArea.Companion.
     */
    public companion object
}
