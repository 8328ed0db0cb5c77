/*
 * Holds a payment result parsed by Gson from snake_case keys; it is Parcelable, and order id and
 * amount may be null.
 */
package com.dalrevik.domain.apimodels.payment

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentStatus(
    @SerializedName("order_id")
    val orderId: Int?,
    @SerializedName("error_code")
    val errorCode: Int,
    @SerializedName("action_code")
    val actionCode: Int,
    val amount: Double?,
) : Parcelable
