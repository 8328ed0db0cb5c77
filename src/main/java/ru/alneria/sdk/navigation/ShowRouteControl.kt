package ru.alneria.sdk.navigation

import android.content.Context
import android.util.AttributeSet
import kotlin.ReplaceWith
import ru.alneria.sdk.MutableStatefulChannel
import ru.alneria.sdk.StatefulChannel
import ru.alneria.sdk.geometry.Geometry
import ru.alneria.sdk.map.Camera
import ru.alneria.sdk.map.Map
import ru.alneria.sdk.map.MapControl
import ru.alneria.sdk.map.calcPosition
import ru.alneria.sdk.map.findMapView
import ru.alneria.sdk.map.getPadding
import ru.alneria.sdk.map.toMapGeometry
import ru.alneria.sdk.routing.Route

/**
 * Control the display and exit on the map (overview).
 *
 * The control allows you to manage the behavior of the map in order to show and exit the overview
 * mode of the route.
 */
public class ShowRouteControl : MapControl {
    /**
     * The current camera on the map.
     * It is associated after [attachToMap] and reset to null after [detachFromMap].
     */
    private var camera: Camera? = null

    /**
     * State of overview, true - displaying route, false - following the route.
     */
    public val isRouteOverview: Boolean
        get() = isRouteOverviewChannel.value
    /**
     * Channel with true value while route is shown.
     */
    private val _isRouteOverviewChannel = MutableStatefulChannel(false)

    public val isRouteOverviewChannel: StatefulChannel<Boolean> = _isRouteOverviewChannel

    /**
     * Aggregating closeable.
     * Can add closeables here.
     * Will close them when unneeded.
     */
    private val closeables = mutableListOf<AutoCloseable>()

    /**
     * All constructors delegate to the three-argument one, with 0 as defStyle when it is omitted.
     */
    public constructor(context: Context) : this(context, null, 0)
    public constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    public constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun attachToMap(map: Map) {
        val camera = map.camera
        this.camera = camera
        // Any new behaviour carrying a position ends the overview. The connection goes into
        // closeables, so detachFromMap disconnects it.
        closeables += camera.behaviourChannel.connect { change ->
            if (change.newBehaviour.position != null) {
                _isRouteOverviewChannel.value = false
            }
        }
    }

    override fun detachFromMap(map: Map) {
        // The camera is closed and dropped first, so showRoute and cancelRouteOverview do nothing
        // after detach.
        camera?.close()
        camera = null

        closeables.forEach {
            it.close()
        }
        // Cleared so a later attach never closes the same objects twice.
        closeables.clear()
    }

    /**
     * Show the displayed route on the map and switch to the break mode when the map is moves out the route.
     *
     * @param route Route to display.
     */
    @Deprecated(
        "Use newer method with geometry",
        ReplaceWith("showRoute(toMapGeometry(route.geometry))", "ru.alneria.sdk.map.toMapGeometry"),
    )
    public fun showRoute(route: Route) {
        showRoute(toMapGeometry(route.geometry))
    }

    /**
     * Show the displayed route on the map and switch to the break mode when the map is moves out the route.
     *
     * @param geometry Geometry to display.
     */
    public fun showRoute(geometry: Geometry) {
        // Without an attached camera or a found map view, nothing moves and the overview flag
        // stays unchanged.
        camera?.let { camera ->
            findMapView()?.let { mapView ->
                val position = calcPosition(camera, geometry, getPadding(mapView))
                camera.move(position)
                _isRouteOverviewChannel.value = true
            }
        }
    }

    /**
     * Cancels the display of the overview previously opened by [showRoute].
     */
    public fun cancelRouteOverview() {
        camera?.let {
            // The flag is not reset here. It changes only through the behaviour subscription or
            // setRouteOverview.
            it.behaviour = FollowControl.FOLLOW_BEHAVIOUR
        }
    }

    /**
     * Setting the state of the overview of the displayed route
     */
    public fun setRouteOverview(value: Boolean) {
        // Changes only the reported state; the camera is not moved.
        _isRouteOverviewChannel.value = value
    }
}
