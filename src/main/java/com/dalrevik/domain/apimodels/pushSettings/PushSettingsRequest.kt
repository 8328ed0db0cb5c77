package com.dalrevik.domain.apimodels.pushSettings

import com.google.gson.annotations.SerializedName

/**
 * JSON keys come from SerializedName, so bonusAccrual travels as bonus_payed.
 */
data class PushSettingsRequest(
    @SerializedName("new_referral")
    val newReferral: Boolean,//		Поулчить уведомление о новом приглашенном друге
    @SerializedName("bonus_payed")
    val bonusAccrual: Boolean//		Поулчить уведомление о начислении бонуса
)
