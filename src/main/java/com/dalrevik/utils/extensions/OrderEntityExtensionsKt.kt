package com.dalrevik.utils.extensions

import com.dalrevik.domain.apimodels.LocationPoint
import com.dalrevik.domain.models.Address
import com.dalrevik.domain.models.OrderEntity
import com.dalrevik.domain.models.address.AddressEntity

import java.util.ArrayList
import java.util.Collections

/**
 * Swap an item in the list for a Drag and Drop
 *
 * @param from first position
 * @param to last position
 * @param list intermediate points [List]
 */
fun OrderEntity.swapWaypointsInOrderEntityForDragAndDrop(
    from: Int,
    to: Int,
    list: List<AddressEntity>
) {
    // Positions index waypoints directly. The last position of list stands for the finish point,
    // so a move onto or off it swaps with the finish address instead.
    if (from < to)
        if (to == list.lastIndex)
            swapIntermediateAndFinishPoint(from)
        else Collections.swap(waypoints, from, to)
    else if (from == list.lastIndex)
        swapIntermediateAndFinishPoint(to)
    else Collections.swap(waypoints, from, to)
}

/**
 * Swap the finish point and an intermediate point
 *
 * @param intermediatePointPosition Intermediate point position
 */
fun OrderEntity.swapIntermediateAndFinishPoint(
    intermediatePointPosition: Int
) {
    // The finish point is captured before its fields are overwritten by the chosen waypoint.
    val finishPoint = Address(addressFinish, latitudeFinish, longitudeFinish, finishCityName)
    val newFinishPoint = waypoints[intermediatePointPosition]
    addressFinish = newFinishPoint.address
    latitudeFinish = newFinishPoint.latitude
    longitudeFinish = newFinishPoint.longitude
    finishCityName = newFinishPoint.cityName
    // Removing and re-adding at the same index replaces the waypoint in place, keeping the order
    // of the others.
    val updatedWaypoints = waypoints.also {
        it.removeAt(intermediatePointPosition)
        it.add(intermediatePointPosition, finishPoint)
    }
    waypoints = updatedWaypoints
}

/**
 * A function to prevent the user from adding two identical points in a row
 * - Clean up the list, if one of the following occurs:
 * --- start point == waypoints[0] && finish point == waypoints[last()]
 * --- waypoints[0] == waypoints[1]
 * --- waypoints[2, 3, ..., lastElement] == waypoints[before(2, 3, ..., lastElement),
 *                                                after(2, 3, ..., lastElement)]
 */
fun OrderEntity.handleOpportunityToAddTwoSameWaypointsInRow() {
    // fullList holds start, waypoints, finish, so waypoint i sits at fullList index i + 1. The
    // previous stop is read from this snapshot, the next one from the live list as it shrinks.
    val fullList: ArrayList<Address> = arrayListOf(
        Address(addressStart, latitudeStart, longitudeStart, startCityName)
    ).apply {
        addAll(waypoints)
    }.apply {
        add(
            Address(addressFinish, latitudeFinish, longitudeFinish, finishCityName)
        )
    }
    val lastIndexList = fullList.lastIndex

    // Two waypoints that repeat the start and the finish are both dropped.
    if (waypoints.size == 2 &&
        latitudeStart == waypoints.first().latitude &&
        longitudeStart == waypoints.first().longitude &&
        latitudeFinish == waypoints.last().latitude &&
        longitudeFinish == waypoints.last().longitude
    ) waypoints = arrayListOf()
    else if (waypoints.size == 2 &&
        waypoints.first().latitude == waypoints.last().latitude &&
        waypoints.first().longitude == waypoints.last().longitude
    ) waypoints.removeAt(waypoints.lastIndex)
    else if (lastIndexList > 1) {
        // Only waypoint entries are visited. Each is compared by exact latitude and longitude with
        // its neighbors, start and finish included.
        for (element in lastIndexList - 1 downTo 1) {
            val next = waypoints.getOrNull(element) ?: fullList[lastIndexList]
            if (fullList[element - 1].latitude == fullList[element].latitude &&
                fullList[element - 1].longitude == fullList[element].longitude ||
                next.latitude == fullList[element].latitude &&
                next.longitude == fullList[element].longitude
            ) waypoints.removeAt(element - 1)
        }
    }
}

/**
 * Add boarding point + waypoints + finish point together
 *
 * @return [ArrayList]
 */
fun OrderEntity.getRouteLocationPoints(): ArrayList<LocationPoint> {
    // The result always has at least two points, start and finish, even when waypoints is null or
    // empty.
    val locationPoints = arrayListOf<LocationPoint>()
    locationPoints.add(LocationPoint(latitudeStart, longitudeStart))
    if (!waypoints.isNullOrEmpty()) {
        waypoints.forEach {
            locationPoints.add(LocationPoint(it.latitude, it.longitude))
        }
    }
    locationPoints.add(LocationPoint(latitudeFinish, longitudeFinish))
    return locationPoints
}
