/*
 * Wraps an OrderExtended read from the JSON key data, as an ApiError subtype.
 */
package com.dalrevik.domain.apimodels.order

import com.dalrevik.domain.apimodels.ApiError
import com.google.gson.annotations.SerializedName

data class OrderExtendedDataModel(
        @SerializedName("data")
        val orderExtended: OrderExtended? = null
) : ApiError()
