package com.dalrevik.domain.apimodels.store.items

import com.google.gson.annotations.SerializedName

/**
 * @property id id
 * @property isAvailable is_available
 * @property title title
 * @property description description
 * @property longDescription description_long
 */

data class StoreItem (
    val id: Int,
    @SerializedName("image_url")
    val imageUrl: String?,
    @SerializedName("is_available")
    val isAvailable: Boolean,
    val title: String?,
    val description: String?,
    @SerializedName("description_long")
    val longDescription: String?,
    val price: Int
)
