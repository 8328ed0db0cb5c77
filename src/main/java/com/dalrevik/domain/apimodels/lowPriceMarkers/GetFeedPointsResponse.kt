/*
 * Gson maps the JSON array low_price_markers onto feedPoints, which may be null.
 */
package com.dalrevik.domain.apimodels.lowPriceMarkers

import com.google.gson.annotations.SerializedName

data class GetFeedPointsResponse(
        @SerializedName("low_price_markers")
        val feedPoints: List<FeedPoint>?
)
