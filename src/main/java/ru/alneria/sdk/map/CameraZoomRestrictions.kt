/*
 * Bounds camera zoom, defaulting to a range from Zoom(0) to Zoom(20).
 */
package ru.alneria.sdk.map

data class CameraZoomRestrictions(
        val minZoom: Zoom = Zoom(0f),
        val maxZoom: Zoom = Zoom(20f)
) {
    companion object
}
