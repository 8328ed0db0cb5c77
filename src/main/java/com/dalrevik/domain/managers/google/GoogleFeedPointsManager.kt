/*
 * Keeps the feed-point markers on a Google map matched to the latest list from the caller, holding
 * each Marker together with its FeedPoint in one list. addMarkers compares the new list against
 * that list, and changeVisibilityOfFeedPoints shows markers only above zoom 15. The map must be
 * set before any marker can appear.
 */
package com.dalrevik.domain.managers.google

import android.content.Context
import android.graphics.BitmapFactory

import com.dalrevik.R
import com.dalrevik.core.interfaces.FeedPointsManager
import com.dalrevik.domain.apimodels.lowPriceMarkers.FeedPoint
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

class GoogleFeedPointsManager(val context: Context) : FeedPointsManager {
    var map: GoogleMap? = null
    private val feedPointModels = ArrayList<FeedPointModel>()

    /**
     * Stale markers are removed even when map is null; only new points need a map. A point already
     * shown keeps its marker and is not redrawn, so its visibility is left to
     * changeVisibilityOfFeedPoints.
     */
    override fun addMarkers(feedPoints: List<FeedPoint>, zoom: Float) {
        val newFeedPoints = feedPoints.toSet()

        // filter builds a new list first, so removing from feedPointModels inside forEach does not
        // change the list being walked.
        feedPointModels
            .filter { it.point !in newFeedPoints }
            .forEach {
                it.marker.remove()
                feedPointModels.remove(it)
            }

        // Set difference by FeedPoint equality: old {A, B} and new {B, C} remove A above and add
        // only C here.
        val pointsToAdd = newFeedPoints - feedPointModels.map { it.point }.toSet()

        map?.let {
            pointsToAdd.forEach { point ->
                val feedPointMarker = it.addMarker(
                    MarkerOptions()
                        .position(LatLng(point.latitude.toDouble(), point.longitude.toDouble()))
                        .anchor(0.5f, 0.5f)
                        .zIndex(2f)
                        .visible(zoom > 15f)
                        .icon(
                            BitmapDescriptorFactory.fromBitmap(
                                BitmapFactory.decodeResource(
                                    context.resources,
                                    R.drawable.ic_feed_point
                                )
                            )
                        )
                )
                // addMarker can return null, and such points are not tracked, so a later
                // addMarkers call tries them again.
                if (feedPointMarker != null) {
                    feedPointModels.add(
                        FeedPointModel(
                            feedPointMarker,
                            point
                        )
                    )
                }
            }
        }
    }

    override fun clearMarkers() {
        feedPointModels.forEach {
            it.marker.remove()
        }
        feedPointModels.clear()
    }

    /**
     * Uses the same strict threshold as addMarkers: zoom 15 hides and 15.5 shows. Markers already
     * in the right state are left alone.
     */
    override fun changeVisibilityOfFeedPoints(zoom: Float) {
        feedPointModels.forEach {
            if (zoom > 15f && !it.marker.isVisible) {
                it.marker.isVisible = true
            }
            if (zoom <= 15f && it.marker.isVisible) {
                it.marker.isVisible = false
            }
        }
    }

    override fun getFeedPoints(): List<FeedPoint> {
        return feedPointModels.map { it.point }
    }

    override fun changeFeedPointImage(id: Int, imageResource: Int) {
        // Only the first model whose id matches is changed; an unknown id does nothing. The bitmap
        // is decoded again on each call.
        feedPointModels.firstOrNull { it.point.id == id }?.marker?.setIcon(
            BitmapDescriptorFactory.fromBitmap(
                BitmapFactory.decodeResource(
                    context.resources,
                    imageResource
                )
            )
        )
    }

    data class FeedPointModel(
        var marker: Marker,
        val point: FeedPoint
    )
}
