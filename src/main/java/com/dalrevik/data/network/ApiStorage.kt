/*
 * Retrofit declaration that posts a raw image body to upload/image, with every request header
 * supplied by the caller as one map.
 */
package com.dalrevik.data.network

import com.dalrevik.domain.apimodels.image.UploadImageResponseModel
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface ApiStorage {

    @POST("upload/image")
    suspend fun uploadUserImage(
        @HeaderMap headers: Map<String, String>,
        @Body image: RequestBody
    ): Response<UploadImageResponseModel>
}
