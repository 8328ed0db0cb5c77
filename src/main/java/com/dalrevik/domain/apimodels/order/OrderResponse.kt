/*
 * Order reply: Gson reads isError from the error key, and reads data from the data key or from
 * order when that key is used instead.
 */
package com.dalrevik.domain.apimodels.order

import com.dalrevik.domain.models.OrderEntity
import com.google.gson.annotations.SerializedName

data class OrderResponse(
        @SerializedName("error")
        val isError: Boolean,
        val description: String,
        @SerializedName("error_code")
        val errorCode: Int,
        @SerializedName(value = "data", alternate = ["order"])
        val data: OrderEntity?
)
