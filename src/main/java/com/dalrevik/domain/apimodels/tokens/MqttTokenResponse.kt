/*
 * Pairs an error flag with MQTT token data, which may be null.
 */
package com.dalrevik.domain.apimodels.tokens

data class MqttTokenResponse(
    val error: Boolean,
    val data: MqttTokenData?
)
