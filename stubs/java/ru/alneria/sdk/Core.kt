// Stand-in for the map SDK's core classes (ru.alneria.sdk; its native engine is not in this checkout):
// SDK context, ids, durations, channels and futures, all plain in-memory Kotlin.
package ru.alneria.sdk

import android.os.Handler
import android.os.Looper

open class NativeObject(internal val nativePtr: Long)

class Context internal constructor(val applicationContext: android.content.Context) : NativeObject(0)

object DGis {
    private var context: Context? = null

    @JvmStatic
    fun initialize(appContext: android.content.Context): Context =
        context ?: Context(appContext.applicationContext ?: appContext).also { context = it }

    @JvmStatic
    fun context(): Context = checkNotNull(context) { "DGis.initialize() was not called" }
}

fun getGlobalApplicationContext(): android.content.Context = DGis.context().applicationContext

data class DgisObjectId(val objectId: Long = 0, val entranceId: Long = 0)

data class LevelId(val value: Long = 0)

data class ScreenSize(val width: Int = 0, val height: Int = 0)

class Duration private constructor(val inMilliseconds: Long) {
    companion object {
        @JvmStatic fun ofMilliseconds(ms: Long) = Duration(ms)
        @JvmStatic fun ofSeconds(s: Long) = Duration(s * 1000)
    }
}

class File private constructor(val bytes: ByteArray) {
    companion object {
        @JvmStatic
        fun fromAsset(context: Context, path: String) = File(context.applicationContext.assets.open(path).use { it.readBytes() })
    }
}

/** A value with subscribers; connect() returns the handle that unsubscribes. */
open class StatefulChannel<T>(initial: T) {
    private val subscribers = mutableListOf<(T) -> Unit>()

    open var value: T = initial
        protected set(v) { field = v; subscribers.toList().forEach { it(v) } }

    fun connect(callback: (T) -> Unit): AutoCloseable {
        subscribers.add(callback)
        return AutoCloseable { subscribers.remove(callback) }
    }
}

class MutableStatefulChannel<T>(initial: T) : StatefulChannel<T>(initial) {
    override var value: T
        get() = super.value
        public set(v) { super.value = v }
}

/** A result delivered later on the main looper. */
class Future<T> internal constructor() {
    private var result: Result<T>? = null
    private val waiting = mutableListOf<(Result<T>) -> Unit>()
    private val handler = Handler(Looper.getMainLooper())

    internal fun complete(r: Result<T>) {
        if (result != null) return
        result = r
        waiting.toList().forEach { cb -> handler.post { cb(r) } }
        waiting.clear()
    }

    private fun listen(cb: (Result<T>) -> Unit) {
        val r = result
        if (r != null) handler.post { cb(r) } else waiting.add(cb)
    }

    fun onResult(callback: (T) -> Unit) = listen { r -> r.onSuccess(callback) }

    fun onComplete(onComplete: (T) -> Unit, onError: (Exception) -> Unit) =
        listen { r -> r.fold(onComplete) { e -> onError(e as? Exception ?: RuntimeException(e)) } }
}

/**
 * TimePoint and WeekTime hold no value here, unlike the SDK types, which carry a time.
 */
class TimePoint internal constructor()

class WeekTime internal constructor()

object Logger {
    @JvmStatic
    fun i(message: String) { android.util.Log.i("MapSdk", message) }
}
