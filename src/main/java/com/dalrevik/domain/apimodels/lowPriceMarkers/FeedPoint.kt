/*
 * A point with coordinates, radius and description, listed in feed responses.
 */
package com.dalrevik.domain.apimodels.lowPriceMarkers

data class FeedPoint(
        val id: Int,
        val latitude: Float,
        val longitude: Float,
        val radius: Float,
        val description: String
)
