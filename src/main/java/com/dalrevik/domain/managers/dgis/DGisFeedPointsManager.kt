/*
 * Keeps feed point markers in step with the latest list of feed points, tracking each marker with
 * its FeedPoint in feedPointModels. addMarkers compares the incoming list with the tracked points
 * by equality, removes markers whose points disappeared and creates markers for new ones, so
 * repeated calls with the same list change nothing. Markers are visible only above zoom 15, both
 * when created and in changeVisibilityOfFeedPoints. addMarkers and clearMarkers do nothing until
 * objectManager is set.
 */
package com.dalrevik.domain.managers.dgis

import android.content.Context

import com.dalrevik.App
import com.dalrevik.R
import com.dalrevik.core.interfaces.FeedPointsManager
import com.dalrevik.domain.apimodels.lowPriceMarkers.FeedPoint

import ru.alneria.sdk.geometry.GeoPointWithElevation
import ru.alneria.sdk.map.ZIndex
import ru.alneria.sdk.map.Marker
import ru.alneria.sdk.map.MarkerOptions
import ru.alneria.sdk.map.MapObjectManager
import ru.alneria.sdk.map.imageFromResource

class DGisFeedPointsManager(val context: Context) : FeedPointsManager {

    private val feedPointModels = ArrayList<FeedPointModel>()
    var objectManager: MapObjectManager? = null

    override fun addMarkers(feedPoints: List<FeedPoint>, zoom: Float) {
        objectManager?.let { objectManager ->

            val feedPointSet = feedPoints.toSet()
            val currentFeedPoints = feedPointModels.map { it.point }.toSet()
            val toDelete = currentFeedPoints - feedPointSet

            val toDeleteMarkers = feedPointModels.filter { it.point in toDelete }
            toDeleteMarkers.forEach { objectManager.removeObject(it.marker); feedPointModels.remove(it) }

            // Computed after the removals, so it compares against the points that are still
            // tracked.
            val toAdd = feedPointSet - feedPointModels.map { it.point }.toSet()

            toAdd.forEach { feedPoint ->
                val options = MarkerOptions(
                    GeoPointWithElevation(feedPoint.latitude.toDouble(), feedPoint.longitude.toDouble()),
                    (context.applicationContext as? App)?.sdkContext?.let {
                        imageFromResource(it, R.drawable.ic_feed_point)
                    },
                    zIndex = ZIndex(2),
                    allowOverlap = true,
                    isVisible = zoom > 15
                )

                val marker = Marker(options)
                objectManager.addObject(marker)

                feedPointModels.add(
                    FeedPointModel(marker, feedPoint)
                )
            }
        }
    }


    override fun clearMarkers() {
        objectManager?.let { objectManager ->
            objectManager.removeObjects(feedPointModels.map { it.marker })
            feedPointModels.clear()
        }
    }

    override fun changeVisibilityOfFeedPoints(zoom: Float) {
        feedPointModels.forEach {
            // A marker's visibility is set only when it differs from the state required at this
            // zoom.
            if (zoom > 15 && it.marker.isVisible.not()) {
                it.marker.isVisible = true
            } else if (zoom <= 15 && it.marker.isVisible) {
                it.marker.isVisible = false
            }
        }
    }

    override fun getFeedPoints(): List<FeedPoint> {
        return feedPointModels.map {
            it.point
        }
    }

    override fun changeFeedPointImage(id: Int, imageResource: Int) {
        // Only the first point with this id is changed; an unknown id, or no sdkContext, leaves
        // all icons unchanged.
        val marker = feedPointModels.find { it.point.id == id }
        marker?.let {
            val sdkContext = (context.applicationContext as? App)?.sdkContext
            if (sdkContext != null) {
                it.marker.setIcon(
                    imageFromResource(sdkContext, imageResource)
                )
            }
        }
    }

    data class FeedPointModel(
        var marker: Marker,
        val point: FeedPoint
    )
}
