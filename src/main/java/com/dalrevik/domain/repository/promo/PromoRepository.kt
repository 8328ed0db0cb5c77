/*
 * Declares the suspend data-access contract for promo codes, referrals and the withdrawable
 * balance. Most calls return a nullable model, so each caller must handle null. The promo-code
 * check instead returns a Retrofit Response whose body type is ApiError, which leaves reading the
 * HTTP status and error body to the caller.
 */
package com.dalrevik.domain.repository.promo

import com.dalrevik.domain.apimodels.ApiError
import com.dalrevik.domain.apimodels.balance.WithdrawalBalanceResponse
import com.dalrevik.domain.models.promo.chart.PromoChartsEntity
import com.dalrevik.domain.models.promo.levels.PromoLevelModel
import com.dalrevik.domain.models.promo.referrals.ReferralDetailsResponse
import com.dalrevik.domain.models.promo.referrals.ReferralUsersEntity
import com.dalrevik.domain.models.promo.referrals.ReferralsGlobalTopResponse
import com.dalrevik.domain.models.promo.stats.StatisticsOfReferralsEntity
import com.dalrevik.presentation.ui.promoCodes.personalStatistics.ReferralSorting
import retrofit2.Response

interface PromoRepository {
    suspend fun getWithdrawalBalance(): WithdrawalBalanceResponse?

    suspend fun isPromoValid(promoCode: String): Response<ApiError>
    /**
     * Pages referral users by offset and limit, ordered by the given ReferralSorting.
     */
    suspend fun getReferralUsers(
        query: ReferralSorting,
        offset: Int,
        limit: Int
    ): ReferralUsersEntity?

    suspend fun getReferralUserDetails(userId: Int): ReferralDetailsResponse?
    suspend fun getReferralsGlobalTop(): ReferralsGlobalTopResponse?
    suspend fun getReferralsChart(): PromoChartsEntity?
    suspend fun getReferralsLevels(): PromoLevelModel?
    suspend fun getReferralsStatistics(): StatisticsOfReferralsEntity?
}
