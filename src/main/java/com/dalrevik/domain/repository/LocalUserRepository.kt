/*
 * Declares suspend operations on locally stored user state, including a promo-skip flag.
 */
package com.dalrevik.domain.repository

interface LocalUserRepository {
    suspend fun clearData()
    suspend fun isPromoAddingSkipped(): Boolean
    suspend fun skipPromoAdding()
}
