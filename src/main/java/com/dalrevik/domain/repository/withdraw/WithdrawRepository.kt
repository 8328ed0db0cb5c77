/*
 * Declares one suspend call that submits a withdrawal and returns nothing.
 */
package com.dalrevik.domain.repository.withdraw

interface WithdrawRepository {
    suspend fun withdrawRequest(
        amount: Int,
        name: String,
        email: String,
    )
}
