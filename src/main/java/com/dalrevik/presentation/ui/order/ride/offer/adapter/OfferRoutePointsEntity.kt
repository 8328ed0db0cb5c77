/*
 * Holds one route point row: its shown address and waypoint type.
 */
package com.dalrevik.presentation.ui.order.ride.offer.adapter

import com.dalrevik.utils.constants.WaypointTypes

data class OfferRoutePointsEntity(
    val address: String,
    val type: WaypointTypes
)
