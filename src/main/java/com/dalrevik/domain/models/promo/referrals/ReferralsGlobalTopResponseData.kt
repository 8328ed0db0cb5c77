/*
 * Holds the global top list of referred users, read from top_referral_users by Gson, and an
 * integer place.
 */
package com.dalrevik.domain.models.promo.referrals

import com.google.gson.annotations.SerializedName

data class ReferralsGlobalTopResponseData(
    @SerializedName("top_referral_users")
    val topReferralUsers: List<ReferredUser>,
    val place: Int
)
