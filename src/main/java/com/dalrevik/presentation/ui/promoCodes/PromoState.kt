/*
 * Sealed set of UI states, each a BaseState, for promo code screens. Loading, error and loaded
 * variants cover the global top place, referral statistics, referral levels, the promo code and
 * the referral phone number, plus two push settings update outcomes.
 */
package com.dalrevik.presentation.ui.promoCodes

import com.dalrevik.core.states.BaseState
import com.dalrevik.domain.apimodels.pushSettings.PushSettingsRequest
import com.dalrevik.domain.models.promo.levels.PromoLevelModel
import com.dalrevik.domain.models.promo.stats.StatisticsOfReferralsEntity

sealed class PromoState: BaseState() {
    data object TopsLoading: PromoState()
    data object TopsError: PromoState()
    data class TopsLoaded(val placeInGlobalTop: Int): PromoState()
    data object ReferralsStatisticsLoading: PromoState()
    data object ReferralsStatisticsError: PromoState()
    /**
     * stats is nullable, so a loaded state may carry no statistics.
     */
    data class ReferralsStatisticsLoaded(val stats: StatisticsOfReferralsEntity?): PromoState()
    data object ReferralLevelsLoading: PromoState()
    data object ReferralLevelsError: PromoState()
    data class ReferralLevelsLoaded(val promoLevelModel: PromoLevelModel): PromoState()
    data object Loading: PromoState()
    data object Error: PromoState()
    data class PromoLoaded(val promoCode: String): PromoState()
    data object PhoneNumberLoading: PromoState()
    data object PhoneNumberLoadingError: PromoState()
    data class ReferralPhoneNumberLoaded(val phoneNumber: String): PromoState()
    data object PushSettingsUpdated: PromoState()
    /**
     * The failed update carries the PushSettingsRequest it tried to send, so a receiver can tell
     * which settings were not applied.
     */
    data class PushSettingsUpdateError(val pushSettings: PushSettingsRequest): PromoState()
}
