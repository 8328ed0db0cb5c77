// Stand-in for the map SDK's controls and follow types (ru.alneria.sdk.map) that the committed SDK
// files use: control views attached to a map, the map view lookup, sources and follow callbacks.
package ru.alneria.sdk.map

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import ru.alneria.sdk.NativeObject
import ru.alneria.sdk.coordinates.GeoPoint
import ru.alneria.sdk.geometry.ComplexGeometry
import ru.alneria.sdk.geometry.Geometry
import ru.alneria.sdk.geometry.PointGeometry

abstract class MapControl(context: Context, attrs: AttributeSet?, defStyle: Int) : FrameLayout(context, attrs, defStyle) {
    abstract fun attachToMap(map: Map)
    abstract fun detachFromMap(map: Map)
}

/** The MapView this view sits in, if any. */
fun View.findMapView(): MapView? {
    var p = parent
    while (p != null) { if (p is MapView) return p; p = p.parent }
    return null
}

fun getPadding(mapView: MapView): Padding = mapView.map.camera.padding

fun toMapGeometry(points: List<GeoPoint>): Geometry = ComplexGeometry(points.map { PointGeometry(it) })

fun interface NewValuesNotifier {
    fun sendNotification()
}

class FollowControllerClock internal constructor()

open class Source(nativePtr: Long) : NativeObject(nativePtr)

enum class DgisSourceWorkingMode { ONLINE, OFFLINE, HYBRID_ONLINE_FIRST, HYBRID_OFFLINE_FIRST }
