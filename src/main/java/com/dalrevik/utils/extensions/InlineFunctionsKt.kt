/*
 * Runs a block on its receiver and catches what it throws into a Result. The two parcelable
 * readers use the class-typed getter from API 33 and the deprecated untyped getter with a safe
 * cast below it.
 */
package com.dalrevik.utils.extensions

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import java.util.concurrent.CancellationException

inline fun <T, R> T.executeSafely(
    block: T.() -> R
): Result<R> {
    return try {
        Result.success(block())
    } catch (e: CancellationException) {
        // Cancellation is rethrown instead of wrapped, so a cancelled coroutine still stops.
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
}

inline fun <reified T : Parcelable> Intent.parcelable(key: String): T? = when {
    Build.VERSION.SDK_INT >= 33 -> getParcelableExtra(key, T::class.java)
    else -> @Suppress("DEPRECATION") getParcelableExtra(key) as? T
}

inline fun <reified T : Parcelable> Bundle.parcelable(key: String): T? = when {
    Build.VERSION.SDK_INT >= 33 -> getParcelable(key, T::class.java)
    else -> @Suppress("DEPRECATION") getParcelable(key) as? T
}
