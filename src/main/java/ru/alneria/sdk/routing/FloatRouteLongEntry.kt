package ru.alneria.sdk.routing

/** Объект для хранения float значения на пунке маршрута */
public data class FloatRouteLongEntry(
    /** Точка на маршруте */
    val point: RoutePoint,
    /** Общее расстояние на маршруте */
    val length: RouteDistance,
    /** Значение на точке маршрута */
    val value: Float,
) {
    /**
     * The empty companion allows extension functions on FloatRouteLongEntry.Companion.
     */
    public companion object
}
