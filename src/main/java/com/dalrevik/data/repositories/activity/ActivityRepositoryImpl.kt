/*
 * Reports an app-open event with the device coordinates, sending the stored token or an empty
 * string when none exists, and returns the response body as ApiError, or null when there is no
 * response.
 */
package com.dalrevik.data.repositories.activity

import com.dalrevik.data.network.KotlinNewApi
import com.dalrevik.domain.apimodels.ApiError
import com.dalrevik.domain.repository.activity.ActivityRepository
import com.dalrevik.utils.SystemUtils

class ActivityRepositoryImpl(private val newApi: KotlinNewApi) : ActivityRepository {

    /**
     * Пользователь открыл приложение
     */
    override suspend fun appOpened(latitude: Float, longitude: Float): ApiError? {
        val token = SystemUtils.getToken() ?: ""
        return newApi.appOpened(token, latitude, longitude)?.body()
    }
}
