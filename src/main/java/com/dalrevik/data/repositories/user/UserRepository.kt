/*
 * Declares the user data contract: suspending remote calls that mostly take a token and return a
 * nullable model, plus synchronous access to a locally stored ProfileEntity and the server
 * configuration. UserUseCaseImplementation builds on two of these calls. It reads the raw Retrofit
 * Response from changePromoCode. It treats a null ApiError from deleteUserProfile as a failure.
 */
package com.dalrevik.data.repositories.user

import com.dalrevik.domain.apimodels.ApiError
import com.dalrevik.domain.apimodels.auth.SubmitCode
import com.dalrevik.domain.apimodels.checkPhoneNumber.CheckPhoneNumResponse
import com.dalrevik.domain.apimodels.checkVersion.VersionResponse
import com.dalrevik.domain.apimodels.image.UploadImageResponseModel
import com.dalrevik.domain.apimodels.order.OrderUserIdsResponse
import com.dalrevik.domain.apimodels.payment.Transaction
import com.dalrevik.domain.apimodels.profile.ProfileEntity
import com.dalrevik.domain.apimodels.promo.PromoCode
import com.dalrevik.domain.apimodels.pushSettings.PushSettingsRequest
import com.dalrevik.domain.apimodels.pushSettings.PushSettingsResponse
import com.dalrevik.utils.constants.config.ServerConfiguration
import okhttp3.RequestBody
import retrofit2.Response
import java.util.HashMap

/**
 * changePromoCode is the only call that returns a non-null Retrofit Response rather than a
 * nullable body, so its callers must check isSuccessful and read errorBody themselves. The suspend
 * members must be called from a coroutine. getLocalProfileEntity, updateLocalProfile,
 * deleteLocalProfile and getServerConfiguration are plain functions, so any work they do runs on
 * the caller's thread. checkVersion and the local profile functions take no token.
 */
interface UserRepository {

    /**
     * Update Mobile Token
     */
    suspend fun updateMobileToken(token: String, parts: HashMap<String, String>): SubmitCode?

    /**
     * CheckVersion
     */
    suspend fun checkVersion(versionCode: Int): VersionResponse?

    /**
     * getUserProfile
     */
    suspend fun getProfile(token: String): SubmitCode?

    /**
     * get local profile
     */
    fun getLocalProfileEntity(): ProfileEntity?

    /**
     * update local profile
     */
    fun updateLocalProfile(profileEntity: ProfileEntity)

    /**
     * delete local profile
     */
    fun deleteLocalProfile()

    /**
     * Updates the user profile
     */
    suspend fun updateProfile(token: String, body: RequestBody): SubmitCode?

    suspend fun checkPhoneNumber(token: String, phoneNumber: String): CheckPhoneNumResponse?

    /**
     * Uploads a photo to storage
     */
    suspend fun uploadPhotoToStorage(
        image: RequestBody,
        token: String
    ): UploadImageResponseModel?


    /**
     * Deletes a user
     */
    suspend fun deleteUserProfile(token: String): ApiError?

    /**
     * Gets the user ids of an order.
     */
    suspend fun getUserIdsFromOrder(
        token: String,
        orderId: Int
    ): OrderUserIdsResponse?

    /**
     * Gets a promo code
     */
    suspend fun getPromo(
        token: String
    ): PromoCode?


    /**
     * Change my promotion code
     */
    suspend fun changePromoCode(
        token: String,
        promoCode: String
    ): Response<ApiError>

    /**
     * Add a Promo code
     */
    suspend fun addPromo(token: String, promoCode: String): ApiError?

    suspend fun getUserTransactions(
        token: String,
        offset: Int
    ): Transaction?

    suspend fun shareCoinsById(
        token: String,
        destinationId: Int,
        amount: Float
    ): ApiError?

    suspend fun getPushSettings(
        token: String
    ): PushSettingsResponse?


    suspend fun updatePushSettings(
        token: String,
        pushSettings: PushSettingsRequest
    ): ApiError?

    suspend fun updateDeviceInfo(
        token: String,
        osVersion: String,
        appVersion: Int,
        deviceModel: String,
        deviceId: String
    ): ApiError?

    /**
     * Get server configuration
     */
    fun getServerConfiguration(): ServerConfiguration


}
