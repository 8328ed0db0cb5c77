/*
 * Declares the promo and referral calls for the presentation layer, matching PromoRepository
 * except that there is no global-top call. The promo check gives callers PromoValidStates instead
 * of a Retrofit Response, while the other calls still return nullable models.
 */
package com.dalrevik.domain.usecase.promo

import com.dalrevik.data.usecase.promo.states.PromoValidStates
import com.dalrevik.domain.apimodels.balance.WithdrawalBalanceResponse
import com.dalrevik.domain.models.promo.chart.PromoChartsEntity
import com.dalrevik.domain.models.promo.levels.PromoLevelModel
import com.dalrevik.domain.models.promo.referrals.ReferralDetailsResponse
import com.dalrevik.domain.models.promo.referrals.ReferralUsersEntity
import com.dalrevik.domain.models.promo.stats.StatisticsOfReferralsEntity
import com.dalrevik.presentation.ui.promoCodes.personalStatistics.ReferralSorting

interface PromoUseCase {
    suspend fun getWithdrawalBalance(): WithdrawalBalanceResponse?

    suspend fun isPromoValid(promoCode: String): PromoValidStates

    /**
     * Uses the same offset and limit paging and ReferralSorting order as the repository call.
     */
    suspend fun getReferralUsers(
        query: ReferralSorting,
        offset: Int,
        limit: Int
    ): ReferralUsersEntity?

    suspend fun getReferralUserDetails(userId: Int): ReferralDetailsResponse?
    suspend fun getReferralsStatistics(): StatisticsOfReferralsEntity?
    suspend fun getReferralsCharts(): PromoChartsEntity?

    suspend fun getReferralsLevels(): PromoLevelModel?
}
