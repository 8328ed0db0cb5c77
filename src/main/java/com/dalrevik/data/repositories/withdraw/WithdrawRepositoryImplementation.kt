/*
 * Forwards a withdrawal request to the API with the stored token and the amount converted to a
 * float.
 */
package com.dalrevik.data.repositories.withdraw

import com.dalrevik.data.network.KotlinNewApi
import com.dalrevik.domain.repository.withdraw.WithdrawRepository
import com.dalrevik.utils.SystemUtils

import javax.inject.Inject

class WithdrawRepositoryImplementation @Inject constructor(private val api : KotlinNewApi) : WithdrawRepository {
    override suspend fun withdrawRequest(amount: Int, name: String, email: String) {
        // Email is passed before name here, the reverse of this method's own parameter order.
        api.makeWithdrawRequest(SystemUtils.getToken() ?: "", amount.toFloat(), email, name)
    }
}
