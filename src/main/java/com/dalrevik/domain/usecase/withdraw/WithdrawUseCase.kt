/*
 * Pairs a nullable profile lookup with submitting a withdrawal that returns nothing.
 */
package com.dalrevik.domain.usecase.withdraw

import com.dalrevik.domain.apimodels.profile.ProfileEntity

interface WithdrawUseCase {
    suspend fun getUserProfile(): ProfileEntity?

    suspend fun makeWithdrawRequest(
        amount: Int,
        name: String,
        email: String,
    )
}
