package com.dalrevik.domain.models.promo.referrals

import com.dalrevik.domain.apimodels.ApiError

/**
 * Response body holding one ReferralDetailsData under data, with the rest inherited from ApiError.
 */
data class ReferralDetailsResponse(
    val data: ReferralDetailsData
) : ApiError()
