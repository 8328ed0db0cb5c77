/*
 * Gson target for one referral's id and phone number, mapping phone_number to phoneNumber.
 */
package com.dalrevik.domain.models.promo.referrals

import com.google.gson.annotations.SerializedName

data class ReferralDetailsData(
    val id: Int,
    @SerializedName("phone_number")
    val phoneNumber: String
)
