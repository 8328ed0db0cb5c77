/*
 * Declares a suspend call reporting that the app opened at given coordinates, returning a nullable
 * ApiError.
 */
package com.dalrevik.domain.repository.activity

import com.dalrevik.domain.apimodels.ApiError

interface ActivityRepository {
    suspend fun appOpened(latitude: Float, longitude: Float): ApiError?
}
