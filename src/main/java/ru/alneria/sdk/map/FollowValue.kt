package ru.alneria.sdk.map

/**
 * Положение виртуальной камеры
 * @property COORDINATES Значения координат.
 * @property SATELLITE_BEARING Аппаратные значения азимута для установки поворота.
 * @property MAGNETIC_BEARING Магнитные значения азимута для установки поворота.
 * @property TILT Значение наклона.
 * @property STYLE_ZOOM Значение приближения.
 * @property ACCURACY Значение точности.
 */
public enum class FollowValue(public val `value`: Int) {
    /**
     * Values are distinct powers of two, so they can be OR-ed into one bit mask. For example,
     * COORDINATES or TILT gives 1 or 8 = 9.
     */
    COORDINATES(1),
    SATELLITE_BEARING(2),
    MAGNETIC_BEARING(4),
    TILT(8),
    STYLE_ZOOM(16),
    ACCURACY(32);

    public companion object
}
