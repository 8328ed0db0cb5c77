/*
 * Points requests for the default main or chat server at the dev or prod host, chosen by the
 * useDevServer preference. Only the host changes; the request's scheme, port, path and query are
 * kept. Other hosts pass through untouched.
 */
package com.dalrevik.domain.interceptors

import com.dalrevik.domain.managers.SharedPreferencesManager
import com.dalrevik.utils.constants.config.ServerConfiguration
import java.net.URL
import okhttp3.Interceptor
import okhttp3.Response

class HostSelectionInterceptor(private val sharedPrefsManager: SharedPreferencesManager) :
    Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        // Only hostnames are compared, so the scheme and port of the default URL play no part. The
        // URL is parsed again on every request.
        if (request.url.host == URL(ServerConfiguration.DEFAULT_MAIN_SERVER_URL).host) {
            // The preference is read on each request, so a toggle applies to the next call without
            // rebuilding the client.
            val newHost = if (sharedPrefsManager.useDevServer) {
                ServerConfiguration.DEV.mainServerUrl
            } else {
                ServerConfiguration.PROD.mainServerUrl
            }
            // Only the host of the configured URL is used. Any scheme, port or path in the dev or
            // prod URL is ignored.
            val newUrl = request.url.newBuilder()
                .host(URL(newHost).host)
                .build()
            request = request.newBuilder().url(newUrl).build()
        } else if (request.url.host == URL(ServerConfiguration.DEFAULT_CHAT_SERVER_URL).host) {
            val newHost = if (sharedPrefsManager.useDevServer) {
                ServerConfiguration.DEV.chatServerUrl
            } else {
                ServerConfiguration.PROD.chatServerUrl
            }
            val newUrl = request.url.newBuilder()
                .host(URL(newHost).host)
                .build()
            request = request.newBuilder().url(newUrl).build()
        }
        return chain.proceed(request)
    }

}
