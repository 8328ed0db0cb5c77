/*
 * Gson model of the version-check "data" object; @SerializedName maps its snake_case JSON keys
 * onto the camelCase properties.
 */
package com.dalrevik.domain.apimodels.checkVersion

import com.google.gson.annotations.SerializedName

data class VersionResponseData(val forced: Boolean,
                          @SerializedName("instabug_enabled") val instabugEnabled: Boolean,
                          @SerializedName("should_update") val shouldUpdate: Boolean,
                          @SerializedName("policy_version") val policyVersion: Int)
