package com.dalrevik.domain.apimodels.payment

/**
 * Данные: можно ли расчитаться бонусами
 *
 * @see CanPayByBonusInCityResponse
 */
data class CanPayByBonusData(

    val balance: Double,

    val canPayByBonus: Boolean
)
