/*
 * Token reply whose JSON "data" string is read into token.
 */
package com.dalrevik.domain.apimodels.connpay

import com.dalrevik.domain.apimodels.ApiError
import com.google.gson.annotations.SerializedName

data class ConnpayAuthTokenResponse(@SerializedName("data") val token: String): ApiError()
