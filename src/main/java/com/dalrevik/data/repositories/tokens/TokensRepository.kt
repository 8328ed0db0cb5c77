/*
 * Declares suspend lookups for an MQTT token, a chat API token and a chat MQTT token.
 */
package com.dalrevik.data.repositories.tokens

import com.dalrevik.domain.apimodels.tokens.MqttTokenResponse

interface TokensRepository {

    suspend fun getMqttToken(token: String): MqttTokenResponse?

    suspend fun getChatApiToken(): String

    suspend fun getChatMqttToken(): String
}
