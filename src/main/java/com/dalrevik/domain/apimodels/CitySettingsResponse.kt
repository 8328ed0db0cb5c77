/*
 * Gson maps the city settings reply here: error flag, description, snake_case codes and an
 * optional Data payload.
 */
package com.dalrevik.domain.apimodels

import com.google.gson.annotations.SerializedName

data class CitySettingsResponse(
    val data: Data? = null,
    val error: Boolean,
    val description: String,
    @SerializedName("error_code")
    val errorCode: Int,
    @SerializedName("block_reason")
    val blockReason: Int,
)
