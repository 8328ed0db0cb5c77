/*
 * Shortcuts that set and test View visibility, a click listener that drops repeated taps, and a
 * dp-to-pixel conversion.
 */
package com.dalrevik.utils.extensions

import android.content.Context
import android.content.res.Resources
import android.os.SystemClock
import android.util.TypedValue
import android.view.View

fun View.visible() {
    this.visibility = View.VISIBLE
}

fun View.gone() {
    this.visibility = View.GONE
}

fun View.invisible() {
    this.visibility = View.INVISIBLE
}

fun View.isVisible() = this.visibility == View.VISIBLE
fun View.isGone() = this.visibility == View.GONE
fun View.isInvisible() = this.visibility == View.INVISIBLE

/**
 * These are true for both of the other two states, so isNotVisible holds for INVISIBLE and GONE.
 */
fun View.isNotVisible() = this.visibility != View.VISIBLE
fun View.isNotGone() = this.visibility != View.GONE
fun View.isNotInvisible() = this.visibility != View.INVISIBLE


fun View.setOnClickWithDebounce(debounceTime: Long = 600L, action: () -> Unit) {
    this.setOnClickListener(object : View.OnClickListener {

        // Each listener has its own timestamp, so every view is debounced separately.
        private var lastClickTime: Long = 0

        override fun onClick(v: View) {
            if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime) return
            else action()

            // The time is stored only after the action runs, and ignored taps do not reset it.
            // With 600 ms, taps at 1000, 1400 and 1700 run, skip and run.
            lastClickTime = SystemClock.elapsedRealtime()
        }
    })
}

/**
 * Функция преобразования из dp в px
 */
fun getPixels(dipValue: Int, context: Context): Int {
    val r: Resources = context.resources
    // toInt truncates, so 3 dp at density 2.625 gives 7 px.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, dipValue.toFloat(),
        r.displayMetrics
    ).toInt()
}
