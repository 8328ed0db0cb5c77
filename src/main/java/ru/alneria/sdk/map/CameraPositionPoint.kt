/*
 * Holds a camera anchor point as x and y, both defaulting to 0.5.
 */
package ru.alneria.sdk.map

data class CameraPositionPoint(
        val x: Float = 0.5f,
        val y: Float = 0.5f
) {
    companion object
}
