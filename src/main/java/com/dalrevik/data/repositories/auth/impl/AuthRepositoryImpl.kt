/*
 * Implements the auth operations over KotlinNewApi. Login adds an HMAC of the caller's string,
 * keyed from Firebase Remote Config, to the request map and posts it as JSON. Code submission
 * passes the map straight through and keeps the full Response. The Connpay token call sends the
 * stored token.
 */
package com.dalrevik.data.repositories.auth.impl

import com.dalrevik.App
import com.dalrevik.data.network.KotlinNewApi
import com.dalrevik.data.repositories.auth.AuthRepository
import com.dalrevik.domain.apimodels.auth.LoginResponse
import com.dalrevik.domain.apimodels.auth.SubmitCode
import com.dalrevik.domain.apimodels.connpay.ConnpayAuthTokenResponse
import com.dalrevik.utils.SystemUtils
import com.dalrevik.utils.crypt.HMacEncryptor
import com.google.gson.Gson
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

class AuthRepositoryImpl(private val newApi: KotlinNewApi) :
    AuthRepository {

    override suspend fun login(
        loginRequestData: Map<String, String>,
        stringForHMac: String,
        forceSms: String
    ): LoginResponse? {
        // The key is read from Remote Config on every login call rather than cached.
        val hMacKey = App.instance.firebaseRemoteConfig.getString("FZrVFYVHaSnPmMjVKMGBHFKeN")

        val gsonRequest = Gson()
        // Copies the caller's map before adding the signature, so the input is left unchanged; a
        // caller-supplied hmac entry is overwritten.
        val modifiedMap = loginRequestData.toMutableMap().apply {
            this["hmac"] = HMacEncryptor.encrypt(stringForHMac, hMacKey)
        }
        val jsonObject = gsonRequest.toJson(modifiedMap)
        // No media type is attached to the body; the content type travels as a separate call
        // argument.
        val requestBody = jsonObject.toRequestBody()

        return newApi.login(requestBody, forceSms, "application/json")?.body()
    }

    override suspend fun submitCode(submitCodeRequestData: HashMap<String, String>): Response<SubmitCode>? =
        newApi.submitCode(submitCodeRequestData)

    override suspend fun getAuthTokenForConnpay(): ConnpayAuthTokenResponse? {
        val token = SystemUtils.getToken() ?: ""
        return newApi.getAuthTokenForConnpay(token)?.body()
    }
}
