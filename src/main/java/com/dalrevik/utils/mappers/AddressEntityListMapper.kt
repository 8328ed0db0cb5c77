package com.dalrevik.utils.mappers

import com.dalrevik.domain.models.OrderEntity
import com.dalrevik.domain.models.address.AddressEntity
import com.dalrevik.utils.constants.viewHolderTypes.WaypointViewHolderType

/**
 * The rows of an order's route after the start: its intermediate waypoints (at most two) and
 * then the finish.
 */
class AddressEntityListMapper {

    operator fun invoke(order: OrderEntity): List<AddressEntity> {
        val waypointTypes = listOf(
            WaypointViewHolderType.FIRST_INTERMEDIATE_POINT_VH,
            WaypointViewHolderType.SECOND_INTERMEDIATE_POINT_VH
        )
        val waypoints = order.waypoints.orEmpty().take(waypointTypes.size).mapIndexed { i, it ->
            AddressEntity(i, it.address, it.latitude, it.longitude, waypointTypes[i])
        }
        return waypoints + AddressEntity(
            waypoints.size, order.finishItem, order.latitudeFinish, order.longitudeFinish,
            WaypointViewHolderType.FINISH_POINT_VH
        )
    }
}
