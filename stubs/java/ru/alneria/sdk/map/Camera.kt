// Stand-in for the map SDK's Camera (ru.alneria.sdk.map): keeps position and padding in memory,
// reports its state and behaviour through channels, and converts screen points to coordinates
// (Web Mercator, 256 logical-pixel tiles) over the map view's size. Draws nothing.
package ru.alneria.sdk.map

import android.os.Handler
import android.os.Looper
import android.view.View
import ru.alneria.sdk.Duration
import ru.alneria.sdk.Future
import ru.alneria.sdk.MutableStatefulChannel
import ru.alneria.sdk.coordinates.GeoPoint
import ru.alneria.sdk.geometry.Geometry
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.log2
import kotlin.math.pow
import kotlin.math.sin

class Camera internal constructor(private val view: View) : AutoCloseable {
    private val handler = Handler(Looper.getMainLooper())
    private var pending: Pair<Runnable, Future<CameraAnimatedMoveResult>>? = null

    val stateChannel = MutableStatefulChannel(CameraState.FREE)
    val behaviourChannel = MutableStatefulChannel(CameraBehaviourChange(CameraBehaviour(), CameraBehaviourChangeReason.APPLICATION))
    val positionChannel = MutableStatefulChannel(CameraPosition(GeoPoint(0.0, 0.0), Zoom(2f)))

    val state: CameraState get() = stateChannel.value

    var position: CameraPosition
        get() = positionChannel.value
        set(value) { interrupt(); positionChannel.value = value.copy(zoom = Zoom(value.zoom.value.coerceIn(0f, 20f))) }

    var padding: Padding = Padding()

    var behaviour: CameraBehaviour
        get() = behaviourChannel.value.newBehaviour
        set(value) { behaviourChannel.value = CameraBehaviourChange(value, CameraBehaviourChangeReason.APPLICATION) }

    /** Stops a running move; the camera keeps its position. */
    override fun close() = interrupt()

    val projection: Projection get() = Projection(position, view.width, view.height, padding, view.resources.displayMetrics.density)

    fun move(position: CameraPosition): Future<CameraAnimatedMoveResult> = move(position, Duration.ofSeconds(0), CameraAnimationType.DEFAULT)

    /**
     * The animation type is ignored and nothing moves in between: the position jumps to the target
     * only once the duration has passed, unlike the SDK camera, which animates along the way.
     */
    fun move(position: CameraPosition, time: Duration, animationType: CameraAnimationType): Future<CameraAnimatedMoveResult> {
        interrupt()
        val future = Future<CameraAnimatedMoveResult>()
        behaviourChannel.value = CameraBehaviourChange(CameraBehaviour(), CameraBehaviourChangeReason.APPLICATION)
        stateChannel.value = CameraState.BUSY
        val finish = Runnable {
            pending = null
            positionChannel.value = position.copy(zoom = Zoom(position.zoom.value.coerceIn(0f, 20f)))
            stateChannel.value = CameraState.FREE
            future.complete(Result.success(CameraAnimatedMoveResult.FINISHED))
        }
        pending = finish to future
        handler.postDelayed(finish, time.inMilliseconds)
        return future
    }

    private fun interrupt() {
        val (run, future) = pending ?: return
        pending = null
        handler.removeCallbacks(run)
        stateChannel.value = CameraState.FREE
        future.complete(Result.success(CameraAnimatedMoveResult.INTERRUPTED))
    }

    internal fun viewSize() = view.width to view.height

    internal fun density() = view.resources.displayMetrics.density
}

/**
 * Only the point and zoom of the camera position are used, so tilt and bearing never change the
 * screen mapping here, unlike the SDK, where a tilted or rotated camera does.
 */
class Projection internal constructor(camera: CameraPosition, width: Int, height: Int, padding: Padding, density: Float) {
    private val scale = 256.0 * density * 2.0.pow(camera.zoom.value.toDouble())
    private val cx = worldX(camera.point.longitude.value) * scale
    private val cy = worldY(camera.point.latitude.value) * scale
    private val sx = padding.left + (width - padding.left - padding.right) / 2.0
    private val sy = padding.top + (height - padding.top - padding.bottom) / 2.0

    fun screenToMap(point: ScreenPoint): GeoPoint? = fromWorld((cx + point.x - sx) / scale, (cy + point.y - sy) / scale)

    fun mapToScreen(point: GeoPoint): ScreenPoint? =
        ScreenPoint((worldX(point.longitude.value) * scale - cx + sx).toFloat(), (worldY(point.latitude.value) * scale - cy + sy).toFloat())

    internal companion object {
        fun worldX(lng: Double) = (lng + 180) / 360
        fun worldY(lat: Double): Double {
            val s = sin(Math.toRadians(lat.coerceIn(-85.05112878, 85.05112878)))
            return 0.5 - ln((1 + s) / (1 - s)) / (4 * PI)
        }
        fun fromWorld(x: Double, y: Double) = GeoPoint(Math.toDegrees(2 * atan(exp((0.5 - y) * 2 * PI)) - PI / 2), x * 360 - 180)
    }
}

/** The camera position that shows the whole geometry inside the view less the padding. */
fun calcPosition(camera: Camera, geometry: Geometry, padding: Padding? = null): CameraPosition {
    val pts = geometry.points()
    require(pts.isNotEmpty()) { "empty geometry" }
    val xs = pts.map { Projection.worldX(it.longitude.value) }
    val ys = pts.map { Projection.worldY(it.latitude.value) }
    val p = padding ?: camera.padding
    val (w, h) = camera.viewSize()
    val tile = 256.0 * camera.density()
    val aw = (w - p.left - p.right).coerceAtLeast(1)
    val ah = (h - p.top - p.bottom).coerceAtLeast(1)
    val dx = xs.max() - xs.min()
    val dy = ys.max() - ys.min()
    val zoom = minOf(if (dx > 0) log2(aw / (dx * tile)) else 20.0, if (dy > 0) log2(ah / (dy * tile)) else 20.0)
    val z = zoom.toFloat().coerceIn(0f, 20f)
    val cp = camera.padding
    val world = tile * 2.0.pow(z.toDouble())
    val shiftX = (cp.left + (w - cp.left - cp.right) / 2.0) - (p.left + aw / 2.0)
    val shiftY = (cp.top + (h - cp.top - cp.bottom) / 2.0) - (p.top + ah / 2.0)
    val center = Projection.fromWorld((xs.max() + xs.min()) / 2 + shiftX / world, (ys.max() + ys.min()) / 2 + shiftY / world)
    return CameraPosition(center, Zoom(z))
}
