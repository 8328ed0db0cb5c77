/*
 * Writes an OkHttp request body into an Okio buffer and returns it as UTF-8 text, or "error" on
 * IOException.
 */
package com.dalrevik.domain.mappers

import java.io.IOException

import okhttp3.RequestBody

import okio.Buffer

fun RequestBody.toStringBody(): String {
    return try {
        val buffer = Buffer()
        writeTo(buffer)
        buffer.readUtf8()
    } catch (e: IOException) {
        "error"
    }
}
