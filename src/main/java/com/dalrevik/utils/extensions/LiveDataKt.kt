package com.dalrevik.utils.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Transformation for exposing MutableLiveData as read-only LiveData
 *
 * @return [LiveData]
 */
fun <T> MutableLiveData<T>.asLiveData(): LiveData<T> = this
