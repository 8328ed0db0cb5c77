package com.dalrevik.domain.apimodels.payment

/**
 * Ответ сервера узнает, в каком городе, на
 * каком счёте можно воспользоваться бонусным баллом
 *
 * @see CanPayByBonusData
 */
data class CanPayByBonusInCityResponse(
    val data: CanPayByBonusData?,

    val description: String,

    val error: Boolean
)
