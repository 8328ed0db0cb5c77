/*
 * Promo change result: the returned ApiError body, or an integer error code.
 */
package com.dalrevik.data.repositories.user.useCase.states

import com.dalrevik.domain.apimodels.ApiError

sealed class ChangePromoStates {

    data class Success(val apiError: ApiError) : ChangePromoStates()

    data class Error(val errorCode: Int) : ChangePromoStates()
}
