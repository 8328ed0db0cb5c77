/*
 * Sealed UI states for the personal statistics screen, each extending BaseState. Users, referral
 * levels, referral statistics and withdrawal balance each have loading, loaded and failure
 * variants, with results carried only by data-class variants. Error is a general failure without a
 * payload, and PromoLoaded holds the promo code.
 */
package com.dalrevik.presentation.ui.promoCodes.personalStatistics

import com.dalrevik.core.states.BaseState
import com.dalrevik.domain.models.promo.levels.PromoLevelModel
import com.dalrevik.domain.models.promo.wrappers.PersonalStatsWrapper

sealed class PersonalStatsStates: BaseState() {
    object UsersLoaded: PersonalStatsStates()

    object UsersLoading: PersonalStatsStates()

    data class PromoLoaded(val promoCode: String): PersonalStatsStates()

    data class ReferralLevelsLoaded(val promoLevelModel: PromoLevelModel): PersonalStatsStates()

    object ReferralLevelsLoading: PersonalStatsStates()

    object ReferralLevelsError: PersonalStatsStates()

    object UsersError: PersonalStatsStates()

    object WithdrawalBalanceLoading: PersonalStatsStates()

    object FailedToLoadWithdrawalBalance: PersonalStatsStates()

    object Error: PersonalStatsStates()

    object ReferralStatisticLoading: PersonalStatsStates()

    object ReferralStatisticError: PersonalStatsStates()

    data class ReferralStatisticLoaded(val wrapper: PersonalStatsWrapper): PersonalStatsStates()

    /**
     * The balance is a Double but the minimum is an Int, so comparing them widens the minimum.
     */
    data class WithdrawalBalanceLoaded(val balance: Double, val minimumWithdrawalBalance: Int): PersonalStatsStates()
}
