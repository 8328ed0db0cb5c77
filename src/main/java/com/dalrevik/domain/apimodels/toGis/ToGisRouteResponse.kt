/*
 * Top-level response whose result array maps to the list of routes.
 */
package com.dalrevik.domain.apimodels.toGis

import com.google.gson.annotations.SerializedName

data class ToGisRouteResponse(
    @SerializedName("result")
    val data: List<ToGisRoute>
)
