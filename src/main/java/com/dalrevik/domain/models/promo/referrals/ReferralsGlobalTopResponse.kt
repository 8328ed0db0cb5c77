/*
 * Wraps the global referral top payload in a response type that extends ApiError.
 */
package com.dalrevik.domain.models.promo.referrals

import com.dalrevik.domain.apimodels.ApiError

data class ReferralsGlobalTopResponse(
    val data: ReferralsGlobalTopResponseData
): ApiError()
