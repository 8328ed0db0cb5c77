/*
 * Fetches MQTT and chat tokens through the network API using the stored user token, or "" if it is
 * missing. Only the chat API token is cached in memory.
 */
package com.dalrevik.data.repositories.tokens.impl

import com.dalrevik.data.network.KotlinNewApi
import com.dalrevik.data.repositories.tokens.TokensRepository
import com.dalrevik.domain.apimodels.tokens.MqttTokenResponse
import com.dalrevik.utils.SystemUtils

class TokensRepositoryImpl(private val newApi: KotlinNewApi): TokensRepository {

    /**
     * An empty value means not fetched yet. A failed fetch leaves it empty, so the next call
     * retries.
     */
    private var chatApiToken: String = String()

    override suspend fun getMqttToken(token: String): MqttTokenResponse? {
        val response = newApi.getMqttToken(token)
        return response?.body()
    }

    override suspend fun getChatApiToken(): String {
        if (chatApiToken.isNotEmpty())
            return chatApiToken
        chatApiToken = newApi.getChatTokens(SystemUtils.getToken() ?: "")?.body()?.data?.apiToken
                ?: ""
        return chatApiToken
    }

    /**
     * This is not cached, so every call makes a new chat token request.
     */
    override suspend fun getChatMqttToken(): String {
        return newApi.getChatTokens(SystemUtils.getToken() ?: "")?.body()?.data?.mqttToken ?: ""
    }

}
