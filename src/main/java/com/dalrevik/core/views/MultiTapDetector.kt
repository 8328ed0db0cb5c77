package com.dalrevik.core.views

import android.view.View
import android.view.ViewConfiguration

/**
 * Counts taps on [view] that follow each other within the double-tap timeout. [onTap] gets the
 * count on every tap, and once more with lastTap = true when the series has ended.
 */
class MultiTapDetector(private val view: View, private val onTap: (count: Int, lastTap: Boolean) -> Unit) {
    private var count = 0
    private val endOfSeries = Runnable {
        onTap(count, true)
        count = 0
    }

    init {
        view.setOnClickListener {
            view.removeCallbacks(endOfSeries)
            onTap(++count, false)
            view.postDelayed(endOfSeries, ViewConfiguration.getDoubleTapTimeout().toLong())
        }
    }
}
