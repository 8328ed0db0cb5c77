/*
 * Declares the auth data operations: a login request built from a field map, an HMAC input string
 * and an SMS flag; code submission returning the raw Retrofit response; and fetching a Connpay
 * token.
 */
package com.dalrevik.data.repositories.auth

import com.dalrevik.domain.apimodels.auth.LoginResponse
import com.dalrevik.domain.apimodels.auth.SubmitCode
import com.dalrevik.domain.apimodels.connpay.ConnpayAuthTokenResponse
import retrofit2.Response

interface AuthRepository {
    suspend fun login(
        loginRequestData: Map<String, String>,
        stringForHMac: String,
        forceSms: String
    ): LoginResponse?

    suspend fun submitCode(submitCodeRequestData: HashMap<String, String>): Response<SubmitCode>?

    /**
     * Получить auth токен для конпей
     */
    suspend fun getAuthTokenForConnpay(): ConnpayAuthTokenResponse?
}
