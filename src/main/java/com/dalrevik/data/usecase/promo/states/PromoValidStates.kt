/*
 * Outcome of a promo-code check: success wraps the returned ApiError body, and error carries an
 * integer code.
 */
package com.dalrevik.data.usecase.promo.states

import com.dalrevik.domain.apimodels.ApiError

sealed class PromoValidStates {
    data class Success(val apiError: ApiError) : PromoValidStates()
    data class Error(val errorCode: Int) : PromoValidStates()
}
