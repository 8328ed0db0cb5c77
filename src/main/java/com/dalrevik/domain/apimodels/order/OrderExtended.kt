/*
 * Order payload joining the order entity, its extra info and a route string, each nullable and
 * mutable, in a type extending ApiError.
 */
package com.dalrevik.domain.apimodels.order

import com.dalrevik.domain.apimodels.ApiError
import com.dalrevik.domain.models.OrderEntity
import com.dalrevik.domain.models.OrderInfo
import com.google.gson.annotations.SerializedName

data class OrderExtended(
        @SerializedName("order")
        var order: OrderEntity? = null,
        @SerializedName("order_info")
        var orderInfo: OrderInfo? = null,
        @SerializedName("route")
        var route: String? = null
) : ApiError()
