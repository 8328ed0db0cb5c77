/*
 * A touch-settable rating bar that adds a listener taking the view and the new rating.
 */
package com.dalrevik.utils.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRatingBar

/**
 * Star rating the user sets by touch.
 */
class RatingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatRatingBar(context, attrs) {

    fun setOnRatingChangedListener(listener: (RatingView, Float) -> Unit) {
        // The platform's bar and fromUser arguments are dropped.
        setOnRatingBarChangeListener { _, rating, _ -> listener(this, rating) }
    }
}
