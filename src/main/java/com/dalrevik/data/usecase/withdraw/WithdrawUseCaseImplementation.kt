/*
 * Implements the withdraw use case by passing calls straight to repositories: withdraw requests go
 * to the withdraw repository, and profile lookups read the locally stored user profile.
 */
package com.dalrevik.data.usecase.withdraw

import com.dalrevik.data.repositories.user.UserRepository
import com.dalrevik.data.repositories.withdraw.WithdrawRepositoryImplementation
import com.dalrevik.domain.apimodels.profile.ProfileEntity
import com.dalrevik.domain.usecase.withdraw.WithdrawUseCase
import javax.inject.Inject

class WithdrawUseCaseImplementation @Inject constructor(
    private val withdrawRepo : WithdrawRepositoryImplementation,
    private val userRepository : UserRepository
) : WithdrawUseCase {
    /**
     * Returns no result, and any exception from the repository call reaches the caller.
     */
    override suspend fun makeWithdrawRequest(amount: Int, name: String, email: String) {
        withdrawRepo.withdrawRequest(amount, name, email)
    }

    override suspend fun getUserProfile(): ProfileEntity? {
       return userRepository.getLocalProfileEntity()
    }
}
