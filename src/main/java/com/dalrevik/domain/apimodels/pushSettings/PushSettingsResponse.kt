package com.dalrevik.domain.apimodels.pushSettings

/**
 * Reuses the request model, so data reads the same keys and may be null.
 */
data class PushSettingsResponse(
    val data: PushSettingsRequest?,
    val description: String,//		Описание из заголовка
    val error: Boolean//		Признак ошибки
)
