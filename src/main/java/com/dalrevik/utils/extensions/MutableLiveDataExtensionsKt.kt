package com.dalrevik.utils.extensions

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
infix fun <T> MutableLiveData<Event<T>>.newEvent(newEvent: T) = postValue(Event(newEvent))

@JvmName("newEventTo")
fun <T> newEvent(state: MutableLiveData<Event<T>>, newEvent: T) = state.newEvent(newEvent)
