/*
 * Gson-mapped news entry; the two driver flags read snake_case JSON keys via SerializedName.
 */
package com.dalrevik.domain.apimodels.chat.news

import com.google.gson.annotations.SerializedName

data class NewsItemData(
    val id: Int,
    val text: String,
    val title: String,
    @SerializedName("is_for_driver")
    val isForDriver: Boolean,
    @SerializedName("not_active_driver")
    val notActiveDriver: Boolean
)
