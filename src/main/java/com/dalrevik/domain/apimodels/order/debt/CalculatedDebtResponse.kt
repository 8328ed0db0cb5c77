package com.dalrevik.domain.apimodels.order.debt

import com.dalrevik.domain.apimodels.ApiError

/**
 * Ответ с расчитанной задолженностью за заказ
 *
 * @param debt задолженность по заказу
 */
data class CalculatedDebtResponse(
    val debt: Double,
) : ApiError()
