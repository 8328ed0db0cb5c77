package com.dalrevik.utils.extensions

import com.dalrevik.core.event.Event

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Generic extension to emit a new event asynchronously.
 *
 * @param newEvent new event
 */
suspend fun <T> MutableStateFlow<Event<T>?>.emitEvent(newEvent: T) {
    // StateFlow keeps one value, so an event the screen has not taken yet would be replaced and
    // lost when two arrive together (address and cars after one camera move): it is waited for,
    // at most a second (as when no screen collects).
    val event = Event(newEvent)
    withTimeoutOrNull(1000L) {
        while (true) {
            val current = value
            if ((current == null || current.isHandled) && compareAndSet(current, event)) return@withTimeoutOrNull true
            delay(10)
        }
    } ?: emit(event)
}

@JvmName("emitEventTo")
suspend fun <T> emitEvent(state: MutableStateFlow<Event<T>?>, newEvent: T) = state.emitEvent(newEvent)

/**
 * Generic extension to set a new event synchronously.
 *
 * @param newEvent new event
 */
fun <T> MutableStateFlow<Event<T>?>.setEvent(newEvent: T) {
    // StateFlow keeps only the latest Event, so setting one replaces any earlier uncollected
    // event.
    value = Event(newEvent)
}
