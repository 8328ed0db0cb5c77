/*
 * Gson-mapped route segment that turns its WKT line-string text into location points (through
 * WktUtil) and its traffic label into a color resource. Both values are recomputed on every read,
 * so nothing is cached.
 */
package com.dalrevik.domain.apimodels.toGis

import com.dalrevik.R
import com.dalrevik.domain.apimodels.LocationPoint
import com.dalrevik.utils.toGisRouteUtil.WktUtil
import com.google.gson.annotations.SerializedName

data class ToGisGeometry(
    @SerializedName("color")
    private val toGisTraffic: String = "",
    @SerializedName("selection")
    private val routeInWksLineStringFormat: String = "LINESTRING()"
) {

    val routePoints: List<LocationPoint> get() {
        return WktUtil.parseLineString(routeInWksLineStringFormat)
    }

    val colorRes: Int get() {
        // Any label not listed here falls back to black. Three labels share one color.
        return when (toGisTraffic) {
            "normal" -> R.color.route
            "slow" -> R.color.red_ff
            "slow-jams" -> R.color.red_hard
            "no-traffic" -> R.color.new_route_color
            "fast" -> R.color.new_route_color
            "ignore" -> R.color.new_route_color
            else -> R.color.black
        }
    }
}
