/*
 * Gson and Parcelable model of a notification event: an action code and an optional Notification
 * payload.
 */
package com.dalrevik.domain.apimodels.chat

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MqttNotificationMessage(
    @SerializedName("action_code") val actionCode: Int, val notification: Notification?,
    @Transient val isGeneral: Boolean
) : Parcelable
