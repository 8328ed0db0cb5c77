/*
 * Immutable id, title and coordinates tagged with a WaypointViewHolderType; equality compares all
 * five fields.
 */
package com.dalrevik.domain.models.address

import com.dalrevik.utils.constants.viewHolderTypes.WaypointViewHolderType

data class AddressEntity(
    val id: Int,
    val title: String,
    val latitude: Double,
    val longitude: Double,
    val viewHolderType: WaypointViewHolderType
)
