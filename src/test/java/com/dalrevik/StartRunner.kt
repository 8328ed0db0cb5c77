package com.dalrevik

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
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
            val controller = Robolectric.buildActivity(MainActivity::class.java).create()
            val activity = controller.get()
            var last = ""
            var shots = 0
            // After each screen resumes (the splash resumes and leaves within the host's start)
            // and after each step of the run, a changed flow/screen is printed and drawn.
            fun snapshot(root: View = activity.window.decorView) {
                val chain = generateSequence(activity.supportFragmentManager.fragments.lastOrNull()) { f: Fragment ->
                    f.childFragmentManager.fragments.lastOrNull()
                }.map { it.javaClass.simpleName }.toList()
                val now = "flow ${chain.firstOrNull() ?: "-"}, screen ${chain.lastOrNull() ?: "-"}"
                if (now == last) return
                last = now
                val metrics = activity.resources.displayMetrics
                // A screen that has just resumed is drawn alone (the one it replaces may still be
                // animating out) and is not laid out yet: lay it out as a frame would.
                root.measure(MeasureSpec.makeMeasureSpec(metrics.widthPixels, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(metrics.heightPixels, MeasureSpec.EXACTLY))
                root.layout(0, 0, metrics.widthPixels, metrics.heightPixels)
                val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
                root.draw(Canvas(bitmap))
                val file = File("target/start-${++shots}-${chain.lastOrNull() ?: "none"}.png")
                file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                println("START: $now -> ${file.path}")
            }
            activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentResumed(fm: FragmentManager, f: Fragment) = snapshot(f.requireView())
            }, true)
            controller.start().postCreate(null).resume().visible()
            repeat((System.getProperty("start.seconds", "10").toInt() * 4).coerceAtLeast(1)) {
                snapshot()
                shadowOf(Looper.getMainLooper()).idleFor(250, TimeUnit.MILLISECONDS)
                Thread.sleep(50)
            }
        } finally {
            backend.stop()
        }
    }
}
