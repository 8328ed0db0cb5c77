/*
 * Carries a route's integer distance and time, made Parcelable through the Parcelize plugin.
 */
package com.dalrevik.domain.apimodels.route.mqttRouteDetails

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RouteDetails(val distance: Int, val time: Int) : Parcelable
