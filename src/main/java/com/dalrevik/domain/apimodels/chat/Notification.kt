/*
 * Parcelable Gson model of one notification, mapping snake_case JSON keys to camelCase properties;
 * MqttNotificationMessage nests it.
 */
package com.dalrevik.domain.apimodels.chat

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Notification(
        val id: Int,
        @SerializedName("created_at") val createdAtUtc: String,
        val sender: String,
        @SerializedName("driver_id") val driverId: Int,
        @SerializedName("city_id") val cityId: Int,
        val text: String,
        @SerializedName("language_id") val languageId: Int,
        val viewed: Boolean,
        @SerializedName("news_id") val newsId: Int?
) : Parcelable
