/*
 * Reports an app-open event with coordinates to the repository and reduces the outcome to a
 * success flag.
 */
package com.dalrevik.data.usecase.activity

import com.dalrevik.domain.apimodels.ApiError
import com.dalrevik.domain.repository.activity.ActivityRepository
import com.dalrevik.domain.usecase.activity.ActivityUseCase

class ActivityUseCaseImpl(val repository : ActivityRepository) : ActivityUseCase {
    override suspend fun appOpened(latitude: Float, longitude: Float) : Boolean {
        // A zero on either axis skips the network call: (55.7, 0.0) returns false.
        if (latitude == 0.0f || longitude == 0.0f) return false
        return try {
            val error: ApiError? = repository.appOpened(latitude, longitude)
            // Only a non-null result whose isError() is false counts as success; a null result or
            // any thrown exception yields false.
            if (error == null) false
            else !error.isError()
        } catch (e : Throwable) {
            return false
        }
    }
}
