/*
 * Gson model of a version-check reply: the "data" object plus an error flag.
 */
package com.dalrevik.domain.apimodels.checkVersion

import com.google.gson.annotations.SerializedName

data class VersionResponse(
        @SerializedName("data") val versionResponseData: VersionResponseData,
        val error: Boolean)
