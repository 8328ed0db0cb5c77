// Stand-in for the map SDK's map objects (ru.alneria.sdk.map): markers and polylines kept with their
// settings in the map's memory through MapObjectManager; nothing is drawn.
package ru.alneria.sdk.map

import ru.alneria.sdk.NativeObject
import ru.alneria.sdk.coordinates.GeoPoint
import ru.alneria.sdk.geometry.GeoPointWithElevation

open class SimpleMapObject internal constructor() : NativeObject(0) {
    var userData: Any? = null
    var isVisible: Boolean = true
    var zIndex: ZIndex = ZIndex(0)
}

class MapObjectManager(private val map: Map) {
    fun addObject(item: SimpleMapObject) { if (item !in map.objects) map.objects.add(item) }
    fun addObjects(objects: List<SimpleMapObject>) = objects.forEach(::addObject)
    fun removeObject(item: SimpleMapObject) { map.objects.remove(item) }
    fun removeObjects(objects: List<SimpleMapObject>) = objects.forEach(::removeObject)
    fun removeAll() = map.objects.clear()
    /** The objects on the map, in the order added. */
    val objects: List<SimpleMapObject> get() = map.objects.toList()
}

class MarkerOptions(
    val position: GeoPointWithElevation,
    val icon: Image? = null,
    val iconMapDirection: MapDirection? = null,
    val anchor: Anchor = Anchor(),
    val iconOpacity: Opacity = Opacity(1f),
    val allowOverlap: Boolean = false,
    val isVisible: Boolean = true,
    val zIndex: ZIndex = ZIndex(0),
    val userData: Any? = null,
) {
    constructor(coordinates: GeoPointWithElevation, icon: Image?, direction: MapDirection, zIndex: ZIndex, opacity: Opacity,
                allowOverlap: Boolean, anchor: Anchor) :
        this(coordinates, icon, direction, anchor, opacity, allowOverlap, true, zIndex)
}

class Marker(options: MarkerOptions) : SimpleMapObject() {
    var position: GeoPointWithElevation = options.position
    private var currentIcon: Image? = options.icon
    private var currentOpacity: Opacity = options.iconOpacity
    val icon: Image? get() = currentIcon
    val iconOpacity: Opacity get() = currentOpacity
    var iconMapDirection: MapDirection? = options.iconMapDirection
    val anchor: Anchor = options.anchor
    val allowOverlap: Boolean = options.allowOverlap

    init { isVisible = options.isVisible; zIndex = options.zIndex; userData = options.userData }

    fun setIcon(icon: Image?) { currentIcon = icon }

    fun setIconOpacity(opacity: Opacity) { currentOpacity = opacity }
}

class PolylineOptions(
    val points: List<GeoPoint>,
    val width: LogicalPixel = LogicalPixel(1f),
    val color: Color = Color(),
    val erasedPart: Double = 0.0,
    val dashedPolylineOptions: DashedPolylineOptions? = null,
    val visible: Boolean = true,
    val userData: Any? = null,
    val zIndex: ZIndex = ZIndex(0),
)

class Polyline(options: PolylineOptions) : SimpleMapObject() {
    var points: List<GeoPoint> = options.points
    val width = options.width
    val color = options.color
    val dashedPolylineOptions = options.dashedPolylineOptions
    var erasedPart: Double = options.erasedPart
        set(value) { field = value.coerceIn(0.0, 1.0) }

    init { isVisible = options.visible; zIndex = options.zIndex; userData = options.userData }
}
