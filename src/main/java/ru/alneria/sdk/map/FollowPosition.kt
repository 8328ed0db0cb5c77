package ru.alneria.sdk.map

/**
 * Следование позиции в виде поворота, наклона и зума.
 * @property bearing [FollowBearing] - Поворот.
 * @property tilt [FollowTilt] - Наклон.
 * @property styleZoom [FollowStyleZoom] - Приближение и отдаление.
 * @constructor Создаёт значения для виртуальной камеры [FollowPosition].
 */
data class FollowPosition(
    val bearing: FollowBearing = FollowBearing.OFF,
    val tilt: FollowTilt = FollowTilt.OFF,
    val styleZoom: FollowStyleZoom = FollowStyleZoom.OFF
) {
    /**
     * The empty companion object lets extension functions be declared on FollowPosition itself.
     */
    companion object
}
