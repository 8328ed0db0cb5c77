/*
 * Result of an image upload: optional error text and the image URL.
 */
package com.dalrevik.domain.apimodels.image

class UploadImageResponseModel(
        val error: String? = null,
        val url: String = ""
)
