package com.dalrevik.presentation.ui.search

import android.view.View
import android.view.ViewTreeObserver

class KeyboardLayoutListener(
    private val contentView: View,
    private val fragment: SearchFragment
) : ViewTreeObserver.OnGlobalLayoutListener {

    private var mPreviousHeight: Int = 0

    // A shrinking content view means the keyboard opened, a growing one that it closed
    override fun onGlobalLayout() {
        val newHeight = contentView.height
        // The first layout only records a height, since 0 means none seen yet. Equal heights
        // report nothing, and 1800 to 1100 reports open.
        if (mPreviousHeight != 0) {
            if (mPreviousHeight > newHeight) {
                fragment.isKeyboardOpen = true
            } else if (mPreviousHeight < newHeight) {
                fragment.isKeyboardOpen = false
            }
        }
        mPreviousHeight = newHeight
    }
}
