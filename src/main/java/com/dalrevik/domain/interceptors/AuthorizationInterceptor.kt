/*
 * OkHttp interceptor that turns a customerToken request header into a Bearer Authorization header
 * and adds a fixed User-Agent. It turns any exception thrown further down the chain into a
 * synthetic 999 response instead of rethrowing it.
 */
package com.dalrevik.domain.interceptors

import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class AuthorizationInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        try {
            // Requests without this header go on unchanged.
            val token = request.headers["customerToken"] ?: return chain.proceed(request)
            // addHeader keeps the original customerToken header on the new request.
            val newRequest = request.newBuilder()
                .addHeader("Authorization", "Bearer $token")
                .addHeader("User-Agent", "pass-android/${"8.5.0-xcar".substringBefore("-")}")
                .build()
            return chain.proceed(newRequest)
        } catch (e: Exception) {
            // Downstream I/O errors end up here too. Callers get code 999, the exception message
            // (or ""), and a body of the exception's toString with no media type.
            return Response.Builder()
                .request(request)
                .protocol(Protocol.HTTP_1_1)
                .code(999)
                .message(e.message ?: "")
                .body(e.toString().toResponseBody(null))
                .build()
        }
    }
}
