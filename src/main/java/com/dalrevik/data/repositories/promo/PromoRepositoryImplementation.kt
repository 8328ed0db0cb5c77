/*
 * Implements PromoRepository for referral statistics, charts, levels, leaderboards, promo checks
 * and withdrawal balance. Most methods call KotlinNewApi with the current token and unwrap the
 * response body with this?.body(). They return null when the API call yields no response. Retrofit
 * also gives a null body on an unsuccessful HTTP status, so that case returns null too, and
 * callers cannot tell the two failures apart. isPromoValid is the exception and returns the raw
 * Response, so its status can be inspected.
 */
package com.dalrevik.data.repositories.promo

import com.dalrevik.data.network.KotlinNewApi
import com.dalrevik.domain.apimodels.ApiError
import com.dalrevik.domain.apimodels.balance.WithdrawalBalanceResponse
import com.dalrevik.domain.models.promo.chart.PromoChartsEntity
import com.dalrevik.domain.models.promo.levels.PromoLevelModel
import com.dalrevik.domain.models.promo.referrals.ReferralDetailsResponse
import com.dalrevik.domain.models.promo.referrals.ReferralUsersEntity
import com.dalrevik.domain.models.promo.referrals.ReferralsGlobalTopResponse
import com.dalrevik.domain.models.promo.stats.StatisticsOfReferralsEntity
import com.dalrevik.domain.repository.promo.PromoRepository
import com.dalrevik.presentation.ui.promoCodes.personalStatistics.ReferralSorting
import com.dalrevik.utils.SystemUtils
import javax.inject.Inject
import retrofit2.Response

class PromoRepositoryImplementation @Inject constructor(private val api: KotlinNewApi) :
    PromoRepository {
    /**
     * The sort order comes from query.queryName. offset and limit are passed through unchanged for
     * paging and are not checked here.
     */
    override suspend fun getReferralUsers(
        query: ReferralSorting,
        offset: Int,
        limit: Int
    ): ReferralUsersEntity? =
        with(api.getTopReferralUsers(SystemUtils.getToken() ?: "", query.queryName, offset, limit)) {
            this?.body()
        }

    override suspend fun getReferralsStatistics(): StatisticsOfReferralsEntity? =
        with(api.getReferralsStatistics(SystemUtils.getToken() ?: "")) {
            this?.body()
        }

    override suspend fun getReferralsChart(): PromoChartsEntity? =
        with(api.getReferralsCharts(SystemUtils.getToken() ?: "")) {
            this?.body()
        }

    override suspend fun getReferralsLevels(): PromoLevelModel? =
        with(api.getReferralsLevels(SystemUtils.getToken() ?: "")) {
            this?.body()
        }

    override suspend fun getReferralUserDetails(userId: Int): ReferralDetailsResponse? =
        with(api.getReferralUserDetails(SystemUtils.getToken() ?: "", userId)) {
            this?.body()
        }

    override suspend fun getReferralsGlobalTop(): ReferralsGlobalTopResponse? =
        with(
            api.getReferralsGlobalTop(SystemUtils.getToken() ?: "")
        ) {
            this?.body()
        }

    /**
     * Returns the whole Response rather than its body, so validity is judged from the status code
     * or error body.
     */
    override suspend fun isPromoValid(promoCode: String): Response<ApiError> = api.isPromoValid(SystemUtils.getToken() ?: "", promoCode)

    /**
     * Uses the same null-or-body unwrapping as the methods above, written as a safe call instead
     * of with.
     */
    override suspend fun getWithdrawalBalance(): WithdrawalBalanceResponse? = api.getWithdrawalBalance(SystemUtils.getToken() ?: "")?.body()
}
