package ru.alneria.sdk.coordinates

/**
 * The direction of the motion as an angle from the north.
 */
public data class Bearing(
    public val value: Double = 0.0
) {
    /**
     * The empty companion object gives extensions a Bearing.Companion receiver.
     */
    public companion object
}
