package ru.alneria.sdk.map

/**
 * Значения FPS.
 * @property value [Int]
 */
public data class Fps(
    public val `value`: Int = 0
) {
    /**
     * The empty companion object lets extension functions be declared on Fps itself.
     */
    public companion object
}
