/*
 * Gson result of a phone-number check.
 */
package com.dalrevik.domain.apimodels.checkPhoneNumber

import com.dalrevik.domain.apimodels.profile.ProfileEntity
import com.google.gson.annotations.SerializedName

data class CheckPhoneNumResponse(
    @SerializedName("error")
    val isError: Boolean,
    @SerializedName(value = "data", alternate = ["profile"])
    val profile: ProfileEntity?,
    val description: String
)
