/*
 * Declares a suspend call that reports an app launch with coordinates and returns a Boolean.
 */
package com.dalrevik.domain.usecase.activity

interface ActivityUseCase {
    suspend fun appOpened(
        latitude: Float,
        longitude: Float,
    ): Boolean
}
