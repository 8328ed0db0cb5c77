// Stand-in for the map SDK's MapView, Map, gesture manager and style loading (ru.alneria.sdk.map):
// a plain FrameLayout that hands out one in-memory Map; nothing is rendered.
package ru.alneria.sdk.map

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout
import ru.alneria.sdk.File
import ru.alneria.sdk.Future

class Map internal constructor(view: MapView) {
    val camera = Camera(view)
    var style: Style? = null
    internal val objects = mutableListOf<SimpleMapObject>()
}

class MapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    internal val map = Map(this)
    val gestureManager: GestureManager? = GestureManager()

    fun getMapAsync(callback: (Map) -> Unit) {
        Handler(Looper.getMainLooper()).post { callback(map) }
    }
}

class GestureManager internal constructor() {
    private val enabled = Gesture.values().toMutableSet()

    fun enableGesture(gesture: Gesture) { enabled.add(gesture) }

    fun disableGesture(gesture: Gesture) { enabled.remove(gesture) }

    fun gestureEnabled(gesture: Gesture) = gesture in enabled
}

class Style internal constructor(val data: ByteArray)

class StyleBuilder(private val context: ru.alneria.sdk.Context) {
    /**
     * The bytes are kept unparsed and the future succeeds at once, so a malformed style never
     * fails here, unlike in the SDK.
     */
    fun loadStyle(file: File): Future<Style> = Future<Style>().also { it.complete(Result.success(Style(file.bytes))) }
}
