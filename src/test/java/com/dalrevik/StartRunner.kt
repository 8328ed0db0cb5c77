package com.dalrevik

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.fragment.app.Fragment
import com.dalrevik.presentation.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The start command (README), not a test: starts the backend replacement and the MQTT broker,
 * launches the manifest's launcher activity as Robolectric's host does, lets it run for
 * -Dstart.seconds (10), prints the flow and screen showing and writes target/start-N-screen.png
 * after each change.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartRunner {

    @Test
    fun start() {
        val backend = backend.Backend.start()
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            var last = ""
            var shots = 0
            val steps = (System.getProperty("start.seconds", "10").toInt() * 4).coerceAtLeast(1)
            repeat(steps) {
                val chain = generateSequence(activity.supportFragmentManager.fragments.lastOrNull()) { f: Fragment ->
                    f.childFragmentManager.fragments.lastOrNull()
                }.map { it.javaClass.simpleName }.toList()
                val now = "flow ${chain.firstOrNull() ?: "-"}, screen ${chain.lastOrNull() ?: "-"}"
                if (now != last) {
                    last = now
                    val root = activity.window.decorView
                    val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
                    root.draw(Canvas(bitmap))
                    val file = File("target/start-${++shots}-${chain.lastOrNull() ?: "none"}.png")
                    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                    println("START: $now -> ${file.path}")
                }
                shadowOf(Looper.getMainLooper()).idleFor(250, TimeUnit.MILLISECONDS)
                Thread.sleep(50)
            }
        } finally {
            backend.stop()
        }
    }
}
