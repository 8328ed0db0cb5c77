// Stand-in for the map SDK's value classes (ru.alneria.sdk.map): zoom, tilt, padding, screen points,
// z-index, opacity, anchor, direction, logical pixels, and the camera/gesture enums.
package ru.alneria.sdk.map

import ru.alneria.sdk.coordinates.Bearing
import ru.alneria.sdk.coordinates.GeoPoint

data class Zoom(val value: Float = 0f)

data class Tilt(val value: Float = 0f)

data class StyleZoom(val value: Float = 0f)

data class LogicalPixel(val value: Float = 0f)

data class Padding(val left: Int = 0, val top: Int = 0, val right: Int = 0, val bottom: Int = 0)

data class ScreenPoint(val x: Float = 0f, val y: Float = 0f)

data class ZIndex(val value: Int = 0)

data class Opacity(val value: Float = 1f)

data class Anchor(val x: Float = 0.5f, val y: Float = 0.5f)

/** Clockwise from north, in degrees [0, 360). */
class MapDirection(degrees: Float = 0f) {
    val value: Double = ((degrees % 360.0) + 360.0) % 360.0
    override fun equals(other: Any?) = other is MapDirection && other.value == value
    override fun hashCode() = value.hashCode()
}

data class CameraPosition(
    val point: GeoPoint,
    val zoom: Zoom = Zoom(0f),
    val tilt: Tilt = Tilt(0f),
    val bearing: Bearing = Bearing(0.0),
)

enum class CameraState(val value: Int) { BUSY(0), FOLLOW_POSITION(1), FREE(2) }

enum class CameraBehaviourChangeReason { APPLICATION, GESTURES }

data class CameraBehaviour(val position: FollowPosition? = null)

data class CameraBehaviourChange(val newBehaviour: CameraBehaviour, val changeReason: CameraBehaviourChangeReason)

enum class CameraAnimationType { DEFAULT, LINEAR, SHOW_BOTH_POSITIONS }

enum class CameraAnimatedMoveResult { FINISHED, INTERRUPTED }

enum class FollowBearing { OFF, MAGNETIC, SATELLITE }

enum class FollowTilt { OFF, ON }

enum class FollowStyleZoom { OFF, ON }

enum class Gesture { SHIFT, SCALING, ROTATION, TILT, MULTI_TOUCH_SHIFT }
