package com.dalrevik.domain.apimodels.route

import com.google.gson.annotations.SerializedName

/**
 * Here error is a String, unlike the Boolean flag in other responses.
 */
data class GetRouteResponse(
    val error: String,//			Признак ошибкиц
    val description: String,//		Описание
    @SerializedName("error_code")
    val errorCode: Int,//		Код ошибки
    @SerializedName("block_reason")
    val blockReason: Int,//		Причина блокировкиц
    val data: Data//			Данные
)
