package com.dalrevik.utils.extensions

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData

import com.dalrevik.core.event.Event

/**
 * A generic extension to set a new value asynchronously.
 *
 * @param newValue new value
 */
fun <T> MutableLiveData<T>.newValue(newValue: T) = postValue(newValue)

/**
 * A generic extension to set a new event asynchronously.
 *
 * @param newEvent new event
 */
infix fun <T> MutableLiveData<Event<T>>.newEvent(newEvent: T) {
    // Each event is posted on its own: postValue keeps only the last value posted before the main
    // thread runs, so events sent close together from IO threads were lost.
    Handler(Looper.getMainLooper()).post { value = Event(newEvent) }
}

@JvmName("newEventTo")
fun <T> newEvent(state: MutableLiveData<Event<T>>, newEvent: T) = state.newEvent(newEvent)
