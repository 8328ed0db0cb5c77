package com.dalrevik.domain.apimodels.chat.base

import com.google.gson.annotations.SerializedName

/**
 * Unread counts are kept separately for passenger and driver, and are read from snake_case JSON
 * keys.
 */
data class GetChatResponseData(
    val id: Int,
    @SerializedName("passenger_unread_amount")
    val passengerUnreadAmount: Int,
    @SerializedName("driver_unread_amount")
    val driverUnreadAmount: Int
)
