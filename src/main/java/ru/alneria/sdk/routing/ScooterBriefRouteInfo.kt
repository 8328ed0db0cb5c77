package ru.alneria.sdk.routing

/**
 * Краткое описание маршрута.
 *
 * @property length Длина маршрута.
 * @property landmark Ориентир.
 */
data class ScooterBriefRouteInfo(
    val length: RouteDistance,
    val landmark: String
) {
    /**
     * Both fields are required, and landmark has no default.
     */
    companion object {
    }
}
