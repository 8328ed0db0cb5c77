/*
 * Carries an MQTT client id, a token and five topic strings; SerializedName maps the multiword
 * fields from snake_case JSON keys for Gson.
 */
package com.dalrevik.domain.apimodels.tokens

import com.google.gson.annotations.SerializedName

data class MqttTokenData(
    @SerializedName("client_id")
    val clientId: String,
    
    val token: String,
    
    val topic: String,
    
    @SerializedName("topic_payment")
    val topicPayment: String,
    
    @SerializedName("topic_taximeter")
    val topicTaximeter: String,
    
    @SerializedName("topic_order_waiting")
    val topicOrderWaiting: String,
    
    @SerializedName("topic_route")
    val topicRoute: String
)
