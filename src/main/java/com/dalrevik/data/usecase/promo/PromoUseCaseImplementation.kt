/*
 * Serves the referral users, statistics, charts, levels, user details and withdrawal balance by
 * passing each call straight to the promo repository and returning its nullable result unchanged.
 * Promo-code validation is the only method with logic of its own. It catches anything the
 * repository throws, then turns the HTTP response into a success state holding the body or an
 * error state holding a numeric code read from the error body.
 */
package com.dalrevik.data.usecase.promo

import com.dalrevik.data.repositories.promo.PromoRepositoryImplementation
import com.dalrevik.data.usecase.promo.states.PromoValidStates
import com.dalrevik.domain.apimodels.balance.WithdrawalBalanceResponse
import com.dalrevik.domain.models.promo.chart.PromoChartsEntity
import com.dalrevik.domain.models.promo.levels.PromoLevelModel
import com.dalrevik.domain.models.promo.referrals.ReferralDetailsResponse
import com.dalrevik.domain.models.promo.referrals.ReferralUsersEntity
import com.dalrevik.domain.models.promo.stats.StatisticsOfReferralsEntity
import com.dalrevik.domain.usecase.promo.PromoUseCase
import com.dalrevik.presentation.ui.promoCodes.personalStatistics.ReferralSorting
import com.dalrevik.utils.constants.PaymentsErrorCodes
import com.dalrevik.utils.extensions.getResponseBodyErrorCode

import javax.inject.Inject

class PromoUseCaseImplementation @Inject constructor(
    private val promoRepository: PromoRepositoryImplementation
) : PromoUseCase {

    override suspend fun getReferralUsers(
        query: ReferralSorting,
        offset: Int,
        limit: Int
    ): ReferralUsersEntity? {
        return promoRepository.getReferralUsers(query, offset, limit)
    }

    override suspend fun getReferralsStatistics(): StatisticsOfReferralsEntity? {
        return promoRepository.getReferralsStatistics()
    }

    override suspend fun getReferralsCharts(): PromoChartsEntity? {
        return promoRepository.getReferralsChart()
    }

    override suspend fun getReferralsLevels(): PromoLevelModel? {
        return promoRepository.getReferralsLevels()
    }

    override suspend fun getReferralUserDetails(userId: Int): ReferralDetailsResponse? {
        return promoRepository.getReferralUserDetails(userId)
    }

    override suspend fun getWithdrawalBalance(): WithdrawalBalanceResponse? {
        return promoRepository.getWithdrawalBalance()
    }

    override suspend fun isPromoValid(promoCode: String): PromoValidStates {
        val response = try {
            promoRepository.isPromoValid(promoCode)
        } catch (e: Throwable) {
            return PromoValidStates.Error(PaymentsErrorCodes.FAILED_TO_CREATE_REQUEST.errorCode)
        }

        val body = response?.body()
        // Success needs both a non-null body and a 2xx status, so a null response, or a 2xx one
        // with an empty body, goes to the error branch.
        return if (body != null && response?.isSuccessful == true) {
            PromoValidStates.Success(body)
        } else {
            // The shared helper receives a null error body when the response itself was null, so
            // the code returned in that case depends on that helper.
            PromoValidStates.Error(
                errorCode = getResponseBodyErrorCode(response?.errorBody())
            )
        }
    }

}
