/*
 * Implements the user repository by forwarding each call to one of two HTTP API clients and
 * unwrapping the response body, so a missing response or a non-success status comes back as null;
 * changePromoCode is the one call that returns the raw Response instead. The locale string is read
 * from resources once at construction and attached to several requests. A local profile is cached
 * as a JSON string under the preferences key "profile". That key is written by updateLocalProfile,
 * read back and parsed by getLocalProfileEntity, and removed by deleteLocalProfile. The server
 * environment is chosen from a preferences flag.
 */
package com.dalrevik.data.repositories.user.impl

import android.content.Context
import com.dalrevik.R
import com.dalrevik.data.network.ApiStorage
import com.dalrevik.data.network.KotlinNewApi
import com.dalrevik.data.repositories.user.UserRepository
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
import com.dalrevik.domain.managers.SharedPreferencesManager
import com.dalrevik.utils.constants.config.ServerConfiguration
import com.google.gson.Gson
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

class UserRepositoryImpl(
    private val newApi: KotlinNewApi, private val apiStorage: ApiStorage,
    private val sharedPreferencesManager: SharedPreferencesManager,
    context: Context
) : UserRepository {
    /**
     * Resolved only once, in init, so a locale change after this repository is built is not picked
     * up until a new instance is created.
     */
    private var languageCode: String
    private var paymentsUrl: String

    init {
        languageCode = context.getString(R.string.locale)
        paymentsUrl = context.getString(R.string.payments_url)
    }

    override fun getServerConfiguration(): ServerConfiguration {
        // The flag is read on every call, so toggling the dev server setting takes effect without
        // rebuilding the repository.
        return if (sharedPreferencesManager.useDevServer) {
            ServerConfiguration.DEV
        } else {
            ServerConfiguration.PROD
        }
    }

    override suspend fun getUserTransactions(token: String, offset: Int): Transaction? {
        // This call adds the "Bearer " prefix itself, while the plain forwarders below pass the
        // token exactly as received.
        return newApi.getTransaction("Bearer $token", offset, languageCode)?.body()
    }

    override suspend fun checkPhoneNumber(token: String, phoneNumber: String): CheckPhoneNumResponse? {
        return newApi.checkNumber(token, phoneNumber)?.body()
    }

    override suspend fun shareCoinsById(token: String, destinationId: Int, amount: Float): ApiError? {
        return newApi.shareCoins(token, destinationId, amount)?.body()
    }

    override suspend fun getUserIdsFromOrder(token: String, orderId: Int): OrderUserIdsResponse? {
        return newApi.getUserIdsFromOrder(token, orderId)?.body()
    }

    override suspend fun uploadPhotoToStorage(image: RequestBody, token: String): UploadImageResponseModel? {
        val header = hashMapOf<String, String>()
        // Storage uploads use the Basic scheme, not Bearer, and declare JPEG, so the image body
        // must already be JPEG-encoded.
        header["Authorization"] = "Basic $token"
        header["Cache-Control"] = "no-store"
        header["Content-Type"] = "image/jpeg"

        return apiStorage.uploadUserImage(header, image)?.body()
    }

    override suspend fun updateProfile(token: String, body: RequestBody): SubmitCode? {
        val header = HashMap<String, String>()
        header["Authorization"] = "Bearer $token"
        header["Content-Type"] = "application/json"

        return newApi.updateProfile(header, body)?.body()
    }

    override suspend fun updateDeviceInfo(token: String, osVersion: String, appVersion: Int, deviceModel: String, deviceId: String): ApiError? {
        // Here the token travels in a customerToken header rather than in Authorization.
        val header = mapOf("customerToken" to token, "Content-Type" to "application/json")

        // Gson writes appVersion as a JSON number, for example
        // {"os_version":"14","app_version":42,"device_model":"X","device_id":"d1"}.
        val data = Gson().toJson(mapOf("os_version" to osVersion, "app_version" to appVersion, "device_model" to deviceModel, "device_id" to deviceId))

        return newApi.setDeviceInfo(header, data.toRequestBody())?.body()
    }

    override suspend fun checkVersion(versionCode: Int): VersionResponse? {
        return newApi.getVersionStatus(versionCode,"android")?.body()
    }

    override suspend fun addPromo(token: String, promoCode: String): ApiError? {
        return newApi.addPromo(token, promoCode)?.body()
    }

    override suspend fun getPromo(token: String): PromoCode? {
        return newApi.getPromoCode(token, languageCode)?.body()
    }

    /**
     * Returns the whole Response so the caller can inspect the status code and error body, which
     * the body-only calls discard.
     */
    override suspend fun changePromoCode(
        token: String,
        promoCode: String
    ): Response<ApiError> {
        val data = Gson().toJson(mapOf("code" to promoCode))

        return newApi.changePromoCode(token, data.toRequestBody())
    }

    /**
     * Sends the data through the same updateProfile endpoint as a full profile update, but only
     * the keys present in parts are serialized. For example, {"k":"v"} becomes the JSON body
     * {"k":"v"}.
     */
    override suspend fun updateMobileToken(token: String, parts: HashMap<String, String>): SubmitCode? {
        val header = HashMap<String, String>()
        header["Authorization"] = "Bearer $token"
        header["Content-Type"] = "application/json"

        val body = Gson().toJson(parts)

        return newApi.updateProfile(header, body.toRequestBody())?.body()
    }

    override suspend fun deleteUserProfile(token: String): ApiError? {
        return newApi.deleteProfile(token, languageCode)?.body()
    }

    override suspend fun getPushSettings(token: String): PushSettingsResponse? {
        return newApi.getPushSettings(token)?.body()
    }

    override suspend fun updatePushSettings(token: String, pushSettings: PushSettingsRequest): ApiError? {
        return newApi.updatePushSettings(token, pushSettings)?.body()
    }

    override suspend fun getProfile(token: String): SubmitCode? {
        return newApi.getProfile(token, languageCode)?.body()
    }

    override fun updateLocalProfile(profileEntity: ProfileEntity) {
        // Overwrites any previous cached profile under the shared "profile" key.
        val profile = Gson().toJson(profileEntity)
        sharedPreferencesManager.updateString("profile", profile)
    }

    override fun deleteLocalProfile() {
        sharedPreferencesManager.removeValue("profile")
    }

    override fun getLocalProfileEntity(): ProfileEntity? {
        val profileEntity = sharedPreferencesManager.getString("profile")
        // Gson returns null for null input, so an absent cached profile yields null; malformed
        // stored JSON makes Gson throw instead.
        return Gson().fromJson(profileEntity, ProfileEntity::class.java)
    }
}
