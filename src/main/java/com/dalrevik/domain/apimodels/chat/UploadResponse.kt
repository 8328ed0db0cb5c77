/*
 * Upload reply model holding an optional error and an optional url.
 */
package com.dalrevik.domain.apimodels.chat

data class UploadResponse(
        val error: String?,
        val url: String?
)
