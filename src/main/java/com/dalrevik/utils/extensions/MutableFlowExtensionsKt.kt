package com.dalrevik.utils.extensions

import com.dalrevik.core.event.Event

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Generic extension to emit a new event asynchronously.
 *
 * @param newEvent new event
 */
suspend fun <T> MutableStateFlow<Event<T>?>.emitEvent(newEvent: T) {
    emit(Event(newEvent))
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
