/*
 * Declares feed point markers: adding a list at a zoom, clearing, zoom-based visibility, and
 * per-id image swaps.
 */
package com.dalrevik.core.interfaces

import com.dalrevik.domain.apimodels.lowPriceMarkers.FeedPoint

interface FeedPointsManager {
    fun clearMarkers()
    fun addMarkers(feedPoints: List<FeedPoint>, mapZoom: Float)
    fun changeVisibilityOfFeedPoints(mapZoom: Float)
    fun getFeedPoints(): List<FeedPoint>?
    fun changeFeedPointImage(id: Int, resId: Int)
}
