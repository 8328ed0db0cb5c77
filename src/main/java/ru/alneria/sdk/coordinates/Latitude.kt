package ru.alneria.sdk.coordinates

/**
 * A latitude value measured in degrees.
 *
 * @property value The value of latitude.
 */
public data class Latitude(
    public val value: Double = 0.0
) {
    /**
     * The default value is 0.0. The empty companion object only serves as an extension receiver.
     */
    public companion object
}
